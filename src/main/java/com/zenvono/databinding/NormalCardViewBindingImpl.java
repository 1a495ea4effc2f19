/*
 * Implements the card binding by mapping the inflated card into seven slots and keeping one word
 * of dirty bits. It pushes the card's theme, detail and repository down into the four included
 * bindings. The setters for themeModel, cardDetail and repo set a bit, notify observers and
 * request a rebind. executeBindings later takes and clears the bits, forwards only the values
 * whose bits are set, then flushes each included binding in the same pass. Bits 0x1 to 0x8 mark
 * changes reported by the includes, 0x10, 0x40 and 0x80 mark the three variables, and 0x100 marks
 * a full invalidation. Every read and write of the bit word happens under a lock on this binding.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.ThemeModel;

import unnamed.BindingVariables;
import unnamed.PSRepository;

public class NormalCardViewBindingImpl extends NormalCardViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 the scroll view, 2 to 5 the included
        // layouts, and 6 the up button. Slot 0 hosts card_top, card_cover_view and
        // card_bottom_btn_view in slots 2, 4 and 5, while slot 1 hosts main_card_content in slot
        // 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"card_top", "card_cover_view", "card_bottom_btn_view"},
            new int[] {2, 4, 5},
            new int[] {R.layout.card_top, R.layout.card_cover_view, R.layout.card_bottom_btn_view});
        sIncludes.setIncludes(1, 
            new String[] {"main_card_content"},
            new int[] {3},
            new int[] {R.layout.main_card_content});
        // btn_up is found by its id rather than by a tag and is placed in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_up, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the single
     * full-invalidation bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public NormalCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-element array that the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NormalCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each included binding routed in
        // onFieldChange. Each cast depends on the slot numbers set up in the static block.
        super(bindingComponent, root, 4
            , (com.zenvono.databinding.CardBottomBtnViewBinding) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenvono.databinding.CardTopBinding) bindings[2]
            , (com.zenvono.databinding.CardCoverViewBinding) bindings[4]
            , (com.zenvono.utils.CustomNestScrollView) bindings[1]
            , (com.zenvono.databinding.MainCardContentBinding) bindings[3]
            );
        // Clears the tags that served to locate these views during mapping.
        this.cardContainer.setTag(null);
        this.mainCard.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.cardTop);
        setContainedBinding(this.coverView);
        setContainedBinding(this.normalContents);
        // Tags the root with this binding so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full pass, so every include receives its values and setScrollView
        // runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x100. Every mask in
                // executeBindings contains 0x100, so the next pass pushes all values.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own separate dirty word, so the includes must be invalidated as
        // well.
        cardTop.invalidateAll();
        normalContents.invalidateAll();
        coverView.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of pending work, checking this binding first and
            // then the includes in declaration order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (normalContents.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails with
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((ThemeModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BindingVariables.cardDetail == variableId) {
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
    public void setThemeModel(@Nullable ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x10 is tested only by masks 0x110 and the full-invalidation case, so a theme
            // change alone pushes just the theme to normalContents.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }

    @Override
    public void setCardDetail(@Nullable CardDetail CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            // Bit 0x40 falls in mask 0x140. That branch re-reads note, categoryModel, quizModel
            // and itemModel from the detail and hands the detail and those four values to the
            // includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.cardDetail);
        super.requestRebind();
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested. executeBindings never reads
     * mPosition, so the views are unaffected by it.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Example: after setRepo alone the word is 0x80. Both 0x80 & 0x140 and 0x80 & 0x110
            // are zero, while 0x80 & 0x180 is 0x80, so only the two setRepo calls run in the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each include the same owner, so LiveData expressions inside the includes are
        // observed for the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardTop.setLifecycleOwner(lifecycleOwner);
        normalContents.setLifecycleOwner(lifecycleOwner);
        coverView.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 to cardTop, bottomView, coverView and normalContents in that
        // order. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.zenvono.databinding.CardTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.zenvono.databinding.CardBottomBtnViewBinding) object, fieldId);
            case 2 :
                return onChangeCoverView((com.zenvono.databinding.CardCoverViewBinding) object, fieldId);
            case 3 :
                return onChangeNormalContents((com.zenvono.databinding.MainCardContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(com.zenvono.databinding.CardTopBinding CardTop, int fieldId) {
        // Only a change to the whole include, the _all field id, counts. Any other field id
        // returns false, so no rebind follows from it.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.zenvono.databinding.CardBottomBtnViewBinding BottomView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverView(com.zenvono.databinding.CardCoverViewBinding CoverView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormalContents(MainCardContentBinding NormalContents, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bit word under one lock. A setter called while values are being
        // pushed therefore sets bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values.
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        PSRepository repo = mRepo;
        java.lang.String nCardDetailNote = null;
        com.zenvono.datas.ItemModel cardDetailItemModel = null;
        com.zenvono.datas.CategoryModel cardDetailCategoryModel = null;
        com.zenvono.datas.QuizModel cardDetailQuizModel = null;

        if ((dirtyFlags & 0x140L) != 0) {


                // With a null detail, all four derived values stay null and null is what gets
                // passed on to normalContents.
                if (cardDetail != null) {
                    // read cardDetail.note
                    nCardDetailNote = cardDetail.getNote();
                    // read cardDetail.categoryModel
                    cardDetailCategoryModel = cardDetail.getCategoryModel();
                    // read cardDetail.quizModel
                    cardDetailQuizModel = cardDetail.getQuizModel();
                    // read cardDetail.itemModel
                    cardDetailItemModel = cardDetail.getItemModel();
                }
        }
        // The includes receive the detail object itself together with the four parts read from it.
        if ((dirtyFlags & 0x140L) != 0) {

            this.bottomView.setCardDetail(cardDetail);
            this.coverView.setCardDetail(cardDetail);
            this.normalContents.setCategoryModel(cardDetailCategoryModel);
            this.normalContents.setItemModel(cardDetailItemModel);
            this.normalContents.setNote(nCardDetailNote);
            this.normalContents.setQuizModel(cardDetailQuizModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.normalContents.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.bottomView.setRepo(repo);
            this.normalContents.setRepo(repo);
        }
        // The scroll view id never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.normalContents.setScrollView(R.id.main_card);
        }
        // Runs each include's pending bindings now, in the order cardTop, normalContents,
        // coverView, bottomView, so the values just set take effect in this same pass.
        executeBindingsOn(cardTop);
        executeBindingsOn(normalContents);
        executeBindingsOn(coverView);
        executeBindingsOn(bottomView);
    }

}
