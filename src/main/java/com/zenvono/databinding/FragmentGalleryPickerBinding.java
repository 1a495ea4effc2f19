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
 * Binding for layout/fragment_gallery_picker. Only the mapper names this layout; it binds its
 * root.
 */
public abstract class FragmentGalleryPickerBinding extends ViewDataBinding {

    protected FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, null, false, component);
    }

    public static FragmentGalleryPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGalleryPickerBinding)bind(component, view, R.layout.fragment_gallery_picker);
    }
}
