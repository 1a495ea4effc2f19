/*
 * Holds typed references to the three views of the dialog_learn_visible layout (a close button, a
 * check box and a comment text) and offers static factories that create the binding, either by
 * inflating that layout or by attaching to a root that is already inflated. The factories without
 * a component argument pass the default binding component and delegate to the overload that takes
 * one. Those overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_learn_visible, which build the concrete subclass. The layout declares no
 * variables, so callers only read the view fields.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_learn_visible. LearnVisibleDialog: the switch that hides learned
 * cards.
 */
public abstract class DialogLearnVisibleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView learnedComment;

    /**
     * Receives the views the subclass has already found in the inflated tree; they are kept as
     * final fields, so they stay the same for the life of the binding.
     */
    protected DialogLearnVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, CheckBox checkBox, TextView learnedComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.checkBox = checkBox;
        this.learnedComment = learnedComment;
    }

    @NonNull
    public static DialogLearnVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters, and the inflated view
        // is returned without being added to it.
        return ViewDataBinding.<DialogLearnVisibleBinding>inflateInternal(inflater, R.layout.dialog_learn_visible, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLearnVisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the dialog's root view has no parent
        // layout parameters until it is added somewhere.
        return ViewDataBinding.<DialogLearnVisibleBinding>inflateInternal(inflater, R.layout.dialog_learn_visible, null, false, component);
    }

    public static DialogLearnVisibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLearnVisibleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_learn_visible layout, since the lookup is keyed by
        // that layout id.
        return (DialogLearnVisibleBinding)bind(component, view, R.layout.dialog_learn_visible);
    }
}
