/*
 * Holds the seven views of the empty-state layout: a menu button, category and list labels, an
 * image, and a title and description. Every factory names R.layout.empty_view. The inflate
 * overloads create a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree that already exists. Besides standing alone, FragmentCardBinding holds one of these as
 * emptyField, so a maintainer who renames a field here must also update code that reaches it
 * through that binding. EmptyViewBindingImpl assigns every field once, through the protected
 * constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/empty_view. What the card screen shows when there is no card to study.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryField;
    @NonNull
    public final TextView emptyDesc;
    @NonNull
    public final TextView emptyTitle;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final TextView labelEmpty;
    @NonNull
    public final TextView listField;
    /**
     * Typed as ImageButton, so the empty_view layout's menu_btn must be an ImageButton or a
     * subclass, or the cast in EmptyViewBindingImpl fails.
     */
    @NonNull
    public final ImageButton menuBtn;

    /**
     * Parameters come in alphabetical order of field name, which differs from the slot order that
     * EmptyViewBindingImpl reads them from.
     */
    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryField, TextView emptyDesc, TextView emptyTitle, ImageView imgEmpty, TextView labelEmpty, TextView listField, ImageButton menuBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryField = categoryField;
        this.emptyDesc = emptyDesc;
        this.emptyTitle = emptyTitle;
        this.imgEmpty = imgEmpty;
        this.labelEmpty = labelEmpty;
        this.listField = listField;
        this.menuBtn = menuBtn;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates, so the deprecated overload carries out the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
    }

    public static EmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an empty_view tree; a view from another layout does not produce this
        // binding.
        return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
    }
}
