/*
 * Binds a card layout's views and its three included content bindings to a theme model and a card
 * detail, tracking what needs refreshing in a long bitmask. The theme and card setters set a bit
 * under the object lock, notify observers and request a rebind. executeBindings later takes and
 * clears the mask, reads the current values and pushes them into views through binding adapters,
 * then runs the included bindings. Changes reported by the includes arrive through onFieldChange
 * by local field id and set their own bits. invalidateAll and setLifecycleOwner pass through to
 * all three includes so they stay in step with this binding.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;
import unnamed.ViewBindingAdapters;

public class PseCardViewBindingImpl extends PseCardViewBinding  {

    /**
     * Describes the included layouts for a bindings array of 37 slots, the same count passed to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three layouts are included inside the view in slot 1, and their bindings land in
        // slots 4, 5 and 6 in that order; the private constructor casts those same slots to the
        // main, previous-question and English content types, so the two orders must agree.
        sIncludes.setIncludes(1, 
            new String[] {"main_card_content", "prev_question_card_contents", "english_card_content"},
            new int[] {4, 5, 6},
            new int[] {com.zenvono.R.layout.main_card_content, com.zenvono.R.layout.prev_question_card_contents, com.zenvono.R.layout.english_card_content});
        // Maps view ids to slots 7 through 36 of the bindings array; slots 0 to 6 are filled
        // without an id lookup here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvono.R.id.top_layout, 7);
        sViewsWithIds.put(com.zenvono.R.id.menu_btn, 8);
        sViewsWithIds.put(com.zenvono.R.id.category_field, 9);
        sViewsWithIds.put(com.zenvono.R.id.list_field, 10);
        sViewsWithIds.put(com.zenvono.R.id.count_field, 11);
        sViewsWithIds.put(com.zenvono.R.id.mode_box, 12);
        sViewsWithIds.put(com.zenvono.R.id.mode_font_size, 13);
        sViewsWithIds.put(com.zenvono.R.id.repeat_layout, 14);
        sViewsWithIds.put(com.zenvono.R.id.repeat_btn, 15);
        sViewsWithIds.put(com.zenvono.R.id.repeat_txt, 16);
        sViewsWithIds.put(com.zenvono.R.id.top_divider, 17);
        sViewsWithIds.put(com.zenvono.R.id.main_card, 18);
        sViewsWithIds.put(com.zenvono.R.id.btn_up, 19);
        sViewsWithIds.put(com.zenvono.R.id.quiz_pager, 20);
        sViewsWithIds.put(com.zenvono.R.id.btn_fab, 21);
        sViewsWithIds.put(com.zenvono.R.id.fab_hint, 22);
        sViewsWithIds.put(com.zenvono.R.id.fab_group, 23);
        sViewsWithIds.put(com.zenvono.R.id.bottom_divider, 24);
        sViewsWithIds.put(com.zenvono.R.id.fab_note, 25);
        sViewsWithIds.put(com.zenvono.R.id.note_react_view, 26);
        sViewsWithIds.put(com.zenvono.R.id.fab_favorite, 27);
        sViewsWithIds.put(com.zenvono.R.id.favorite_react_view, 28);
        sViewsWithIds.put(com.zenvono.R.id.fab_dontknow, 29);
        sViewsWithIds.put(com.zenvono.R.id.dontknow_react_view, 30);
        sViewsWithIds.put(com.zenvono.R.id.fab_learned, 31);
        sViewsWithIds.put(com.zenvono.R.id.learned_react_view, 32);
        sViewsWithIds.put(com.zenvono.R.id.cover_view, 33);
        sViewsWithIds.put(com.zenvono.R.id.cover_anim_view, 34);
        sViewsWithIds.put(com.zenvono.R.id.cover_warning_icon, 35);
        sViewsWithIds.put(com.zenvono.R.id.cover_remove_label, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mainCardFrame;

    /**
     * mapBindings walks the view tree and returns the 37-slot array, which the private constructor
     * then casts slot by slot into the typed fields.
     */
    public PseCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PseCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[24]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.zenvono.views.CoverAnimationView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.zenvono.databinding.EnglishCardContentBinding) bindings[6]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageButton) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenvono.utils.CustomNestScrollView) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.zenvono.databinding.MainCardContentBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.zenvono.databinding.PrevQuestionCardContentsBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Only the views written in executeBindings have their tags cleared; views found by id are
        // left as they are.
        this.cardContainer.setTag(null);
        this.coverHintTitle.setTag(null);
        this.coverTopfieldTitle.setTag(null);
        // Each include is registered as a contained binding so its change notifications can come
        // back through onFieldChange.
        setContainedBinding(this.englishContents);
        // Slot 1 is the frame that hosts the three includes; it is kept only in this class.
        this.mainCardFrame = (android.widget.FrameLayout) bindings[1];
        this.mainCardFrame.setTag(null);
        setContainedBinding(this.normalContents);
        setContainedBinding(this.prevQuestionContents);
        // invalidateAll comes last because it touches every include field, which must already be
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        normalContents.invalidateAll();
        prevQuestionContents.invalidateAll();
        englishContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normalContents.hasPendingBindings()) {
            return true;
        }
        if (prevQuestionContents.hasPendingBindings()) {
            return true;
        }
        if (englishContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.THEME_MODEL == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.REPO == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.CARD_DETAIL == variableId) {
            setCardDetail((com.zenvono.datas.CardDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.THEME_MODEL);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normalContents.setLifecycleOwner(lifecycleOwner);
        prevQuestionContents.setLifecycleOwner(lifecycleOwner);
        englishContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnglishContents((com.zenvono.databinding.EnglishCardContentBinding) object, fieldId);
            case 1 :
                return onChangeNormalContents((com.zenvono.databinding.MainCardContentBinding) object, fieldId);
            case 2 :
                return onChangePrevQuestionContents((com.zenvono.databinding.PrevQuestionCardContentsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (ALL) counts; a change to a single field of the include returns
     * false and sets nothing.
     */
    private boolean onChangeEnglishContents(com.zenvono.databinding.EnglishCardContentBinding EnglishContents, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormalContents(com.zenvono.databinding.MainCardContentBinding NormalContents, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrevQuestionContents(com.zenvono.databinding.PrevQuestionCardContentsBinding PrevQuestionContents, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        com.zenvono.datas.CardDetail cardDetail = mCardDetail;
        java.lang.String themeModelMainCardColor = null;
        java.lang.String cardDetailItemModelTopField = null;
        com.zenvono.datas.ItemModel cardDetailItemModel = null;

        // 0x48 is the theme bit 0x8 plus the invalidate bit 0x40. Example: after only
        // setThemeModel the mask is 0x8, and 0x8 & 0x48 = 0x8 reads the colour, while 0x8 & 0x60 =
        // 0 leaves the card texts untouched.
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null theme model the colour stays null and is still passed to
                // bindThemeFill.
                if (themeModel != null) {
                    // read themeModel.mainCardColor
                    themeModelMainCardColor = themeModel.mainCardColor;
                }
        }
        // 0x60 is the card bit 0x20 plus 0x40. A null card detail or a null item model leaves both
        // the item model and the top field null instead of throwing.
        if ((dirtyFlags & 0x60L) != 0) {

                if (cardDetail != null) {
                    // read cardDetail.itemModel
                    cardDetailItemModel = cardDetail.getItemModel();
                }

                if (cardDetailItemModel != null) {
                    // read cardDetail.itemModel.top_field
                    cardDetailItemModelTopField = cardDetailItemModel.getTop_field();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ViewBindingAdapters.bindThemeFill(this.cardContainer, themeModelMainCardColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both adapters may receive nulls whenever the card bits are set.
            CardBindingAdapter.bindMainText(this.coverHintTitle, cardDetailItemModel);
            CardBindingAdapter.bindVisibleText(this.coverTopfieldTitle, cardDetailItemModelTopField);
        }
        // The includes run on every pass, whatever bits were set, after this binding's own views.
        executeBindingsOn(normalContents);
        executeBindingsOn(prevQuestionContents);
        executeBindingsOn(englishContents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): englishContents
        flag 1 (0x2L): normalContents
        flag 2 (0x4L): prevQuestionContents
        flag 3 (0x8L): themeModel
        flag 5 (0x20L): cardDetail
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
