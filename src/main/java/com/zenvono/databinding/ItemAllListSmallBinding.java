/*
 * Holds direct references to the seven views of one row of the item_all_list_small layout and
 * offers the usual ways to create it: inflate it, with or without a parent, or bind it over a view
 * that is already inflated. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.item_all_list_small. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent() and then delegate. The row has no bindable variable, so
 * callers set text, check state and listeners on the public view fields themselves.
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

import com.zenvono.R;

/**
 * A unit row of the all-items list: check box, title, learned and card counts, go-to-card arrow.
 */
public abstract class ItemAllListSmallBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view field is filled once by the constructor from the views the
   * subclass resolves, and is never reassigned.
   */
  @NonNull
  public final TextView categorySize;

  @NonNull
  public final CheckBox checkUnit;

  @NonNull
  public final ImageView goToCard;

  @NonNull
  public final ImageView iconBookmark;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView learnSize;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the base class unchanged. The views are stored by parameter position,
   * so a subclass must pass them in exactly this order.
   */
  public ItemAllListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categorySize, CheckBox checkUnit, ImageView goToCard, ImageView iconBookmark, LinearLayout items, TextView learnSize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySize = categorySize;
    this.checkUnit = checkUnit;
    this.goToCard = goToCard;
    this.iconBookmark = iconBookmark;
    this.items = items;
    this.learnSize = learnSize;
    this.title = title;
  }

  @NonNull
  public static ItemAllListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The only added step is choosing the default component before handing off to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemAllListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListSmallBinding>inflateInternal(inflater, R.layout.item_all_list_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<ItemAllListSmallBinding>inflateInternal(inflater, R.layout.item_all_list_small, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_list_small.
   */
  public static ItemAllListSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllListSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast to this
    // type follows from that id.
    return (ItemAllListSmallBinding)bind(component, view, R.layout.item_all_list_small);
  }
}
