/*
 * Hosts the goal reminder settings screen: a two-tab ViewPager2 backed by GoalSetAdapter, plus an
 * on/off switch for the reminder. onCreate builds the pager, picks the opening page from the
 * "TAB_TYPE" intent extra, links tabs to pages and wires the switch. The switch writes
 * "key_goal_reminder" and posts OnOffEvent. onResume and MainOnOffEvent push state into the
 * switch, and onDestroy posts GoalReminderCloseEvent.
 */
package com.zenvono.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenvono.R;
import com.zenvono.databinding.ActivityGoalReminderBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.GoalReminderCloseEvent;
import unnamed.OnOffEvent;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainOnOffEvent;
import unnamed.PreferenceStore;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;
import org.greenrobot.eventbus.Subscribe;

public final class GoalReminderActivity extends BaseActivity {
    /**
     * Set once in onCreate; each later use checks it and throws if it is still unset.
     */
    private ActivityGoalReminderBinding binding;
    /**
     * Built with the activity's own fragment manager and lifecycle, so the pages it creates follow
     * this activity.
     */
    private GoalSetAdapter goalSetAdapter;

    /**
     * onStart and onStop only defer to BaseActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_goal_reminder);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026t.activity_goal_reminder)");
        ActivityGoalReminderBinding activityGoalReminderBinding = (ActivityGoalReminderBinding) contentView;
        this.binding = activityGoalReminderBinding;
        // Defaults to 0, the first tab, when the extra is absent. The same index chooses both the
        // selected tab and the pager page.
        int tabType = getIntent().getIntExtra("TAB_TYPE", 0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        this.goalSetAdapter = new GoalSetAdapter(supportFragmentManager, lifecycle);
        ActivityGoalReminderBinding activityGoalReminderBinding2 = this.binding;
        if (activityGoalReminderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager2 viewPager2 = activityGoalReminderBinding2.viewpager;
        GoalSetAdapter goalSetAdapter2 = this.goalSetAdapter;
        if (goalSetAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalSetAdapter");
        }
        viewPager2.setAdapter(goalSetAdapter2);
        int color = ContextCompat.getColor(this, R.color.main_slide_background);
        ActivityGoalReminderBinding activityGoalReminderBinding3 = this.binding;
        if (activityGoalReminderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Tab 1's icon, if present, is tinted with main_slide_background; SRC_IN keeps the icon's
        // shape and replaces its colour.
        TabLayout.Tab tabAt = activityGoalReminderBinding3.tabLayout.getTabAt(1);
        if (tabAt != null) {
            Drawable icon = tabAt.getIcon();
            if (icon != null) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        ActivityGoalReminderBinding activityGoalReminderBinding4 = this.binding;
        if (activityGoalReminderBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // getTabAt returns null for an index outside the tabs, so an unknown TAB_TYPE selects no
        // tab here.
        TabLayout.Tab tabAt2 = activityGoalReminderBinding4.tabLayout.getTabAt(tabType);
        if (tabAt2 != null) {
            tabAt2.select();
        }
        ActivityGoalReminderBinding activityGoalReminderBinding5 = this.binding;
        if (activityGoalReminderBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // false jumps straight to the page without the scroll animation. Setting the page before
        // attach matters, because on attach the mediator selects the tab for the pager's current
        // item.
        activityGoalReminderBinding5.viewpager.setCurrentItem(tabType, false);
        ActivityGoalReminderBinding activityGoalReminderBinding6 = this.binding;
        if (activityGoalReminderBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TabLayout tabLayout = activityGoalReminderBinding6.tabLayout;
        ActivityGoalReminderBinding activityGoalReminderBinding7 = this.binding;
        if (activityGoalReminderBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager2 viewPager22 = activityGoalReminderBinding7.viewpager;
        // Position 0 gets the show_area title and every other position gets show_content.
        new TabLayoutMediator(tabLayout, viewPager22, (tab, position) -> {
            if (position == 0) {
                tab.setText(getResources().getString(R.string.show_area));
            } else {
                tab.setText(getResources().getString(R.string.show_content));
            }
        }).attach();
        ActivityGoalReminderBinding activityGoalReminderBinding8 = this.binding;
        if (activityGoalReminderBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The back button only finishes the activity; onDestroy then posts the close event.
        activityGoalReminderBinding8.backBtn.setOnClickListener(v -> finish());
        ActivityGoalReminderBinding activityGoalReminderBinding9 = this.binding;
        if (activityGoalReminderBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Every real change is saved and announced with OnOffEvent, including changes
        // made by setChecked in onResume and onOffEvent. Setting the same state again does not
        // call this listener.
        activityGoalReminderBinding9.btnOnoff.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("key_goal_reminder", isChecked);
            EventBus.getDefault().post(new OnOffEvent());
            // The toast only appears for off. Because the listener also fires on changes made in
            // code, turning the switch off from onResume or a MainOnOffEvent shows it too.
            if (!isChecked) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                String message = getResources().getString(R.string.toast_goalreminder_off_noti);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026st_goalreminder_off_noti)");
                ViewUtils.showToast(viewUtils, root, message, null, 0, 0, 0, false, 62, null);
            }
        });
        // Logs the "tmtm_goalreminder" event once per onCreate, so a recreated activity logs it
        // again.
        UserSettingsStore.Companion.logFirebaseEventDefault(UserSettingsStore.Companion, this, "tmtm_goalreminder", null, 4, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityGoalReminderBinding activityGoalReminderBinding = this.binding;
        if (activityGoalReminderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Refreshes the switch from the stored setting each time the screen returns; if the state
        // differs, the listener saves it again and posts OnOffEvent.
        activityGoalReminderBinding.btnOnoff.setChecked(UserSettingsStore.Companion.isGoalReminder());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destruction, including one caused by a configuration change, not only
        // when the user leaves.
        EventBus.getDefault().post(new GoalReminderCloseEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOffEvent(MainOnOffEvent mainOnOffEvent) {
        Intrinsics.checkNotNullParameter(mainOnOffEvent, "mainOnOffEvent");
        ActivityGoalReminderBinding activityGoalReminderBinding = this.binding;
        if (activityGoalReminderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Mirrors the switch state carried by MainOnOffEvent; when it differs, the listener stores
        // it and posts OnOffEvent, and an equal state triggers nothing.
        activityGoalReminderBinding.btnOnoff.setChecked(mainOnOffEvent.getValue());
    }
}
