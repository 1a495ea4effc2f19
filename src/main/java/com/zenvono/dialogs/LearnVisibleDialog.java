/*
 * Lets the user switch a stored flag with a check box, and asks for confirmation first when a
 * repeat mode is active. The box shows the inverse of the stored learn-visible flag, and
 * setLearnComment rewrites the explanatory text from the stored flag. The flag is captured when
 * the view is created and compared again on close, so LearnVisibleChangedEvent is posted only on a
 * net change. A change made while repeat is on goes through TwoButtonDialog; on confirmation it
 * posts a RepeatEvent with repeat switched off.
 */
package com.zenvono.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogLearnVisibleBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LearnVisibleChangedEvent;
import unnamed.RepeatEvent;
import kotlin.Unit;
import unnamed.UserSettingsStore;

public final class LearnVisibleDialog extends DialogFragment {
    public DialogLearnVisibleBinding binding;
    private final List<String> checkedList = new ArrayList();

    public final DialogLearnVisibleBinding getBinding() {
        DialogLearnVisibleBinding dialogLearnVisibleBinding = this.binding;
        if (dialogLearnVisibleBinding != null) {
            return dialogLearnVisibleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final List<String> getCheckedList() {
        return this.checkedList;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogLearnVisibleBinding inflate = DialogLearnVisibleBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Taken once per view creation, so checking and then unchecking before closing restores
        // the value and no event is posted.
        final boolean learnVisible = UserSettingsStore.companion.getUserModel().isLearnVisible();
        getBinding().btnClose.setOnClickListener(view1 -> {
            dismiss();
            // notify only when the setting changed while the dialog was open
            if (learnVisible != UserSettingsStore.companion.getUserModel().isLearnVisible()) {
                EventBus.getDefault().post(new LearnVisibleChangedEvent());
            }
        });
        // Checked means hidden: a stored true gives an unchecked box, and a click that checks it
        // stores !true = false.
        getBinding().checkBox.setChecked(!UserSettingsStore.companion.getUserModel().isLearnVisible());
        setLearnComment();
        getBinding().checkBox.setOnClickListener(view1 -> {
            RepeatEvent repeatEvent = UserSettingsStore.companion.getUserModel().getRepeatEvent();
            // A null RepeatEvent counts as repetition off and takes the direct path below.
            if (repeatEvent != null && repeatEvent.isRepeatOn()) {
                // changing the setting turns repetition off, so ask for confirmation first
                final class RepeatCancelCallback extends Lambda implements Function1 {
                    public RepeatCancelCallback() {
                        super(1);
                    }

                    /**
                     * The click has already flipped the box when this runs, so confirming stores
                     * the inverse of the new state. Cancelling flips the box back, and setChecked
                     * does not fire the click listener, so the prompt does not open again. The
                     * comment text is not rewritten on this path.
                     */
                    public final void onResult(boolean confirmed) {
                        if (confirmed) {
                            UserSettingsStore.companion.getUserModel()
                                    .setLearnVisible(!LearnVisibleDialog.this.getBinding().checkBox.isChecked());
                            RepeatEvent stopRepeat = new RepeatEvent();
                            stopRepeat.setRepeatOn(false);
                            EventBus.getDefault().post(stopRepeat);
                        } else {
                            LearnVisibleDialog.this.getBinding().checkBox
                                    .setChecked(!LearnVisibleDialog.this.getBinding().checkBox.isChecked());
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResult((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                // Shown on the parent fragment manager under the tag RepeatLearnCancel, and the
                // stored flag stays unchanged until the callback answers.
                new TwoButtonDialog("",
                        "\uc544\ub294 \ub2e8\uc5b4 \uc228\uae30\uae30 \uc124\uc815\uc774 \ubcc0\uacbd\ub418\uba74 \ubc18\ubcf5\uae30\ub2a5\uc774 \uaebc\uc9d1\ub2c8\ub2e4. \uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                        null, new RepeatCancelCallback(), 4, null).show(getParentFragmentManager(), "RepeatLearnCancel");
            } else {
                // With no active repeat, the box state is saved at once and the text refreshed to
                // match.
                UserSettingsStore.companion.getUserModel().setLearnVisible(!getBinding().checkBox.isChecked());
                setLearnComment();
            }
        });
    }

    public final void setBinding(DialogLearnVisibleBinding dialogLearnVisibleBinding) {
        Intrinsics.checkNotNullParameter(dialogLearnVisibleBinding, "<set-?>");
        this.binding = dialogLearnVisibleBinding;
    }

    public final void setLearnComment() {
        // The text follows the stored flag, not the box, so this must run after the flag is
        // written.
        if (UserSettingsStore.companion.getUserModel().isLearnVisible()) {
            getBinding().learnedComment.setText(getResources().getString(R.string.learned_hide_comment_off));
        } else {
            getBinding().learnedComment.setText(getResources().getString(R.string.learned_hide_comment_on));
        }
    }
}
