/*
 * Declares the binding contract for the video_field layout: five included VideoFieldItemBinding
 * views and seven bindable variables. Each variable has a getter here and an abstract setter for a
 * concrete subclass. The short inflate and bind methods pass the default binding component to
 * their deprecated overloads. Those overloads have ViewDataBinding inflate or bind
 * R.layout.video_field and return the result as this type.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;

import unnamed.PSRepository;

public abstract class VideoFieldBinding extends ViewDataBinding {
  @NonNull
  public final VideoFieldItemBinding videoField1;

  @NonNull
  public final VideoFieldItemBinding videoField2;

  @NonNull
  public final VideoFieldItemBinding videoField3;

  @NonNull
  public final VideoFieldItemBinding videoField4;

  @NonNull
  public final VideoFieldItemBinding videoField5;

  /**
   * The m-prefixed fields hold the values that getters return. Getters only read these fields, so
   * a subclass setter must store the value for its getter to see it.
   */
  @Bindable
  public CategoryModel mCategoryModel;

  @Bindable
  public ItemModel mItemModel;

  @Bindable
  public String mNote;

  @Bindable
  public Integer mPosition;

  @Bindable
  public QuizModel mQuizModel;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields, and the five
   * included bindings are stored in order.
   */
  public VideoFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoFieldItemBinding videoField1, VideoFieldItemBinding videoField2,
      VideoFieldItemBinding videoField3, VideoFieldItemBinding videoField4,
      VideoFieldItemBinding videoField5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoField1 = videoField1;
    this.videoField2 = videoField2;
    this.videoField3 = videoField3;
    this.videoField4 = videoField4;
    this.videoField5 = videoField5;
  }

  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setQuizModel(@Nullable QuizModel quizModel);

  @Nullable
  public QuizModel getQuizModel() {
    return mQuizModel;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static VideoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFieldBinding bind(@NonNull View view) {
    // The view passed in must come from the video_field layout, because the overload below binds
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_field through the data binding library and returns
    // the binding created for it.
    return ViewDataBinding.<VideoFieldBinding>inflateInternal(inflater, R.layout.video_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFieldBinding>inflateInternal(inflater, R.layout.video_field, null, false, component);
  }

  @Deprecated
  public static VideoFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.video_field and casts the result to this type.
    return (VideoFieldBinding)bind(component, view, R.layout.video_field);
  }
}
