/*
 * Keeps final references to the note_dialog views so callers reach them by name instead of by
 * lookup. Every inflate and bind overload ends in the base class with R.layout.note_dialog, and
 * the shorter overloads supply DataBindingUtil.getDefaultComponent(). The constructor only stores
 * views: NoteDialogBindingImpl maps them out of the inflated layout and passes them in by slot.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * The note editor sheet: text, a picked image, gallery and save buttons.
 */
public abstract class NoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView countNote;

  @NonNull
  public final EditText editField;

  @NonNull
  public final ImageView tempImg;

  /**
   * The argument order must match the slot casts in NoteDialogBindingImpl: gallery 3, save 5,
   * counter 4, edit 1, image 2.
   */
  public NoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGallery, Button btnSave, TextView countNote, EditText editField, ImageView tempImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGallery = btnGallery;
    this.btnSave = btnSave;
    this.countNote = countNote;
    this.editField = editField;
    this.tempImg = tempImg;
  }

  /**
   * attachToRoot true adds the inflated view to root straight away; false only borrows root's
   * layout parameters and leaves adding it to the caller.
   */
  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDialogBinding>inflateInternal(inflater, R.layout.note_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the note_dialog root has no container to take layout
   * parameters from.
   */
  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoteDialogBinding>inflateInternal(inflater, R.layout.note_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated note_dialog.
   */
  public static NoteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base class's result for R.layout.note_dialog to this type.
   */
  @Deprecated
  public static NoteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDialogBinding)bind(component, view, R.layout.note_dialog);
  }
}
