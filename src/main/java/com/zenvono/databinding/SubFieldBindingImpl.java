/*
 * Binds one ItemModel to a row of three text sub-fields, three images and three video frames, and
 * hides some of them when their string is empty. setItemModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits in one locked step, reads each getter once, and pushes the values to the views
 * through CardBindingAdapter and ViewBindingAdapters. The position variable is stored but is not
 * read when binding.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;
import unnamed.ViewBindingAdapters;

public class SubFieldBindingImpl extends SubFieldBinding {

    /**
     * Both stay null because the layout includes no other layouts and no view is looked up by id,
     * so mapBindings finds every bound view through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 10-slot array, indices 0 to 9, that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass parameter order, so a slot holding a different view
        // type would throw ClassCastException. The count 0 means no observable fields are watched,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.subField1.setTag(null);
        this.subImgField1.setTag(null);
        this.subImgField2.setTag(null);
        this.subImgField3.setTag(null);
        this.subVideoField1.setTag(null);
        this.subVideoField2.setTag(null);
        this.subVideoField3.setTag(null);
        this.subfield2.setTag(null);
        this.subfield3.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs a full bind request during construction, so the views are filled even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Plain assignment replaces the initial all-ones
                // value, and 0x4 & 0x6 is non-zero, so the next executeBindings refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails the cast with ClassCastException, while null passes the
        // cast and is stored.
        if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Uses the same lock that executeBindings takes to read and clear the bits, so a model
            // set during a bind stays marked for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the itemModel id, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically, so a setItemModel call made after this point
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass gets values from the same model even
        // if a new one is set meanwhile.
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        java.lang.String itemModelSubFieldVideo3 = null;
        java.lang.String itemModelSubFieldVideo2 = null;
        java.lang.String itemModelSubField3 = null;
        java.lang.String itemModelSubField2 = null;
        java.lang.String itemModelSubField1 = null;
        java.lang.String itemModelSubFieldVideo1 = null;
        int itemModelItemVer = 0;
        java.lang.String itemModelSubFieldImage1 = null;
        java.lang.String itemModelSubFieldImage3 = null;
        java.lang.String itemModelSubFieldImage2 = null;
        boolean itemModelSubFieldVideo3Empty = false;
        boolean itemModelSubFieldVideo2Empty = false;
        boolean itemModelSubField3Empty = false;
        boolean itemModelSubField2Empty = false;
        boolean itemModelSubField1Empty = false;
        int itemModelSubFieldVideo3EmptyViewGONEViewVISIBLE = 0;
        int itemModelSubFieldVideo2EmptyViewGONEViewVISIBLE = 0;
        int itemModelSubField3EmptyViewGONEViewVISIBLE = 0;
        int itemModelSubField2EmptyViewGONEViewVISIBLE = 0;
        int itemModelSubField1EmptyViewGONEViewVISIBLE = 0;

        // 0x6 is 0x2 (item model) or 0x4 (invalidate-all). For example, flags 0x2 give 0x2 & 0x6 =
        // 0x2, so every getter is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null and the item version stays 0.
                if (itemModel != null) {
                    // read itemModel.sub_field3_video
                    itemModelSubFieldVideo3 = itemModel.getSub_field3_video();
                    // read itemModel.sub_field2_video
                    itemModelSubFieldVideo2 = itemModel.getSub_field2_video();
                    // read itemModel.sub_field3
                    itemModelSubField3 = itemModel.getSub_field3();
                    // read itemModel.sub_field2
                    itemModelSubField2 = itemModel.getSub_field2();
                    // read itemModel.sub_field1
                    itemModelSubField1 = itemModel.getSub_field1();
                    // read itemModel.sub_field1_video
                    itemModelSubFieldVideo1 = itemModel.getSub_field1_video();
                    // read itemModel.item_ver
                    itemModelItemVer = itemModel.getItem_ver();
                    // read itemModel.sub_field1_image
                    itemModelSubFieldImage1 = itemModel.getSub_field1_image();
                    // read itemModel.sub_field3_image
                    itemModelSubFieldImage3 = itemModel.getSub_field3_image();
                    // read itemModel.sub_field2_image
                    itemModelSubFieldImage2 = itemModel.getSub_field2_image();
                }


                // A null string leaves its Empty flag false, so only "" hides a view. For example,
                // a null sub_field3_video gives VISIBLE, and "" gives GONE.
                if (itemModelSubFieldVideo3 != null) {
                    // read itemModel.sub_field3_video.isEmpty()
                    itemModelSubFieldVideo3Empty = itemModelSubFieldVideo3.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelSubFieldVideo3Empty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (itemModelSubFieldVideo2 != null) {
                    // read itemModel.sub_field2_video.isEmpty()
                    itemModelSubFieldVideo2Empty = itemModelSubFieldVideo2.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelSubFieldVideo2Empty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (itemModelSubField3 != null) {
                    // read itemModel.sub_field3.isEmpty()
                    itemModelSubField3Empty = itemModelSubField3.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelSubField3Empty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (itemModelSubField2 != null) {
                    // read itemModel.sub_field2.isEmpty()
                    itemModelSubField2Empty = itemModelSubField2.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelSubField2Empty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (itemModelSubField1 != null) {
                    // read itemModel.sub_field1.isEmpty()
                    itemModelSubField1Empty = itemModelSubField1.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemModelSubField1Empty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read itemModel.sub_field2_video.isEmpty() ? View.GONE : View.VISIBLE
                itemModelSubFieldVideo2EmptyViewGONEViewVISIBLE = itemModelSubFieldVideo2Empty ? View.GONE : View.VISIBLE;
                // read itemModel.sub_field3.isEmpty() ? View.GONE : View.VISIBLE
                itemModelSubField3EmptyViewGONEViewVISIBLE = itemModelSubField3Empty ? View.GONE : View.VISIBLE;
                // read itemModel.sub_field2.isEmpty() ? View.GONE : View.VISIBLE
                itemModelSubField2EmptyViewGONEViewVISIBLE = itemModelSubField2Empty ? View.GONE : View.VISIBLE;
                // read itemModel.sub_field3_video.isEmpty() ? View.GONE : View.VISIBLE
                itemModelSubFieldVideo3EmptyViewGONEViewVISIBLE = itemModelSubFieldVideo3Empty ? View.GONE : View.VISIBLE;
                // read itemModel.sub_field1.isEmpty() ? View.GONE : View.VISIBLE
                itemModelSubField1EmptyViewGONEViewVISIBLE = itemModelSubField1Empty ? View.GONE : View.VISIBLE;
        }
        // Uses the same test as the read step, so views are touched only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the three text sub-fields and video frames 2 and 3 get a visibility here.
            // Images and video frame 1 keep whatever visibility they already had.
            this.subField1.setVisibility(itemModelSubField1EmptyViewGONEViewVISIBLE);
            ViewBindingAdapters.bindTagText(this.subField1, itemModelSubField1);
            // Each image also receives the item version, which is 0 when the model is null.
            CardBindingAdapter.bindSubFieldImage(this.subImgField1, itemModelSubFieldImage1, itemModelItemVer);
            CardBindingAdapter.bindSubFieldImage(this.subImgField2, itemModelSubFieldImage2, itemModelItemVer);
            CardBindingAdapter.bindSubFieldImage(this.subImgField3, itemModelSubFieldImage3, itemModelItemVer);
            // Video frame 1 has no empty check, so it is passed its string, null or "", without a
            // visibility change.
            CardBindingAdapter.bindSubFieldVideo(this.subVideoField1, itemModelSubFieldVideo1);
            this.subVideoField2.setVisibility(itemModelSubFieldVideo2EmptyViewGONEViewVISIBLE);
            CardBindingAdapter.bindSubFieldVideo(this.subVideoField2, itemModelSubFieldVideo2);
            this.subVideoField3.setVisibility(itemModelSubFieldVideo3EmptyViewGONEViewVISIBLE);
            CardBindingAdapter.bindSubFieldVideo(this.subVideoField3, itemModelSubFieldVideo3);
            this.subfield2.setVisibility(itemModelSubField2EmptyViewGONEViewVISIBLE);
            ViewBindingAdapters.bindTagText(this.subfield2, itemModelSubField2);
            this.subfield3.setVisibility(itemModelSubField3EmptyViewGONEViewVISIBLE);
            ViewBindingAdapters.bindTagText(this.subfield3, itemModelSubField3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
        flag 3 (0x8L): itemModel.sub_field1.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): itemModel.sub_field1.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemModel.sub_field3_video.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): itemModel.sub_field3_video.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): itemModel.sub_field2_video.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): itemModel.sub_field2_video.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): itemModel.sub_field3.isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): itemModel.sub_field3.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): itemModel.sub_field2.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): itemModel.sub_field2.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
