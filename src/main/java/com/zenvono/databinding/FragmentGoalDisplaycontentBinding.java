/*
 * Declares the typed handle for the fragment_goal_displaycontent layout. It holds nine final view
 * fields, each set once by the constructor, plus static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_goal_displaycontent. Both bind overloads go through ViewDataBinding.bind with
 * the same layout id and cast the result to this type. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated forms called with that
 * component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/fragment_goal_displaycontent. GoalDisplayContentFragment: what the goal
 * reminder shows.
 */
public abstract class FragmentGoalDisplaycontentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFamousSaying;
    @NonNull
    public final Button btnGoal;
    @NonNull
    public final RadioGroup layoutGoal;
    /**
     * subBothCheckbox, subFamousSayingCheckbox and subGoalCheckbox are typed RadioButton, so code
     * that treats them as CheckBox will not compile.
     */
    @NonNull
    public final RadioButton subBothCheckbox;
    @NonNull
    public final TextView subBothDesc;
    @NonNull
    public final RadioButton subFamousSayingCheckbox;
    @NonNull
    public final TextView subFamousSayingDesc;
    @NonNull
    public final RadioButton subGoalCheckbox;
    @NonNull
    public final TextView subGoalDesc;

    /**
     * The fields are final and set only here. _localFieldCount tells ViewDataBinding how many
     * observable slots to track, and the implementation passes 0.
     */
    protected FragmentGoalDisplaycontentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFamousSaying, Button btnGoal, RadioGroup layoutGoal, RadioButton subBothCheckbox, TextView subBothDesc, RadioButton subFamousSayingCheckbox, TextView subFamousSayingDesc, RadioButton subGoalCheckbox, TextView subGoalDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFamousSaying = btnFamousSaying;
        this.btnGoal = btnGoal;
        this.layoutGoal = layoutGoal;
        this.subBothCheckbox = subBothCheckbox;
        this.subBothDesc = subBothDesc;
        this.subFamousSayingCheckbox = subFamousSayingCheckbox;
        this.subFamousSayingDesc = subFamousSayingDesc;
        this.subGoalCheckbox = subGoalCheckbox;
        this.subGoalDesc = subGoalDesc;
    }

    @NonNull
    public static FragmentGoalDisplaycontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalDisplaycontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params for the new root view, and a null root supplies none.
        return ViewDataBinding.<FragmentGoalDisplaycontentBinding>inflateInternal(inflater, R.layout.fragment_goal_displaycontent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoalDisplaycontentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoalDisplaycontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is passed, the root element's layout_ attributes have nothing to
        // resolve against; use the three-argument form when they matter.
        return ViewDataBinding.<FragmentGoalDisplaycontentBinding>inflateInternal(inflater, R.layout.fragment_goal_displaycontent, null, false, component);
    }

    public static FragmentGoalDisplaycontentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoalDisplaycontentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_goal_displaycontent tree, because the
        // result is cast straight to this type.
        return (FragmentGoalDisplaycontentBinding)bind(component, view, R.layout.fragment_goal_displaycontent);
    }
}
