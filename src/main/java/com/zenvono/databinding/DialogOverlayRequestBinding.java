/*
 * Gives typed access to the OK button and description text of the dialog_overlay_request layout,
 * and creates the binding by inflating that layout or by attaching to an existing root. The
 * overloads without a component argument supply the default binding component and delegate to the
 * one that takes it. That overload passes R.layout.dialog_overlay_request to ViewDataBinding,
 * which builds the matching concrete subclass. There are no layout variables, so callers set text
 * and click handling on the views directly.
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
 * Binding for layout/dialog_overlay_request. OverlayRequestDialog: asks for the draw-over-other-
 * apps permission.
 */
public abstract class DialogOverlayRequestBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final TextView textDes;

    /**
     * Receives the button and text view that the subclass has already located in the inflated
     * tree.
     */
    protected DialogOverlayRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk, TextView textDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.textDes = textDes;
    }

    @NonNull
    public static DialogOverlayRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOverlayRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOverlayRequestBinding>inflateInternal(inflater, R.layout.dialog_overlay_request, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOverlayRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOverlayRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root is
        // added.
        return ViewDataBinding.<DialogOverlayRequestBinding>inflateInternal(inflater, R.layout.dialog_overlay_request, null, false, component);
    }

    public static DialogOverlayRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOverlayRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_overlay_request layout, since the binding is
        // looked up by that layout id.
        return (DialogOverlayRequestBinding)bind(component, view, R.layout.dialog_overlay_request);
    }
}
