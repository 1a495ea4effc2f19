/*
 * Binds a dialog card layout that nests four included layouts (bottomView, normalContents,
 * prevQuestionContents and englishContents) and forwards six variables into them. mapBindings
 * fills a 31-slot array from sIncludes and sViewsWithIds. The constructor hands those slots to the
 * base class, links the four nested bindings and calls invalidateAll. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, pushes only the variables whose bits are set into the nested bindings and two cover
 * TextViews, and finally runs each nested binding. Every read and write of mDirtyFlags is guarded
 * by the lock on this.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ItemDialogCardViewBindingImpl extends ItemDialogCardViewBinding {

    /**
     * Records which slots hold included layouts. Container slot 1 includes the bottom button
     * layout at slot 8, and container slot 2 includes the three card content layouts at slots 5, 6
     * and 7. mapBindings therefore stores a nested binding, not a View, in those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"card_bottom_btn_view"},
            new int[] {8},
            new int[] { R.layout.card_bottom_btn_view});
        sIncludes.setIncludes(2, 
            new String[] {"main_card_content", "prev_question_card_contents", "english_card_content"},
            new int[] {5, 6, 7},
            new int[] { R.layout.main_card_content, R.layout.prev_question_card_contents, R.layout.english_card_content});
        // Views with ids take slots 9 to 30. Slots 0 to 4 hold the root, the two include
        // containers and the two cover title TextViews, which are found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_field, 9);
        sViewsWithIds.put(R.id.main_title, 10);
        sViewsWithIds.put(R.id.main_count, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.category_field, 14);
        sViewsWithIds.put(R.id.category_count_field, 15);
        sViewsWithIds.put(R.id.prev_btn, 16);
        sViewsWithIds.put(R.id.pre_count, 17);
        sViewsWithIds.put(R.id.next_btn, 18);
        sViewsWithIds.put(R.id.next_count, 19);
        sViewsWithIds.put(R.id.mode_box, 20);
        sViewsWithIds.put(R.id.top_divider, 21);
        sViewsWithIds.put(R.id.main_card, 22);
        sViewsWithIds.put(R.id.btn_up, 23);
        sViewsWithIds.put(R.id.quiz_pager, 24);
        sViewsWithIds.put(R.id.btn_fab, 25);
        sViewsWithIds.put(R.id.fab_hint, 26);
        sViewsWithIds.put(R.id.cover_view, 27);
        sViewsWithIds.put(R.id.cover_anim_view, 28);
        sViewsWithIds.put(R.id.cover_warning_icon, 29);
        sViewsWithIds.put(R.id.cover_remove_label, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemDialogCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemDialogCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields reported to onFieldChange, one per nested binding.
        // Each slot cast below must match the type the layout places there, or it throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.zenvono.databinding.CardBottomBtnViewBinding) bindings[8]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.zenvono.views.CoverAnimationView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.zenvono.databinding.EnglishCardContentBinding) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zenvono.databinding.MainCardContentBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zenvono.databinding.PrevQuestionCardContentsBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // setContainedBinding links the nested binding to this one. A rebind it requests is then
        // forwarded here, and this binding's executeBindings runs it.
        setContainedBinding(this.bottomView);
        // Clears the tags the layout used to locate these views.
        this.coverHintTitle.setTag(null);
        this.coverTopfieldTitle.setTag(null);
        setContainedBinding(this.englishContents);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.normalContents);
        setContainedBinding(this.prevQuestionContents);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x400, which every mask in executeBindings includes, so the next pass
                // rewrites every target. The nested bindings are invalidated as well, so their own
                // views are rebound.
                mDirtyFlags = 0x400L;
        }
        normalContents.invalidateAll();
        prevQuestionContents.invalidateAll();
        englishContents.invalidateAll();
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
        // Also reports pending work in any nested binding, because executeBindings runs each of
        // them at its end.
        if (normalContents.hasPendingBindings()) {
            return true;
        }
        if (prevQuestionContents.hasPendingBindings()) {
            return true;
        }
        if (englishContents.hasPendingBindings()) {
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
        // Each known variable id routes to its setter so that its dirty bit is raised. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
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
            // Bit 0x10 selects only the theme block of executeBindings, which tests mask 0x410.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }
    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.categoryModel);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.note);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Bit 0x100 matches mask 0x580, which rebuilds the card detail, and mask 0x500, which
            // passes repo on. It does not match 0x480, so top_field is not reread.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        this.mQuizModel = QuizModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.quizModel);
        // Bit 0x200 matches only mask 0x600, so just the three content bindings receive the new
        // quiz model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        normalContents.setLifecycleOwner(lifecycleOwner);
        prevQuestionContents.setLifecycleOwner(lifecycleOwner);
        englishContents.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 3 match flag bits 0x1 to 0x8 for the nested bindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnglishContents((com.zenvono.databinding.EnglishCardContentBinding) object, fieldId);
            case 1 :
                return onChangeNormalContents((com.zenvono.databinding.MainCardContentBinding) object, fieldId);
            case 2 :
                return onChangeBottomView((com.zenvono.databinding.CardBottomBtnViewBinding) object, fieldId);
            case 3 :
                return onChangePrevQuestionContents((com.zenvono.databinding.PrevQuestionCardContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnglishContents(com.zenvono.databinding.EnglishCardContentBinding object, int fieldId) {
        // Only a whole-object change (BindingVariables._all) is counted. Other field ids return
        // false without marking anything.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormalContents(com.zenvono.databinding.MainCardContentBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.zenvono.databinding.CardBottomBtnViewBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrevQuestionContents(com.zenvono.databinding.PrevQuestionCardContentsBinding object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so a setter that runs during this pass raises
            // bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        com.zenvono.datas.CategoryModel categoryModel = mCategoryModel;
        java.lang.String note = mNote;
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        unnamed.PSRepository repo = mRepo;
        com.zenvono.datas.QuizModel quizModel = mQuizModel;
        java.lang.String topField = null;
        com.zenvono.datas.CardDetail itemDetail = null;
        // Mask 0x580 covers itemModel, repo or a full rebind. Example: after setItemModel alone,
        // dirtyFlags is 0x80, so top_field is read and the card detail is rebuilt from repo.
        if ((dirtyFlags & 0x580L) != 0) {

            if ((dirtyFlags & 0x480L) != 0) {

                if (itemModel != null) {
                    // read item.top_field
                    topField = itemModel.getTop_field();
                }
            }

                    // A null repo leaves itemDetail null. A non-null repo is asked even when
                    // itemModel is null, and the bottom view then receives whatever it returns.
                    if (repo != null) {
                        // read repo.buildItemCardDetail(item)
                        itemDetail = repo.buildItemCardDetail(itemModel);
                    }
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.bottomView.setCardDetail(itemDetail);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Every nested binding gets the same repo, so a repo change reaches all four layouts
            // in one pass.
            this.bottomView.setRepo(repo);
            this.englishContents.setRepo(repo);
            this.normalContents.setRepo(repo);
            this.prevQuestionContents.setRepo(repo);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Both cover texts change only with itemModel. When itemModel is null, topField stays
            // null and bindVisibleText receives null.
            unnamed.CardBindingAdapter.bindMainText(this.coverHintTitle, itemModel);
            unnamed.CardBindingAdapter.bindVisibleText(this.coverTopfieldTitle, topField);
            this.englishContents.setItemModel(itemModel);
            this.normalContents.setItemModel(itemModel);
            this.prevQuestionContents.setItemModel(itemModel);
        }
        // Each of these blocks writes one variable into all three content bindings only when that
        // variable's bit or the full-rebind bit is set. Variables that did not change are left
        // untouched.
        if ((dirtyFlags & 0x420L) != 0) {

            this.englishContents.setCategoryModel(categoryModel);
            this.normalContents.setCategoryModel(categoryModel);
            this.prevQuestionContents.setCategoryModel(categoryModel);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.englishContents.setNote(note);
            this.normalContents.setNote(note);
            this.prevQuestionContents.setNote(note);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.englishContents.setQuizModel(quizModel);
            this.normalContents.setQuizModel(quizModel);
            this.prevQuestionContents.setQuizModel(quizModel);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.englishContents.setThemeModel(themeModel);
            this.normalContents.setThemeModel(themeModel);
            this.prevQuestionContents.setThemeModel(themeModel);
        }
        // Runs the nested bindings here, after their variables are set, so their views update in
        // this same pass rather than on a later frame.
        executeBindingsOn(normalContents);
        executeBindingsOn(prevQuestionContents);
        executeBindingsOn(englishContents);
        executeBindingsOn(bottomView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): englishContents
        flag 1 (0x2L): normalContents
        flag 2 (0x4L): bottomView
        flag 3 (0x8L): prevQuestionContents
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): categoryModel
        flag 6 (0x40L): note
        flag 7 (0x80L): itemModel
        flag 8 (0x100L): repo
        flag 9 (0x200L): quizModel
        flag 10 (0x400L): null
    flag mapping end*/
}
