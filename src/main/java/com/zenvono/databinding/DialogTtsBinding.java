/*
 * Exposes six views of dialog_tts as final fields: two close and settings buttons, and a radio
 * button with its containing layout for each of sys and web. The static inflate and bind methods
 * are the ways to obtain it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The component-taking ones pass
 * R.layout.dialog_tts to ViewDataBinding.inflateInternal or bind. The concrete subclass finds the
 * views by id and hands them to the protected constructor, which sets each field once.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_tts. TTSDialog: the choice between the system and the web voice.
 */
public abstract class DialogTtsBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonClose;
    @NonNull
    public final Button settingTts;
    @NonNull
    public final RadioButton sysCheck;
    @NonNull
    public final LinearLayout sysLayout;
    @NonNull
    public final RadioButton webCheck;
    @NonNull
    public final LinearLayout webLayout;

    /**
     * Parameters are in field order, which is alphabetical, not layout order: buttonClose,
     * settingTts, sysCheck, sysLayout, webCheck, webLayout.
     */
    protected DialogTtsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonClose, Button settingTts, RadioButton sysCheck, LinearLayout sysLayout, RadioButton webCheck, LinearLayout webLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.settingTts = settingTts;
        this.sysCheck = sysCheck;
        this.sysLayout = sysLayout;
        this.webCheck = webCheck;
        this.webLayout = webLayout;
    }

    @NonNull
    public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTtsBinding>inflateInternal(inflater, R.layout.dialog_tts, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached.
        return ViewDataBinding.<DialogTtsBinding>inflateInternal(inflater, R.layout.dialog_tts, null, false, component);
    }

    public static DialogTtsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTtsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated elsewhere, the layout id decides which implementation is built and
        // cast to this type.
        return (DialogTtsBinding)bind(component, view, R.layout.dialog_tts);
    }
}
