/*
 * Exposes the left and right buttons of layout_bottom_btn and the static ways to get a binding for
 * it. inflate creates a new view tree, while bind attaches to one already inflated. Both pass the
 * layout id to ViewDataBinding, and the plain overloads only add the default component before
 * calling the deprecated ones.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * The two buttons at the bottom of a dialog.
 */
public abstract class LayoutBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Both buttons are final and set only here; the subclass supplies btnLeft before btnRight.
   */
  public LayoutBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLeft, Button btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout params.
    return ViewDataBinding.<LayoutBottomBtnBinding>inflateInternal(inflater, R.layout.layout_bottom_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutBottomBtnBinding>inflateInternal(inflater, R.layout.layout_bottom_btn, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottom_btn.
   */
  public static LayoutBottomBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for layout_bottom_btn to this type.
    return (LayoutBottomBtnBinding)bind(component, view, R.layout.layout_bottom_btn);
  }
}
