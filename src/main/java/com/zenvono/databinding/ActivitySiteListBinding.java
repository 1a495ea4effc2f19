/*
 * Gives typed, final access to the back button, the handle image and the scrolling list of layout
 * activity_site_list. Inflating or binding goes through ViewDataBinding with this layout's id, and
 * DataBindingUtil's default component is filled in when the caller passes none. The concrete
 * binding built there calls this constructor with the three views.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.views.BottomFadingEdgeScrollView;

/**
 * Binding for layout/activity_site_list. SiteListActivity: the list of exam information sites.
 */
public abstract class ActivitySiteListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView handleView;
    @NonNull
    public final BottomFadingEdgeScrollView recyclerview;

    /**
     * Stores the three views once. Callers pass them in the order back, handle, list.
     */
    protected ActivitySiteListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, ImageView handleView, BottomFadingEdgeScrollView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.handleView = handleView;
        this.recyclerview = recyclerview;
    }

    /**
     * Fills in the default component and keeps the caller's choice of parent and attachment.
     */
    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, null, false, component);
    }

    /**
     * Binds an existing activity_site_list tree instead of inflating a new one.
     */
    public static ActivitySiteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands this layout's id to the base bind and casts the result to this type.
     */
    @Deprecated
    public static ActivitySiteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySiteListBinding)bind(component, view, R.layout.activity_site_list);
    }
}
