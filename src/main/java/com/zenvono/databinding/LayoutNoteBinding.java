/*
 * Abstract binding for the layout_note layout, holding references to seven views and three
 * bindable variables: an ItemModel, a note string and a PSRepository. The static inflate and bind
 * methods hand R.layout.layout_note to ViewDataBinding, which builds the concrete binding.
 * Overloads without a component pass the default component from DataBindingUtil. Getters read the
 * public fields, and the setters are abstract, so the concrete class decides which dirty bit each
 * change sets and when the views rebind.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ItemModel;

import unnamed.PSRepository;

public abstract class LayoutNoteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnModify;
    @NonNull
    public final ImageView noteFold;
    @NonNull
    public final ConstraintLayout noteLayout;
    @NonNull
    public final TextView noteTitle;
    @NonNull
    public final LinearLayout recyclerView;
    @NonNull
    public final View topDivider;
    /**
     * Public bindable fields: assigning one directly bypasses its setter, so no dirty bit is set
     * and no rebind is requested.
     */
    @Bindable
    public ItemModel mItemModel;
    @Bindable
    public String mNote;
    @Bindable
    public PSRepository mRepo;

    /**
     * The concrete class calls this with views cast from the mapped array. Parameters are matched
     * by position, so same-typed views such as the two buttons would be swapped silently if the
     * order differed.
     */
    public LayoutNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelete, Button btnModify, ImageView noteFold, ConstraintLayout noteLayout, TextView noteTitle, LinearLayout recyclerView, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnModify = btnModify;
        this.noteFold = noteFold;
        this.noteLayout = noteLayout;
        this.noteTitle = noteTitle;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
    }

    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root. Otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoteBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated layout_note layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object. The overloads above
        // forward here with the default component.
        return ViewDataBinding.<LayoutNoteBinding>inflateInternal(inflater, R.layout.layout_note, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoteBinding>inflateInternal(inflater, R.layout.layout_note, null, false, component);
    }

    @Deprecated
    public static LayoutNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoteBinding>bind(component, view, R.layout.layout_note);
    }

    @Nullable
    public ItemModel getItemModel() {
        return this.mItemModel;
    }

    /**
     * Abstract, so the effect on dirty bits and rebinding is set by the concrete class.
     */
    public abstract void setItemModel(@Nullable ItemModel itemModel);

    @Nullable
    public String getNote() {
        return this.mNote;
    }

    public abstract void setNote(@Nullable String note);

    @Nullable
    public PSRepository getRepo() {
        return this.mRepo;
    }

    public abstract void setRepo(@Nullable PSRepository repo);
}
