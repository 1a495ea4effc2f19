/*
 * Declares the typed binding for the quiz_explain_view layout. Final fields expose its views and
 * the included card-content binding. Six bindable variables hold the quiz response, item, note,
 * repository, combo count and option flag. The setters are abstract, so storing each value and
 * rebinding are left to a subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.quiz_explain_view, filling in the
 * default binding component when none is passed.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizResponse;
import com.zenvono.views.QuizScrollView;

import unnamed.PSRepository;

public abstract class QuizExplainViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final LottieAnimationView comboAnimationView;

  @NonNull
  public final TextView comboLabel;

  @NonNull
  public final TextView comboTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout correctField;

  /**
   * This is the binding of the included card-content layout, not a plain view. Its own variables
   * are set through it, and its pending work is executed as part of this binding's pass.
   */
  @NonNull
  public final MainCardContentBinding explainView;

  @NonNull
  public final LinearLayout middleField;

  @NonNull
  public final LinearLayout pullContainer;

  @NonNull
  public final QuizScrollView scrollView;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final LinearLayout topField;

  /**
   * Each bindable field may be null and holds the last value given to its setter. Reading it
   * through the getter only returns the field and never triggers a rebind.
   */
  @Bindable
  public Integer mComboCount;

  @Bindable
  public ItemModel mBindItem;

  @Bindable
  public String mNote;

  @Bindable
  public QuizResponse mQuizResponse;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public Boolean mShowOption;

  /**
   * The subclass has already located the views, and each one is assigned here exactly once.
   * _localFieldCount tells the base class how many observable sources this binding tracks.
   */
  public QuizExplainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageButton btnUp, LottieAnimationView comboAnimationView,
      TextView comboLabel, TextView comboTextView, ConstraintLayout container,
      LinearLayout correctField, MainCardContentBinding explainView, LinearLayout middleField,
      LinearLayout pullContainer, QuizScrollView scrollView, TextView textAnswer,
      TextView textConfirm, LinearLayout topField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnUp = btnUp;
    this.comboAnimationView = comboAnimationView;
    this.comboLabel = comboLabel;
    this.comboTextView = comboTextView;
    this.container = container;
    this.correctField = correctField;
    this.explainView = explainView;
    this.middleField = middleField;
    this.pullContainer = pullContainer;
    this.scrollView = scrollView;
    this.textAnswer = textAnswer;
    this.textConfirm = textConfirm;
    this.topField = topField;
  }

  public abstract void setComboCount(@Nullable Integer comboCount);

  @Nullable
  public Integer getComboCount() {
    return mComboCount;
  }

  public abstract void setBindItem(@Nullable ItemModel bindItem);

  @Nullable
  public ItemModel getBindItem() {
    return mBindItem;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setQuizResponse(@Nullable QuizResponse quizResponse);

  @Nullable
  public QuizResponse getQuizResponse() {
    return mQuizResponse;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  public abstract void setShowOption(@Nullable Boolean showOption);

  @Nullable
  public Boolean getShowOption() {
    return mShowOption;
  }

  /**
   * This overload inflates with the default component. With attachToRoot false the returned root
   * is not added to root, and root then only supplies layout parameters.
   */
  @NonNull
  public static QuizExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizExplainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizExplainViewBinding>inflateInternal(inflater, R.layout.quiz_explain_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuizExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizExplainViewBinding>inflateInternal(inflater, R.layout.quiz_explain_view, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component. The cast assumes the view was
   * inflated from quiz_explain_view.
   */
  public static QuizExplainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizExplainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizExplainViewBinding)bind(component, view, R.layout.quiz_explain_view);
  }
}
