/*
 * Offers a radio-style choice of what the goal reminder displays and keeps it in step with the
 * stored setting. onCreateView inflates the binding, onViewCreated wires the buttons, the
 * description rows and the group listener, and onResume redraws the checked option through
 * getGoalShowType. Picking famous saying saves at once. The goal and both options go through
 * checkGoal, which holds the save behind a confirmation dialog while the repository has no goals.
 * While the fragment is started it also listens on EventBus for ShowTypeEvent, and falls back to
 * the famous-saying option when that event reports a value below one.
 */
package com.zenvono.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvono.databinding.FragmentGoalDisplaycontentBinding;
import com.zenvono.dialogs.NotiDialog;
import com.zenvono.dialogs.RepoProvider;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PSRepository;
import unnamed.PreferenceStore;
import unnamed.ShowTypeEvent;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.UserSettingsStore;
import org.koin.mp.KoinPlatformTools;

/**
 * Lets the user pick what the goal reminder shows. The choice is stored under
 * "goal_reminder_type": 0 for the famous-saying option, 1 for goal and 2 for both. It is read back
 * through UserSettingsStore.
 */
public final class GoalDisplayContentFragment extends Fragment implements KoinComponent {
    /**
     * Assigned only in onCreateView; every access first checks it and throws an
     * uninitialized-property error if the view has not been created yet.
     */
    private FragmentGoalDisplaycontentBinding binding;
    /**
     * The repository is resolved lazily on the first getRepo call, using Koin's default lazy
     * thread-safety mode, so no lookup happens until checkGoal needs it.
     */
    private final Lazy repo$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new RepoProvider(this, null, null));

    @Override
    public Koin getKoin() {
        // Uses Koin's default implementation, the global Koin context, which the lazy repository
        // lookup goes through.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final PSRepository getRepo() {
        return (PSRepository) this.repo$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding = this.binding;
        if (fragmentGoalDisplaycontentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Both the goal button and the famous-saying button open a GoalReminderFragment dialog;
        // the goal path goes through goToGoal, which also runs pending transactions first.
        fragmentGoalDisplaycontentBinding.btnGoal.setOnClickListener(v -> goToGoal());
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding2 = this.binding;
        if (fragmentGoalDisplaycontentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        fragmentGoalDisplaycontentBinding2.btnFamousSaying.setOnClickListener(v -> {
            // getInstance supplies the dialog that is shown; nothing appears when getActivity
            // returns null because the fragment is no longer attached.
            DialogFragment instance = new GoalReminderFragment().getInstance();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    instance.show(supportFragmentManager, "1");
                }
            }
        });
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding3 = this.binding;
        if (fragmentGoalDisplaycontentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Tapping a description row toggles its matching checkbox, so the whole row acts as the
        // option.
        fragmentGoalDisplaycontentBinding3.subFamousSayingDesc.setOnClickListener(v -> binding.subFamousSayingCheckbox.toggle());
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding4 = this.binding;
        if (fragmentGoalDisplaycontentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        fragmentGoalDisplaycontentBinding4.subGoalDesc.setOnClickListener(v -> binding.subGoalCheckbox.toggle());
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding5 = this.binding;
        if (fragmentGoalDisplaycontentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        fragmentGoalDisplaycontentBinding5.subBothDesc.setOnClickListener(v -> binding.subBothCheckbox.toggle());
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding6 = this.binding;
        if (fragmentGoalDisplaycontentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Only the famous-saying option is written directly; goal and both go through checkGoal,
        // which may hold the write back. An id that is not one of the three is ignored and stores
        // nothing.
        fragmentGoalDisplaycontentBinding6.layoutGoal.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == com.zenvono.R.id.sub_famousSaying_checkbox) {
                PreferenceStore.Companion.putInt("goal_reminder_type", 0);
            } else if (checkedId == com.zenvono.R.id.sub_goal_checkbox) {
                checkGoal("goal_reminder_type", 1);
            } else if (checkedId == com.zenvono.R.id.sub_both_checkbox) {
                checkGoal("goal_reminder_type", 2);
            }
        });
    }

    public final void goToGoal() {
        FragmentActivity activity;
        FragmentManager supportFragmentManager;
        DialogFragment instance = new GoalReminderFragment().getInstance();
        // Either lookup can come back null once the fragment is detached, and then no dialog is
        // shown.
        if ((activity = getActivity()) != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            // Running pending transactions first lets any queued fragment change finish before the
            // dialog is added with tag "0".
            supportFragmentManager.executePendingTransactions();
            instance.show(supportFragmentManager, "0");
        }
    }

    /**
     * Saves value under key unless no goals exist yet. Example: with getTotalCount() at 0 and
     * value 2, the famous-saying box is cleared and a NotiDialog asks first, and nothing is stored
     * until the user confirms. With one or more goals, 2 is stored at once.
     */
    public final void checkGoal(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (getRepo().getTotalCount() == 0) {
            FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding = this.binding;
            if (fragmentGoalDisplaycontentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            fragmentGoalDisplaycontentBinding.subFamousSayingCheckbox.setChecked(false);

            // With no goals yet, the type is only saved once the user agrees to open the goal screen.
            final class ConfirmCallback extends Lambda implements Function1 {
                ConfirmCallback() {
                    super(1);
                }

                /**
                 * On confirm the goal screen opens and the choice is saved; on decline
                 * getGoalShowType re-checks the option that matches the stored value, undoing the
                 * pick on screen.
                 */
                public final void onResult(boolean confirmed) {
                    if (confirmed) {
                        goToGoal();
                        PreferenceStore.Companion.putInt(key, value);
                    } else {
                        getGoalShowType();
                    }
                }

                @Override
                public Object invoke(Object result) {
                    // The dialog passes a Boolean that is unboxed here; returning Unit satisfies
                    // the Function1 contract.
                    onResult((Boolean) result);
                    return Unit.INSTANCE;
                }
            }
            NotiDialog notiDialog = new NotiDialog(-2, new ConfirmCallback());
            notiDialog.show(requireActivity().getSupportFragmentManager(), "NotiDialog");
            return;
        }
        PreferenceStore.Companion.putInt(key, value);
    }

    /**
     * Runs on the main thread because it changes views. When the event value is below 1 and the
     * stored type shows goals (1 or 2), the setting drops back to famous saying: for example,
     * value 0 with stored type 2 checks the famous-saying box and writes 0. Otherwise nothing
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCheckShowType(ShowTypeEvent showTypeEvent) {
        Intrinsics.checkNotNullParameter(showTypeEvent, "event");
        if (showTypeEvent.getValue() < 1) {
            int goalReminderType = UserSettingsStore.Companion.getGoalReminderType();
            if (goalReminderType == 1 || goalReminderType == 2) {
                FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding = this.binding;
                if (fragmentGoalDisplaycontentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                fragmentGoalDisplaycontentBinding.subFamousSayingCheckbox.setChecked(true);
                PreferenceStore.Companion.putInt("goal_reminder_type", 0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so ShowTypeEvent is only handled while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the checked option from the stored setting each time the fragment returns to the
        // foreground, for example after a dialog has changed it.
        getGoalShowType();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, com.zenvono.R.layout.fragment_goal_displaycontent, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026iner, false\n            )");
        this.binding = (FragmentGoalDisplaycontentBinding) inflate;
        FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding = this.binding;
        if (fragmentGoalDisplaycontentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return fragmentGoalDisplaycontentBinding.getRoot();
    }

    /**
     * Only reads the setting and checks the matching option; it writes nothing. A stored value
     * other than 0, 1 or 2 leaves every box as it is.
     */
    public final void getGoalShowType() {
        int goalReminderType = UserSettingsStore.Companion.getGoalReminderType();
        if (goalReminderType == 0) {
            FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding = this.binding;
            if (fragmentGoalDisplaycontentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            fragmentGoalDisplaycontentBinding.subFamousSayingCheckbox.setChecked(true);
        } else if (goalReminderType == 1) {
            FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding2 = this.binding;
            if (fragmentGoalDisplaycontentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            fragmentGoalDisplaycontentBinding2.subGoalCheckbox.setChecked(true);
        } else if (goalReminderType == 2) {
            FragmentGoalDisplaycontentBinding fragmentGoalDisplaycontentBinding3 = this.binding;
            if (fragmentGoalDisplaycontentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            fragmentGoalDisplaycontentBinding3.subBothCheckbox.setChecked(true);
        }
    }
}
