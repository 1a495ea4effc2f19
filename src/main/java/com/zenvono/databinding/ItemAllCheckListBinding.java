/*
 * Exposes the title view of layout item_all_check_list and the ways to obtain that binding. Every
 * inflate overload ends in inflateInternal with R.layout.item_all_check_list, and bind wraps a
 * view already inflated from it. The overloads that take no component pass on the default one from
 * DataBindingUtil.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding of item_all_check_list.
 */
public abstract class ItemAllCheckListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the implementation's mapped views and never reassigned.
   */
  @NonNull
  public final TextView title;

  /**
   * Expects the title view already found in the layout. The subclass passes a local field count of
   * 0.
   */
  public ItemAllCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * With attachToRoot true, the layout is added to root, yet the returned binding wraps the
   * inflated layout itself.
   */
  @NonNull
  public static ItemAllCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemAllCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCheckListBinding>inflateInternal(inflater, R.layout.item_all_check_list, root, attachToRoot, component);
  }

  /**
   * Creates a detached item with no parent. Layout params from the layout's root are not applied
   * until it is added to a parent.
   */
  @NonNull
  public static ItemAllCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCheckListBinding>inflateInternal(inflater, R.layout.item_all_check_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_check_list.
   */
  public static ItemAllCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is cast to the return type here.
    return (ItemAllCheckListBinding)bind(component, view, R.layout.item_all_check_list);
  }
}
