/*
 * Shows the goal reminder display settings as three rows (toolbar, popup and bottom), each with a
 * checkbox whose state is saved to PreferenceStore and shown in its title color. When the master
 * isGoalReminder setting is off, the setOff overlay is brought in front, the rows stop taking
 * clicks and the scroll view swallows touches. Tapping btnOnoff turns the master setting on, posts
 * a MainOnOffEvent and hides the overlay. The fragment listens on the default EventBus only
 * between onStart and onStop, and onResume reloads every checkbox from UserSettingsStore.
 */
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

public final class GoalDisplayAreaFragment extends Fragment {

    /**
     * Assigned in onCreateView; every other method uses it without a null check, so they must run
     * only after the view has been created.
     */
    private FragmentGoalDisplayareaBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_displayarea, container, false);
        this.binding = (FragmentGoalDisplayareaBinding)inflate;
        final FragmentGoalDisplayareaBinding binding = this.binding;
        return binding.getRoot();
    }

    /**
     * Runs on the main thread because it touches views. It ignores the event's contents and only
     * re-reads isGoalReminder, then applies the same lock or unlock steps as onResume, so the two
     * branches must be kept in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOffEvent(final OnOffEvent onOffEvent) {
        final SettingsAccess companion = UserSettingsStore.Companion;
        if (companion.isGoalReminder()) {
            final FragmentGoalDisplayareaBinding binding = this.binding;
            binding.setOff.setVisibility(View.GONE);
            this.binding.setOff.setClickable(true);
            // Returning false hands touches back to the scroll view, undoing the blocking listener
            // set while reminders were off.
            this.binding.scrollView.setOnTouchListener((v, event) -> false);
            this.binding.layoutBottom.setClickable(true);
            this.binding.layoutPopup.setClickable(true);
            this.binding.layoutToolbar.setClickable(true);
        }
        else {
            this.binding.setOff.setVisibility(View.VISIBLE);
            this.binding.setOff.setClickable(false);
            // Consume all touches so the settings cannot be scrolled while reminders are off
            this.binding.scrollView.setOnTouchListener((v, event) -> true);
            this.binding.layoutBottom.setClickable(false);
            this.binding.layoutPopup.setClickable(false);
            this.binding.layoutToolbar.setClickable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final FragmentGoalDisplayareaBinding binding = this.binding;
        // These setChecked calls run after onViewCreated has installed the change listeners. A
        // listener fires only when the stored value differs from the current checkbox state, and
        // it then writes the same value back to PreferenceStore.
        final CheckBox subToolbarCheckbox = binding.subToolbarCheckbox;
        final SettingsAccess companion = UserSettingsStore.Companion;
        subToolbarCheckbox.setChecked(companion.isGoalReminderTop());
        final CheckBox subPopupCheckbox = this.binding.subPopupCheckbox;
        subPopupCheckbox.setChecked(companion.isGoalReminderPopup());
        final CheckBox subBottomCheckbox = this.binding.subBottomCheckbox;
        subBottomCheckbox.setChecked(companion.isGoalReminderBottom());
        int visibility;
        if (companion.isGoalReminder()) {
            visibility = View.GONE;
        }
        else {
            visibility = View.VISIBLE;
        }
        this.binding.setOff.setVisibility(visibility);
        if (companion.isGoalReminder()) {
            this.binding.setOff.setVisibility(View.GONE);
            this.binding.setOff.setClickable(true);
            this.binding.scrollView.setOnTouchListener((v, event) -> false);
            this.binding.layoutBottom.setClickable(true);
            this.binding.layoutPopup.setClickable(true);
            this.binding.layoutToolbar.setClickable(true);
        }
        else {
            this.binding.setOff.setVisibility(View.VISIBLE);
            this.binding.setOff.setClickable(false);
            // Consume all touches so the settings cannot be scrolled while reminders are off
            this.binding.scrollView.setOnTouchListener((v, event) -> true);
            this.binding.layoutBottom.setClickable(false);
            this.binding.layoutPopup.setClickable(false);
            this.binding.layoutToolbar.setClickable(false);
        }
        // Raises the overlay above its siblings so that, when visible, it is drawn over the rows.
        this.binding.setOff.bringToFront();
        // Title colors are set directly because setChecked fires no listener when the state is
        // unchanged. For example, a checkbox that is already checked and reloaded as true would
        // otherwise keep a stale color.
        if (this.binding.subToolbarCheckbox.isChecked()) {
            this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
        if (this.binding.subPopupCheckbox.isChecked()) {
            this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
        if (this.binding.subBottomCheckbox.isChecked()) {
            this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
        }
        else {
            this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so OnOffEvent is delivered only while the fragment is
        // started.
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
        // Tapping a row toggles its checkbox, which runs that checkbox's listener below.
        // setOnClickListener also makes each row clickable, so the setClickable(false) applied
        // later in onResume is what actually locks the rows.
        binding.layoutToolbar.setOnClickListener(v -> this.binding.subToolbarCheckbox.toggle());
        this.binding.layoutPopup.setOnClickListener(v -> this.binding.subPopupCheckbox.toggle());
        this.binding.layoutBottom.setOnClickListener(v -> this.binding.subBottomCheckbox.toggle());
        this.binding.subToolbarCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            // Persists the new state under its key on every change, including the changes caused
            // by the row taps above.
            PreferenceStore.Companion.putBoolean("goal_reminder_top", isChecked);
            if (isChecked) {
                this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subToolbarTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        this.binding.subPopupCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("goal_reminder_popup", isChecked);
            if (isChecked) {
                this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subPopupTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        this.binding.subBottomCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
            PreferenceStore.Companion.putBoolean("goal_reminder_bottom", isChecked);
            if (isChecked) {
                this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.search_dialog_point_color, null));
            }
            else {
                this.binding.subBottomTitle.setTextColor(this.getResources().getColor(R.color.title_box_color, null));
            }
        });
        // The button hides only the overlay. The rows stay non-clickable and the scroll view keeps
        // blocking touches until an OnOffEvent or the next onResume re-reads the setting.
        this.binding.btnOnoff.setOnClickListener(v -> {
            PreferenceStore.Companion.putBoolean("key_goal_reminder", true);
            EventBus.getDefault().post(new MainOnOffEvent(true));
            this.binding.setOff.setVisibility(View.GONE);
        });
    }
}
