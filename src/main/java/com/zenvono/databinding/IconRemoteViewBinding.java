/*
 * Gives typed access to the four views with ids in layout icon_remote_view, and offers the ways to
 * create or recover that binding. The inflate overloads all end in inflateInternal with
 * R.layout.icon_remote_view. bind wraps a view that was already inflated from that layout. The
 * concrete subclass passes the view references to the protected constructor, so the fields are set
 * once and never change after that.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/icon_remote_view. The remote icon that the icon config shows over a card.
 */
public abstract class IconRemoteViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cornerPointView;
    @NonNull
    public final TextView remoteIconTxt;
    @NonNull
    public final ConstraintLayout remoteIconTxtContainer;
    @NonNull
    public final ImageView remoteImg;

    /**
     * The local field count tells the base class how many observable fields to track. The
     * implementation passes 0, so nothing here is observed.
     */
    protected IconRemoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cornerPointView, TextView remoteIconTxt, ConstraintLayout remoteIconTxtContainer, ImageView remoteImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerPointView = cornerPointView;
        this.remoteIconTxt = remoteIconTxt;
        this.remoteIconTxtContainer = remoteIconTxtContainer;
        this.remoteImg = remoteImg;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was registered.
     * With attachToRoot true, the layout is added to root, but the binding still wraps the
     * inflated layout and not root.
     */
    @NonNull
    public static IconRemoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconRemoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconRemoteViewBinding>inflateInternal(inflater, R.layout.icon_remote_view, root, attachToRoot, component);
    }

    @NonNull
    public static IconRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout params on the layout's root are not kept until the
     * caller adds the view to a parent.
     */
    @NonNull
    @Deprecated
    public static IconRemoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IconRemoteViewBinding>inflateInternal(inflater, R.layout.icon_remote_view, null, false, component);
    }

    /**
     * The view must already be the root of an inflated icon_remote_view. The layout id is what
     * selects this binding class for the cast.
     */
    public static IconRemoteViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconRemoteViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (IconRemoteViewBinding)bind(component, view, R.layout.icon_remote_view);
    }
}
