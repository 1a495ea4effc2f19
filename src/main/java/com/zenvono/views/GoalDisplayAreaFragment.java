package com.zenvono.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenvono.R;
import com.zenvono.databinding.FragmentGoalDisplayareaBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.MainOnOffEvent;
import unnamed.OnOffEvent;
import unnamed.PreferenceStore;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserSettingsStore;
import unnamed.SettingsAccess;

/**
 * Settings screen for where goal reminders appear: toolbar, popup or bottom. When the goal
 * reminder is off, the setOff overlay covers the rows and their input is disabled.
 */
public final class GoalDisplayAreaFragment extends Fragment {

    private FragmentGoalDisplayareaBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_displayarea, container, false);
        this.binding = (FragmentGoalDisplayareaBinding)inflate;
        final FragmentGoalDisplayareaBinding binding = this.binding;
        return binding.getRoot();
    }

    /**
     * Delivered on the main thread because it changes views. This branch must stay in step with
     * the matching block in onResume, or the screen will look different after an event than after
     * a resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOffEvent(final OnOffEvent onOffEvent) {
        final SettingsAccess companion = UserSettingsStore.Companion;
        if (companion.isGoalReminder()) {
            final FragmentGoalDisplayareaBinding binding = this.binding;
            binding.setOff.setVisibility(View.GONE);
            final FragmentGoalDisplayareaBinding binding2 = this.binding;
            binding2.setOff.setClickable(true);
            final FragmentGoalDisplayareaBinding binding3 = this.binding;
            // Returning false lets the scroll view handle touches normally again.
            binding3.scrollView.setOnTouchListener((v, event) -> false);
            final FragmentGoalDisplayareaBinding binding4 = this.binding;
            binding4.layoutBottom.setClickable(true);
            final FragmentGoalDisplayareaBinding binding5 = this.binding;
            binding5.layoutPopup.setClickable(true);
            final FragmentGoalDisplayareaBinding binding6 = this.binding;
            binding6.layoutToolbar.setClickable(true);
        }
        else {
            final FragmentGoalDisplayareaBinding binding7 = this.binding;
            binding7.setOff.setVisibility(View.VISIBLE);
            final FragmentGoalDisplayareaBinding binding8 = this.binding;
            binding8.setOff.setClickable(false);
            final FragmentGoalDisplayareaBinding binding9 = this.binding;
            // Consume all touches so the settings cannot be scrolled while reminders are off
            binding9.scrollView.setOnTouchListener((v, event) -> true);
            final FragmentGoalDisplayareaBinding binding10 = this.binding;
            binding10.layoutBottom.setClickable(false);
            final FragmentGoalDisplayareaBinding binding11 = this.binding;
            binding11.layoutPopup.setClickable(false);
            final FragmentGoalDisplayareaBinding binding12 = this.binding;
            binding12.layoutToolbar.setClickable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final FragmentGoalDisplayareaBinding binding = this.binding;
        // onViewCreated has already attached the checked-change listeners. So each setChecked that
        // changes state also writes the stored value back and recolors its title. A setChecked
        // that matches the current state fires nothing.
        final CheckBox subToolbarCheckbox = binding.subToolbarCheckbox;
        final SettingsAccess companion = UserSettingsStore.Companion;
        subToolbarCheckbox.setChecked(companion.isGoalReminderTop());
        final FragmentGoalDisplayareaBinding binding2 = this.binding;
        final CheckBox subPopupCheckbox = binding2.subPopupCheckbox;
        subPopupCheckbox.setChecked(companion.isGoalReminderPopup());
        final FragmentGoalDisplayareaBinding binding3 = this.binding;
        final CheckBox subBottomCheckbox = binding3.subBottomCheckbox;
        subBottomCheckbox.setChecked(companion.isGoalReminderBottom());
        final FragmentGoalDisplayareaBinding binding4 = this.binding;
        int visibility;
        if (companion.isGoalReminder()) {
            visibility = View.GONE;
        }
        else {
            visibility = View.VISIBLE;
        }
        binding4.setOff.setVisibility(visibility);
        // This has to run after onViewCreated. There, setOnClickListener makes each row clickable
        // again, so the disabled state is only kept because it is reapplied here.
        if (companion.isGoalReminder()) {
            final FragmentGoalDisplayareaBinding binding5 = this.binding;
            binding5.setOff.setVisibility(View.GONE);
            final FragmentGoalDisplayareaBinding binding6 = this.binding;
            binding6.setOff.setClickable(true);
            final FragmentGoalDisplayareaBinding binding7 = this.binding;
            binding7.scrollView.setOnTouchListener((v, event) -> false);
            final FragmentGoalDisplayareaBinding binding8 = this.binding;
            binding8.layoutBottom.setClickable(true);
            final FragmentGoalDisplayareaBinding binding9 = this.binding;
            binding9.layoutPopup.setClickable(true);
            final FragmentGoalDisplayareaBinding binding10 = this.binding;
            binding10.layoutToolbar.setClickable(true);
        }
        else {
            final FragmentGoalDisplayareaBinding binding11 = this.binding;
            binding11.setOff.setVisibility(View.VISIBLE);
            final FragmentGoalDisplayareaBinding binding12 = this.binding;
            binding12.setOff.setClickable(false);
            final FragmentGoalDisplayareaBinding binding13 = this.binding;
            // Consume all touches so the settings cannot be scrolled while reminders are off
            binding13.scrollView.setOnTouchListener((v, event) -> true);
            final FragmentGoalDisplayareaBinding binding14 = this.binding;
            binding14.layoutBottom.setClickable(false);
            final FragmentGoalDisplayareaBinding binding15 = this.binding;
            binding15.layoutPopup.setClickable(false);
            final FragmentGoalDisplayareaBinding binding16 = this.binding;
            binding16.layoutToolbar.setClickable(false);
        }
        final FragmentGoalDisplayareaBinding binding17 = this.binding;
        // Draws the overlay above its sibling rows so it covers them while visible.
        binding17.setOff.bringToFront();
        final FragmentGoalDisplayareaBinding binding18 = this.binding;
        // The titles are colored here as well as in the listeners. A checkbox whose state was
        // already right triggers no listener, so its title would keep a stale color.
        if (binding18.subToolbarCheckbox.isChecked()) {
            final FragmentGoalDisplayareaBinding binding19 = this.binding;
            binding19.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            final FragmentGoalDisplayareaBinding binding20 = this.binding;
            binding20.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
        final FragmentGoalDisplayareaBinding binding21 = this.binding;
        if (binding21.subPopupCheckbox.isChecked()) {
            final FragmentGoalDisplayareaBinding binding22 = this.binding;
            binding22.subPopupTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            final FragmentGoalDisplayareaBinding binding23 = this.binding;
            binding23.subPopupTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
        final FragmentGoalDisplayareaBinding binding24 = this.binding;
        if (binding24.subBottomCheckbox.isChecked()) {
            final FragmentGoalDisplayareaBinding binding25 = this.binding;
            binding25.subBottomTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            final FragmentGoalDisplayareaBinding binding26 = this.binding;
            binding26.subBottomTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final FragmentGoalDisplayareaBinding binding = this.binding;
        // Tapping anywhere on a row toggles its checkbox. That runs the checkbox listener, which
        // stores the new value, so a row tap and a checkbox tap behave the same.
        binding.layoutToolbar.setOnClickListener(v -> this.binding.subToolbarCheckbox.toggle());
        final FragmentGoalDisplayareaBinding binding2 = this.binding;
        binding2.layoutPopup.setOnClickListener(v -> this.binding.subPopupCheckbox.toggle());
        final FragmentGoalDisplayareaBinding binding3 = this.binding;
        binding3.layoutBottom.setOnClickListener(v -> this.binding.subBottomCheckbox.toggle());
        final FragmentGoalDisplayareaBinding binding4 = this.binding;
        // Each checkbox stores its state under its own key and highlights its title while checked.
        binding4.subToolbarCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("goal_reminder_top", isChecked);
            if (isChecked) {
                this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        final FragmentGoalDisplayareaBinding binding5 = this.binding;
        binding5.subPopupCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("goal_reminder_popup", isChecked);
            if (isChecked) {
                this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        final FragmentGoalDisplayareaBinding binding6 = this.binding;
        binding6.subBottomCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("goal_reminder_bottom", isChecked);
            if (isChecked) {
                this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        final FragmentGoalDisplayareaBinding binding7 = this.binding;
        // Only the overlay is hidden here. The rows' clickability and the scroll touch blocking
        // stay as they were until the next onOffEvent or onResume applies them.
        binding7.btnOnoff.setOnClickListener(v -> {
            PreferenceStore.Companion.putBoolean("key_goal_reminder", true);
            EventBus.getDefault().post(new MainOnOffEvent(true));
            this.binding.setOff.setVisibility(View.GONE);
        });
    }
}
