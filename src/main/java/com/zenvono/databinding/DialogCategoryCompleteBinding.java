/*
 * Declares the binding type for the category-complete dialog layout and holds five of its views as
 * public final fields: three TextViews, a CheckBox and the category RecyclerView. The constructor
 * assigns them in parameter order, which follows the field names rather than the slot order of the
 * mapped array. All inflate and bind overloads resolve to R.layout.dialog_category_complete. Those
 * without a component use DataBindingUtil's default component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * Binding for layout/dialog_category_complete. CategoryCompleteDialog: the categories to study
 * next.
 */
public abstract class DialogCategoryCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSelectNew;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView labelCategoryList;
    @NonNull
    public final CheckBox learnedWordHide;
    @NonNull
    public final RecyclerView recyclerCategory;

    /**
     * Parameters arrive in field-name order; btnSelectNew comes first although it sits in slot 5
     * of the array that DialogCategoryCompleteBindingImpl maps.
     */
    protected DialogCategoryCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSelectNew, TextView comment, TextView labelCategoryList, CheckBox learnedWordHide, RecyclerView recyclerCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectNew = btnSelectNew;
        this.comment = comment;
        this.labelCategoryList = labelCategoryList;
        this.learnedWordHide = learnedWordHide;
        this.recyclerCategory = recyclerCategory;
    }

    @NonNull
    public static DialogCategoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false still lets it supply layout parameters without
        // adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCategoryCompleteBinding>inflateInternal(inflater, R.layout.dialog_category_complete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCategoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without a
        // container's layout parameters.
        return ViewDataBinding.<DialogCategoryCompleteBinding>inflateInternal(inflater, R.layout.dialog_category_complete, null, false, component);
    }

    /**
     * The view must be the root of a dialog_category_complete layout, or the cast to this type
     * fails.
     */
    public static DialogCategoryCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCategoryCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCategoryCompleteBinding)bind(component, view, R.layout.dialog_category_complete);
    }
}
