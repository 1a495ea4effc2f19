/*
 * Holds typed references to fifteen views of the popup_slide_main layout: a button, eight text
 * views, two image views, two linear layouts, a plain View and a ConstraintLayout. It declares no
 * bindable variables, so it only exposes views, and callers must write any data into them
 * directly. Its static inflate and bind factories all reach ViewDataBinding helpers with
 * R.layout.popup_slide_main. They pass the default DataBindingComponent unless a component is
 * given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public abstract class PopupSlideMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final TextView dDayDate;

  @NonNull
  public final LinearLayout dDayLayout;

  @NonNull
  public final TextView dDayTxt;

  @NonNull
  public final ImageView goalReminderComma;

  @NonNull
  public final LinearLayout goalReminderLayout;

  @NonNull
  public final TextView goalReminderName;

  @NonNull
  public final ImageView goalReminderProfile;

  @NonNull
  public final TextView goalReminderTxt;

  @NonNull
  public final ConstraintLayout popupMain;

  @NonNull
  public final TextView todayCount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View todayDivider;

  @NonNull
  public final TextView todayTxt;

  @NonNull
  public final TextView yesterdayCount;

  @NonNull
  public final TextView yesterdayTxt;

  /**
   * Stores the views in parameter order, so a subclass must pass them in exactly this sequence.
   * Several neighbouring parameters share a type, so a swapped pair would still compile.
   */
  public PopupSlideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLockscreen, TextView dDayDate,
      LinearLayout dDayLayout, TextView dDayTxt, ImageView goalReminderComma,
      LinearLayout goalReminderLayout, TextView goalReminderName,
      ImageView goalReminderProfile, TextView goalReminderTxt,
      ConstraintLayout popupMain, TextView todayCount, View todayDivider, TextView todayTxt,
      TextView yesterdayCount, TextView yesterdayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLockscreen = btnLockscreen;
    this.dDayDate = dDayDate;
    this.dDayLayout = dDayLayout;
    this.dDayTxt = dDayTxt;
    this.goalReminderComma = goalReminderComma;
    this.goalReminderLayout = goalReminderLayout;
    this.goalReminderName = goalReminderName;
    this.goalReminderProfile = goalReminderProfile;
    this.goalReminderTxt = goalReminderTxt;
    this.popupMain = popupMain;
    this.todayCount = todayCount;
    this.todayDivider = todayDivider;
    this.todayTxt = todayTxt;
    this.yesterdayCount = yesterdayCount;
    this.yesterdayTxt = yesterdayTxt;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from popup_slide_main instead of inflating a new one.
   */
  public static PopupSlideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both inflate
    // popup_slide_main through inflateInternal.
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, null, false, component);
  }

  @Deprecated
  public static PopupSlideMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSlideMainBinding)bind(component, view, R.layout.popup_slide_main);
  }
}
