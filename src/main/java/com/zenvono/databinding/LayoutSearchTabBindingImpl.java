/*
 * Binding for the search tab layout with no binding expressions. Its four child views are found by
 * id and handed to the superclass, and executeBindings only clears the dirty bits. The subject
 * model variable is stored when set, but no view reads it, so setting it marks no bit and requests
 * no rebind.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.SubjectModel;
import com.zenvono.views.BottomFadingEdgeScrollView;
import com.zenvono.widgets.FastScroller;

import unnamed.BindingVariables;

public class LayoutSearchTabBindingImpl extends LayoutSearchTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id-located view's slot in the mapped array. These must match the indices cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_field, 1);
        sViewsWithIds.put(R.id.item_list, 2);
        sViewsWithIds.put(R.id.scroll_bar, 3);
        sViewsWithIds.put(R.id.keyword_nothing, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutSearchTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the bits is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 only makes hasPendingBindings report true until the next pass runs.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.SUBJECT_MODEL == variableId) {
            this.setSubjectModel((SubjectModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSubjectModel(@Nullable SubjectModel SubjectModel) {
        // Only stores the value: no dirty bit is set, no property change is sent and no rebind is
        // requested.
        this.mSubjectModel = SubjectModel;
    }

    private LayoutSearchTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomFadingEdgeScrollView)bindings[2], (TextView)bindings[4], (FastScroller)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // The root RelativeLayout has its tag cleared. The child views were found by id and carry
        // no binding tag.
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
