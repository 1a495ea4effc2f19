/*
 * Connects the popup's variables to its included card binding. Each setter stores its value, ORs
 * in its own dirty bit and schedules a rebind. executeBindings then copies and clears the bits,
 * forwards to cardField every value whose bit or the invalidate-all bit 0x80 is set, and finally
 * runs the card's own pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are extended to cover cardField too, so the popup and its card are refreshed,
 * reported and observed as one unit. cardField is also registered as local field 0, so its change
 * notifications arrive in onFieldChange.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;

import unnamed.BindingVariables;

public class DialogPopupBindingImpl extends DialogPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included card, and 2 to 8 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Under the root in slot 0, the include tagged item_dialog_card_view goes into slot 1 and
        // is inflated from R.layout.item_dialog_card_view.
        sIncludes.setIncludes(0, 
            new String[] {"item_dialog_card_view"},
            new int[] {1},
            new int[] {R.layout.item_dialog_card_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_btn, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.right_btn, 4);
        sViewsWithIds.put(R.id.quiz_anim_view, 5);
        sViewsWithIds.put(R.id.lottie_view, 6);
        sViewsWithIds.put(R.id.text_result, 7);
        sViewsWithIds.put(R.id.today_plus, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once, creating the included card binding as well as collecting the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field that onFieldChange uses for
        // cardField.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.ItemDialogCardViewBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the card as a child, so its changes are reported to this binding under local
        // field 0.
        setContainedBinding(this.cardField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every forwarding mask, so the next pass sends all five values to
                // the card.
                mDirtyFlags = 0x80L;
        }
        // The card is invalidated too, so its own views are redrawn even when the forwarded values
        // have not changed.
        cardField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left pending in the card counts as pending here, so a caller checking this binding
        // also learns about the card.
        if (cardField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BindingVariables.vm == variableId) {
            setVm((com.zenvono.viewmodel.SingleCardViewModel) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvono.viewmodel.SingleCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new vm alone changes nothing on
            // screen; the call still notifies observers and schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // OR-ing keeps bits set by earlier setters, so values from several setters called
            // before one pass are all forwarded in that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }

    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.categoryModel);
        super.requestRebind();
    }

    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        this.mQuizModel = QuizModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.quizModel);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.note);
        super.requestRebind();
    }

    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The card gets the same owner, so whatever it observes through the owner follows the
        // popup's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardField((com.zenvono.databinding.ItemDialogCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardField(com.zenvono.databinding.ItemDialogCardViewBinding CardField, int fieldId) {
        // Only a whole-object change of the card sets bit 0x1 and returns true. Notifications
        // about single fields of the card return false and leave the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the lock, so a setter that races with this
            // pass sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        com.zenvono.datas.CategoryModel categoryModel = mCategoryModel;
        com.zenvono.datas.QuizModel quizModel = mQuizModel;
        java.lang.String note = mNote;
        unnamed.PSRepository repo = mRepo;

        // Example: after setCategoryModel alone the flags are 0x8. Since 0x8 & 0x88 is nonzero,
        // the category is forwarded; 0x8 & 0x84, 0xa0, 0x90 and 0xc0 are all zero, so the other
        // four calls are skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.cardField.setCategoryModel(categoryModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.cardField.setItemModel(itemModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.cardField.setNote(note);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.cardField.setQuizModel(quizModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.cardField.setRepo(repo);
        }
        // Runs the card's bindings now, after the values above were set on it, so the card's views
        // change in this same pass instead of waiting for the card's own scheduled rebind.
        executeBindingsOn(cardField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardField
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): categoryModel
        flag 4 (0x10L): quizModel
        flag 5 (0x20L): note
        flag 6 (0x40L): repo
        flag 7 (0x80L): null
    flag mapping end*/
}
