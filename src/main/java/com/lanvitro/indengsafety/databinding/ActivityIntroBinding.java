/*
 * Abstract binding for the intro screen layout that exposes its image and its progress bar as
 * final fields. The short inflate and bind overloads pass the default DataBindingComponent to the
 * deprecated overloads. Those call ViewDataBinding's internal inflate or bind with
 * R.layout.activity_intro, and the object returned is the ActivityIntroBindingImpl built by the
 * module's mapper.
 */
package com.lanvitro.indengsafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvitro.indengsafety.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView introImg;

  @NonNull
  public final ProgressBar progressField;

  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView introImg, ProgressBar progressField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introImg = introImg;
    this.progressField = progressField;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityIntroBindingImpl for this layout; a view
    // whose root lacks the expected tag makes the mapper throw instead.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
