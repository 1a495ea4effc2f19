/*
 * Gives typed access to the views of layout activity_note and offers the ways to get that binding.
 * Callers either inflate the layout, optionally under a parent, or bind a view tree that is
 * already inflated. Every path resolves a binding component through DataBindingUtil and ends in
 * ViewDataBinding, which builds the concrete subclass. The constructor only stores the six views
 * it is handed, so the fields are set once and never change.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.views.BottomFadingEdgeScrollView;

/**
 * Binding for layout/activity_note. NoteActivity: the note entries of one card in recyclerview.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnDeleteAll;
    @NonNull
    public final Button btnImage;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnText;
    @NonNull
    public final BottomFadingEdgeScrollView recyclerview;

    /**
     * Subclasses pass views they have already looked up, in the order back, delete-all, image,
     * save, text, then the scroll view. All five buttons share one type, so a swapped pair would
     * still compile; the caller must keep this order.
     */
    protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnDeleteAll, Button btnImage, Button btnSave, Button btnText, BottomFadingEdgeScrollView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDeleteAll = btnDeleteAll;
        this.btnImage = btnImage;
        this.btnSave = btnSave;
        this.btnText = btnText;
        this.recyclerview = recyclerview;
    }

    /**
     * Fills in DataBindingUtil's default component. With attachToRoot true the inflated tree is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
    }

    /**
     * Binds a view that already holds the activity_note layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to the base bind and casts the result to this type.
     */
    @Deprecated
    public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
    }
}
