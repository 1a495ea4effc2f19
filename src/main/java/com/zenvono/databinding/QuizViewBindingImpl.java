/*
 * Binds a quiz screen layout to six variables: an item, a quiz item, a response callback, an
 * animation target view, a quiz type and a category. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed, handing every variable to the
 * quiz answer view at once. Two included layouts, the time-limit panel and the remote icon, are
 * registered as contained bindings. They are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.QuizResponse;

import unnamed.BindingVariables;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class QuizViewBindingImpl extends QuizViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts among the 12 binding slots: the view in slot 1 includes
        // the time-limit layout into slot 9, and the view in slot 2 includes the remote icon
        // layout into slot 10, so mapBindings can create their child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_quiz_time_limit"},
            new int[] {9},
            new int[] {R.layout.layout_quiz_time_limit});
        sIncludes.setIncludes(2, 
            new String[] {"icon_remote_view"},
            new int[] {10},
            new int[] {R.layout.icon_remote_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is located by its id rather than by a binding tag, and it lands in slot 11,
        // which the constructor passes to the parent as a ConstraintLayout.
        sViewsWithIds.put(R.id.quiz_answer_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Image in slot 5 whose visibility executeBindings sets to GONE when the quiz question is
     * empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public QuizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, indexed as in the static
        // tables, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, matching ids 0
        // and 1 in onFieldChange; each cast must match the view type found at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zenvono.views.QuizExampleView) bindings[8]
            , (com.zenvono.databinding.LayoutQuizTimeLimitBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.zenvono.databinding.IconRemoteViewBinding) bindings[10]
            , (com.zenvono.views.QuizScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, once the view is
        // stored in its field.
        this.explainField.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.questionContainer.setTag(null);
        this.questionField.setTag(null);
        this.quizAnswerView.setTag(null);
        // Registering the included binding makes this binding its container; the remote icon
        // binding is registered the same way below.
        setContainedBinding(this.quizTimeLimitContainer);
        this.referenceField.setTag(null);
        setContainedBinding(this.remoteIconContainer);
        this.scrollView.setTag(null);
        this.topField.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass fills all views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit and lies inside every mask executeBindings
                // tests, so one pass refreshes all views; assigning instead of OR-ing only drops
                // narrower bits that this bit already covers.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their dirty state in their own bindings, so they must be
        // invalidated separately.
        quizTimeLimitContainer.invalidateAll();
        remoteIconContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits; the included ones are asked only when this one has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quizTimeLimitContainer.hasPendingBindings()) {
            return true;
        }
        if (remoteIconContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; a value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false so the caller can tell that the value was not
        // taken.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.quizItem == variableId) {
            setQuizItem((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.quizResponse == variableId) {
            setQuizResponse((Function1<QuizResponse, Unit>) variable);
        }
        else if (BindingVariables.animTargetView == variableId) {
            setAnimTargetView((android.view.View) variable);
        }
        else if (BindingVariables.quizType == variableId) {
            setQuizType((java.lang.Integer) variable);
        }
        else if (BindingVariables.categoryItem == variableId) {
            setCategoryItem((com.zenvono.datas.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind; the bits run from 0x4 for item to 0x80 for
     * category, as the table at the end maps them.
     */
    @Override
    public void setItem(@Nullable com.zenvono.datas.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setQuizItem(@Nullable com.zenvono.datas.QuizModel QuizItem) {
        this.mQuizItem = QuizItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.quizItem);
        super.requestRebind();
    }
    @Override
    public void setQuizResponse(@Nullable Function1<QuizResponse, Unit> QuizResponse) {
        this.mQuizResponse = QuizResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.quizResponse);
        super.requestRebind();
    }
    @Override
    public void setAnimTargetView(@Nullable android.view.View AnimTargetView) {
        this.mAnimTargetView = AnimTargetView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.animTargetView);
        super.requestRebind();
    }
    /**
     * A null type is accepted here, and executeBindings unboxes it to 0.
     */
    @Override
    public void setQuizType(@Nullable java.lang.Integer QuizType) {
        this.mQuizType = QuizType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.quizType);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@Nullable com.zenvono.datas.CategoryModel CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.categoryItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings lets them observe lifecycle-aware data
        // on the same schedule as this one.
        super.setLifecycleOwner(lifecycleOwner);
        quizTimeLimitContainer.setLifecycleOwner(lifecycleOwner);
        remoteIconContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuizTimeLimitContainer((com.zenvono.databinding.LayoutQuizTimeLimitBinding) object, fieldId);
            case 1 :
                return onChangeRemoteIconContainer((com.zenvono.databinding.IconRemoteViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuizTimeLimitContainer(com.zenvono.databinding.LayoutQuizTimeLimitBinding QuizTimeLimitContainer, int fieldId) {
        // Only a change of the whole included binding (_all) sets bit 0x1, and no mask in
        // executeBindings contains 0x1 or 0x2, so the bit only keeps hasPendingBindings true until
        // the next pass; that pass executes the included binding at its end regardless.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteIconContainer(com.zenvono.databinding.IconRemoteViewBinding RemoteIconContainer, int fieldId) {
        // Same rule for the remote icon, using bit 0x2.
        if (fieldId == BindingVariables._all) {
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
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits that cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        ItemModel item = mItem;
        QuizModel quizItem = mQuizItem;
        Function1<QuizResponse, Unit> quizResponse = mQuizResponse;
        View animTargetView = mAnimTargetView;
        Integer quizType = mQuizType;
        CategoryModel categoryItem = mCategoryItem;
        String itemTopField = null;
        String itemReference = null;
        String quizItemProblem = null;
        String quizItemQuestion = null;
        boolean itemTopFieldIsEmpty = false;
        boolean itemReferenceIsEmpty = false;
        boolean quizItemQuestionIsEmpty = false;
        int itemTopFieldIsEmptyViewGONEViewVISIBLE = 0;
        int itemReferenceIsEmptyViewGONEViewVISIBLE = 0;
        int quizItemQuestionIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int quizItemQuestionIsEmptyViewGONEViewVISIBLE = 0;
        int questionFieldTextColor = 0;
        int quizTypeValue = 0;

        // 0x1fc covers bits 0x4 through 0x100, every variable plus invalidate-all. Example: after
        // only setQuizType the flags are 0x40, so this block runs, but neither the item branch
        // (0x104) nor the quiz item branch (0x108) does, and only bindQuizExample is called below.
        if ((dirtyFlags & 0x1fcL) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {

                // A null item leaves both strings null, so the fields later show no text and stay
                // VISIBLE.
                if (item != null) {
                    // read item.getTop_field()
                    itemTopField = item.getTop_field();
                    // read item.getReference()
                    itemReference = item.getReference();
                }

                // a missing value counts as not empty
                if (itemTopField != null) {
                    itemTopFieldIsEmpty = itemTopField.isEmpty();
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(itemTopFieldIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (itemReference != null) {
                    itemReferenceIsEmpty = itemReference.isEmpty();
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(itemReferenceIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: a top field of "" gives GONE, while "Intro" or null gives VISIBLE; the
                // reference field follows the same rule.
                itemTopFieldIsEmptyViewGONEViewVISIBLE = ((itemTopFieldIsEmpty) ? (View.GONE) : (View.VISIBLE));
                itemReferenceIsEmptyViewGONEViewVISIBLE = ((itemReferenceIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x108L) != 0) {

                if (quizItem != null) {
                    // read quizItem.realmGet$problem()
                    quizItemProblem = quizItem.realmGet$problem();
                    // read quizItem.realmGet$question()
                    quizItemQuestion = quizItem.realmGet$question();
                }

                if (quizItemQuestion != null) {
                    quizItemQuestionIsEmpty = quizItemQuestion.isEmpty();
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(quizItemQuestionIsEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // An empty question picks main_field_text_color, and any other question picks
                // brown_grey.
                questionFieldTextColor = getColorFromResource(questionField, quizItemQuestionIsEmpty ? R.color.main_field_text_color : R.color.brown_grey);
                // An empty question makes the question field INVISIBLE, so it keeps its space,
                // while the slot 5 image becomes GONE and gives its space up.
                quizItemQuestionIsEmptyViewINVISIBLEViewVISIBLE = ((quizItemQuestionIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                quizItemQuestionIsEmptyViewGONEViewVISIBLE = ((quizItemQuestionIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // read safeUnbox(quizType)
            quizTypeValue = safeUnbox(quizType);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The problem text and the question text go through the tag-text adapter rather than
            // setText, and the problem string is passed even when null.
            ViewBindingAdapters.bindTagText(this.explainField, quizItemProblem);
            this.mboundView5.setVisibility(quizItemQuestionIsEmptyViewGONEViewVISIBLE);
            this.questionField.setTextColor(questionFieldTextColor);
            this.questionField.setVisibility(quizItemQuestionIsEmptyViewINVISIBLEViewVISIBLE);
            ViewBindingAdapters.bindTagText(this.questionField, quizItemQuestion);
        }
        if ((dirtyFlags & 0x1fcL) != 0) {
            // Runs when any variable changed and passes all six inputs together; quizTypeValue is
            // 0 when quizType was null, because safeUnbox maps null to 0.
            ViewBindingAdapters.bindQuizExample(this.quizAnswerView, quizTypeValue, quizItem, item, animTargetView, categoryItem, quizResponse);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Text and visibility are applied together, so an empty string hides the field instead
            // of leaving a blank line.
            TextViewBindingAdapter.setText(this.referenceField, itemReference);
            this.referenceField.setVisibility(itemReferenceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.topField, itemTopField);
            this.topField.setVisibility(itemTopFieldIsEmptyViewGONEViewVISIBLE);
        }
        // The included bindings run on every pass, whatever this binding's bits were, so any
        // pending changes of their own are applied here.
        executeBindingsOn(quizTimeLimitContainer);
        executeBindingsOn(remoteIconContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quizTimeLimitContainer
        flag 1 (0x2L): remoteIconContainer
        flag 2 (0x4L): item
        flag 3 (0x8L): quizItem
        flag 4 (0x10L): quizResponse
        flag 5 (0x20L): animTargetView
        flag 6 (0x40L): quizType
        flag 7 (0x80L): categoryItem
        flag 8 (0x100L): null
    flag mapping end*/
}
