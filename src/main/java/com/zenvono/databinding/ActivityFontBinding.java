/*
 * Exposes the font seek bar, the value label and the themeModel variable of layout activity_font,
 * either by inflating the layout or by binding an inflated one. The concrete binding implements
 * the setter: it stores the model, marks it dirty and schedules a rebind. The getter returns the
 * last model set, or null. Each inflate and bind overload passes this layout's id to
 * ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ThemeModel;

/**
 * Binding for layout/activity_font. The font and theme settings screen; themeModel colours the
 * screen and sizes the sample text.
 */
public abstract class ActivityFontBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar fontSeekbar;
    @NonNull
    public final TextView fontValue;

    /**
     * Set by setThemeModel; null until the first call.
     */
    @Bindable
    public ThemeModel mThemeModel;

    protected ActivityFontBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar fontSeekbar, TextView fontValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontSeekbar = fontSeekbar;
        this.fontValue = fontValue;
    }

    /**
     * Always schedules a rebind, even when the same model is set again.
     */
    public abstract void setThemeModel(@Nullable ThemeModel themeModel);

    @Nullable
    public ThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, null, false, component);
    }

    public static ActivityFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_font layout for the cast to hold.
     */
    @Deprecated
    public static ActivityFontBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFontBinding)bind(component, view, R.layout.activity_font);
    }
}
