/*
 * Fills a card cover's hint title and top-field title from a CardDetail. setCardDetail stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings reads cardDetail.itemModel and then
 * its top_field, guarding each step against null. It passes the item model to bindMainText and the
 * string to bindVisibleText. The animation view, warning icon and remove label are only exposed as
 * fields and are never bound here.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CardDetail;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;

public class CardCoverViewBindingImpl extends CardCoverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 3 to 5; slot 0 is the root and slots 1 and 2 are the two bound
        // titles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_anim_view, 3);
        sViewsWithIds.put(R.id.cover_warning_icon, 4);
        sViewsWithIds.put(R.id.cover_remove_label, 5);
    }
    private long mDirtyFlags = -1L;

    public CardCoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardCoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenvono.views.CoverAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.coverHintTitle.setTag(null);
        this.coverTopfieldTitle.setTag(null);
        this.coverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so a full refresh
                // reruns both reads and both adapters.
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
        // Only cardDetail is accepted; any other id returns false.
        if (BindingVariables.cardDetail == variableId) {
            setCardDetail((CardDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable CardDetail CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cardDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null. A null cardDetail or item model therefore reaches the
        // adapters as null instead of throwing.
        java.lang.String cardDetailItemModelTop_field = null;
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        com.zenvono.datas.ItemModel cardDetailItemModel = null;

        // The 0x3 mask combines the cardDetail bit and the refresh bit. For example, after
        // invalidateAll, 0x2 & 0x3 = 0x2, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardDetail != null) {
                        // read cardDetail.itemModel
                        cardDetailItemModel = cardDetail.getItemModel();
                }


                // The guard works the same way when cardDetail was null, because
                // cardDetailItemModel was never assigned and stays null.
                if (cardDetailItemModel != null) {
                        // read cardDetail.itemModel.top_field
                        cardDetailItemModelTop_field = cardDetailItemModel.getTop_field();
                }
        }
        // This is the same mask as the read block, so the adapters run exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            CardBindingAdapter.bindMainText(this.coverHintTitle, cardDetailItemModel);
            CardBindingAdapter.bindVisibleText(this.coverTopfieldTitle, cardDetailItemModelTop_field);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cardDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
