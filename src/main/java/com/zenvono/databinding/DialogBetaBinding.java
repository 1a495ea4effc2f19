/*
 * Declares the typed binding for the beta dialog layout and exposes its confirm TextView as a
 * public final field, set once in the constructor. The static inflate and bind overloads all end
 * in ViewDataBinding with R.layout.dialog_beta. The shorter forms only fill in DataBindingUtil's
 * default component, and the two-argument inflate uses no parent and attachToRoot false.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/dialog_beta. BetaDialog: the beta notice.
 */
public abstract class DialogBetaBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * DialogBetaBindingImpl passes 0.
     */
    protected DialogBetaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBetaBinding>inflateInternal(inflater, R.layout.dialog_beta, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root gets no layout parameters from a container, so the
        // caller must add it to a parent.
        return ViewDataBinding.<DialogBetaBinding>inflateInternal(inflater, R.layout.dialog_beta, null, false, component);
    }

    /**
     * The view must be the root of a dialog_beta layout, since the result is cast to this type.
     */
    public static DialogBetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBetaBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBetaBinding)bind(component, view, R.layout.dialog_beta);
    }
}
