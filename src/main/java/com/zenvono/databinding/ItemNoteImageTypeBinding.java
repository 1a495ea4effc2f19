/*
 * Holds the three ImageViews of item_note_image_type, the image itself plus two control icons,
 * together with the inflate and bind entry points. Each entry point ends in ViewDataBinding with
 * R.layout.item_note_image_type, after the short forms fill in
 * DataBindingUtil.getDefaultComponent(). No variable is bound, so the caller loads the image and
 * attaches its own handling to btnClose and btnDrag.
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
 * An image part of the note being edited: drag handle, image, remove button.
 */
public abstract class ItemNoteImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDrag;

  @NonNull
  public final ImageView imageView;

  /**
   * All three arguments share the ImageView type, so a subclass that passes them out of order
   * still compiles. The expected order is close, drag, image.
   */
  public ItemNoteImageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView btnDrag, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDrag = btnDrag;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemNoteImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemNoteImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteImageTypeBinding>inflateInternal(inflater, R.layout.item_note_image_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the item detached, without any parent layout params.
    return ViewDataBinding.<ItemNoteImageTypeBinding>inflateInternal(inflater, R.layout.item_note_image_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_note_image_type.
   */
  public static ItemNoteImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteImageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id given to the base class.
    return (ItemNoteImageTypeBinding)bind(component, view, R.layout.item_note_image_type);
  }
}
