/*
 * Declares the handle for the note_detail_item layout: two LinearLayout containers and one
 * bindable string, whose setter is abstract for a subclass to implement. The inflate and bind
 * factories resolve to ViewDataBinding helpers with R.layout.note_detail_item. They use the
 * default DataBindingComponent unless a component is passed.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public abstract class NoteDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final LinearLayout textContainer;

  @Bindable
  public String mNote;

  /**
   * Stores the two containers a subclass found in the inflated layout. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public NoteDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgContainer, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContainer = imgContainer;
    this.textContainer = textContainer;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  /**
   * Delegates to the four-argument form with the default component. attachToRoot decides whether
   * root becomes the parent of the inflated view.
   */
  @NonNull
  public static NoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoteDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates note_detail_item and returns the binding attached to its root view.
    return ViewDataBinding.<NoteDetailItemBinding>inflateInternal(inflater, R.layout.note_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailItemBinding>inflateInternal(inflater, R.layout.note_detail_item, null, false, component);
  }

  @Deprecated
  public static NoteDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from note_detail_item.
    return (NoteDetailItemBinding)bind(component, view, R.layout.note_detail_item);
  }
}
