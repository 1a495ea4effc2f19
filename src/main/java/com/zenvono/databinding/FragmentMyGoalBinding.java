/*
 * Declares the handle for the fragment_my_goal layout: eleven final view fields covering the goal
 * list, its container, an edit field and several buttons. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_goal, and the bind overloads call
 * ViewDataBinding.bind with that id and cast the result to this type. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

/**
 * Binding for layout/fragment_my_goal. MyGoalFragment: the goals, their editor and edit buttons.
 */
public abstract class FragmentMyGoalBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddGoal;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnEdit;
    /**
     * btnSave and btnSelected are TextView fields, not Button, so only TextView methods are
     * available on them.
     */
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView btnSelected;
    @NonNull
    public final EditText editField;
    @NonNull
    public final TextView goalEmptyText;
    @NonNull
    public final RecyclerView goalList;
    @NonNull
    public final FrameLayout goalListLayout;
    @NonNull
    public final ImageView handleView;

    /**
     * The parameters arrive in this exact order from the implementation's casts. Reordering them
     * means changing those casts as well.
     */
    protected FragmentMyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddGoal, Button btnCancel, Button btnClose, Button btnEdit, TextView btnSave, TextView btnSelected, EditText editField, TextView goalEmptyText, RecyclerView goalList, FrameLayout goalListLayout, ImageView handleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddGoal = btnAddGoal;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.btnSelected = btnSelected;
        this.editField = editField;
        this.goalEmptyText = goalEmptyText;
        this.goalList = goalList;
        this.goalListLayout = goalListLayout;
        this.handleView = handleView;
    }

    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root. With false, root only shapes the root view's
        // layout params.
        return ViewDataBinding.<FragmentMyGoalBinding>inflateInternal(inflater, R.layout.fragment_my_goal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes wait until the view is attached.
        return ViewDataBinding.<FragmentMyGoalBinding>inflateInternal(inflater, R.layout.fragment_my_goal, null, false, component);
    }

    public static FragmentMyGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_goal tree for the cast to this type to hold.
        return (FragmentMyGoalBinding)bind(component, view, R.layout.fragment_my_goal);
    }
}
