/*
 * Holds the views of layout activity_pinch_zoom: a back button, a hint text and the image view.
 * The static inflate and bind overloads resolve the binding component and forward to
 * ViewDataBinding with this layout's id. ViewDataBinding creates the concrete binding and returns
 * it typed. The fields are final, marked non-null, and set once by the constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/activity_pinch_zoom. PinchZoomActivity shows one image in photoView.
 */
public abstract class ActivityPinchZoomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final TextView imgZoomHint;
    @NonNull
    public final ImageView photoView;

    /**
     * Button is a subtype of TextView, so swapping the first two arguments would still compile.
     * Keep the order back, hint, image.
     */
    protected ActivityPinchZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, TextView imgZoomHint, ImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgZoomHint = imgZoomHint;
        this.photoView = photoView;
    }

    /**
     * Fills in DataBindingUtil's default component and keeps the caller's choice of parent and
     * attachment.
     */
    @NonNull
    public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout parameters are not resolved against any container,
     * and the caller must attach the root.
     */
    @NonNull
    public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_pinch_zoom, using the default component.
     */
    public static ActivityPinchZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinchZoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout's id to the base bind and casts what it returns to this type.
        return (ActivityPinchZoomBinding)bind(component, view, R.layout.activity_pinch_zoom);
    }
}
