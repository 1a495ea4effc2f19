/*
 * Concrete binding for the previous-card layout. It maps the root, the scroll container, a button
 * and four embedded layout bindings, then forwards its three variables to those embedded bindings.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, pushes only the groups whose bits are set, and then runs every
 * embedded binding. Invalidation, pending checks and the lifecycle owner all fan out to the four
 * embedded bindings.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.datas.CardDetail;
import com.zenvono.datas.ThemeModel;

import unnamed.BindingVariables;
import unnamed.PSRepository;

public class PrevCardViewBindingImpl extends PrevCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 slots. The root (slot 0) embeds card_top, card_cover_view and
        // card_bottom_btn_view into slots 2, 4 and 5. The view in slot 1 embeds
        // prev_question_card_contents into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"card_top", "card_cover_view", "card_bottom_btn_view"},
            new int[] {2, 4, 5},
            new int[] {com.zenvono.R.layout.card_top, com.zenvono.R.layout.card_cover_view, com.zenvono.R.layout.card_bottom_btn_view});
        sIncludes.setIncludes(1, 
            new String[] {"prev_question_card_contents"},
            new int[] {3},
            new int[] {com.zenvono.R.layout.prev_question_card_contents});
        sViewsWithIds = new SparseIntArray();
        // btn_up is the only plain view mapped by id; it takes slot 6.
        sViewsWithIds.put(com.zenvono.R.id.btn_up, 6);
    }

    public PrevCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrevCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the four embedded bindings, watched as local fields 0
        // cardTop, 1 bottomView, 2 prevQuestionContents and 3 coverView, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.zenvono.databinding.CardBottomBtnViewBinding) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenvono.databinding.CardTopBinding) bindings[2]
            , (com.zenvono.databinding.CardCoverViewBinding) bindings[4]
            , (com.zenvono.utils.CustomNestScrollView) bindings[1]
            , (com.zenvono.databinding.PrevQuestionCardContentsBinding) bindings[3]
            );
        // Each embedded binding is registered as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.bottomView);
        this.cardContainer.setTag(null);
        setContainedBinding(this.cardTop);
        setContainedBinding(this.coverView);
        this.mainCard.setTag(null);
        setContainedBinding(this.prevQuestionContents);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) belongs to every mask tested in executeBindings (0xa0, 0xc0, 0x80,
                // 0x90), so a full invalidation re-pushes all variables and the scroll view id.
                mDirtyFlags = 0x80L;
        }
        cardTop.invalidateAll();
        prevQuestionContents.invalidateAll();
        coverView.invalidateAll();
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
        // Checked in the same order as invalidation; the first child with pending work ends the
        // search.
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (prevQuestionContents.hasPendingBindings()) {
            return true;
        }
        if (coverView.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An id matching none of the three returns false, telling
        // the caller this layout has no such variable.
        if (BindingVariables.THEME_MODEL == variableId) {
            setThemeModel((ThemeModel) variable);
        }
        else if (BindingVariables.CARD_DETAIL == variableId) {
            setCardDetail((CardDetail) variable);
        }
        else if (BindingVariables.REPO == variableId) {
            setRepo((PSRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable ThemeModel ThemeModel) {
        // The field is assigned before the bit is set, so a pass triggered by this bit reads the
        // new value. For example, setThemeModel sets 0x10, which only the 0x90 test in
        // executeBindings matches.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the variable changed, separately from the rebind of
        // its own views.
        notifyPropertyChanged(BindingVariables.THEME_MODEL);
        super.requestRebind();
    }
    @Override
    public void setCardDetail(@Nullable CardDetail CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.CARD_DETAIL);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // 0x40 matches only the 0xc0 test, so a repository change alone pushes the repository
            // and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.REPO);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All four embedded bindings get the same owner as this binding.
        cardTop.setLifecycleOwner(lifecycleOwner);
        prevQuestionContents.setLifecycleOwner(lifecycleOwner);
        coverView.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids here follow the observable order, not the order the included layouts
        // appear in.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.zenvono.databinding.CardTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.zenvono.databinding.CardBottomBtnViewBinding) object, fieldId);
            case 2 :
                return onChangePrevQuestionContents((com.zenvono.databinding.PrevQuestionCardContentsBinding) object, fieldId);
            case 3 :
                return onChangeCoverView((com.zenvono.databinding.CardCoverViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(com.zenvono.databinding.CardTopBinding CardTop, int fieldId) {
        switch (fieldId) {
            // A whole-binding change from cardTop sets bit 0 (0x1); other field ids are ignored
            // and return false.
            case BindingVariables.ALL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrevQuestionContents(com.zenvono.databinding.PrevQuestionCardContentsBinding PrevQuestionContents, int fieldId) {
        switch (fieldId) {
            case BindingVariables.ALL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomView(com.zenvono.databinding.CardBottomBtnViewBinding BottomView, int fieldId) {
        switch (fieldId) {
            case BindingVariables.ALL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCoverView(com.zenvono.databinding.CardCoverViewBinding CoverView, int fieldId) {
        switch (fieldId) {
            case BindingVariables.ALL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every push in this pass uses the same
        // values.
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        unnamed.PSRepository repo = mRepo;
        com.zenvono.datas.ItemModel cardDetailItemModel = null;
        java.lang.String cardDetailNote = null;
        com.zenvono.datas.CategoryModel cardDetailCategoryModel = null;
        com.zenvono.datas.QuizModel cardDetailQuizModel = null;

        // 0xa0 is cardDetail's 0x20 plus the invalidate bit 0x80. A null cardDetail leaves all
        // four parts null, and they are pushed as null below.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (cardDetail != null) {
                cardDetailNote = cardDetail.getNote();
                cardDetailCategoryModel = cardDetail.getCategoryModel();
                cardDetailQuizModel = cardDetail.getQuizModel();
                cardDetailItemModel = cardDetail.getItemModel();
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.bottomView.setCardDetail(cardDetail);
            this.coverView.setCardDetail(cardDetail);
            // The card detail is split into its category, item, note and quiz parts for
            // prevQuestionContents, while bottomView and coverView receive the whole object.
            this.prevQuestionContents.setCategoryModel(cardDetailCategoryModel);
            this.prevQuestionContents.setItemModel(cardDetailItemModel);
            this.prevQuestionContents.setNote(cardDetailNote);
            this.prevQuestionContents.setQuizModel(cardDetailQuizModel);
        }
        // 0xc0 is repo's 0x40 plus 0x80. After only setRepo, 0x40 & 0xc0 = 0x40, so this block
        // runs and the card-detail and theme blocks are skipped.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.bottomView.setRepo(repo);
            this.prevQuestionContents.setRepo(repo);
        }
        // The scroll view id is a constant, so it is pushed only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.prevQuestionContents.setScrollView(com.zenvono.R.id.main_card);
        }
        // 0x90 is themeModel's 0x10 plus 0x80; the theme goes only to prevQuestionContents.
        if ((dirtyFlags & 0x90L) != 0) {
            this.prevQuestionContents.setThemeModel(themeModel);
        }
        // The embedded bindings run after their variables are set above, so they apply this pass's
        // values in the same frame.
        executeBindingsOn(cardTop);
        executeBindingsOn(prevQuestionContents);
        executeBindingsOn(coverView);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): prevQuestionContents
        flag 3 (0x8L): coverView
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): cardDetail
        flag 6 (0x40L): repo
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
