/*
 * Abstract binding for the sub_field layout. It holds three text views, three image views and
 * three frame containers, plus two bindable variables: an item model and a position. Subclasses
 * implement the setters, and the getters return the stored fields. The static factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind R.layout.sub_field.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ItemModel;

public abstract class SubFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView subField1;

  @NonNull
  public final ImageView subImgField1;

  @NonNull
  public final ImageView subImgField2;

  @NonNull
  public final ImageView subImgField3;

  @NonNull
  public final FrameLayout subVideoField1;

  @NonNull
  public final FrameLayout subVideoField2;

  @NonNull
  public final FrameLayout subVideoField3;

  @NonNull
  public final TextView subfield2;

  @NonNull
  public final TextView subfield3;

  /**
   * Set by the subclass setter and returned by getItemModel.
   */
  @Bindable
  public ItemModel mItemModel;

  @Bindable
  public Integer mPosition;

  public SubFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subField1, ImageView subImgField1, ImageView subImgField2, ImageView subImgField3,
      FrameLayout subVideoField1, FrameLayout subVideoField2, FrameLayout subVideoField3,
      TextView subfield2, TextView subfield3) {
    // _localFieldCount is the number of observable fields the subclass tracks, handed directly to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.subField1 = subField1;
    this.subImgField1 = subImgField1;
    this.subImgField2 = subImgField2;
    this.subImgField3 = subImgField3;
    this.subVideoField1 = subVideoField1;
    this.subVideoField2 = subVideoField2;
    this.subVideoField3 = subVideoField3;
    this.subfield2 = subfield2;
    this.subfield3 = subfield3;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SubFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates sub_field and returns its binding; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<SubFieldBinding>inflateInternal(inflater, R.layout.sub_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<SubFieldBinding>inflateInternal(inflater, R.layout.sub_field, null, false, component);
  }

  @Deprecated
  public static SubFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the sub_field layout for the binding lookup to succeed.
    return (SubFieldBinding)bind(component, view, R.layout.sub_field);
  }
}
