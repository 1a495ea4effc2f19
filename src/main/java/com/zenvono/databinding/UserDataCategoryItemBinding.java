/*
 * Gives typed access to the subjectTitle TextView of user_data_category_item. The layout has no
 * variables, so the binding sets no view values itself, and the title text and selected state come
 * from the code holding it. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.user_data_category_item, and the overloads without a
 * component pass DataBindingUtil's default one.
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
 * A subject chip above my saved cards; selected when it is the shown one.
 */
public abstract class UserDataCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subjectTitle;

  public UserDataCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored once; the subclass passes the view found under R.id.subject_title.
    this.subjectTitle = subjectTitle;
  }

  @NonNull
  public static UserDataCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static UserDataCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false it only takes root's
    // layout params.
    return ViewDataBinding.<UserDataCategoryItemBinding>inflateInternal(inflater, R.layout.user_data_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserDataCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDataCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root view
    // wherever it belongs.
    return ViewDataBinding.<UserDataCategoryItemBinding>inflateInternal(inflater, R.layout.user_data_category_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_data_category_item.
   */
  public static UserDataCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDataCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built for the view.
    return (UserDataCategoryItemBinding)bind(component, view, R.layout.user_data_category_item);
  }
}
