/*
 * Declares the binding type for the user_data_list_item layout: public handles to its views, the
 * binding of its included note layout, and five bindable variables whose setters a subclass
 * implements. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.user_data_list_item.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.SubjectDetailItem;
import com.zenvono.viewmodel.UserDataListViewModel;

public abstract class UserDataListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView detail;

  @NonNull
  public final FrameLayout frontContainer;

  @NonNull
  public final ImageView imgSort;

  /**
   * A binding of an included layout, not a View, so its views are reached through its own fields.
   */
  @NonNull
  public final NoteDetailItemBinding note;

  @NonNull
  public final TextView txtNumber;

  /**
   * These fields are written only through the subclass setters, so each getter below returns null
   * until its setter has run.
   */
  @Bindable
  public SubjectDetailItem mDetailItem;

  @Bindable
  public Integer mIndexNumber;

  @Bindable
  public String mNoteStr;

  @Bindable
  public Integer mViewMode;

  @Bindable
  public UserDataListViewModel.ModeConstants mStaticMode;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  public UserDataListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, CheckBox checkBox, TextView content, TextView detail,
      FrameLayout frontContainer, ImageView imgSort, NoteDetailItemBinding note, TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.checkBox = checkBox;
    this.content = content;
    this.detail = detail;
    this.frontContainer = frontContainer;
    this.imgSort = imgSort;
    this.note = note;
    this.txtNumber = txtNumber;
  }

  public abstract void setDetailItem(@Nullable SubjectDetailItem detailItem);

  @Nullable
  public SubjectDetailItem getDetailItem() {
    return mDetailItem;
  }

  public abstract void setIndexNumber(@Nullable Integer indexNumber);

  @Nullable
  public Integer getIndexNumber() {
    return mIndexNumber;
  }

  public abstract void setNoteStr(@Nullable String noteStr);

  @Nullable
  public String getNoteStr() {
    return mNoteStr;
  }

  public abstract void setViewMode(@Nullable Integer viewMode);

  @Nullable
  public Integer getViewMode() {
    return mViewMode;
  }

  public abstract void setStaticMode(@Nullable UserDataListViewModel.ModeConstants staticMode);

  @Nullable
  public UserDataListViewModel.ModeConstants getStaticMode() {
    return mStaticMode;
  }

  @NonNull
  public static UserDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserDataListItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<UserDataListItemBinding>inflateInternal(inflater, R.layout.user_data_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDataListItemBinding>inflateInternal(inflater, R.layout.user_data_list_item, null, false, component);
  }

  @Deprecated
  public static UserDataListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (UserDataListItemBinding)bind(component, view, R.layout.user_data_list_item);
  }
}
