/*
 * Declares the typed binding for the D-day dialog layout and holds six of its views as public
 * final fields: two Buttons, three TextViews and an EditText for the entered text. The constructor
 * assigns them once, taking parameters in field-name order. The static inflate and bind overloads
 * all pass R.layout.dialog_d_day, and those without a component use DataBindingUtil's default
 * component.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_d_day. DdayDialog: the name and date of a D-day.
 */
public abstract class DialogDDayBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonDone;
    @NonNull
    public final TextView contentCount;
    @NonNull
    public final TextView contentDate;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView textTitle;

    /**
     * Parameters follow field-name order, so buttonCancel comes first even though
     * DialogDDayBindingImpl maps it to slot 5, and textTitle comes last from slot 1.
     */
    protected DialogDDayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, Button buttonDone, TextView contentCount, TextView contentDate, EditText contentEdit, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.contentCount = contentCount;
        this.contentDate = contentDate;
        this.contentEdit = contentEdit;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets it supply layout parameters without adding
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDDayBinding>inflateInternal(inflater, R.layout.dialog_d_day, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached, with no container
        // layout parameters.
        return ViewDataBinding.<DialogDDayBinding>inflateInternal(inflater, R.layout.dialog_d_day, null, false, component);
    }

    /**
     * The view must be the root of a dialog_d_day layout for the cast to succeed.
     */
    public static DialogDDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDDayBinding)bind(component, view, R.layout.dialog_d_day);
    }
}
