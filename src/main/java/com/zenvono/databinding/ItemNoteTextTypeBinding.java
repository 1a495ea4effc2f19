/*
 * Holds the four views of an editable text part of a note and gives the static entry points to
 * inflate item_note_text_type or bind an existing view to it. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass on to the component versions.
 * Those call ViewDataBinding.inflateInternal with the layout id. The view fields are final and set
 * once by the constructor, so the same EditText and TextView stay with the binding for its whole
 * life.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

/**
 * A text part of the note being edited: drag handle, text with its length, remove button.
 */
public abstract class ItemNoteTextTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDrag;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView txtLength;

  /**
   * Arguments come in alphabetical field order, btnClose before btnDrag, and
   * ItemNoteTextTypeBindingImpl fills them from slots 4, 1, 2 and 3.
   */
  public ItemNoteTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView btnDrag, EditText editText, TextView txtLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDrag = btnDrag;
    this.editText = editText;
    this.txtLength = txtLength;
  }

  @NonNull
  public static ItemNoteTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemNoteTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemNoteTextTypeBinding>inflateInternal(inflater, R.layout.item_note_text_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteTextTypeBinding>inflateInternal(inflater, R.layout.item_note_text_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_note_text_type.
   */
  public static ItemNoteTextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the layout id tells the library which binding class
    // to build.
    return (ItemNoteTextTypeBinding)bind(component, view, R.layout.item_note_text_type);
  }
}
