/*
 * Exposes the views of layout activity_search as final typed fields, including the nested binding
 * of the included search-history layout. The inflate and bind overloads resolve a binding
 * component and hand this layout's id to ViewDataBinding, which builds the concrete binding.
 * historyLayout is a binding rather than a view, so its own views are reached through it. The
 * concrete class keeps that binding's rebinds and lifecycle owner in step with this one.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

/**
 * Binding for layout/activity_search. SearchActivity: the search field, the result pages, and the
 * recent searches in historyLayout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final Button deleteBtn;
    /**
     * Binding of the included layout_search_history. Its root is part of this tree, and it is
     * invalidated, checked and executed along with this binding.
     */
    @NonNull
    public final LayoutSearchHistoryBinding historyLayout;
    @NonNull
    public final TextView keywordEmpty;
    @NonNull
    public final ViewPager2 pagerField;
    @NonNull
    public final CheckBox provisionCheck;
    @NonNull
    public final LinearLayout provisionField;
    @NonNull
    public final TextView provisionText;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final Button searchImg;
    @NonNull
    public final TabLayout tabField;

    /**
     * The eleven views arrive in alphabetical field order. Several share a type or a supertype
     * (Buttons, a CheckBox, TextViews, an EditText), so a swap could still compile. Keep the order
     * exactly.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, Button deleteBtn, LayoutSearchHistoryBinding historyLayout, TextView keywordEmpty, ViewPager2 pagerField, CheckBox provisionCheck, LinearLayout provisionField, TextView provisionText, EditText searchEdit, Button searchImg, TabLayout tabField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.deleteBtn = deleteBtn;
        this.historyLayout = historyLayout;
        this.keywordEmpty = keywordEmpty;
        this.pagerField = pagerField;
        this.provisionCheck = provisionCheck;
        this.provisionField = provisionField;
        this.provisionText = provisionText;
        this.searchEdit = searchEdit;
        this.searchImg = searchImg;
        this.tabField = tabField;
    }

    /**
     * Uses DataBindingUtil's default component and keeps the caller's choice of parent and
     * attachment.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Detached inflation: root is null and attachToRoot is false, so the caller places the
     * returned root view.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Binds an existing activity_search tree without creating new views.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes activity_search's id to the base bind before casting the result to this type.
     */
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
