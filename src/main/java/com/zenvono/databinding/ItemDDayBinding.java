/*
 * Exposes the six views of the item_d_day layout plus one bindable UserCustom, mDday, which the
 * row displays. All the inflate and bind overloads reach the base class with R.layout.item_d_day;
 * the short forms first substitute DataBindingUtil.getDefaultComponent(). setDday is abstract, so
 * the concrete subclass decides how a new value is stored and pushed to the views. getDday simply
 * reads the field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.UserCustom;

/**
 * One D-day: its title (bound), date, days left, a delete check box and a drag handle.
 */
public abstract class ItemDDayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkDelete;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dDay;

  @NonNull
  public final TextView dateContent;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView moveIdx;

  /**
   * Public and marked bindable. Writing this field directly skips setDday, so nothing in this
   * class schedules a redraw for such a write.
   */
  @Bindable
  public UserCustom mDday;

  /**
   * Each view is stored once. The parameter order fixes which resolved view a subclass must pass
   * for which field.
   */
  public ItemDDayBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkDelete, TextView content, TextView dDay, TextView dateContent, LinearLayout itemView, ImageView moveIdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDelete = checkDelete;
    this.content = content;
    this.dDay = dDay;
    this.dateContent = dateContent;
    this.itemView = itemView;
    this.moveIdx = moveIdx;
  }

  /**
   * The annotation allows null, so implementations have to handle a null UserCustom.
   */
  public abstract void setDday(@Nullable UserCustom Dday);

  @Nullable
  public UserCustom getDday() {
    return mDday;
  }

  @NonNull
  public static ItemDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDDayBinding>inflateInternal(inflater, R.layout.item_d_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is created detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDDayBinding>inflateInternal(inflater, R.layout.item_d_day, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_d_day.
   */
  public static ItemDDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDDayBinding)bind(component, view, R.layout.item_d_day);
  }
}
