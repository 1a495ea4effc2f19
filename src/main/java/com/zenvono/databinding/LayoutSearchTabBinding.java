/*
 * Holds the views of one search-result tab together with the SubjectModel variable that feeds
 * them. The views are a BottomFadingEdgeScrollView list, a FastScroller, a total text and a second
 * text for an empty result. setSubjectModel is abstract, and how the value reaches the views lives
 * in the concrete subclass. getSubjectModel only reads mSubjectModel back, so it returns null
 * until something stores a model there. The static methods inflate layout_search_tab or wrap a
 * view already inflated from it. The short overloads supply DataBindingUtil's default component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.SubjectModel;
import com.zenvono.views.BottomFadingEdgeScrollView;
import com.zenvono.widgets.FastScroller;

/**
 * One subject tab of the search results.
 */
public abstract class LayoutSearchTabBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final BottomFadingEdgeScrollView itemList;

  @NonNull
  public final TextView keywordNothing;

  @NonNull
  public final FastScroller scrollBar;

  @NonNull
  public final TextView totalField;

  @Bindable
  public SubjectModel mSubjectModel;

  public LayoutSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomFadingEdgeScrollView itemList, TextView keywordNothing, FastScroller scrollBar, TextView totalField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.keywordNothing = keywordNothing;
    this.scrollBar = scrollBar;
    this.totalField = totalField;
  }

  /**
   * Accepts null, as its annotation allows.
   */
  public abstract void setSubjectModel(@Nullable SubjectModel subjectModel);

  @Nullable
  public SubjectModel getSubjectModel() {
    return mSubjectModel;
  }

  @NonNull
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<LayoutSearchTabBinding>inflateInternal(inflater, R.layout.layout_search_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutSearchTabBinding>inflateInternal(inflater, R.layout.layout_search_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_search_tab.
   */
  public static LayoutSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (LayoutSearchTabBinding)bind(component, view, R.layout.layout_search_tab);
  }
}
