/*
 * Gives typed access to the back button, on/off check box, fragment container, tab bar and pager
 * of layout activity_dday. Access comes either by inflating the layout or by binding a view
 * already inflated from it. All inflate and bind overloads lead to ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component when none is passed.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

/**
 * Binding for layout/activity_dday. The D-day screen: two pages under tabLayout, the edit fragment
 * in containerFragment.
 */
public abstract class ActivityDdayBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final CheckBox btnOnoff;
    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Views come in this parameter order, which the concrete binding must match when it passes
     * them from its bindings array.
     */
    protected ActivityDdayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, CheckBox btnOnoff, FrameLayout containerFragment, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btnOnoff = btnOnoff;
        this.containerFragment = containerFragment;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * root gives the inflated view its layout parameters; attachToRoot true also adds the view to
     * root.
     */
    @NonNull
    public static ActivityDdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDdayBinding>inflateInternal(inflater, R.layout.activity_dday, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    @Deprecated
    public static ActivityDdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDdayBinding>inflateInternal(inflater, R.layout.activity_dday, null, false, component);
    }

    public static ActivityDdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_dday layout for the cast to hold.
     */
    @Deprecated
    public static ActivityDdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDdayBinding)bind(component, view, R.layout.activity_dday);
    }
}
