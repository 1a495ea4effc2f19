/*
 * Declares the binding for the additional_field layout. It holds five rows, each a title TextView,
 * a value TextView and an ImageView, as final fields filled through the constructor. Six bindable
 * variables are kept in fields: their getters are here, while the setters are abstract and left to
 * the subclass that ties them to the views. Every static inflate and bind overload ends in a
 * library call with R.layout.additional_field, passing the default component when none is given.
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
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;

import unnamed.PSRepository;

public abstract class AdditionalFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView addField1;

  @NonNull
  public final ImageView addField1Image;

  @NonNull
  public final TextView addField2;

  @NonNull
  public final ImageView addField2Image;

  @NonNull
  public final TextView addField3;

  @NonNull
  public final ImageView addField3Image;

  @NonNull
  public final TextView addField4;

  @NonNull
  public final ImageView addField4Image;

  @NonNull
  public final TextView addField5;

  @NonNull
  public final ImageView addField5Image;

  @NonNull
  public final TextView addTitle1;

  @NonNull
  public final TextView addTitle2;

  @NonNull
  public final TextView addTitle3;

  @NonNull
  public final TextView addTitle4;

  @NonNull
  public final TextView addTitle5;

  /**
   * Each bindable field stays null until its setter is called, which is why every getter is marked
   * Nullable.
   */
  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  @Bindable
  public String mNote;

  @Bindable
  public QuizModel mQuizModel;

  @Bindable
  public CategoryModel mCategoryModel;

  @Bindable
  public ItemModel mItemModel;

  /**
   * Views arrive in row order, each value field followed by its image, then the five titles.
   * Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  public AdditionalFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addField1, ImageView addField1Image, TextView addField2, ImageView addField2Image,
      TextView addField3, ImageView addField3Image, TextView addField4, ImageView addField4Image,
      TextView addField5, ImageView addField5Image, TextView addTitle1, TextView addTitle2,
      TextView addTitle3, TextView addTitle4, TextView addTitle5) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addField1 = addField1;
    this.addField1Image = addField1Image;
    this.addField2 = addField2;
    this.addField2Image = addField2Image;
    this.addField3 = addField3;
    this.addField3Image = addField3Image;
    this.addField4 = addField4;
    this.addField4Image = addField4Image;
    this.addField5 = addField5;
    this.addField5Image = addField5Image;
    this.addTitle1 = addTitle1;
    this.addTitle2 = addTitle2;
    this.addTitle3 = addTitle3;
    this.addTitle4 = addTitle4;
    this.addTitle5 = addTitle5;
  }

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  /**
   * The getter only reads mRepo; how a new value reaches the views is left to the subclass, and
   * the same holds for the other five setters.
   */
  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public QuizModel getQuizModel() {
    return mQuizModel;
  }

  public abstract void setQuizModel(@Nullable QuizModel quizModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  @NonNull
  public static AdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdditionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.additional_field and returns its binding; attachToRoot
    // adds the new view to root as LayoutInflater does.
    return ViewDataBinding.<AdditionalFieldBinding>inflateInternal(inflater, R.layout.additional_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and the layout params of its root
    // element are not applied.
    return ViewDataBinding.<AdditionalFieldBinding>inflateInternal(inflater, R.layout.additional_field, null, false, component);
  }

  public static AdditionalFieldBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from additional_field, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from additional_field; the layout id lets the
    // library pick the matching binding class.
    return (AdditionalFieldBinding)bind(component, view, R.layout.additional_field);
  }
}
