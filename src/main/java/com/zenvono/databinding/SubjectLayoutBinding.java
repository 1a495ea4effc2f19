/*
 * Gives typed access to the views of subject_layout, which are the subject row with its check box,
 * arrow, count and labels, and the category RecyclerView below it. It also keeps the SubjectModel
 * the layout is bound to. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.subject_layout, and the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass built from there implements setSubjectModel,
 * so this class itself only holds the view references and the model field.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.datas.SubjectModel;

/**
 * A subject with its categories below it, bound from its SubjectModel.
 */
public abstract class SubjectLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references stay the same
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView labelSubjectAll;

  @NonNull
  public final ImageView subjectArrow;

  @NonNull
  public final CheckBox subjectCheck;

  @NonNull
  public final TextView subjectCount;

  @NonNull
  public final ConstraintLayout subjectField;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View titleDivider;

  /**
   * The field is public and writable, but writing it directly skips setSubjectModel and whatever
   * the subclass does there. getSubjectModel returns the field as it stands, which is null until a
   * model is stored.
   */
  @Bindable
  public SubjectModel mSubjectModel;

  public SubjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryList, TextView labelSubjectAll, ImageView subjectArrow, CheckBox subjectCheck, TextView subjectCount, ConstraintLayout subjectField, TextView subjectText, ConstraintLayout titleContainer, View titleDivider) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.labelSubjectAll = labelSubjectAll;
    this.subjectArrow = subjectArrow;
    this.subjectCheck = subjectCheck;
    this.subjectCount = subjectCount;
    this.subjectField = subjectField;
    this.subjectText = subjectText;
    this.titleContainer = titleContainer;
    this.titleDivider = titleDivider;
  }

  public abstract void setSubjectModel(@Nullable SubjectModel subjectModel);

  @Nullable
  public SubjectModel getSubjectModel() {
    return mSubjectModel;
  }

  @NonNull
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params for the new view; with true the
    // view is also added to it.
    return ViewDataBinding.<SubjectLayoutBinding>inflateInternal(inflater, R.layout.subject_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubjectLayoutBinding>inflateInternal(inflater, R.layout.subject_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated subject_layout.
   */
  public static SubjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, which is why the result can
    // be cast to this type.
    return (SubjectLayoutBinding)bind(component, view, R.layout.subject_layout);
  }
}
