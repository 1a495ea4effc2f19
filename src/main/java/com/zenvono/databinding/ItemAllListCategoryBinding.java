/*
 * Exposes the title view of layout item_all_list_category and the ways to obtain that binding.
 * Each inflate overload ends in inflateInternal with R.layout.item_all_list_category, and bind
 * wraps a view already inflated from it. The overloads without a component pass on the default one
 * from DataBindingUtil.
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
 * A category header of the all-items list.
 */
public abstract class ItemAllListCategoryBinding extends ViewDataBinding {
  /**
   * Set once from the implementation's slot 1 and never reassigned.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes a local field count of 0, so no field is observed.
   */
  public ItemAllListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * With attachToRoot true, the layout is added to root, while the binding wraps the inflated
   * layout itself.
   */
  @NonNull
  public static ItemAllListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemAllListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListCategoryBinding>inflateInternal(inflater, R.layout.item_all_list_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params wait until the header is attached.
   */
  @NonNull
  public static ItemAllListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListCategoryBinding>inflateInternal(inflater, R.layout.item_all_list_category, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_list_category.
   */
  public static ItemAllListCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the result is cast from.
    return (ItemAllListCategoryBinding)bind(component, view, R.layout.item_all_list_category);
  }
}
