/*
 * Declares the handle for the fragment_note layout, which exposes no child views, so the class
 * holds only its ViewDataBinding state. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.fragment_note, and the bind overloads call ViewDataBinding.bind with that id
 * before casting the result.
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
 * Binding for layout/fragment_note. Only the mapper names this layout; it binds its root.
 */
public abstract class FragmentNoteBinding extends ViewDataBinding {

    /**
     * There are no view fields to set, so this only forwards to ViewDataBinding.
     */
    protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the tree to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not applied here.
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
    }

    public static FragmentNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a fragment_note tree, since the result is cast to this type.
        return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
    }
}
