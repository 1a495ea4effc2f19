/*
 * Holds the alarm dialog's widgets: an OK button, an enable checkbox and two text fields for the
 * start and end times. Static factories inflate R.layout.dialog_alarm or wrap an existing view
 * from it through ViewDataBinding. No variables are declared, so reading and validating the times
 * is left to the caller. The fields are final and set once.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_alarm. AlarmDialog: the quiet hours of the alarm.
 */
public abstract class DialogAlarmBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final CheckBox checkAlarm;
    /**
     * A free-text EditText, so this class does not enforce any time format; the caller must parse
     * and check the entry.
     */
    @NonNull
    public final EditText editEndTime;
    @NonNull
    public final EditText editStartTime;

    /**
     * Arguments follow alphabetical field order. The two EditTexts share a type, so swapping them
     * would compile but exchange the start and end fields.
     */
    protected DialogAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk, CheckBox checkAlarm, EditText editEndTime, EditText editStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.checkAlarm = checkAlarm;
        this.editEndTime = editEndTime;
        this.editStartTime = editStartTime;
    }

    @NonNull
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, null, false, component);
    }

    /**
     * Wraps an already inflated dialog_alarm view using the default component.
     */
    public static DialogAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAlarmBinding)bind(component, view, R.layout.dialog_alarm);
    }
}
