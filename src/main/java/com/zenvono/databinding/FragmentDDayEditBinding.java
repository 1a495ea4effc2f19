/*
 * Holds typed references to the five views of the fragment_d_day_edit layout, and provides static
 * ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_d_day_edit. The bind overloads attach to a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views supplied by its subclass.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.widgets.FastScroller;

/**
 * Binding for layout/fragment_d_day_edit. DdayEditFragment: the D-days to reorder or delete.
 */
public abstract class FragmentDDayEditBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final TextView btnCheck;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final RecyclerView ddayList;
    @NonNull
    public final FastScroller scrollBar;

    /**
     * Stores the views that the subclass cast from its slot array. The order of these parameters,
     * not the order in the layout, decides which view lands in which field.
     */
    protected FragmentDDayEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, TextView btnCheck, TextView btnSave, RecyclerView ddayList, FastScroller scrollBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btnCheck = btnCheck;
        this.btnSave = btnSave;
        this.ddayList = ddayList;
        this.scrollBar = scrollBar;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentDDayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDDayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDDayEditBinding>inflateInternal(inflater, R.layout.fragment_d_day_edit, root, attachToRoot, component);
    }

    /**
     * Inflates a detached view: the parent is null and attachToRoot is false.
     */
    @NonNull
    public static FragmentDDayEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDDayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDDayEditBinding>inflateInternal(inflater, R.layout.fragment_d_day_edit, null, false, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one. The view must come from
     * fragment_d_day_edit.
     */
    public static FragmentDDayEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDDayEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding that bind returns to this layout's type.
        return (FragmentDDayEditBinding)bind(component, view, R.layout.fragment_d_day_edit);
    }
}
