/*
 * Gives typed access to the back button, on/off check box, tab bar and pager of layout
 * activity_goal_reminder, either by inflating that layout or by binding a view already inflated
 * from it. Every inflate and bind overload passes this layout's id to ViewDataBinding, taking
 * DataBindingUtil's default component when none is given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

/**
 * Binding for layout/activity_goal_reminder. The goal reminder screen: two pages under tabLayout
 * and the on/off switch.
 */
public abstract class ActivityGoalReminderBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final CheckBox btnOnoff;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Views arrive in this parameter order, which the concrete binding follows when passing slots
     * from its bindings array.
     */
    protected ActivityGoalReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, CheckBox btnOnoff, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btnOnoff = btnOnoff;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * root supplies the layout parameters; attachToRoot true also adds the inflated view to it.
     */
    @NonNull
    public static ActivityGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoalReminderBinding>inflateInternal(inflater, R.layout.activity_goal_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoalReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, so the root gets no container layout parameters and stays detached.
     */
    @NonNull
    @Deprecated
    public static ActivityGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoalReminderBinding>inflateInternal(inflater, R.layout.activity_goal_reminder, null, false, component);
    }

    public static ActivityGoalReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_goal_reminder layout for the cast to hold.
     */
    @Deprecated
    public static ActivityGoalReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoalReminderBinding)bind(component, view, R.layout.activity_goal_reminder);
    }
}
