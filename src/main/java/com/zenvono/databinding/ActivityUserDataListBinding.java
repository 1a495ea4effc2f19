/*
 * Abstract data-binding class for the activity_user_data_list layout, holding one public final
 * reference per id'd view, set once by the constructor. Its static bind and inflate factories fill
 * in DataBindingUtil's default component and pass the layout id to ViewDataBinding. Among the
 * references are a TabLayout, a ViewPager2, sort, font-size and check-all controls, and a nested
 * banner binding. Click handling and linking tabs to pages are left to the code that reads these
 * fields.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvono.R;

import lib.page.core.databinding.ContainerBannerBinding;

public abstract class ActivityUserDataListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A nested binding for the included banner layout, not a view; the banner's own views are
   * reached through it.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageButton btnFontMinus;

  @NonNull
  public final ImageButton btnFontPlus;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ConstraintLayout checkAll;

  @NonNull
  public final ImageView checkAllImg;

  @NonNull
  public final LinearLayout containerFontSize;

  @NonNull
  public final ConstraintLayout containerSort;

  @NonNull
  public final TextView fontLabel;

  @NonNull
  public final ViewPager2 pagerField;

  /**
   * The tab strip and the pager are separate fields and nothing here connects them, so the caller
   * must link tabs to pages, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabField;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSort;

  /**
   * Parameter order must match the subclass call exactly; several parameters share a type
   * (ImageButton, ConstraintLayout, TextView), so a swap would still compile but misassign views.
   */
  public ActivityUserDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, ImageButton btnBack,
      TextView btnEdit, ImageButton btnFontMinus, ImageButton btnFontPlus, Button btnOk,
      LinearLayout btnSort, ConstraintLayout checkAll, ImageView checkAllImg,
      LinearLayout containerFontSize, ConstraintLayout containerSort, TextView fontLabel,
      ViewPager2 pagerField, TabLayout tabField, TextView title, TextView titleSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnFontMinus = btnFontMinus;
    this.btnFontPlus = btnFontPlus;
    this.btnOk = btnOk;
    this.btnSort = btnSort;
    this.checkAll = checkAll;
    this.checkAllImg = checkAllImg;
    this.containerFontSize = containerFontSize;
    this.containerSort = containerSort;
    this.fontLabel = fontLabel;
    this.pagerField = pagerField;
    this.tabField = tabField;
    this.title = title;
    this.titleSort = titleSort;
  }

  /**
   * For a hierarchy that already exists; the view must have been inflated from
   * activity_user_data_list for the cast to succeed.
   */
  public static ActivityUserDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDataListBinding)bind(component, view, R.layout.activity_user_data_list);
  }

  @NonNull
  public static ActivityUserDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; the cast relies on the runtime creating this
    // layout's binding subclass.
    return (ActivityUserDataListBinding)inflateInternal(inflater, R.layout.activity_user_data_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the new root is detached and gets no container layout
    // parameters.
    return (ActivityUserDataListBinding)inflateInternal(inflater, R.layout.activity_user_data_list, null, false, component);
  }
}
