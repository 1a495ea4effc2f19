/*
 * Declares the typed binding for the delete dialog layout and exposes its cancel and done Buttons
 * and its title TextView as public final fields. The constructor sets them once, in field-name
 * order. All inflate and bind overloads resolve with R.layout.dialog_delete, and the shorter forms
 * take DataBindingUtil's default component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_delete. NotiDialog: a question with cancel and done buttons.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonDone;
    @NonNull
    public final TextView textTitle;

    /**
     * buttonCancel comes first here but DialogDeleteBindingImpl reads it from slot 2, with
     * buttonDone at 3 and textTitle at 1.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, Button buttonDone, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets it supply layout parameters without
        // attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is returned detached and without container layout
        // parameters.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }

    /**
     * The view must be the root of a dialog_delete layout, since the result is cast to this type.
     */
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
    }
}
