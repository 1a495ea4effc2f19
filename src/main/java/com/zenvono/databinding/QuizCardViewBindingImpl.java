/*
 * Binds the quiz card layout to its two included bindings, a card top and a bottom button view,
 * and passes the card detail and repository down to the bottom view. Only setCardDetail and
 * setRepo set dirty bits and request a rebind; the item model, theme model and position are just
 * stored. executeBindings takes and clears the mask, pushes the marked values into the bottom
 * view, then runs both includes.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingVariables;

public class QuizCardViewBindingImpl extends QuizCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the two layouts are included inside the root in slot 0, and their bindings
        // land in slots 2 and 3, which the private constructor casts to the bottom view and card
        // top types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"card_top", "card_bottom_btn_view"},
            new int[] {2, 3},
            new int[] {com.zenvono.R.layout.card_top, com.zenvono.R.layout.card_bottom_btn_view});
        // Views looked up by id go to slots 1, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvono.R.id.quiz_anim_view, 1);
        sViewsWithIds.put(com.zenvono.R.id.quiz_pager, 4);
        sViewsWithIds.put(com.zenvono.R.id.btn_up, 5);
    }

    public QuizCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuizCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 is the card top and id 1 is the
        // bottom view in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenvono.databinding.CardBottomBtnViewBinding) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenvono.databinding.CardTopBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Both includes are registered as contained bindings so their changes can come back
        // through onFieldChange; only the root container's tag is cleared.
        setContainedBinding(this.bottomView);
        this.cardContainer.setTag(null);
        setContainedBinding(this.cardTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        cardTop.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.ITEM_MODEL == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.THEME_MODEL == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.POSITION == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.CARD_DETAIL == variableId) {
            setCardDetail((com.zenvono.datas.CardDetail) variable);
        }
        else if (BindingVariables.REPO == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
    }
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setCardDetail(@Nullable com.zenvono.datas.CardDetail CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.CARD_DETAIL);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.REPO);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardTop.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.zenvono.databinding.CardTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.zenvono.databinding.CardBottomBtnViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(com.zenvono.databinding.CardTopBinding CardTop, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.zenvono.databinding.CardBottomBtnViewBinding BottomView, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        unnamed.PSRepository repo = mRepo;
        // 0xa0 is the card bit 0x20 plus the invalidate bit 0x80, and 0xc0 is the repository bit
        // 0x40 plus 0x80. Example: after only setRepo the mask is 0x40, and 0x40 & 0xa0 = 0 skips
        // the card detail, while 0x40 & 0xc0 = 0x40 pushes the repository.
        if ((dirtyFlags & 0xa0L) != 0) {

            // Values are handed to the bottom view through its own setters, nulls included,
            // leaving that binding to track its own updates.
            bottomView.setCardDetail(cardDetail);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            bottomView.setRepo(repo);
        }
        // Both includes run on every pass, after the pushes above, so the bottom view's run
        // follows the values just handed to it.
        executeBindingsOn(cardTop);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): bottomView
        flag 5 (0x20L): mCardDetail
        flag 6 (0x40L): mRepo
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
