/*
 * Holds the note view of the item_note_text layout and offers the static ways to create or attach
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_note_text. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach a binding to a view that is
 * already inflated, and ItemNoteTextBindingImpl fills noteView through the constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.widgets.NoteTextView;

/**
 * A text of a note, as the card and the note details show it.
 */
public abstract class ItemNoteTextBinding extends ViewDataBinding {
  @NonNull
  public final NoteTextView noteView;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields, which
   * ItemNoteTextBindingImpl passes as 0.
   */
  public ItemNoteTextBinding(Object _bindingComponent, View _root, int _localFieldCount, NoteTextView noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteView = noteView;
  }

  @NonNull
  public static ItemNoteTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemNoteTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteTextBinding>inflateInternal(inflater, R.layout.item_note_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteTextBinding>inflateInternal(inflater, R.layout.item_note_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_note_text.
   */
  public static ItemNoteTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteTextBinding)bind(component, view, R.layout.item_note_text);
  }
}
