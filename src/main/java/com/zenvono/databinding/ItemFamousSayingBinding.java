/*
 * Holds the five named views of item_famous_saying: two text views, an image, and the copy and
 * share buttons. It also provides inflate and bind entry points that all reduce to ViewDataBinding
 * with R.layout.item_famous_saying. The layout carries no bindable variable, so the caller fills
 * tvTitle and tvTitleName and wires up the buttons itself.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * A famous saying: its text, its author, copy and share buttons.
 */
public abstract class ItemFamousSayingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView goalReminderProfileUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Views are assigned by parameter position, so a subclass must pass them in this order from the
   * slots it resolved.
   */
  public ItemFamousSayingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCopy, Button btnShare, ImageView goalReminderProfileUp, TextView tvTitle, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.goalReminderProfileUp = goalReminderProfileUp;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ItemFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: it fills in the default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamousSayingBinding>inflateInternal(inflater, R.layout.item_famous_saying, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamousSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousSayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ItemFamousSayingBinding>inflateInternal(inflater, R.layout.item_famous_saying, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_famous_saying.
   */
  public static ItemFamousSayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamousSayingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result. The layout id decides which binding the base class builds.
    return (ItemFamousSayingBinding)bind(component, view, R.layout.item_famous_saying);
  }
}
