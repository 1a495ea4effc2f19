/*
 * Gives typed, final access to the five views of layout_quiz_time_limit, set once by a subclass
 * through the constructor. The static inflate and bind overloads without a component fill in the
 * default one and call the deprecated versions, which hand the layout id to ViewDataBinding.
 * inflate builds a new tree, while bind wraps one already inflated.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;

/**
 * The quiz time limit: timer animation, seek bar, seconds and reset.
 */
public abstract class LayoutQuizTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnQuizTimeReset;

  @NonNull
  public final LinearLayout quizTimeLimitContainer;

  @NonNull
  public final LottieAnimationView quizTimeLimitImage;

  @NonNull
  public final SeekBar quizTimeLimitSeekbar;

  @NonNull
  public final TextView quizTimeLimitText;

  /**
   * Views come in alphabetical order of field name, so the reset button is first even though its
   * id is last in the subclass's slot table.
   */
  public LayoutQuizTimeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnQuizTimeReset, LinearLayout quizTimeLimitContainer, LottieAnimationView quizTimeLimitImage, SeekBar quizTimeLimitSeekbar, TextView quizTimeLimitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuizTimeReset = btnQuizTimeReset;
    this.quizTimeLimitContainer = quizTimeLimitContainer;
    this.quizTimeLimitImage = quizTimeLimitImage;
    this.quizTimeLimitSeekbar = quizTimeLimitSeekbar;
    this.quizTimeLimitText = quizTimeLimitText;
  }

  @NonNull
  public static LayoutQuizTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutQuizTimeLimitBinding>inflateInternal(inflater, R.layout.layout_quiz_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuizTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns the tree detached.
    return ViewDataBinding.<LayoutQuizTimeLimitBinding>inflateInternal(inflater, R.layout.layout_quiz_time_limit, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_quiz_time_limit.
   */
  public static LayoutQuizTimeLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizTimeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (LayoutQuizTimeLimitBinding)bind(component, view, R.layout.layout_quiz_time_limit);
  }
}
