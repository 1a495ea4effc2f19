/*
 * Holds the five views of an items page in the whole list: a scrolling item list, a handle image
 * with a bubble and bubble text, and an up button. Compared with the category page, it has no
 * check-all label or progress bar. The inflate overloads build the layout through inflateInternal,
 * and the bind overloads attach this binding to an existing fragment_all_item_list root.
 * FragmentAllItemListBindingImpl supplies each view once, through the protected constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.views.BottomFadingEdgeScrollView;

/**
 * Binding for layout/fragment_all_item_list. The items page of the whole list, with its fast
 * scroll handle.
 */
public abstract class FragmentAllItemListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnUp;
    @NonNull
    public final LinearLayout bubble;
    @NonNull
    public final TextView bubbleText;
    @NonNull
    public final ImageView handleView;
    /**
     * Cast from the item_list view, so the layout must declare that view as
     * BottomFadingEdgeScrollView or a subclass.
     */
    @NonNull
    public final BottomFadingEdgeScrollView itemList;

    /**
     * The fields are set in the parameter order btnUp, bubble, bubbleText, handleView, itemList.
     */
    protected FragmentAllItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnUp, LinearLayout bubble, TextView bubbleText, ImageView handleView, BottomFadingEdgeScrollView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUp = btnUp;
        this.bubble = bubble;
        this.bubbleText = bubbleText;
        this.handleView = handleView;
        this.itemList = itemList;
    }

    @NonNull
    public static FragmentAllItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards the call, so the deprecated overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllItemListBinding>inflateInternal(inflater, R.layout.fragment_all_item_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root.
        return ViewDataBinding.<FragmentAllItemListBinding>inflateInternal(inflater, R.layout.fragment_all_item_list, null, false, component);
    }

    public static FragmentAllItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind is given this layout's id, so it expects a fragment_all_item_list
        // root.
        return (FragmentAllItemListBinding)bind(component, view, R.layout.fragment_all_item_list);
    }
}
