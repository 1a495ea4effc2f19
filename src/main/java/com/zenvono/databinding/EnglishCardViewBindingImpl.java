/*
 * Concrete binding for english_card_view. It maps the inflated view tree into a seven-slot array,
 * wires the four included layouts as child bindings and pushes card data into them. Setters store
 * a value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, forwards only the values whose bits are set, and runs each
 * child's bindings. invalidateAll, setLifecycleOwner and hasPendingBindings all pass through to
 * the same four children.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;
import com.zenvono.utils.CustomNestScrollView;

import unnamed.BindingVariables;
import unnamed.PSRepository;

public class EnglishCardViewBindingImpl extends EnglishCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0, the root container, includes card_top, card_cover_view and card_bottom_btn_view at
    // slots 2, 4 and 5. Index 1, the scroll view, includes english_card_content at slot 3. The
    // size 7 matches the bindings array length.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"card_top", "card_cover_view", "card_bottom_btn_view"},
            new int[] {2, 4, 5},
            new int[] {R.layout.card_top, R.layout.card_cover_view, R.layout.card_bottom_btn_view});
    sIncludes.setIncludes(1, 
            new String[] {"english_card_content"},
            new int[] {3},
            new int[] {R.layout.english_card_content});
    sViewsWithIds = new SparseIntArray();
    // btn_up is the only view listed here by id and lands in slot 6; slots 0 and 1 are not listed
    // in this table.
    sViewsWithIds.put(R.id.btn_up, 6);
  }

  public EnglishCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a seven-element array using sIncludes and sViewsWithIds.
    // The private constructor then casts each slot to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnglishCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count, one per child binding, matching cases 0 to 3 in
    // onFieldChange. Slots used: 5 bottom, 6 btnUp, 0 container, 2 top, 4 cover, 3 content, 1
    // scroll view.
    super(bindingComponent, root, 4
        , (com.zenvono.databinding.CardBottomBtnViewBinding) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zenvono.databinding.CardTopBinding) bindings[2]
        , (com.zenvono.databinding.CardCoverViewBinding) bindings[4]
        , (com.zenvono.databinding.EnglishCardContentBinding) bindings[3]
        , (CustomNestScrollView) bindings[1]
        );
    // setContainedBinding links each child binding to this one. The container and scroll view tags
    // are set to null once mapping is done.
    setContainedBinding(this.bottomView);
    this.cardContainer.setTag(null);
    setContainedBinding(this.cardTop);
    setContainedBinding(this.coverView);
    setContainedBinding(this.englishContents);
    this.mainCard.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with the single invalidate-all bit, so the first
    // executeBindings pushes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 alone forces a full pass because every mask in executeBindings (0xa0, 0xc0 and
        // 0x90) includes it. The children are invalidated too, because they bind their own views.
        mDirtyFlags = 0x80L;
    }
    cardTop.invalidateAll();
    englishContents.invalidateAll();
    coverView.invalidateAll();
    bottomView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then each child in turn, and returns true at the
    // first pending one. It returns false only when this binding and all four children are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cardTop.hasPendingBindings()) {
        return true;
    }
    if (englishContents.hasPendingBindings()) {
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
    // Returns false for an id this layout does not handle, so a caller can tell the value was
    // ignored. A value of the wrong class for a handled id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingVariables.themeModel == variableId) {
      setThemeModel((ThemeModel) variable);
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
  public void setCardDetail(@Nullable CardDetail CardDetail) {
    // Stores the value first, then sets bit 0x20 under the lock, notifies observers of cardDetail
    // and schedules a rebind. setRepo and setThemeModel repeat this pattern with bits 0x40 and
    // 0x10.
    this.mCardDetail = CardDetail;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.cardDetail);
    super.requestRebind();
  }
  @Override
  public void setRepo(@Nullable PSRepository Repo) {
    this.mRepo = Repo;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.repo);
    super.requestRebind();
  }
  @Override
  public void setThemeModel(@Nullable ThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.themeModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so all four observe on the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    cardTop.setLifecycleOwner(lifecycleOwner);
    englishContents.setLifecycleOwner(lifecycleOwner);
    coverView.setLifecycleOwner(lifecycleOwner);
    bottomView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map as 0 cardTop, 1 bottomView, 2 englishContents, 3 coverView; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCardTop((com.zenvono.databinding.CardTopBinding) object, fieldId);
      case 1 :
        return onChangeBottomView((com.zenvono.databinding.CardBottomBtnViewBinding) object, fieldId);
      case 2 :
        return onChangeEnglishContents((com.zenvono.databinding.EnglishCardContentBinding) object, fieldId);
      case 3 :
        return onChangeCoverView((com.zenvono.databinding.CardCoverViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardTop(com.zenvono.databinding.CardTopBinding CardTop, int fieldId) {
    // Only a change reported as BindingVariables._all marks the child dirty; a single-property
    // change returns false and sets no bit. Bits 0x1 to 0x8 appear in none of executeBindings'
    // masks, so a pass caused only by them pushes no values and just runs the children's bindings.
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
  private boolean onChangeEnglishContents(com.zenvono.databinding.EnglishCardContentBinding EnglishContents, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCoverView(com.zenvono.databinding.CardCoverViewBinding CoverView, int fieldId) {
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
    // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
    // leaves its bit set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zenvono.datas.ThemeModel themeModel = mThemeModel;
    com.zenvono.datas.CardDetail cardDetail = mCardDetail;
    unnamed.PSRepository repo = mRepo;
    String nonNullCardDetailNote = null;
    CategoryModel nonNullCardDetailCategoryModel = null;
    QuizModel nonNullCardDetailQuizModel = null;
    ItemModel nonNullCardDetailItemModel = null;
    // 0xa0 is the cardDetail bit 0x20 plus the invalidate-all bit 0x80.
    if ((dirtyFlags & 0xa0L) != 0) {
      // If cardDetail is null, the four locals stay null and are still pushed below, which clears
      // those slots in the content binding.
      if (cardDetail != null) {
        // read cardDetail.note
        nonNullCardDetailNote = cardDetail.getNote();
        // read cardDetail.categoryModel
        nonNullCardDetailCategoryModel = cardDetail.getCategoryModel();
        // read cardDetail.quizModel
        nonNullCardDetailQuizModel = cardDetail.getQuizModel();
        // read cardDetail.itemModel
        nonNullCardDetailItemModel = cardDetail.getItemModel();
      }
    }
    // Example: after only setCardDetail the flags are 0x20. 0x20 & 0xa0 is nonzero, so this block
    // runs, while 0x20 & 0xc0 and 0x20 & 0x90 are zero, so repo and theme are not pushed again.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.bottomView.setCardDetail(cardDetail);
      this.coverView.setCardDetail(cardDetail);
      this.englishContents.setCategoryModel(nonNullCardDetailCategoryModel);
      this.englishContents.setItemModel(nonNullCardDetailItemModel);
      this.englishContents.setNote(nonNullCardDetailNote);
      this.englishContents.setQuizModel(nonNullCardDetailQuizModel);
    }
    // 0xc0 is the repo bit 0x40 plus invalidate-all; the same repository goes to the bottom bar
    // and the content section.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.bottomView.setRepo(repo);
      this.englishContents.setRepo(repo);
    }
    // 0x90 is the themeModel bit 0x10 plus invalidate-all. Of the four children, only
    // englishContents receives the theme.
    if ((dirtyFlags & 0x90L) != 0) {
      this.englishContents.setThemeModel(themeModel);
    }
    // Runs after the pushes above, so each child binds its views with the values it was just given
    // in this same pass.
    executeBindingsOn(cardTop);
    executeBindingsOn(englishContents);
    executeBindingsOn(coverView);
    executeBindingsOn(bottomView);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll, which runs after field
   * initializers, overwrites it with 0x80 before any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): cardTop
   flag 1 (0x2L): bottomView
   flag 2 (0x4L): englishContents
   flag 3 (0x8L): coverView
   flag 4 (0x10L): themeModel
   flag 5 (0x20L): cardDetail
   flag 6 (0x40L): repo
   flag 7 (0x80L): invalidate all
  flag mapping end*/
}
