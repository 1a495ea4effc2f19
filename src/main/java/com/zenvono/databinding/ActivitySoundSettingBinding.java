/*
 * Holds typed references to the views of the sound settings screen: two checkboxes and five
 * button/text pairs. Its static factories either inflate R.layout.activity_sound_setting or wrap a
 * view already inflated from it. All of them hand the layout id to ViewDataBinding, and because
 * this class is abstract the object returned is always a concrete subclass such as
 * ActivitySoundSettingBindingImpl. The view fields are final and are set once in the constructor,
 * so a binding points at the same widgets for its whole life.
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
 * Binding for layout/activity_sound_setting. SoundSettingActivity: the sound and vibration
 * switches and the chosen sounds.
 */
public abstract class ActivitySoundSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button basicBtn;
    @NonNull
    public final TextView basicField;
    @NonNull
    public final Button correctBtn;
    @NonNull
    public final TextView correctField;
    @NonNull
    public final Button moveBtn;
    @NonNull
    public final TextView moveField;
    @NonNull
    public final Button mylistBtn;
    @NonNull
    public final TextView mylistField;
    @NonNull
    public final CheckBox soundCheck;
    @NonNull
    public final CheckBox vibCheck;
    @NonNull
    public final Button wrongBtn;
    @NonNull
    public final TextView wrongField;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
     * view in its matching slot; the compiler cannot catch a swap between two Buttons or two
     * TextViews, which would wire the wrong widget to a field. _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected ActivitySoundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button basicBtn, TextView basicField, Button correctBtn, TextView correctField, Button moveBtn, TextView moveField, Button mylistBtn, TextView mylistField, CheckBox soundCheck, CheckBox vibCheck, Button wrongBtn, TextView wrongField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicBtn = basicBtn;
        this.basicField = basicField;
        this.correctBtn = correctBtn;
        this.correctField = correctField;
        this.moveBtn = moveBtn;
        this.moveField = moveField;
        this.mylistBtn = mylistBtn;
        this.mylistField = mylistField;
        this.soundCheck = soundCheck;
        this.vibCheck = vibCheck;
        this.wrongBtn = wrongBtn;
        this.wrongField = wrongField;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates. With attachToRoot true the new
     * hierarchy is added to root; with false, root only supplies layout parameters, following
     * LayoutInflater's rules.
     */
    @NonNull
    public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflation of R.layout.activity_sound_setting through
     * ViewDataBinding.inflateInternal, and the three-argument overload ends here.
     */
    @NonNull
    @Deprecated
    public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundSettingBinding>inflateInternal(inflater, R.layout.activity_sound_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by way of the overload below, which passes a null root and
     * attachToRoot false, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundSettingBinding>inflateInternal(inflater, R.layout.activity_sound_setting, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one, using the default component.
     */
    public static ActivitySoundSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can check that the view was inflated from
     * activity_sound_setting, then casts the result to this class.
     */
    @Deprecated
    public static ActivitySoundSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySoundSettingBinding)bind(component, view, R.layout.activity_sound_setting);
    }
}
