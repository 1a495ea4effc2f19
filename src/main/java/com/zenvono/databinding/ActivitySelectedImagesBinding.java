/*
 * Provides the binding type for layout activity_selected_images, which has no named views, so
 * callers get only the root through the base class. Each inflate or bind overload fills in the
 * default component when none is given. It sends this layout's id to ViewDataBinding, which
 * creates and returns the concrete binding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/activity_selected_images. Only the mapper names this layout; it binds its
 * root.
 */
public abstract class ActivitySelectedImagesBinding extends ViewDataBinding {

    /**
     * There are no view fields, so the constructor only forwards the component, the root and the
     * observed-field count.
     */
    protected ActivitySelectedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root may be null; with attachToRoot true the inflated view is added to it.
     */
    @NonNull
    public static ActivitySelectedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedImagesBinding>inflateInternal(inflater, R.layout.activity_selected_images, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static ActivitySelectedImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedImagesBinding>inflateInternal(inflater, R.layout.activity_selected_images, null, false, component);
    }

    /**
     * Wraps an already inflated activity_selected_images tree, using the default component.
     */
    public static ActivitySelectedImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to the base bind and casts the result to this type.
     */
    @Deprecated
    public static ActivitySelectedImagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectedImagesBinding)bind(component, view, R.layout.activity_selected_images);
    }
}
