/*
 * Holds a settings group: a header icon and title plus ten ItemSettingListitemBinding rows, each
 * the binding of an included item_setting_listitem layout. The rows are public final fields, so a
 * screen can reach every row's views directly, for example listItem3.settingTitle. The static
 * inflate and bind overloads create or attach the whole group for item_settings, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Inflating the group inflates
 * its ten rows with it.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * A settings group: header icon and title, and ten rows (item_setting_listitem) that the screen fills or hides.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ItemSettingListitemBinding listItem1;

  @NonNull
  public final ItemSettingListitemBinding listItem10;

  @NonNull
  public final ItemSettingListitemBinding listItem2;

  @NonNull
  public final ItemSettingListitemBinding listItem3;

  @NonNull
  public final ItemSettingListitemBinding listItem4;

  @NonNull
  public final ItemSettingListitemBinding listItem5;

  @NonNull
  public final ItemSettingListitemBinding listItem6;

  @NonNull
  public final ItemSettingListitemBinding listItem7;

  @NonNull
  public final ItemSettingListitemBinding listItem8;

  @NonNull
  public final ItemSettingListitemBinding listItem9;

  /**
   * Row parameters are in text order, so listItem10 comes right after listItem1 and listItem2 is
   * third. Passing rows in numeric order would put row 2 in listItem10, row 3 in listItem2 and row
   * 10 in listItem9; the seventh row argument lands in listItem6.
   */
  public ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon, TextView headerTitle, ItemSettingListitemBinding listItem1, ItemSettingListitemBinding listItem10, ItemSettingListitemBinding listItem2, ItemSettingListitemBinding listItem3, ItemSettingListitemBinding listItem4, ItemSettingListitemBinding listItem5, ItemSettingListitemBinding listItem6, ItemSettingListitemBinding listItem7, ItemSettingListitemBinding listItem8, ItemSettingListitemBinding listItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.listItem1 = listItem1;
    this.listItem10 = listItem10;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.listItem5 = listItem5;
    this.listItem6 = listItem6;
    this.listItem7 = listItem7;
    this.listItem8 = listItem8;
    this.listItem9 = listItem9;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the group is added to root at once; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the group's own layout parameters are dropped until a container
    // sets them.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_settings.
   */
  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
