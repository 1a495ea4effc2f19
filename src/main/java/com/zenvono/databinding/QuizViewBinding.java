/*
 * Declares the public binding type for the quiz_view layout. It exposes the layout's views as
 * final fields and holds six bindable variables, which a concrete subclass sets through the
 * abstract setters. Callers obtain an instance through the static inflate or bind factories, which
 * route through ViewDataBinding using the quiz_view layout id. The getters return the stored
 * variables directly.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.QuizResponse;
import com.zenvono.views.QuizExampleView;
import com.zenvono.views.QuizScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Subclasses supply the view references through the constructor and implement the setters that
 * schedule rebinding.
 */
public abstract class QuizViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView explainField;
  @NonNull
  public final LinearLayout questionContainer;
  @NonNull
  public final TextView questionField;
  @NonNull
  public final ConstraintLayout quizAnswerContainer;
  @NonNull
  public final QuizExampleView quizAnswerView;
  @NonNull
  public final LayoutQuizTimeLimitBinding quizTimeLimitContainer;
  @NonNull
  public final TextView referenceField;
  @NonNull
  public final IconRemoteViewBinding remoteIconContainer;
  @NonNull
  public final QuizScrollView scrollView;
  @NonNull
  public final TextView topField;
  /**
   * Set only through the subclass setters, so that dirty bits and listener notification stay in
   * step with the value. Writing the field directly does not trigger a rebind.
   */
  @Bindable
  public Function1<QuizResponse, Unit> mQuizResponse;
  @Bindable
  public QuizModel mQuizItem;
  @Bindable
  public ItemModel mItem;
  @Bindable
  public CategoryModel mCategoryItem;
  @Bindable
  public Integer mQuizType;
  @Bindable
  public View mAnimTargetView;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the views are taken as given and
   * stored unchanged.
   */
  public QuizViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView explainField, LinearLayout questionContainer, TextView questionField,
      ConstraintLayout quizAnswerContainer, QuizExampleView quizAnswerView,
      LayoutQuizTimeLimitBinding quizTimeLimitContainer, TextView referenceField,
      IconRemoteViewBinding remoteIconContainer, QuizScrollView scrollView, TextView topField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainField = explainField;
    this.questionContainer = questionContainer;
    this.questionField = questionField;
    this.quizAnswerContainer = quizAnswerContainer;
    this.quizAnswerView = quizAnswerView;
    this.quizTimeLimitContainer = quizTimeLimitContainer;
    this.referenceField = referenceField;
    this.remoteIconContainer = remoteIconContainer;
    this.scrollView = scrollView;
    this.topField = topField;
  }

  /**
   * Each setter accepts null; the getters then return null until another value is set.
   */
  public abstract void setQuizResponse(@Nullable Function1<QuizResponse, Unit> quizResponse);

  public abstract void setQuizItem(@Nullable QuizModel quizItem);

  public abstract void setItem(@Nullable ItemModel item);

  public abstract void setCategoryItem(@Nullable CategoryModel categoryItem);

  public abstract void setQuizType(@Nullable Integer quizType);

  public abstract void setAnimTargetView(@Nullable View animTargetView);

  /**
   * Uses the default binding component set through DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.quiz_view and returns the binding created for its root.
    return ViewDataBinding.<QuizViewBinding>inflateInternal(inflater, R.layout.quiz_view, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<QuizViewBinding>inflateInternal(inflater, R.layout.quiz_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already inflated view tree of this layout instead of inflating a new one.
   */
  public static QuizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (QuizViewBinding)bind(_bindingComponent, view, R.layout.quiz_view);
  }

  /**
   * Every getter returns the last value passed to its setter, or null if none was set.
   */
  @Nullable
  public Function1<QuizResponse, Unit> getQuizResponse() {
    return mQuizResponse;
  }

  @Nullable
  public QuizModel getQuizItem() {
    return mQuizItem;
  }

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  @Nullable
  public CategoryModel getCategoryItem() {
    return mCategoryItem;
  }

  @Nullable
  public Integer getQuizType() {
    return mQuizType;
  }

  @Nullable
  public View getAnimTargetView() {
    return mAnimTargetView;
  }
}
