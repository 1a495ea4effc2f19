/*
 * Binds a SubjectModel to a subject panel layout in which only the category list depends on the
 * model. setSubjectModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits and passes the current model,
 * which may be null, to BindingAdapters.bindSubjectBackground for the category list.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingAdapters;
import unnamed.BindingVariables;

public class SubjectLayoutBindingImpl extends SubjectLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 8. Slots 0 and 1 have no id entry, so mapBindings
        // finds them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_divider, 2);
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.subject_text, 4);
        sViewsWithIds.put(R.id.subject_count, 5);
        sViewsWithIds.put(R.id.subject_arrow, 6);
        sViewsWithIds.put(R.id.label_subject_all, 7);
        sViewsWithIds.put(R.id.subject_check, 8);
    }

    public SubjectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the slot count, indices 0 to 8, and matches the highest slot, 8, registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubjectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Only the two views that were found by tag have a tag to clear.
        this.categoryList.setTag(null);
        this.subjectField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and plain assignment replaces the initial
                // all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.subjectModel == variableId) {
            setSubjectModel((com.zenvono.datas.SubjectModel) variable);
        }
        else {
            variableSet = false;
        }
            // false means this layout has no variable with the given id.
            return variableSet;
    }

    @Override
    public void setSubjectModel(@Nullable com.zenvono.datas.SubjectModel SubjectModel) {
        this.mSubjectModel = SubjectModel;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings uses to clear it, so the change
            // is not lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.subjectModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.SubjectModel subjectModel = mSubjectModel;

        // 0x3 is 0x1 (subject model) or 0x2 (invalidate-all), so either one binds the list again.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindSubjectBackground(this.categoryList, subjectModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectModel
        flag 1 (0x2L): null
    flag mapping end*/
}
