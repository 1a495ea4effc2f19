/*
 * Gives typed access to the WebView of the activity_cnrs_webview layout, either by inflating a new
 * view tree or by binding one already inflated. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's id. When no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding for layout/activity_cnrs_webview. CNRSLocalWebActivity shows a page of the app's assets
 * in webView.
 */
public abstract class ActivityCnrsWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected ActivityCnrsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * root supplies the layout parameters, and with attachToRoot true it also receives the
     * inflated view as a child.
     */
    @NonNull
    public static ActivityCnrsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCnrsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCnrsWebviewBinding>inflateInternal(inflater, R.layout.activity_cnrs_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCnrsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCnrsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCnrsWebviewBinding>inflateInternal(inflater, R.layout.activity_cnrs_webview, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_cnrs_webview layout; the cast assumes the
     * binding found for it is of this type.
     */
    public static ActivityCnrsWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCnrsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCnrsWebviewBinding)bind(component, view, R.layout.activity_cnrs_webview);
    }
}
