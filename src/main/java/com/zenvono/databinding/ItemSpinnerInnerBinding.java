/*
 * Holds typed references to the six views of item_spinner_inner and gives static inflate and bind
 * entry points for that layout. The fields are set only by the constructor, so a subclass must
 * find each view and pass it in the declared order. Each plain overload fills in the default
 * binding component and calls its deprecated twin, which alone talks to the ViewDataBinding base
 * class.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * A row of the all-items spinner list: a subject header when the subject changes, then the category.
 */
public abstract class ItemSpinnerInnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryField;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categorySize;

  @NonNull
  public final TextView learnSize;

  @NonNull
  public final LinearLayout subjectField;

  @NonNull
  public final TextView subjectName;

  /**
   * Views arrive in alphabetical order of field name, not layout order. _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  public ItemSpinnerInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout categoryField, TextView categoryName, TextView categorySize, TextView learnSize, LinearLayout subjectField, TextView subjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryField = categoryField;
    this.categoryName = categoryName;
    this.categorySize = categorySize;
    this.learnSize = learnSize;
    this.subjectField = subjectField;
    this.subjectName = subjectName;
  }

  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new view tree.
    return ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached tree with no parent layout params.
    return ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_spinner_inner.
   */
  public static ItemSpinnerInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ItemSpinnerInnerBinding)bind(component, view, R.layout.item_spinner_inner);
  }
}
