/*
 * Holds the views of the first grid cell and its two bindable inputs. The inputs are a
 * TotalCategoryModel and a boxed Integer position. The views are two LinearLayout buttons, a
 * ConstraintLayout container, an ImageView and a title TextView. Both setters are abstract, and
 * the concrete subclass decides how values reach the views. The getters only read mTotalCategory
 * and mPos back, and both are null until something is stored. The static methods inflate
 * list_grid_dummy_item or wrap a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.TotalCategoryModel;

/**
 * The first grid cell of the categories (my lists shortcut), bound from the total category model and its position.
 */
public abstract class ListGridDummyItemBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once by the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final LinearLayout btnFirst;

  @NonNull
  public final LinearLayout btnSecond;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final TextView title;

  @Bindable
  public TotalCategoryModel mTotalCategory;

  /**
   * Boxed, so null means no position has been stored. Unboxing it to int while null throws
   * NullPointerException, so readers must check first.
   */
  @Bindable
  public Integer mPos;

  public ListGridDummyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFirst, LinearLayout btnSecond, ConstraintLayout container, ImageView imgBook, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.container = container;
    this.imgBook = imgBook;
    this.title = title;
  }

  public abstract void setTotalCategory(@Nullable TotalCategoryModel totalCategory);

  @Nullable
  public TotalCategoryModel getTotalCategory() {
    return mTotalCategory;
  }

  /**
   * Takes an Integer rather than an int, so null can be passed through.
   */
  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static ListGridDummyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ListGridDummyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated cell is added to root. With it false, root only lends
    // layout parameters, as a RecyclerView adapter would need.
    return ViewDataBinding.<ListGridDummyItemBinding>inflateInternal(inflater, R.layout.list_grid_dummy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListGridDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGridDummyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the cell's root gets no container layout parameters.
    return ViewDataBinding.<ListGridDummyItemBinding>inflateInternal(inflater, R.layout.list_grid_dummy_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_grid_dummy_item.
   */
  public static ListGridDummyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGridDummyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from list_grid_dummy_item and casts it to
    // this type.
    return (ListGridDummyItemBinding)bind(component, view, R.layout.list_grid_dummy_item);
  }
}
