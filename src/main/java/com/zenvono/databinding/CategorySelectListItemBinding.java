/*
 * Declares the views and the three bindable variables (category, repo, study type) of the
 * category_select_list_item layout, and leaves the setters to a subclass. The static inflate and
 * bind methods all route to inflateInternal or the base bind with this layout's id. The overloads
 * without a component supply DataBindingUtil's default component. Each getter returns the field a
 * subclass setter last assigned, or null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.TypeModel;

import unnamed.PSRepository;

public abstract class CategorySelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentComplete;

  @NonNull
  public final ImageView imgFiltered;

  @NonNull
  public final ImageView learnedStamp;

  @NonNull
  public final TextView studyDate;

  @NonNull
  public final LinearLayout studyStateContainer;

  @NonNull
  public final TextView textDontknowCount;

  @NonNull
  public final TextView textFavoriteCount;

  @NonNull
  public final TextView textLearnedCount;

  @NonNull
  public final TextView textMemoCount;

  @NonNull
  public final TextView title;

  /**
   * These stay null until the matching subclass setter is called, and the getters below return
   * them unchanged.
   */
  @Bindable
  public CategoryModel mCategory;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public TypeModel mStudyTypeModel;

  public CategorySelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentComplete, ImageView imgFiltered, ImageView learnedStamp, TextView studyDate,
      LinearLayout studyStateContainer, TextView textDontknowCount, TextView textFavoriteCount,
      TextView textLearnedCount, TextView textMemoCount, TextView title) {
    // _localFieldCount is the number of observed fields; CategorySelectListItemBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentComplete = currentComplete;
    this.imgFiltered = imgFiltered;
    this.learnedStamp = learnedStamp;
    this.studyDate = studyDate;
    this.studyStateContainer = studyStateContainer;
    this.textDontknowCount = textDontknowCount;
    this.textFavoriteCount = textFavoriteCount;
    this.textLearnedCount = textLearnedCount;
    this.textMemoCount = textMemoCount;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The bound views update on
   * the next pass, not during this call.
   */
  public abstract void setCategory(@Nullable CategoryModel category);

  @Nullable
  public CategoryModel getCategory() {
    return mCategory;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  public abstract void setStudyTypeModel(@Nullable TypeModel studyTypeModel);

  @Nullable
  public TypeModel getStudyTypeModel() {
    return mStudyTypeModel;
  }

  @NonNull
  public static CategorySelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot set to true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategorySelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategorySelectListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.category_select_list_item here is what ties every inflate overload to this
    // layout.
    return ViewDataBinding.<CategorySelectListItemBinding>inflateInternal(inflater, R.layout.category_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategorySelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view has no parent until the caller adds it.
    return ViewDataBinding.<CategorySelectListItemBinding>inflateInternal(inflater, R.layout.category_select_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CategorySelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for the layout id it is given.
    return (CategorySelectListItemBinding)bind(component, view, R.layout.category_select_list_item);
  }
}
