/*
 * Holds the widgets of the category tab: a RecyclerView for categories, check-all controls, two
 * radio buttons with their RadioGroup, a layout-mode button and a divider. It also holds a nested
 * binding for a bottom spinner. Static factories inflate R.layout.category_tab_layout or wrap an
 * existing view from it through ViewDataBinding. All fields are final and set once in the
 * constructor. Callers work on these fields directly, since no variables are declared.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * Binding for layout/category_tab_layout. The category tab of the menu drawer.
 */
public abstract class CategoryTabLayoutBinding extends ViewDataBinding {
    /**
     * Holds another binding object rather than a view, so the views it covers are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutBottomSpinnerBtnBinding btnField;
    @NonNull
    public final ImageButton btnLayoutMode;
    @NonNull
    public final CheckBox btnStudyState;
    /**
     * Only the RecyclerView is held here; its adapter and layout manager are not set in this
     * class.
     */
    @NonNull
    public final RecyclerView categoryRecyclerview;
    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final TextView labelCheckAll;
    @NonNull
    public final View listDivider;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final RadioButton radioBtnAll;
    @NonNull
    public final RadioButton radioBtnSel;
    @NonNull
    public final RadioGroup radioContainer;

    /**
     * Arguments follow alphabetical field order, and the nested binding comes first, so a subclass
     * must keep that order when it passes its slots.
     */
    protected CategoryTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBottomSpinnerBtnBinding btnField, ImageButton btnLayoutMode, CheckBox btnStudyState, RecyclerView categoryRecyclerview, CheckBox checkAll, TextView labelCheckAll, View listDivider, ConstraintLayout menuLayout, RadioButton radioBtnAll, RadioButton radioBtnSel, RadioGroup radioContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnField = btnField;
        this.btnLayoutMode = btnLayoutMode;
        this.btnStudyState = btnStudyState;
        this.categoryRecyclerview = categoryRecyclerview;
        this.checkAll = checkAll;
        this.labelCheckAll = labelCheckAll;
        this.listDivider = listDivider;
        this.menuLayout = menuLayout;
        this.radioBtnAll = radioBtnAll;
        this.radioBtnSel = radioBtnSel;
        this.radioContainer = radioContainer;
    }

    @NonNull
    public static CategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryTabLayoutBinding>inflateInternal(inflater, R.layout.category_tab_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryTabLayoutBinding>inflateInternal(inflater, R.layout.category_tab_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from category_tab_layout instead of inflating a new one.
     */
    public static CategoryTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryTabLayoutBinding)bind(component, view, R.layout.category_tab_layout);
    }
}
