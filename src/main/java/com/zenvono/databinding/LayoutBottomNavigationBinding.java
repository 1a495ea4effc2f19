/*
 * Gives inflate and bind entry points for layout_bottom_navigation. It keeps no view references of
 * its own, so callers reach views only through getRoot(). Each plain overload adds the default
 * binding component and calls the deprecated one, which hands the layout id to the ViewDataBinding
 * base class.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding of layout_bottom_navigation.
 */
public abstract class LayoutBottomNavigationBinding extends ViewDataBinding {
  /**
   * Only forwards to the base, since there are no view fields to set.
   */
  public LayoutBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottom_navigation.
   */
  public static LayoutBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the base to have built a binding for layout_bottom_navigation.
    return (LayoutBottomNavigationBinding)bind(component, view, R.layout.layout_bottom_navigation);
  }
}
