/*
 * Gives typed access to the single TextView in tutorial_item, the description on a tutorial page.
 * The layout declares no variable, so the binding carries views only. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.tutorial_item, and the
 * overloads without a component pass DataBindingUtil's default one.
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
 * One page of the tutorial.
 */
public abstract class TutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  public TutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
    // The subclass passes 0 here, since nothing observable is bound in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached, so it gets layout params only when the
    // caller adds it somewhere.
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated tutorial_item.
   */
  public static TutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, which is why the cast to this type
    // holds.
    return (TutorialItemBinding)bind(component, view, R.layout.tutorial_item);
  }
}
