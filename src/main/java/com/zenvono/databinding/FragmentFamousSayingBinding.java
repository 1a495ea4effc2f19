/*
 * Holds typed references to the fragment_famous_saying layout's close Button, RecyclerView and
 * FastScroller, and provides static ways to obtain them. The inflate overloads pass this layout's
 * id to ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the views through the protected constructor, which stores them once in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.widgets.FastScroller;

/**
 * Binding for layout/fragment_famous_saying. FamousSayingFragment: the list of sayings.
 */
public abstract class FragmentFamousSayingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final RecyclerView famousList;
    @NonNull
    public final FastScroller scrollBar;

    /**
     * The views are assigned by position. A subclass passing them in another order would put the
     * wrong view into each field.
     */
    protected FragmentFamousSayingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, RecyclerView famousList, FastScroller scrollBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.famousList = famousList;
        this.scrollBar = scrollBar;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFamousSayingBinding>inflateInternal(inflater, R.layout.fragment_famous_saying, root, attachToRoot, component);
    }

    /**
     * Returns a binding whose root has no parent.
     */
    @NonNull
    public static FragmentFamousSayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFamousSayingBinding>inflateInternal(inflater, R.layout.fragment_famous_saying, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating a new one. The view must come from
     * fragment_famous_saying.
     */
    public static FragmentFamousSayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamousSayingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding to this layout's type.
        return (FragmentFamousSayingBinding)bind(component, view, R.layout.fragment_famous_saying);
    }
}
