/*
 * Holds the two text views of the spinner's selected category row and the static ways to create or
 * attach the binding for item_spinner. Neither view is bound to a variable, so the caller sets the
 * category name and size text itself. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal.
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
 * The selected category in the all-items spinner.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categorySize;

  /**
   * categoryName comes before categorySize, the alphabetical order of the fields.
   */
  public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, TextView categorySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categorySize = categorySize;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters and
    // leaves adding the row to the caller.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_spinner.
   */
  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view to ItemSpinnerBinding, keyed by
    // R.layout.item_spinner.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
