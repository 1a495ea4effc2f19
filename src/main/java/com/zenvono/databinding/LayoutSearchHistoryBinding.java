/*
 * Holds the views of the recent-searches layout. Its only exposed view is the RecyclerView
 * keywordHistory, and there are no bound variables. The static methods either inflate
 * layout_search_history or wrap a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default component and forwards to a longer one. The longer ones pass the
 * layout id to ViewDataBinding, so both routes end in the same concrete binding.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * The recent searches under the search box, with a clear button (SearchActivity.onClick).
 */
public abstract class LayoutSearchHistoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced; callers reach the keyword list only through
   * this field.
   */
  @NonNull
  public final RecyclerView keywordHistory;

  public LayoutSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView keywordHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordHistory = keywordHistory;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With it false, root only
    // supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<LayoutSearchHistoryBinding>inflateInternal(inflater, R.layout.layout_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // something adds it to one.
    return ViewDataBinding.<LayoutSearchHistoryBinding>inflateInternal(inflater, R.layout.layout_search_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_search_history.
   */
  public static LayoutSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast down to this type.
    return (LayoutSearchHistoryBinding)bind(component, view, R.layout.layout_search_history);
  }
}
