/*
 * Offers typed ways to inflate dialog_search_card_view or attach to a view inflated from it.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to those
 * that take one. Those overloads alone pass R.layout.dialog_search_card_view, to
 * ViewDataBinding.inflateInternal or to bind. The layout has no views with ids, so the binding
 * carries no fields and relies on ViewDataBinding for its root.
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
 * Binding for layout/dialog_search_card_view. Only the mapper names this layout; it binds its
 * root.
 */
public abstract class DialogSearchCardViewBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding unchanged; the subclass passes 0 observed fields.
     */
    protected DialogSearchCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSearchCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only lends layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSearchCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSearchCardViewBinding>inflateInternal(inflater, R.layout.dialog_search_card_view, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSearchCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSearchCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the tree is returned unattached.
        return ViewDataBinding.<DialogSearchCardViewBinding>inflateInternal(inflater, R.layout.dialog_search_card_view, null, false, component);
    }

    public static DialogSearchCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSearchCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the implementation class for a view inflated elsewhere; the result
        // is cast to this type.
        return (DialogSearchCardViewBinding)bind(component, view, R.layout.dialog_search_card_view);
    }
}
