/*
 * Declares the handle for the frgament_d_day_content layout: seven final fields for a
 * RecyclerView, a FastScroller, a sort control and buttons. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.frgament_d_day_content. The bind overloads call
 * ViewDataBinding.bind with that id and cast the result to this type, and the short forms add
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.widgets.FastScroller;

/**
 * Binding for layout/frgament_d_day_content. DdayDisplayContentFragment: the D-days, their order
 * and buttons.
 */
public abstract class FrgamentDDayContentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddDday;
    /**
     * btnCheck is a TextView and btnSort is a LinearLayout, so click handling on them uses the
     * plain View API rather than Button's.
     */
    @NonNull
    public final TextView btnCheck;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final LinearLayout btnSort;
    @NonNull
    public final RecyclerView ddayList;
    @NonNull
    public final FastScroller scrollBar;
    @NonNull
    public final TextView titleSort;

    /**
     * The parameter order must match the casts in the implementation's constructor, which pass
     * slot 7 first and slot 3 last.
     */
    protected FrgamentDDayContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddDday, TextView btnCheck, Button btnEdit, LinearLayout btnSort, RecyclerView ddayList, FastScroller scrollBar, TextView titleSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDday = btnAddDday;
        this.btnCheck = btnCheck;
        this.btnEdit = btnEdit;
        this.btnSort = btnSort;
        this.ddayList = ddayList;
        this.scrollBar = scrollBar;
        this.titleSort = titleSort;
    }

    @NonNull
    public static FrgamentDDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgamentDDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the tree is also
        // added to it.
        return ViewDataBinding.<FrgamentDDayContentBinding>inflateInternal(inflater, R.layout.frgament_d_day_content, root, attachToRoot, component);
    }

    @NonNull
    public static FrgamentDDayContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgamentDDayContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes take effect only once the view is
        // attached.
        return ViewDataBinding.<FrgamentDDayContentBinding>inflateInternal(inflater, R.layout.frgament_d_day_content, null, false, component);
    }

    public static FrgamentDDayContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgamentDDayContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frgament_d_day_content tree for the cast to hold.
        return (FrgamentDDayContentBinding)bind(component, view, R.layout.frgament_d_day_content);
    }
}
