/*
 * Exposes the close button and the item_list scroll view of dialog_study_mode as final fields. It
 * also provides the static inflate and bind entry points for that layout. The concrete subclass
 * finds both views by id and passes them to the protected constructor, the only writer of the
 * fields. Overloads without a component add DataBindingUtil.getDefaultComponent(), and the
 * component-taking ones pass R.layout.dialog_study_mode on to ViewDataBinding.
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
 * Binding for layout/dialog_study_mode. StudyModeDialog: the study modes in itemList.
 */
public abstract class DialogStudyModeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    /**
     * Typed as the app's own BottomFadingEdgeScrollView; the subclass casts the item_list view to
     * that class.
     */
    @NonNull
    public final BottomFadingEdgeScrollView itemList;

    /**
     * Parameters follow field order: btnClose, then itemList.
     */
    protected DialogStudyModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, BottomFadingEdgeScrollView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.itemList = itemList;
    }

    @NonNull
    public static DialogStudyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStudyModeBinding>inflateInternal(inflater, R.layout.dialog_study_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStudyModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the tree comes back detached.
        return ViewDataBinding.<DialogStudyModeBinding>inflateInternal(inflater, R.layout.dialog_study_mode, null, false, component);
    }

    public static DialogStudyModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the implementation for a view inflated elsewhere.
        return (DialogStudyModeBinding)bind(component, view, R.layout.dialog_study_mode);
    }
}
