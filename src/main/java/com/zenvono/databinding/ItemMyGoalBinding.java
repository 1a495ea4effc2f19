/*
 * Exposes the three named views of item_my_goal and one bindable UserCustom, mMyGoal, whose
 * content the layout shows. All the inflate and bind overloads go through ViewDataBinding with
 * R.layout.item_my_goal; the short ones fill in DataBindingUtil.getDefaultComponent(). setMyGoal
 * is abstract, and ItemMyGoalBindingImpl implements it. That subclass stores the goal, marks it
 * dirty and schedules the rebind that copies the goal's content into the content view.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * One of my goals: its text, with a delete check box in edit mode.
 */
public abstract class ItemMyGoalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkDelete;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemView;

  /**
   * Writing this field directly skips setMyGoal, so no dirty bit is set and the text is not
   * refreshed.
   */
  @Bindable
  public UserCustom mMyGoal;

  /**
   * Views are stored by parameter position: check box, then text, then item container.
   */
  public ItemMyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkDelete, TextView content, LinearLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDelete = checkDelete;
    this.content = content;
    this.itemView = itemView;
  }

  /**
   * Null is allowed, and binding a null goal clears the content text.
   */
  public abstract void setMyGoal(@Nullable UserCustom myGoal);

  @Nullable
  public UserCustom getMyGoal() {
    return mMyGoal;
  }

  @NonNull
  public static ItemMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoalBinding>inflateInternal(inflater, R.layout.item_my_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoalBinding>inflateInternal(inflater, R.layout.item_my_goal, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_my_goal.
   */
  public static ItemMyGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id passed to the base class.
    return (ItemMyGoalBinding)bind(component, view, R.layout.item_my_goal);
  }
}
