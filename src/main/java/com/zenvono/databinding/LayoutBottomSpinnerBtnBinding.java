/*
 * Holds the label text view and the two image buttons of layout_bottom_spinner_btn, plus static
 * inflate and bind entry points for that layout. The fields are assigned once by the constructor.
 * The inflate and bind overloads without a component add the default one and call the deprecated
 * versions, which pass the layout id to the ViewDataBinding base class.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * The bottom bar of the category and my-list tabs: order button, label, start button.
 */
public abstract class LayoutBottomSpinnerBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  /**
   * Parameters are in alphabetical order (btnLabel, btnLeft, btnRight), so a subclass must pass
   * the label first.
   */
  public LayoutBottomSpinnerBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLabel, ImageButton btnLeft, ImageButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  public static LayoutBottomSpinnerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSpinnerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<LayoutBottomSpinnerBtnBinding>inflateInternal(inflater, R.layout.layout_bottom_spinner_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSpinnerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSpinnerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached tree.
    return ViewDataBinding.<LayoutBottomSpinnerBtnBinding>inflateInternal(inflater, R.layout.layout_bottom_spinner_btn, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottom_spinner_btn.
   */
  public static LayoutBottomSpinnerBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSpinnerBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (LayoutBottomSpinnerBtnBinding)bind(component, view, R.layout.layout_bottom_spinner_btn);
  }
}
