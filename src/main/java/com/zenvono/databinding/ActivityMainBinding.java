/*
 * Declares the main screen's layout binding: a final field for each view of activity_main, three
 * bindable model references and static inflate and bind entry points. The subclass constructor
 * finds all views and passes them in through the long constructor, which only stores them. Models
 * arrive through the abstract setters, whose implementation decides per model whether a change
 * schedules a rebind. The getters only return the stored reference. Inflate overloads without a
 * component pass DataBindingUtil's default component, and bind wraps a view that is already the
 * root of activity_main.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;
import com.zenvono.datas.ThemeModel;
import com.zenvono.slidetounlock.SlideLayout;
import com.zenvono.viewmodel.MainViewModel;

import lib.page.core.databinding.ContainerBannerBinding;

import unnamed.ClockModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Banner container held as its own binding, so its child views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final Button bgSliderThumb;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout cardField;

  @NonNull
  public final TextView clockField;

  @NonNull
  public final TextView crrDateField;

  @NonNull
  public final TextView ddayField;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fullscreenVideo;

  @NonNull
  public final LinearLayout goalReminder;

  @NonNull
  public final ImageView goalReminderProfileUp;

  @NonNull
  public final TextView goalReminderUp;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final TextView locationCheckView;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ViewPager2 menuPager;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final LinearLayout normalNavigationContainer;

  @NonNull
  public final FragmentContainerView noteField;

  @NonNull
  public final FrameLayout popupDim;

  @NonNull
  public final LinearLayout popupMain;

  /**
   * Binding of the included slide popup layout; the implementation registers it as a contained
   * binding, so it is invalidated and rebound along with this one.
   */
  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final SlideLayout slideField;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TabLayout tabField;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final LinearLayout topField;

  @NonNull
  public final View tutorialAdView;

  @NonNull
  public final TextView weatherField;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Last clock model given to setClockModel, possibly null; the implementation reads its time and
   * date when it binds.
   */
  @Bindable
  public ClockModel mClockModel;

  /**
   * Last theme model given to setThemeModel, possibly null; its background and font colors feed
   * the views on the next pass.
   */
  @Bindable
  public ThemeModel mThemeModel;

  /**
   * View model reference stored by setVm and returned by getVm; no bound view expression in the
   * implementation reads it.
   */
  @Bindable
  public MainViewModel mVm;

  /**
   * Takes views already located by the subclass in parameter order, which must line up with the
   * slots the subclass casts from its bindings array; _localFieldCount is the number of observed
   * slots.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, Button bgSliderThumb,
      ImageButton btnBack, FrameLayout cardField, TextView clockField, TextView crrDateField,
      TextView ddayField, View divider, FrameLayout fullscreenVideo, LinearLayout goalReminder,
      ImageView goalReminderProfileUp, TextView goalReminderUp, DrawerLayout layoutDrawer,
      TextView locationCheckView, LinearLayout locationContainer, LinearLayout menuLayout,
      ViewPager2 menuPager, ImageButton nextBtn, LinearLayout normalNavigationContainer,
      FragmentContainerView noteField, FrameLayout popupDim, LinearLayout popupMain,
      PopupSlideMainBinding popupSlideMain, ImageButton prevBtn, ImageView searchBtn,
      ImageView settingsBtn, SlideLayout slideField, FrameLayout sliderThumb, TabLayout tabField,
      RelativeLayout topContainer, LinearLayout topField, View tutorialAdView, TextView weatherField,
      ImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.bgSliderThumb = bgSliderThumb;
    this.btnBack = btnBack;
    this.cardField = cardField;
    this.clockField = clockField;
    this.crrDateField = crrDateField;
    this.ddayField = ddayField;
    this.divider = divider;
    this.fullscreenVideo = fullscreenVideo;
    this.goalReminder = goalReminder;
    this.goalReminderProfileUp = goalReminderProfileUp;
    this.goalReminderUp = goalReminderUp;
    this.layoutDrawer = layoutDrawer;
    this.locationCheckView = locationCheckView;
    this.locationContainer = locationContainer;
    this.menuLayout = menuLayout;
    this.menuPager = menuPager;
    this.nextBtn = nextBtn;
    this.normalNavigationContainer = normalNavigationContainer;
    this.noteField = noteField;
    this.popupDim = popupDim;
    this.popupMain = popupMain;
    this.popupSlideMain = popupSlideMain;
    this.prevBtn = prevBtn;
    this.searchBtn = searchBtn;
    this.settingsBtn = settingsBtn;
    this.slideField = slideField;
    this.sliderThumb = sliderThumb;
    this.tabField = tabField;
    this.topContainer = topContainer;
    this.topField = topField;
    this.tutorialAdView = tutorialAdView;
    this.weatherField = weatherField;
    this.weatherIcon = weatherIcon;
  }

  /**
   * A null model leaves the time and date values null, and those nulls are still written to the
   * clock and date views on the next pass.
   */
  public abstract void setClockModel(@Nullable ClockModel clockModel);

  @Nullable
  public ClockModel getClockModel() {
    return mClockModel;
  }

  /**
   * A null theme leaves both color values null, and those nulls are still passed to the view
   * adapters on the next pass.
   */
  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * The implementation only stores the reference here; no rebind follows.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_main layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
