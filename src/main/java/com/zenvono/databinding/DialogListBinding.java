/*
 * Exposes the views of the dialog_list layout (a title, a comment, an edit field, a RecyclerView
 * for the items and an included bottom-button binding) and builds instances by inflating that
 * layout or binding an existing root. Each factory without a component argument fills in the
 * default binding component and forwards to the overload that takes one. That overload hands
 * R.layout.dialog_list to ViewDataBinding, which builds the concrete subclass. Callers reach the
 * bottom buttons through bottomBtn, which is itself a binding rather than a view.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * Binding for layout/dialog_list. A ListDialog: a title, a comment, the item list and its buttons.
 */
public abstract class DialogListBinding extends ViewDataBinding {
    /**
     * Binding of the included bottom-button layout; its buttons are reached through this binding,
     * not through fields of this class.
     */
    @NonNull
    public final LayoutBottomBtnBinding bottomBtn;
    @NonNull
    public final TextView comment;
    @NonNull
    public final EditText editField;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView title;

    /**
     * All references are supplied by the subclass after it has located the views and the included
     * binding in the inflated tree.
     */
    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBottomBtnBinding bottomBtn, TextView comment, EditText editField, RecyclerView itemList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.comment = comment;
        this.editField = editField;
        this.itemList = itemList;
        this.title = title;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
    }

    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of a dialog_list layout, because the binding is looked up by
        // that layout id.
        return (DialogListBinding)bind(component, view, R.layout.dialog_list);
    }
}
