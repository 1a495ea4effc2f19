/*
 * Declares the handle for the fragment_goal_reminder layout: a TabLayout and a ViewPager2, fixed
 * at construction. The static inflate and bind factories all pass R.layout.fragment_goal_reminder
 * to ViewDataBinding, which builds the concrete binding and returns it as this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

/**
 * Binding for layout/fragment_goal_reminder. GoalReminderFragment: the goals and sayings pages.
 */
public abstract class FragmentGoalReminderBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views are stored once and never reassigned. _localFieldCount is forwarded unchanged,
     * and the implementation passes 0.
     */
    protected FragmentGoalReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still lets root supply layout params, without
        // adding the view to it.
        return ViewDataBinding.<FragmentGoalReminderBinding>inflateInternal(inflater, R.layout.fragment_goal_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoalReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent, so the root's layout_ attributes are not applied
        // until the caller adds it somewhere.
        return ViewDataBinding.<FragmentGoalReminderBinding>inflateInternal(inflater, R.layout.fragment_goal_reminder, null, false, component);
    }

    public static FragmentGoalReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoalReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a fragment_goal_reminder tree, or the cast result
        // will not match.
        return (FragmentGoalReminderBinding)bind(component, view, R.layout.fragment_goal_reminder);
    }
}
