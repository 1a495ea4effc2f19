/*
 * Declares the typed view references for the fragment_goal_displayarea layout, along with the
 * static factories that produce them. The layout's views are a ScrollView, a FrameLayout and a
 * Button, plus three LinearLayouts, each with a TextView and CheckBox field of matching name
 * (toolbar, popup, bottom). The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads attach to a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/fragment_goal_displayarea. GoalDisplayAreaFragment: where the goal reminder
 * shows.
 */
public abstract class FragmentGoalDisplayareaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOnoff;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutPopup;
    @NonNull
    public final LinearLayout layoutToolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout setOff;
    @NonNull
    public final CheckBox subBottomCheckbox;
    @NonNull
    public final TextView subBottomTitle;
    @NonNull
    public final CheckBox subPopupCheckbox;
    @NonNull
    public final TextView subPopupTitle;
    @NonNull
    public final CheckBox subToolbarCheckbox;
    @NonNull
    public final TextView subToolbarTitle;

    /**
     * The views are assigned by position, so a subclass must pass them in exactly this order.
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected FragmentGoalDisplayareaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOnoff, LinearLayout layoutBottom, LinearLayout layoutPopup, LinearLayout layoutToolbar, ScrollView scrollView, FrameLayout setOff, CheckBox subBottomCheckbox, TextView subBottomTitle, CheckBox subPopupCheckbox, TextView subPopupTitle, CheckBox subToolbarCheckbox, TextView subToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOnoff = btnOnoff;
        this.layoutBottom = layoutBottom;
        this.layoutPopup = layoutPopup;
        this.layoutToolbar = layoutToolbar;
        this.scrollView = scrollView;
        this.setOff = setOff;
        this.subBottomCheckbox = subBottomCheckbox;
        this.subBottomTitle = subBottomTitle;
        this.subPopupCheckbox = subPopupCheckbox;
        this.subPopupTitle = subPopupTitle;
        this.subToolbarCheckbox = subToolbarCheckbox;
        this.subToolbarTitle = subToolbarTitle;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentGoalDisplayareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalDisplayareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGoalDisplayareaBinding>inflateInternal(inflater, R.layout.fragment_goal_displayarea, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static FragmentGoalDisplayareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalDisplayareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGoalDisplayareaBinding>inflateInternal(inflater, R.layout.fragment_goal_displayarea, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_goal_displayarea instead of inflating a new one.
     */
    public static FragmentGoalDisplayareaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoalDisplayareaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding to this layout's type.
        return (FragmentGoalDisplayareaBinding)bind(component, view, R.layout.fragment_goal_displayarea);
    }
}
