/*
 * Binds one child row of a list from a subject-detail object. It sets a checkbox's state, a title
 * from the detail's subject name and a count shown in parentheses. setDetail stores the object,
 * raises its dirty bit and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, derives the three values and writes them. Nothing is observed, so the row changes on
 * screen only through setDetail or invalidateAll.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import unnamed.BindingVariables;

public class LayoutMylistChildItemBindingImpl extends LayoutMylistChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id; every mapped view has a binding
        // expression and is found by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMylistChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMylistChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout tags: root 0, checkbox 1, title 2, count 3. The base
        // constructor takes them in the order checkbox, count, title.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; the detail bit is 0x1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detail variable is accepted; any other id returns false.
        if (BindingVariables.detail == variableId) {
            setDetail((com.zenvono.datas.TypeSubjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.zenvono.datas.TypeSubjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.TypeSubjectDetail detail = mDetail;
        // These starting values are what a null detail produces: a null title, an unchecked box
        // and a count of 0.
        java.lang.String detailSubjectSubjectName = null;
        int detailTotalCnt = 0;
        java.lang.String countPrefix = null;
        java.lang.String stringValueOfDetailTotalCnt = null;
        boolean detailChecked = false;
        com.zenvono.datas.SubjectModel detailSubject_subject = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The subject, checked state and total are read only from a non-null detail.
                if (detail != null) {
                    // read detail.subject
                    detailSubject_subject = detail.getSubject();
                    // read detail.checked
                    detailChecked = detail.isChecked();
                    // read detail.totalCnt
                    detailTotalCnt = detail.getTotalCnt();
                }

                // The subject name is read only when the subject is non-null, so a detail without
                // a subject gives a null title.
                if (detailSubject_subject != null) {
                    // read detail.subject.subject_name
                    detailSubjectSubjectName = detailSubject_subject.realmGet$subject_name();
                }

                // read ("(") + (detail.totalCnt)
                countPrefix = "(" + detailTotalCnt;

                // read (("(") + (detail.totalCnt)) + (")")
                stringValueOfDetailTotalCnt = countPrefix + ")";
        }
        // All three views are written on every pass where either bit is set. With a null detail
        // the count shows "(0)". A total of 7 becomes "(" + 7 = "(7" and then "(7)".
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares against the box's current state and changes it only when the
            // value differs.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, detailChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, stringValueOfDetailTotalCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailSubjectSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Detail
        flag 1 (0x2L): null
    flag mapping end*/
}
