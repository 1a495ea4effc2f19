/*
 * Holds the views and bindable values of one search item layout, and offers static factories that
 * inflate or bind that layout. Callers get an instance from inflate or bind, then pass values
 * through the abstract setters, which subclasses implement. The getters only return the matching
 * public fields. The view fields are final and set once in the constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ItemModel;

/**
 * A search result: category, main text and O/X type (each hidden when empty), description.
 */
public abstract class SearchItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryField;

  @NonNull
  public final TextView descField;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final TextView mainField;

  @NonNull
  public final TextView oxField;

  /**
   * Public and null until assigned. Each getter reads its field directly, so it returns whatever a
   * setter or a direct write last stored.
   */
  @Bindable
  public ItemModel mItemModel;

  @Bindable
  public String mCategory;

  @Bindable
  public String mOxType;

  @Bindable
  public String mMainContent;

  /**
   * Hands the root view and the count of observed local fields to ViewDataBinding, then keeps the
   * child views exactly as the caller passes them.
   */
  public SearchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryField, TextView descField, LinearLayout mainCard, TextView mainField, TextView oxField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryField = categoryField;
    this.descField = descField;
    this.mainCard = mainCard;
    this.mainField = mainField;
    this.oxField = oxField;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setOxType(@Nullable String oxType);

  @Nullable
  public String getOxType() {
    return mOxType;
  }

  public abstract void setMainContent(@Nullable String mainContent);

  @Nullable
  public String getMainContent() {
    return mMainContent;
  }

  @NonNull
  public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemViewBinding>inflateInternal(inflater, R.layout.search_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SearchItemViewBinding>inflateInternal(inflater, R.layout.search_item_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated search_item_view.
   */
  public static SearchItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under the search_item_view layout id. The cast relies on
    // the precondition stated above.
    return (SearchItemViewBinding)bind(component, view, R.layout.search_item_view);
  }
}
