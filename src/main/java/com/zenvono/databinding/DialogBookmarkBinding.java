/*
 * Declares the binding type for the bookmark dialog layout. It exposes no child views, so the
 * constructor only forwards the component, the root and the local field count to ViewDataBinding.
 * Every inflate and bind overload ends in a call keyed by R.layout.dialog_bookmark, and the
 * overloads without a component use DataBindingUtil's default component.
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
 * Binding for layout/dialog_bookmark. Only the mapper names this layout; it binds its root.
 */
public abstract class DialogBookmarkBinding extends ViewDataBinding {

    protected DialogBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets that parent supply layout parameters
        // without the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root carries no layout
        // parameters from a container until the caller attaches it.
        return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, null, false, component);
    }

    public static DialogBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_bookmark.
        return (DialogBookmarkBinding)bind(component, view, R.layout.dialog_bookmark);
    }
}
