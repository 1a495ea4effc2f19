/*
 * Holds the five views of one settings row and the static ways to inflate item_setting_listitem or
 * attach to one already inflated. The views are set once by the constructor and never bound to a
 * variable, so callers fill the icon, title, summary and check box by hand. ItemSettingsBinding
 * carries ten of these rows. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal or bind.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * One row of a settings group: icon, title, summary and an optional check box.
 */
public abstract class ItemSettingListitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox settingCheckbox;

  @NonNull
  public final ImageView settingIcon;

  /**
   * settingLayout is the row's root layout, so it and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView settingSummary;

  @NonNull
  public final TextView settingTitle;

  /**
   * Parameters run in alphabetical field order, check box first and title last, which
   * ItemSettingListitemBindingImpl matches with slots 4, 1, 0, 3 and 2.
   */
  public ItemSettingListitemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox settingCheckbox, ImageView settingIcon, LinearLayout settingLayout, TextView settingSummary, TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCheckbox = settingCheckbox;
    this.settingIcon = settingIcon;
    this.settingLayout = settingLayout;
    this.settingSummary = settingSummary;
    this.settingTitle = settingTitle;
  }

  @NonNull
  public static ItemSettingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSettingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingListitemBinding>inflateInternal(inflater, R.layout.item_setting_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row's own layout parameters are dropped; the container it is later added
    // to decides them.
    return ViewDataBinding.<ItemSettingListitemBinding>inflateInternal(inflater, R.layout.item_setting_listitem, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_setting_listitem.
   */
  public static ItemSettingListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingListitemBinding)bind(component, view, R.layout.item_setting_listitem);
  }
}
