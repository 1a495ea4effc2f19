/*
 * Binds a search result row that has four variables, of which only oxType and mainContent reach
 * the views. Each of those two sets the text of its own field and hides that field when the string
 * is empty. Their setters set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits under the lock and updates only a field whose own bit, or the invalidate-all bit 0x10,
 * is set. There are no included layouts and no observed fields.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvono.R;

import unnamed.BindingVariables;

public class SearchItemViewBindingImpl extends SearchItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; category_field and desc_field are found by id into slots 3 and 4,
        // and the constructor passes them to the parent as TextViews.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_field, 3);
        sViewsWithIds.put(R.id.desc_field, 4);
    }

    public SearchItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root view, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why the switch in onFieldChange is
        // empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mainCard.setTag(null);
        this.mainField.setTag(null);
        this.oxField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and falls inside both masks 0x14 and 0x18, so the
                // next pass sets both fields.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (BindingVariables.oxType == variableId) {
            setOxType((java.lang.String) variable);
        }
        else if (BindingVariables.mainContent == variableId) {
            setMainContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mItemModel, so calling this alone changes no view; setCategory below behaves
        // the same way.
        this.mItemModel = ItemModel;
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
    }
    @Override
    public void setOxType(@Nullable java.lang.String OxType) {
        this.mOxType = OxType;
        synchronized(this) {
            // Bit 0x4 marks oxType; the rebind is only scheduled, so several setters called
            // together share one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.oxType);
        super.requestRebind();
    }
    @Override
    public void setMainContent(@Nullable java.lang.String MainContent) {
        this.mMainContent = MainContent;
        synchronized(this) {
            // Bit 0x8 marks mainContent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.mainContent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass leaves
            // its bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oxType = mOxType;
        boolean textUtilsIsEmptyOxTypeJavaLangStringNull = false;
        int textUtilsIsEmptyOxTypeJavaLangStringNullViewGONEViewVISIBLE = 0;
        java.lang.String mainContent = mMainContent;
        boolean textUtilsIsEmptyMainContentJavaLangStringNull = false;
        int textUtilsIsEmptyMainContentJavaLangStringNullViewGONEViewVISIBLE = 0;

        // 0x14 is the oxType bit or invalidate-all. Example: oxType "" gives GONE, "A" gives
        // VISIBLE with that text, and null gives VISIBLE with no text.
        if ((dirtyFlags & 0x14L) != 0) {
            // read oxType.isEmpty(); a missing value counts as not empty
            if (oxType != null) {
                textUtilsIsEmptyOxTypeJavaLangStringNull = oxType.isEmpty();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(textUtilsIsEmptyOxTypeJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read oxType.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            textUtilsIsEmptyOxTypeJavaLangStringNullViewGONEViewVISIBLE = ((textUtilsIsEmptyOxTypeJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read mainContent.isEmpty(); a missing value counts as not empty
            if (mainContent != null) {
                textUtilsIsEmptyMainContentJavaLangStringNull = mainContent.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(textUtilsIsEmptyMainContentJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read mainContent.isEmpty() ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            textUtilsIsEmptyMainContentJavaLangStringNullViewGONEViewVISIBLE = ((textUtilsIsEmptyMainContentJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // mainContent is applied on 0x18, its own bit or invalidate-all, without regard to oxType,
        // so changing one string leaves the other field as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mainField, mainContent);
            this.mainField.setVisibility(textUtilsIsEmptyMainContentJavaLangStringNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.oxField, oxType);
            this.oxField.setVisibility(textUtilsIsEmptyOxTypeJavaLangStringNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
        flag 2 (0x4L): oxType
        flag 3 (0x8L): mainContent
        flag 4 (0x10L): null
    flag mapping end*/
}
