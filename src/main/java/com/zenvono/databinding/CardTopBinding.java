/*
 * Holds the widgets of a card's top bar: category and count text, a list area, menu, mode and
 * font-size buttons, a repeat control and a divider. Static factories inflate R.layout.card_top or
 * wrap an existing view from it, always through ViewDataBinding with that layout id. No variables
 * are declared, so callers set text and listeners on these fields directly. Each field is final
 * and assigned once.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/card_top. The top bar of a card: category, list count, mode and repeat
 * buttons.
 */
public abstract class CardTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryField;
    @NonNull
    public final TextView countField;
    @NonNull
    public final LinearLayout listField;
    @NonNull
    public final ImageButton menuBtn;
    @NonNull
    public final ImageButton modeBox;
    @NonNull
    public final ImageButton modeFontSize;
    @NonNull
    public final ImageButton repeatBtn;
    @NonNull
    public final LinearLayout repeatLayout;
    @NonNull
    public final TextView repeatTxt;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Arguments follow alphabetical field order; several share a type (four ImageButtons, three
     * LinearLayouts), so a swapped argument would still compile but bind the wrong widget.
     */
    protected CardTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryField, TextView countField, LinearLayout listField, ImageButton menuBtn, ImageButton modeBox, ImageButton modeFontSize, ImageButton repeatBtn, LinearLayout repeatLayout, TextView repeatTxt, View topDivider, LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryField = categoryField;
        this.countField = countField;
        this.listField = listField;
        this.menuBtn = menuBtn;
        this.modeBox = modeBox;
        this.modeFontSize = modeFontSize;
        this.repeatBtn = repeatBtn;
        this.repeatLayout = repeatLayout;
        this.repeatTxt = repeatTxt;
        this.topDivider = topDivider;
        this.topLayout = topLayout;
    }

    @NonNull
    public static CardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTopBinding>inflateInternal(inflater, R.layout.card_top, root, attachToRoot, component);
    }

    @NonNull
    public static CardTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardTopBinding>inflateInternal(inflater, R.layout.card_top, null, false, component);
    }

    /**
     * Wraps a view already inflated from card_top, using the default component.
     */
    public static CardTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardTopBinding)bind(component, view, R.layout.card_top);
    }
}
