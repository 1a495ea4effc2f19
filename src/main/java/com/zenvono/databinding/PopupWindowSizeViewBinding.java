/*
 * Declares the typed view fields and included-binding fields for the window-size popup layout,
 * plus the static entry points that create or attach such a binding. Each inflate overload fills
 * in the default component when none is given and ends in inflateInternal with
 * popup_window_size_view. bind does the same for a view that is already inflated, and the concrete
 * subclass does the actual view lookup.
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
import com.warkiz.widget.IndicatorSeekBar;

public abstract class PopupWindowSizeViewBinding extends ViewDataBinding {
  /**
   * A binding of the included bottom-button layout rather than a view; its own fields reach the
   * views inside it.
   */
  @NonNull
  public final LayoutBottomBtnBinding bottomContainer;

  @NonNull
  public final IndicatorSeekBar indSeekbar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes how many observable local fields it tracks; each view argument is stored
   * once in a final field.
   */
  public PopupWindowSizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomBtnBinding bottomContainer, IndicatorSeekBar indSeekbar,
      LinearLayout progressContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.indSeekbar = indSeekbar;
    this.progressContainer = progressContainer;
    this.title = title;
  }

  @NonNull
  public static PopupWindowSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as with a LayoutInflater: a non-null root with attachToRoot
    // false only supplies layout params.
    return ViewDataBinding.<PopupWindowSizeViewBinding>inflateInternal(inflater, R.layout.popup_window_size_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupWindowSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<PopupWindowSizeViewBinding>inflateInternal(inflater, R.layout.popup_window_size_view, null, false, component);
  }

  public static PopupWindowSizeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowSizeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not of this
    // type.
    return (PopupWindowSizeViewBinding)bind(component, view, R.layout.popup_window_size_view);
  }
}
