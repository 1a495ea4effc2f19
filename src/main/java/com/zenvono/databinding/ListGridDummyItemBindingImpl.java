/*
 * Binds a TotalCategoryModel and a position to the book image of a grid placeholder item through
 * BindingAdapters.bindBackground. setTotalCategory sets dirty bit 1 and setPos sets bit 2, each
 * notifying observers and requesting a rebind, and invalidateAll sets bit 4. On the next pass any
 * of these bits sends the category and the position text to the image. The two button views and
 * the title are only found by id and get no values.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.TotalCategoryModel;

import unnamed.BindingAdapters;
import unnamed.BindingVariables;

public class ListGridDummyItemBindingImpl extends ListGridDummyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots for the views found by id. They must match the indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.btn_first, 2);
        sViewsWithIds.put(R.id.btn_second, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * Bit 1 is the category, 2 is the position and 4 is a full rebind. The mask 7 in
     * executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;

    public ListGridDummyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, 1 is the book image, and 2 to 4 are the id-located
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copy and reset under the lock the setters use, so a change during binding schedules
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TotalCategoryModel TotalCategory = this.mTotalCategory;
        Integer pos = this.mPos;
        String posText = null;
        if ((dirtyFlags & 7L) != 0L) {
            // A null position leaves posText null. Position 3 gives "3".
            if (pos != null) {
                posText = pos.toString();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The third argument is always null for this layout, and the image is rebound whenever
            // either variable changes.
            BindingAdapters.bindBackground(this.imgBook, TotalCategory, null, posText);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.TOTAL_CATEGORY == variableId) {
            this.setTotalCategory((TotalCategoryModel)variable);
        } else if (BindingVariables.POS == variableId) {
            this.setPos((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTotalCategory(@Nullable TotalCategoryModel TotalCategory) {
        this.mTotalCategory = TotalCategory;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.TOTAL_CATEGORY);
        super.requestRebind();
    }

    public void setPos(@Nullable Integer pos) {
        this.mPos = pos;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.POS);
        super.requestRebind();
    }

    private ListGridDummyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed as the container, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[3], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        // Only the container and the image carry binding tags to clear. The other views were found
        // by id.
        this.container.setTag((Object)null);
        this.imgBook.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
