/*
 * Binds a card's four bottom action buttons (don't-know, favorite, learned, note) to a CardDetail
 * and a PSRepository. Each setter stores its value, sets its dirty bit under a lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the bits and passes both
 * values to four CardBottomBindingAdapter calls. The constructor maps the views and calls
 * invalidateAll, so the first pass always runs. No observable fields are tracked, so only the
 * setters and invalidateAll cause a new pass.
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
import unnamed.CardBottomBindingAdapter;
import unnamed.PSRepository;

public class CardBottomBtnViewBindingImpl extends CardBottomBtnViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id and no binding expression go into slots 5 to 9 of the bindings
        // array; slots 0 to 4 hold the root and the four bound buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 5);
        sViewsWithIds.put(R.id.note_react_view, 6);
        sViewsWithIds.put(R.id.favorite_react_view, 7);
        sViewsWithIds.put(R.id.dontknow_react_view, 8);
        sViewsWithIds.put(R.id.learned_react_view, 9);
    }
    /**
     * Starts with every bit set. Bit 0x1 is cardDetail, 0x2 is repo and 0x4 is the full refresh
     * set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardBottomBtnViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers every slot index, 0 to 9, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardBottomBtnViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.fabDontknow.setTag(null);
        this.fabFavorite.setTag(null);
        this.fabGroup.setTag(null);
        this.fabLearned.setTag(null);
        this.fabNote.setTag(null);
        setRootTag(root);
        // This comes last so every view field is assigned before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4, which the 0x7
                // mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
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
        // Any id other than cardDetail or repo leaves this false, so the caller learns the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BindingVariables.cardDetail == variableId) {
            setCardDetail((CardDetail) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((PSRepository) variable);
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no bit is lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cardDetail);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags. A setter called after this sets a new bit and
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        PSRepository repo = mRepo;
        // 0x7 covers cardDetail, repo and the full refresh. For example, setRepo alone gives 0x2 &
        // 0x7 = 0x2, and all four adapters run again with both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            CardBottomBindingAdapter.bindDontknowState(this.fabDontknow, cardDetail, repo);
            CardBottomBindingAdapter.bindFavoriteState(this.fabFavorite, cardDetail, repo);
            CardBottomBindingAdapter.bindLearnedState(this.fabLearned, cardDetail, repo);
            CardBottomBindingAdapter.bindNoteState(this.fabNote, cardDetail, repo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered to report changes here.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cardDetail
        flag 1 (0x2L): repo
        flag 2 (0x4L): null
    flag mapping end*/
}
