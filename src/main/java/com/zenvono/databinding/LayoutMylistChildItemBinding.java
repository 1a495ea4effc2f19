/*
 * Holds the check box, count and title views of layout_mylist_child_item together with one
 * bindable TypeSubjectDetail variable. The subclass supplies the views through the constructor and
 * implements setDetail, while getDetail reads the shared mDetail field. Static inflate and bind
 * overloads add the default binding component and hand the layout id to the ViewDataBinding base
 * class.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.TypeSubjectDetail;

/**
 * A subject row of my lists, bound from its TypeSubjectDetail.
 */
public abstract class LayoutMylistChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  /**
   * The field is public, so assigning it directly does not go through setDetail.
   */
  @Bindable
  public TypeSubjectDetail mDetail;

  public LayoutMylistChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView count, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.count = count;
    this.title = title;
  }

  /**
   * Abstract, so each concrete binding decides how a new detail reaches the views.
   */
  public abstract void setDetail(@Nullable TypeSubjectDetail detail);

  @Nullable
  public TypeSubjectDetail getDetail() {
    // Returns null until mDetail has been assigned.
    return mDetail;
  }

  @NonNull
  public static LayoutMylistChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutMylistChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutMylistChildItemBinding>inflateInternal(inflater, R.layout.layout_mylist_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMylistChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMylistChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMylistChildItemBinding>inflateInternal(inflater, R.layout.layout_mylist_child_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_mylist_child_item.
   */
  public static LayoutMylistChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMylistChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base produced a LayoutMylistChildItemBinding for this layout id.
    return (LayoutMylistChildItemBinding)bind(component, view, R.layout.layout_mylist_child_item);
  }
}
