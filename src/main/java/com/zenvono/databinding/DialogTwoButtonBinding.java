/*
 * Holds the four views of the two-button dialog (title, text, cancel and done) as final fields,
 * and builds itself through static factories. The inflate overloads pass
 * R.layout.dialog_two_button to ViewDataBinding.inflateInternal. The bind overloads pass the same
 * layout id to the inherited bind, for a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. DialogTwoButtonBindingImpl hands the views to
 * the protected constructor, so each field is set once and never reassigned.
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
 * Binding for layout/dialog_two_button. TwoButtonDialog: a title, a text, and cancel and done
 * buttons.
 */
public abstract class DialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonDone;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textTitle;

    /**
     * DialogTwoButtonBindingImpl passes 0 for _localFieldCount because this layout observes no
     * fields.
     */
    protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, Button buttonDone, TextView textContent, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so every inflate
        // path ends in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root gets no parent and no layout params from one, so
        // the caller must attach it.
        return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
    }

    public static DialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_two_button layout, because the cast assumes the
        // layout id yields this binding type.
        return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
    }
}
