/*
 * Abstract data-binding class holding one public final reference for each id'd view and each
 * included sub-layout of the activity_setting layout. The constructor takes every reference from a
 * subclass and stores it unchanged. It passes the binding component, root view and watched-field
 * count on to ViewDataBinding. Callers get an instance through the static bind and inflate
 * methods. The convenience overloads fill in DataBindingUtil's default component and funnel into
 * the deprecated overloads, which hand the layout id to ViewDataBinding and cast the result.
 * Included layouts appear as nested binding objects rather than plain views, so their inner views
 * are reached through those objects.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

import lib.page.core.databinding.ContainerBannerBinding;

/**
 * Fields are public and final so screen code can read views directly; each is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Binding of an included banner layout from the core library rather than a view; the banner's
   * own views are reached through it.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LinearLayout allView;

  /**
   * One of six fields of type ItemSettingsBinding (appInfo, function, general, others,
   * pronunciation, support), each a separate include of the same settings row layout.
   */
  @NonNull
  public final ItemSettingsBinding appInfo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final LinearLayout btnLockscreenContainer;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnShortcut;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FrameLayout containreLogin;

  @NonNull
  public final TextView dontknowCount;

  @NonNull
  public final LinearLayout dontknowField;

  @NonNull
  public final TextView emailField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final LinearLayout favoriteField;

  @NonNull
  public final ItemSettingsBinding function;

  @NonNull
  public final ItemSettingsBinding general;

  @NonNull
  public final TextView idField;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final ImageView imgZenvono;

  @NonNull
  public final ConstraintLayout layoutShortcut;

  @NonNull
  public final TextView learnedCount;

  @NonNull
  public final LinearLayout learnedField;

  @NonNull
  public final ConstraintLayout loginInfo;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView noteCount;

  @NonNull
  public final LinearLayout noteField;

  @NonNull
  public final ItemSettingsBinding others;

  @NonNull
  public final FrameLayout popupDim;

  /**
   * Nested binding for an included layout, not a plain view, like adView and the six
   * ItemSettingsBinding fields.
   */
  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  @NonNull
  public final ProgressBar progressField;

  @NonNull
  public final ItemSettingsBinding pronunciation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subscribeField;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final ItemSettingsBinding support;

  @NonNull
  public final TextView textShortcut;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout wrongField;

  @NonNull
  public final TextView wrongnoteCount;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are stored one-to-one. Many
   * share a type, such as the TextViews, so swapping two in the subclass call would still compile
   * but wire the wrong view to a field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, LinearLayout allView,
      ItemSettingsBinding appInfo, ImageButton btnBack, Button btnLockscreen,
      LinearLayout btnLockscreenContainer, Button btnLogin, Button btnShortcut,
      FrameLayout containerFragment, FrameLayout containreLogin, TextView dontknowCount,
      LinearLayout dontknowField, TextView emailField, TextView emailTitle, TextView favoriteCount,
      LinearLayout favoriteField, ItemSettingsBinding function, ItemSettingsBinding general,
      TextView idField, TextView idTitle, ImageView imgProfile, ImageView imgShortcut,
      ImageView imgZenvono, ConstraintLayout layoutShortcut, TextView learnedCount,
      LinearLayout learnedField, ConstraintLayout loginInfo, TextView logout, TextView noteCount,
      LinearLayout noteField, ItemSettingsBinding others, FrameLayout popupDim,
      PopupSlideMainBinding popupSlideMain, ProgressBar progressField,
      ItemSettingsBinding pronunciation, ScrollView scrollView, TextView subscribeField,
      TextView subscribeTitle, ItemSettingsBinding support, TextView textShortcut, TextView title,
      LinearLayout topContainer, LinearLayout wrongField, TextView wrongnoteCount) {
    // ViewDataBinding records the component, the root view and how many observable local fields
    // (nested bindings here) the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.allView = allView;
    this.appInfo = appInfo;
    this.btnBack = btnBack;
    this.btnLockscreen = btnLockscreen;
    this.btnLockscreenContainer = btnLockscreenContainer;
    this.btnLogin = btnLogin;
    this.btnShortcut = btnShortcut;
    this.containerFragment = containerFragment;
    this.containreLogin = containreLogin;
    this.dontknowCount = dontknowCount;
    this.dontknowField = dontknowField;
    this.emailField = emailField;
    this.emailTitle = emailTitle;
    this.favoriteCount = favoriteCount;
    this.favoriteField = favoriteField;
    this.function = function;
    this.general = general;
    this.idField = idField;
    this.idTitle = idTitle;
    this.imgProfile = imgProfile;
    this.imgShortcut = imgShortcut;
    this.imgZenvono = imgZenvono;
    this.layoutShortcut = layoutShortcut;
    this.learnedCount = learnedCount;
    this.learnedField = learnedField;
    this.loginInfo = loginInfo;
    this.logout = logout;
    this.noteCount = noteCount;
    this.noteField = noteField;
    this.others = others;
    this.popupDim = popupDim;
    this.popupSlideMain = popupSlideMain;
    this.progressField = progressField;
    this.pronunciation = pronunciation;
    this.scrollView = scrollView;
    this.subscribeField = subscribeField;
    this.subscribeTitle = subscribeTitle;
    this.support = support;
    this.textShortcut = textShortcut;
    this.title = title;
    this.topContainer = topContainer;
    this.wrongField = wrongField;
    this.wrongnoteCount = wrongnoteCount;
  }

  /**
   * Use when the view hierarchy already exists; the view must come from the activity_setting
   * layout for the cast below to succeed.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_setting lets the runtime pick the binding class for this layout;
    // the cast assumes that class extends this one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the binding of the
    // new root.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
