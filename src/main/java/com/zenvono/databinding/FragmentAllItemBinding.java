/*
 * Holds the twelve views of the whole-list screen: a title, close button and list spinner; note,
 * favorite, don't-know and learned counters; a learned-word checkbox; tabs and a ViewPager2 for
 * the pages; a no-unit view and a progress bar. Like the other bindings here, it builds itself
 * only through static factories keyed to R.layout.fragment_all_item, with inflate creating the
 * tree and bind wrapping an existing one. FragmentAllItemBindingImpl fills every final field
 * through the protected constructor, and nothing reassigns them afterwards. Each field is @NonNull
 * because mapBindings finds every id in this layout.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

/**
 * Binding for layout/fragment_all_item. AllItemFragment and AllUserItemFragment: the counts, tabs
 * and pages of a whole list.
 */
public abstract class FragmentAllItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final TextView dontknow;
    @NonNull
    public final TextView favorite;
    @NonNull
    public final TextView learned;
    @NonNull
    public final CheckBox learnedWordShow;
    /**
     * Declared as plain View, so only View methods work without a cast; FragmentAllItemBindingImpl
     * casts slot 10 to View, which accepts any widget type.
     */
    @NonNull
    public final View noUnit;
    @NonNull
    public final TextView note;
    @NonNull
    public final ProgressBar progressField;
    @NonNull
    public final Spinner spinnerList;
    /**
     * A Material TabLayout; its tabs and viewPager sit in the same layout, and nothing in this
     * binding links the two.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order is alphabetical by field name: btnClose first, viewPager last.
     */
    protected FragmentAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, TextView dontknow, TextView favorite, TextView learned, CheckBox learnedWordShow, View noUnit, TextView note, ProgressBar progressField, Spinner spinnerList, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.dontknow = dontknow;
        this.favorite = favorite;
        this.learned = learned;
        this.learnedWordShow = learnedWordShow;
        this.noUnit = noUnit;
        this.note = note;
        this.progressField = progressField;
        this.spinnerList = spinnerList;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so both three-argument and four-argument calls reach
        // inflateInternal the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllItemBinding>inflateInternal(inflater, R.layout.fragment_all_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root LinearLayout gets no layout params from a container
        // until it is added to one.
        return ViewDataBinding.<FragmentAllItemBinding>inflateInternal(inflater, R.layout.fragment_all_item, null, false, component);
    }

    public static FragmentAllItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_all_item root, since the layout id picks the binding class
        // returned by the inherited bind.
        return (FragmentAllItemBinding)bind(component, view, R.layout.fragment_all_item);
    }
}
