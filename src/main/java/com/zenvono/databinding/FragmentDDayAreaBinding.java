/*
 * Declares the typed view references for the fragment_d_day_area layout, along with the static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. The bind overloads attach to a view that was already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores the views a subclass hands it, so each final field is set
 * exactly once.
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
 * Binding for layout/fragment_d_day_area. DdayDisplayAreaFragment: where the D-day shows.
 */
public abstract class FragmentDDayAreaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOnoff;
    @NonNull
    public final LinearLayout layoutNoti;
    @NonNull
    public final LinearLayout layoutPopup;
    @NonNull
    public final LinearLayout layoutToolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout setOff;
    @NonNull
    public final CheckBox subNotiCheckbox;
    @NonNull
    public final TextView subNotiTitle;
    @NonNull
    public final CheckBox subPopupCheckbox;
    @NonNull
    public final TextView subPopupTitle;
    @NonNull
    public final CheckBox subToolbarCheckbox;
    @NonNull
    public final TextView subToolbarTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the D-day area
     * implementation passes 0. The view arguments must arrive in exactly this order, because they
     * are assigned by position.
     */
    protected FragmentDDayAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOnoff, LinearLayout layoutNoti, LinearLayout layoutPopup, LinearLayout layoutToolbar, ScrollView scrollView, FrameLayout setOff, CheckBox subNotiCheckbox, TextView subNotiTitle, CheckBox subPopupCheckbox, TextView subPopupTitle, CheckBox subToolbarCheckbox, TextView subToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOnoff = btnOnoff;
        this.layoutNoti = layoutNoti;
        this.layoutPopup = layoutPopup;
        this.layoutToolbar = layoutToolbar;
        this.scrollView = scrollView;
        this.setOff = setOff;
        this.subNotiCheckbox = subNotiCheckbox;
        this.subNotiTitle = subNotiTitle;
        this.subPopupCheckbox = subPopupCheckbox;
        this.subPopupTitle = subPopupTitle;
        this.subToolbarCheckbox = subToolbarCheckbox;
        this.subToolbarTitle = subToolbarTitle;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentDDayAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit component and inflates R.layout.fragment_d_day_area into root. When
     * attachToRoot is true, the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentDDayAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDDayAreaBinding>inflateInternal(inflater, R.layout.fragment_d_day_area, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static FragmentDDayAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDDayAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDDayAreaBinding>inflateInternal(inflater, R.layout.fragment_d_day_area, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating a new one. The view must have been inflated from
     * fragment_d_day_area.
     */
    public static FragmentDDayAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDDayAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding
        // type.
        return (FragmentDDayAreaBinding)bind(component, view, R.layout.fragment_d_day_area);
    }
}
