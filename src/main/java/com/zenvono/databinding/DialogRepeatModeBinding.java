/*
 * Exposes the ten child views of dialog_repeat_mode as final public fields, alongside the static
 * inflate and bind entry points for that layout. The concrete subclass finds the views by id,
 * casts them and passes them to the protected constructor. That constructor is the only place the
 * fields are set, so they never change afterwards. The shorter inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which pass
 * R.layout.dialog_repeat_mode to ViewDataBinding.inflateInternal. bind routes an already inflated
 * view through the same layout id.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_repeat_mode. RepeatDialog: the repeat count, cycle and set.
 */
public abstract class DialogRepeatModeBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final TextView countField;
    @NonNull
    public final RadioButton currentBtn;
    @NonNull
    public final RadioButton nextBtn;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final SeekBar rangeField;
    @NonNull
    public final CheckBox repeatBtn;
    @NonNull
    public final TextView repeatDetail;
    @NonNull
    public final TextView timeCountField;
    @NonNull
    public final SeekBar timeField;

    /**
     * Arguments follow the field order, not the order of the views in the layout. A caller must
     * put each view in its matching position; for example, the view found under cancel_btn goes
     * first, as cancelBtn.
     */
    protected DialogRepeatModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, TextView countField, RadioButton currentBtn, RadioButton nextBtn, Button okBtn, SeekBar rangeField, CheckBox repeatBtn, TextView repeatDetail, TextView timeCountField, SeekBar timeField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.countField = countField;
        this.currentBtn = currentBtn;
        this.nextBtn = nextBtn;
        this.okBtn = okBtn;
        this.rangeField = rangeField;
        this.repeatBtn = repeatBtn;
        this.repeatDetail = repeatDetail;
        this.timeCountField = timeCountField;
        this.timeField = timeField;
    }

    @NonNull
    public static DialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRepeatModeBinding>inflateInternal(inflater, R.layout.dialog_repeat_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the tree is returned detached.
        return ViewDataBinding.<DialogRepeatModeBinding>inflateInternal(inflater, R.layout.dialog_repeat_mode, null, false, component);
    }

    public static DialogRepeatModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRepeatModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that is already inflated: the layout id selects the implementation, which
        // then looks the child views up by id.
        return (DialogRepeatModeBinding)bind(component, view, R.layout.dialog_repeat_mode);
    }
}
