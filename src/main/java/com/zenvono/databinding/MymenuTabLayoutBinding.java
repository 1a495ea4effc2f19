/*
 * Keeps typed references to the views of mymenu_tab_layout so callers reach them by name instead
 * of looking them up. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that has already been inflated from it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The constructor only stores what it is given, so a concrete subclass must supply every
 * view, and each field then stays fixed for the life of the binding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * The my-lists tab: layout mode, study state, select-all and the lists, with the bottom spinner bar.
 */
public abstract class MymenuTabLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a View, so the bar's own views are reached through its
   * fields and not directly from this class.
   */
  @NonNull
  public final LayoutBottomSpinnerBtnBinding btnField;

  @NonNull
  public final ImageButton btnLayoutMode;

  @NonNull
  public final CheckBox btnStudyState;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final TextView labelCheckAll;

  @NonNull
  public final View listDivider;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final RadioButton radioBtnAll;

  @NonNull
  public final RadioButton radioBtnSel;

  @NonNull
  public final RadioGroup radioContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigns the fields; _localFieldCount goes to the base class, which sizes its tracking of
   * observed local fields from it.
   */
  public MymenuTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBottomSpinnerBtnBinding btnField, ImageButton btnLayoutMode, CheckBox btnStudyState, CheckBox checkAll, TextView labelCheckAll, View listDivider, ConstraintLayout menuLayout, RadioButton radioBtnAll, RadioButton radioBtnSel, RadioGroup radioContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnField = btnField;
    this.btnLayoutMode = btnLayoutMode;
    this.btnStudyState = btnStudyState;
    this.checkAll = checkAll;
    this.labelCheckAll = labelCheckAll;
    this.listDivider = listDivider;
    this.menuLayout = menuLayout;
    this.radioBtnAll = radioBtnAll;
    this.radioBtnSel = radioBtnSel;
    this.radioContainer = radioContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later; with true the view is added to root at once.
   */
  @NonNull
  public static MymenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static MymenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MymenuTabLayoutBinding>inflateInternal(inflater, R.layout.mymenu_tab_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static MymenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymenuTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MymenuTabLayoutBinding>inflateInternal(inflater, R.layout.mymenu_tab_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated mymenu_tab_layout.
   */
  public static MymenuTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class's bind for R.layout.mymenu_tab_layout and narrows the result to
   * this type.
   */
  @Deprecated
  public static MymenuTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MymenuTabLayoutBinding)bind(component, view, R.layout.mymenu_tab_layout);
  }
}
