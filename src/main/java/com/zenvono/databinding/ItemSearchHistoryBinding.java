/*
 * Holds the delete button and keyword text of a search history row, plus the bindable keyword that
 * fills the text. ItemSearchHistoryBindingImpl implements setKeyword, which stores the value in
 * mKeyword, marks it dirty and schedules a rebind that copies it into keywordText. The static
 * inflate and bind overloads create or attach the binding for item_search_history. They fill in
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * A recent search: the keyword and its delete button.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyDelete;

  @NonNull
  public final TextView keywordText;

  /**
   * Writing this field directly skips the dirty flag and change notice that setKeyword sets, so
   * keywordText is not updated until setKeyword or invalidateAll triggers a pass.
   */
  @Bindable
  public String mKeyword;

  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView historyDelete, TextView keywordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDelete = historyDelete;
    this.keywordText = keywordText;
  }

  /**
   * Null is accepted and is handed to the text adapter as is.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    // Returns the last value stored, which can be ahead of what keywordText shows while a rebind
    // is still pending.
    return mKeyword;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_history.
   */
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
