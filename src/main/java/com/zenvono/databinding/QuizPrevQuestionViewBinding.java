/*
 * Declares the typed binding for the quiz_prev_question_view layout. Final fields expose its
 * views, a custom example view, a custom scroll view and two included layout bindings. Seven
 * bindable variables carry the quiz data, category, item, position, quiz type, an animation target
 * view and a response callback, with their setters left abstract for a subclass. The static
 * inflate and bind methods resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.quiz_prev_question_view, using the default binding component when none is given.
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
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.QuizResponse;
import com.zenvono.views.QuizExampleView;
import com.zenvono.views.QuizScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class QuizPrevQuestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFieldMain;

  @NonNull
  public final ImageView oxField;

  @NonNull
  public final ImageView posImg;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionField;

  @NonNull
  public final LinearLayout questionSubContainer;

  @NonNull
  public final ConstraintLayout quizAnswerContainer;

  @NonNull
  public final QuizExampleView quizAnswerView;

  /**
   * quizTimeLimitContainer and remoteIconContainer are included layouts, so they appear as their
   * own binding objects rather than views. Their variables are set through those objects.
   */
  @NonNull
  public final LayoutQuizTimeLimitBinding quizTimeLimitContainer;

  @NonNull
  public final TextView referenceField;

  @NonNull
  public final IconRemoteViewBinding remoteIconContainer;

  @NonNull
  public final QuizScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView topField;

  /**
   * Bindable fields may be null and hold whatever the matching setter last stored. The getters
   * only return the field and never trigger a rebind.
   */
  @Bindable
  public View mAnimTargetView;

  @Bindable
  public CategoryModel mCategoryItem;

  @Bindable
  public ItemModel mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public QuizModel mQuizItem;

  /**
   * A callback that takes a QuizResponse and returns Unit. The getter hands it back without
   * invoking it.
   */
  @Bindable
  public Function1<QuizResponse, Unit> mQuizResponse;

  @Bindable
  public Integer mQuizType;

  /**
   * The views arrive already located, and each one is assigned here exactly once. _localFieldCount
   * is how many observable sources the base class tracks for this binding.
   */
  public QuizPrevQuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFieldMain, ImageView oxField, ImageView posImg, LinearLayout questionContainer,
      TextView questionField, LinearLayout questionSubContainer,
      ConstraintLayout quizAnswerContainer, QuizExampleView quizAnswerView,
      LayoutQuizTimeLimitBinding quizTimeLimitContainer, TextView referenceField,
      IconRemoteViewBinding remoteIconContainer, QuizScrollView scrollView, View topDivider,
      TextView topField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFieldMain = imageFieldMain;
    this.oxField = oxField;
    this.posImg = posImg;
    this.questionContainer = questionContainer;
    this.questionField = questionField;
    this.questionSubContainer = questionSubContainer;
    this.quizAnswerContainer = quizAnswerContainer;
    this.quizAnswerView = quizAnswerView;
    this.quizTimeLimitContainer = quizTimeLimitContainer;
    this.referenceField = referenceField;
    this.remoteIconContainer = remoteIconContainer;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.topField = topField;
  }

  public abstract void setAnimTargetView(@Nullable View animTargetView);

  @Nullable
  public View getAnimTargetView() {
    return mAnimTargetView;
  }

  public abstract void setCategoryItem(@Nullable CategoryModel categoryItem);

  @Nullable
  public CategoryModel getCategoryItem() {
    return mCategoryItem;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setQuizItem(@Nullable QuizModel quizItem);

  @Nullable
  public QuizModel getQuizItem() {
    return mQuizItem;
  }

  public abstract void setQuizResponse(@Nullable Function1<QuizResponse, Unit> quizResponse);

  @Nullable
  public Function1<QuizResponse, Unit> getQuizResponse() {
    return mQuizResponse;
  }

  public abstract void setQuizType(@Nullable Integer quizType);

  @Nullable
  public Integer getQuizType() {
    return mQuizType;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which only supplies layout
   * parameters. The single-argument overload passes no parent at all.
   */
  @NonNull
  public static QuizPrevQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizPrevQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizPrevQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizPrevQuestionViewBinding>inflateInternal(inflater, R.layout.quiz_prev_question_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuizPrevQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizPrevQuestionViewBinding>inflateInternal(inflater, R.layout.quiz_prev_question_view, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The cast assumes the view was inflated from
   * quiz_prev_question_view.
   */
  public static QuizPrevQuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizPrevQuestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizPrevQuestionViewBinding)bind(component, view, R.layout.quiz_prev_question_view);
  }
}
