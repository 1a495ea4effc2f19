/*
 * Declares the binding type for the goal-reminder bottom layout. It holds the layout's five views
 * and two bindable values, an item model and a repository, and offers inflate and bind factories.
 * The factories either inflate the layout resource or attach to an existing view, going through
 * ViewDataBinding with the default component unless one is given. The setters are left to a
 * subclass; LayoutBottomGoalReminderBindingImpl also marks each value dirty and schedules a
 * rebind.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ItemModel;

import unnamed.PSRepository;

public abstract class LayoutBottomGoalReminderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goalReminderComma;
    @NonNull
    public final ConstraintLayout goalReminderLayout;
    @NonNull
    public final TextView goalReminderName;
    @NonNull
    public final ImageView goalReminderProfileUp;
    @NonNull
    public final TextView goalReminderTxt;

    /**
     * Written by the subclass setter and read by getItemModel and by the binding pass.
     */
    @Bindable
    public ItemModel mItemModel;

    @Bindable
    public PSRepository mRepo;

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static LayoutBottomGoalReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass passes the views in this fixed order, after the local field count the base
     * class uses to size its observed fields.
     */
    public LayoutBottomGoalReminderBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull ImageView goalReminderComma, @NonNull ConstraintLayout goalReminderLayout, @NonNull TextView goalReminderName, @NonNull ImageView goalReminderProfileUp, @NonNull TextView goalReminderTxt) {
        super(_bindingComponent, root, _localFieldCount);
        this.goalReminderComma = goalReminderComma;
        this.goalReminderLayout = goalReminderLayout;
        this.goalReminderName = goalReminderName;
        this.goalReminderProfileUp = goalReminderProfileUp;
        this.goalReminderTxt = goalReminderTxt;
    }

    @NonNull
    @Deprecated
    public static LayoutBottomGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<LayoutBottomGoalReminderBinding>inflateInternal(inflater, R.layout.layout_bottom_goal_reminder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutBottomGoalReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomGoalReminderBinding>inflateInternal(inflater, R.layout.layout_bottom_goal_reminder, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static LayoutBottomGoalReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomGoalReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view; the cast holds only for a view of
        // layout_bottom_goal_reminder.
        return (LayoutBottomGoalReminderBinding)bind(component, view, R.layout.layout_bottom_goal_reminder);
    }
    /**
     * getItemModel returns mItemModel directly, so an implementation that does not store the value
     * there leaves the getter showing the old value.
     */
    public abstract void setItemModel(@Nullable ItemModel ItemModel);

    @Nullable
    public ItemModel getItemModel() {
        return mItemModel;
    }
    /**
     * As with the item model, getRepo only reads mRepo, so the setter has to store the value
     * there.
     */
    public abstract void setRepo(@Nullable PSRepository Repo);

    @Nullable
    public PSRepository getRepo() {
        return mRepo;
    }
}
