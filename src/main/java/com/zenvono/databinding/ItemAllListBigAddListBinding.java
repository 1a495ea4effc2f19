/*
 * Gives typed access to the views of layout item_all_list_big_add_list: a check box, an arrow
 * image, a title, an inner RecyclerView and the LinearLayout named itemView. Every inflate
 * overload reaches inflateInternal with that layout id, and bind wraps a view already inflated
 * from it, so each path yields the same binding type. The fields are fixed at construction. How
 * the check box, arrow and inner list respond to input is left to the code that holds the binding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * A year or big unit of the all-items list, with its units in a list that expands.
 */
public abstract class ItemAllListBigAddListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ImageView expandArrow;

  /**
   * A LinearLayout inside the layout, separate from the root, which the implementation keeps as a
   * private field.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * A nested list inside the item. The caller must give it a layout manager and an adapter before
   * it can show any rows.
   */
  @NonNull
  public final RecyclerView smallList;

  @NonNull
  public final TextView title;

  /**
   * The arguments follow alphabetical field order rather than the order of views in the layout.
   * That is why the implementation passes slots 2, 4, 1, 5 and 3.
   */
  public ItemAllListBigAddListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkAll, ImageView expandArrow, LinearLayout itemView, RecyclerView smallList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.expandArrow = expandArrow;
    this.itemView = itemView;
    this.smallList = smallList;
    this.title = title;
  }

  /**
   * With attachToRoot true, the layout is added to root, but the binding wraps the inflated layout
   * and not root.
   */
  @NonNull
  public static ItemAllListBigAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemAllListBigAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListBigAddListBinding>inflateInternal(inflater, R.layout.item_all_list_big_add_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are dropped until the view is added to a
   * parent.
   */
  @NonNull
  public static ItemAllListBigAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllListBigAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListBigAddListBinding>inflateInternal(inflater, R.layout.item_all_list_big_add_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_list_big_add_list.
   */
  public static ItemAllListBigAddListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_all_list_big_add_list. The default component
    // from DataBindingUtil is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllListBigAddListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllListBigAddListBinding)bind(component, view, R.layout.item_all_list_big_add_list);
  }
}
