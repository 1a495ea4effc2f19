/*
 * Wraps the single ImageView of item_gallery and offers inflate and bind entry points. All of them
 * end in ViewDataBinding with R.layout.item_gallery, and the shorter forms first supply
 * DataBindingUtil.getDefaultComponent(). With no bindable variable, the caller loads the picture
 * into imageView directly.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * Binding of item_gallery.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Stores the one view handed in by the subclass; _localFieldCount passes through to the base
   * class unchanged.
   */
  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the item comes back detached, and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_gallery.
   */
  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from passing this layout's id to the base class.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
