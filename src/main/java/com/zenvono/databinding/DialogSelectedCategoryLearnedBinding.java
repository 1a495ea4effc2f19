/*
 * Exposes the four buttons of dialog_selected_category_learned as final fields, together with the
 * static inflate and bind entry points for that layout. The concrete subclass looks the buttons up
 * by id and passes them to the protected constructor. That constructor is the only writer, so the
 * references never change afterwards. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The component-taking versions hand
 * R.layout.dialog_selected_category_learned to ViewDataBinding.inflateInternal or bind.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_selected_category_learned. SelectedCategoryLearnedDialog: what to do
 * once a set is learned.
 */
public abstract class DialogSelectedCategoryLearnedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgain;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSelectCategory;
    @NonNull
    public final Button btnSelectUnit;

    /**
     * Buttons arrive in field order (btnAgain, btnClose, btnSelectCategory, btnSelectUnit), not in
     * layout order. The subclass must map each slot to the right parameter.
     */
    protected DialogSelectedCategoryLearnedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgain, Button btnClose, Button btnSelectCategory, Button btnSelectUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgain = btnAgain;
        this.btnClose = btnClose;
        this.btnSelectCategory = btnSelectCategory;
        this.btnSelectUnit = btnSelectUnit;
    }

    @NonNull
    public static DialogSelectedCategoryLearnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectedCategoryLearnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectedCategoryLearnedBinding>inflateInternal(inflater, R.layout.dialog_selected_category_learned, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectedCategoryLearnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectedCategoryLearnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned detached.
        return ViewDataBinding.<DialogSelectedCategoryLearnedBinding>inflateInternal(inflater, R.layout.dialog_selected_category_learned, null, false, component);
    }

    public static DialogSelectedCategoryLearnedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectedCategoryLearnedBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated, the layout id chooses the implementation, which
        // then finds the buttons by id.
        return (DialogSelectedCategoryLearnedBinding)bind(component, view, R.layout.dialog_selected_category_learned);
    }
}
