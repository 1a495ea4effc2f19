/*
 * Holds the two views of a saved-cards tab: the BottomFadingEdgeScrollView list and the handle
 * ImageView. There are no bound variables, so a caller only inflates or binds the layout and then
 * works on these views directly. The short inflate and bind overloads supply DataBindingUtil's
 * default component. They forward to the long overloads, which pass R.layout.layout_subject_tab to
 * ViewDataBinding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.views.BottomFadingEdgeScrollView;

/**
 * One tab of my saved cards: the list and its fast-scroll handle.
 */
public abstract class LayoutSubjectTabBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned exactly once, in the constructor.
   */
  @NonNull
  public final ImageView handleView;

  @NonNull
  public final BottomFadingEdgeScrollView itemList;

  /**
   * The parameter order is handle first, then list. The concrete binding must pass its mapped
   * views in this order.
   */
  public LayoutSubjectTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView handleView, BottomFadingEdgeScrollView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleView = handleView;
    this.itemList = itemList;
  }

  @NonNull
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With it false, root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutSubjectTabBinding>inflateInternal(inflater, R.layout.layout_subject_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, and any
    // layout parameters come from whoever adds it later.
    return ViewDataBinding.<LayoutSubjectTabBinding>inflateInternal(inflater, R.layout.layout_subject_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_subject_tab.
   */
  public static LayoutSubjectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubjectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view inflated from layout_subject_tab, then casts it to
    // this type.
    return (LayoutSubjectTabBinding)bind(component, view, R.layout.layout_subject_tab);
  }
}
