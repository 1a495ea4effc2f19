/*
 * Holds the seven views of a category page in the whole list: a check-all label, a scrolling item
 * list, a handle image with a bubble and bubble text beside it, an up button and a progress bar.
 * The factories inflate or bind R.layout.fragment_all_item_category_list through ViewDataBinding.
 * FragmentAllItemCategoryListBindingImpl passes in the views found by mapBindings, and each field
 * keeps that view for the life of the binding. The fields are final and public, so callers work
 * with the views directly rather than through layout variables.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.views.BottomFadingEdgeScrollView;

/**
 * Binding for layout/fragment_all_item_category_list. The units or years page of the whole list,
 * with its fast scroll handle.
 */
public abstract class FragmentAllItemCategoryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnUp;
    /**
     * Typed as LinearLayout because the bubble is a container; its text is the separate bubbleText
     * view inside the same layout.
     */
    @NonNull
    public final LinearLayout bubble;
    @NonNull
    public final TextView bubbleText;
    @NonNull
    public final TextView checkAll;
    @NonNull
    public final ImageView handleView;
    /**
     * Typed as BottomFadingEdgeScrollView, so the layout's item_list must be that class or a
     * subclass for the constructor's cast to succeed.
     */
    @NonNull
    public final BottomFadingEdgeScrollView itemList;
    @NonNull
    public final ProgressBar progressField;

    /**
     * Arguments follow alphabetical field order (btnUp, bubble, bubbleText, checkAll, handleView,
     * itemList, progressField), not their slot numbers.
     */
    protected FragmentAllItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnUp, LinearLayout bubble, TextView bubbleText, TextView checkAll, ImageView handleView, BottomFadingEdgeScrollView itemList, ProgressBar progressField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUp = btnUp;
        this.bubble = bubble;
        this.bubbleText = bubbleText;
        this.checkAll = checkAll;
        this.handleView = handleView;
        this.itemList = itemList;
        this.progressField = progressField;
    }

    @NonNull
    public static FragmentAllItemCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form adds the default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllItemCategoryListBinding>inflateInternal(inflater, R.layout.fragment_all_item_category_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so nothing is attached here.
        return ViewDataBinding.<FragmentAllItemCategoryListBinding>inflateInternal(inflater, R.layout.fragment_all_item_category_list, null, false, component);
    }

    public static FragmentAllItemCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_all_item_category_list.
        return (FragmentAllItemCategoryListBinding)bind(component, view, R.layout.fragment_all_item_category_list);
    }
}
