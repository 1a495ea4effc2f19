/*
 * Gives typed access to the eight views of layout item_all_list: the text views dontknow,
 * favorite, learned, note and title, a bookmark icon, and two LinearLayouts. All inflate overloads
 * end in inflateInternal with R.layout.item_all_list, and bind wraps a view already inflated from
 * it. Unlike the other item bindings here, the layout's own root is exposed as the field items.
 * Callers can therefore reach it without calling getRoot.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * One card of the all-items list: its title and the dontknow/favorite/learned toggles.
 */
public abstract class ItemAllListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dontknow;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ImageView iconBookmark;

  /**
   * A LinearLayout inside the root, distinct from items.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * The implementation fills this from slot 0, the layout root, so it is the same view the binding
   * is rooted at.
   */
  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView learned;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  /**
   * The arguments come in alphabetical field order. The implementation maps them from slots 5, 6,
   * 2, 1, 0, 7, 4 and 3.
   */
  public ItemAllListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dontknow, TextView favorite, ImageView iconBookmark, LinearLayout itemView, LinearLayout items, TextView learned, TextView note, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontknow = dontknow;
    this.favorite = favorite;
    this.iconBookmark = iconBookmark;
    this.itemView = itemView;
    this.items = items;
    this.learned = learned;
    this.note = note;
    this.title = title;
  }

  /**
   * With attachToRoot true, the layout is added to root, but items and the binding refer to the
   * inflated layout and not root.
   */
  @NonNull
  public static ItemAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListBinding>inflateInternal(inflater, R.layout.item_all_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are dropped until the item is attached.
   */
  @NonNull
  public static ItemAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllListBinding>inflateInternal(inflater, R.layout.item_all_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_all_list.
   */
  public static ItemAllListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_all_list. The default component from
    // DataBindingUtil is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllListBinding)bind(component, view, R.layout.item_all_list);
  }
}
