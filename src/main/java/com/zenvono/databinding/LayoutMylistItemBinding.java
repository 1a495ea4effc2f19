/*
 * Holds the views of layout_mylist_item, including a nested RecyclerView, and one bindable
 * TypeModel variable. The constructor takes every view from a subclass, setTypeModel is left to
 * that subclass, and getTypeModel reads the shared mTypeModel field. Inflate and bind overloads
 * without a component add the default one and call the deprecated versions, which pass the layout
 * id to ViewDataBinding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.datas.TypeModel;

/**
 * A list of my lists (favorites, dontknow...), bound from its TypeModel, with its subjects below.
 */
public abstract class LayoutMylistItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  public TypeModel mTypeModel;

  /**
   * The seven views arrive in alphabetical order of field name, from checkBox to title.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  public LayoutMylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout container, TextView count, ImageView expandArrow, ImageView image, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.count = count;
    this.expandArrow = expandArrow;
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setTypeModel(@Nullable TypeModel typeModel);

  @Nullable
  public TypeModel getTypeModel() {
    // Returns null until mTypeModel has been assigned.
    return mTypeModel;
  }

  @NonNull
  public static LayoutMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<LayoutMylistItemBinding>inflateInternal(inflater, R.layout.layout_mylist_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutMylistItemBinding>inflateInternal(inflater, R.layout.layout_mylist_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_mylist_item.
   */
  public static LayoutMylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it.
    return (LayoutMylistItemBinding)bind(component, view, R.layout.layout_mylist_item);
  }
}
