/*
 * Describes one row of the dialog_list_item layout: a check box, a check image, and one bindable
 * DialogItem that drives what the row shows. The item is written through the abstract
 * setBindingItem, which the concrete subclass implements to store the item and schedule a rebind,
 * and is read back through getBindingItem. Static factories create the binding by inflating
 * dialog_list_item or by attaching to a row that is already inflated; those without a component
 * argument pass the default one.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.DialogItem;

/**
 * Binding for layout/dialog_list_item. One row of a ListDialog or StudyModeDialog: bindingItem
 * gives its text, comment, check and selection.
 */
public abstract class DialogListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imgCheck;

    /**
     * Holds the row's data. Null is allowed and, in the subclass's bindings, gives an empty row
     * that is unchecked and unselected, with its comment line hidden.
     */
    @Bindable
    public DialogItem mBindingItem;

    protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imgCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imgCheck = imgCheck;
    }

    /**
     * Does not redraw immediately: the subclass stores the item, marks the binding dirty and asks
     * for a rebind, so the views change only when that pass runs.
     */
    public abstract void setBindingItem(@Nullable DialogItem bindingItem);

    @Nullable
    public DialogItem getBindingItem() {
        return mBindingItem;
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the row that parent's layout parameters
        // without adding the row to it.
        return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, component);
    }

    public static DialogListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_list_item layout, since the binding is looked up
        // by that layout id.
        return (DialogListItemBinding)bind(component, view, R.layout.dialog_list_item);
    }
}
