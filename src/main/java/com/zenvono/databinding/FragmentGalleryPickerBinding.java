/*
 * Holds typed references to the fragment_gallery_picker layout's two Buttons, a RecyclerView and a
 * title TextView, and provides static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads attach to a view that
 * already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view once in a
 * final field.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * Binding for layout/fragment_gallery_picker, the view of BottomSheetGalleryPicker2.
 */
public abstract class FragmentGalleryPickerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCamera;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * The parameter order (btnCamera, btnDone, recycler, title) differs from the slot order used
     * by the subclass. Its casts must follow this list.
     */
    protected FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCamera, Button btnDone, RecyclerView recycler, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnDone = btnDone;
        this.recycler = recycler;
        this.title = title;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the view detached.
     */
    @NonNull
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_gallery_picker instead of creating a new one.
     */
    public static FragmentGalleryPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding to this layout's type.
        return (FragmentGalleryPickerBinding)bind(component, view, R.layout.fragment_gallery_picker);
    }
}
