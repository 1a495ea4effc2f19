/*
 * Turns the quiz response, option flag, combo count and card data into view state for
 * quiz_explain_view. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose inputs changed. Bit 0x80 means everything is stale and is part of every
 * mask tested, so invalidateAll forces a full pass. The included card-content binding receives the
 * item, repository and note, and its own bindings are executed at the end of each pass.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvono.R;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizResponse;

import unnamed.BindingVariables;
import unnamed.PSRepository;
import unnamed.ViewBindingAdapters;

public class QuizExplainViewBindingImpl extends QuizExplainViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has sixteen slots. The included main_card_content inside the view in
        // slot 1 is placed in slot 9, and views that are only looked up by id take slots 10 to 15
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"main_card_content"},
            new int[] {9},
            new int[] {R.layout.main_card_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pull_container, 10);
        sViewsWithIds.put(R.id.combo_label, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
        sViewsWithIds.put(R.id.combo_animation_view, 13);
        sViewsWithIds.put(R.id.middle_field, 14);
        sViewsWithIds.put(R.id.btn_up, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public QuizExplainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QuizExplainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included explainView is the only observed
        // source. It is reported as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenvono.databinding.MainCardContentBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenvono.views.QuizScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags of the nine expression-bound views in slots 0 to 8 removes the markers
        // that mapBindings used to find them.
        this.comboTextView.setTag(null);
        this.container.setTag(null);
        this.correctField.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.explainView);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        this.textAnswer.setTag(null);
        this.textConfirm.setTag(null);
        this.topField.setTag(null);
        // Tagging the root lets a later bind or getBinding call on this view return this instance.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags. Since 0x80 is in every mask tested by
        // executeBindings, the other change bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its views are refreshed when
        // executeBindingsOn runs at the end of the pass.
        explainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (explainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BindingVariables id. An id this layout does not use returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.showOption == variableId) {
            setShowOption((Boolean) variable);
        }
        else if (BindingVariables.bindItem == variableId) {
            setBindItem((ItemModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((String) variable);
        }
        else if (BindingVariables.quizResponse == variableId) {
            setQuizResponse((QuizResponse) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((PSRepository) variable);
        }
        else if (BindingVariables.comboCount == variableId) {
            setComboCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.explainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExplainView((com.zenvono.databinding.MainCardContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExplainView(com.zenvono.databinding.MainCardContentBinding ExplainView, int fieldId) {
        // Only a whole-object change marks bit 0x1. A change to a single property of the included
        // binding returns false here.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setComboCount(@Nullable Integer ComboCount) {
        this.mComboCount = ComboCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.comboCount);
        super.requestRebind();
    }
    @Override
    public void setBindItem(@Nullable ItemModel BindItem) {
        this.mBindItem = BindItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.bindItem);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.note);
        super.requestRebind();
    }
    @Override
    public void setQuizResponse(@Nullable QuizResponse QuizResponse) {
        this.mQuizResponse = QuizResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.quizResponse);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    @Override
    public void setShowOption(@Nullable Boolean ShowOption) {
        this.mShowOption = ShowOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showOption);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x40 record which input changed: 0x1 the included binding, 0x2 showOption,
        // 0x4 bindItem, 0x8 note, 0x10 quizResponse, 0x20 repo, 0x40 comboCount. Bit 0x80 marks
        // everything stale. Bits from 0x100 up live only in this local copy and record which
        // branch of a condition was taken.
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during the pass
        // therefore sets its bit again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showOption = mShowOption;
        com.zenvono.datas.ItemModel bindItem = mBindItem;
        java.lang.String note = mNote;
        com.zenvono.datas.QuizResponse quizResponse = mQuizResponse;
        unnamed.PSRepository repo = mRepo;
        java.lang.Integer comboCount = mComboCount;

        boolean quizResponseTimeOver = false;
        int timeOverIconVisibility = 0;
        boolean quizResponseIsCorrect = false;
        java.lang.String quizResponseAnswer = null;
        java.lang.String correctAnswerLabel = null;
        java.lang.String comboCountText = null;
        int showOptionVisibility = 0;
        java.lang.String answerResultText = null;
        java.lang.String confirmText = null;
        int correctFieldVisibility = 0;

        // This block runs when quizResponse, showOption or everything is dirty, since 0x92 is 0x80
        // plus 0x10 plus 0x2. A null quizResponse leaves timeOver and correct false and the answer
        // null. The icon is then hidden, the confirm text becomes the wrong-answer string and the
        // correct field follows showOption.
        if ((dirtyFlags & 0x92L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (quizResponse != null) {
                    // read quizResponse.timeOver
                    quizResponseTimeOver = quizResponse.isTimeOver();
                    // read quizResponse.answer
                    quizResponseAnswer = quizResponse.getAnswer();
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    // Bit 0x400, set in the else branch, means the response did not time out. It
                    // later gates loading the correct or wrong result string.
                    if (quizResponseTimeOver) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read quizResponse.timeOver ? View.VISIBLE : View.GONE
                timeOverIconVisibility = quizResponseTimeOver ? View.VISIBLE : View.GONE;
            }
            if (quizResponse != null) {
                // read quizResponse.correct
                quizResponseIsCorrect = quizResponse.isCorrect();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (quizResponseIsCorrect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x1000, set in the else branch, marks an incorrect answer. That is the only case
            // in which the visibility from showOption is needed.
            if ((dirtyFlags & 0x92L) != 0) {
                if (quizResponseIsCorrect) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (quizResponseIsCorrect) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                correctAnswerLabel = "\uc815\ub2f5:";
            }
        }
        // A null comboCount unboxes to 0 and is shown as the text 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read String.valueOf(comboCount)
            comboCountText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(comboCount));
        }
        // A null showOption unboxes to false. The result uses INVISIBLE rather than GONE, so the
        // field keeps its space when hidden.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean showOptionUnboxed = ViewDataBinding.safeUnbox(showOption);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (showOptionUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read showOption ? View.VISIBLE : View.INVISIBLE
            showOptionVisibility = showOptionUnboxed ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: timeOver false and correct true set 0x400, so this loads quiz_answer_correct.
        // When timeOver is true this step is skipped and answerResultText stays null, which the
        // next step then does not use.
        if ((dirtyFlags & 0x400L) != 0) {
            // read quizResponse.correct ? @string/quiz_answer_correct : @string/quiz_answer_wrong
            answerResultText = textConfirm.getResources().getString(quizResponseIsCorrect ? R.string.quiz_answer_correct : R.string.quiz_answer_wrong);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read quizResponse.timeOver ? @string/time_over : answer result
            confirmText = quizResponseTimeOver ? textConfirm.getResources().getString(R.string.time_over) : answerResultText;
        }
        // Example: a wrong answer with showOption true gives VISIBLE, and with showOption false
        // gives INVISIBLE.
        if ((dirtyFlags & 0x92L) != 0) {
            // the correct answer field is always shown on a correct answer, else it follows showOption
            correctFieldVisibility = quizResponseIsCorrect ? View.VISIBLE : showOptionVisibility;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.comboTextView, comboCountText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.correctField.setVisibility(correctFieldVisibility);
        }
        // Each variable of the included binding is pushed only when its own bit or 0x80 is set:
        // 0x84 for bindItem, 0xa0 for repo and 0x88 for note.
        if ((dirtyFlags & 0x84L) != 0) {
            this.explainView.setItemModel(bindItem);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.explainView.setRepo(repo);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.explainView.setNote(note);
        }
        // The enabled state of textAnswer, textConfirm and topField all follows the correct flag
        // alone, whether or not the response timed out.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView4.setVisibility(timeOverIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, correctAnswerLabel);
            this.textAnswer.setEnabled(quizResponseIsCorrect);
            ViewBindingAdapters.setAnswerText(this.textAnswer, quizResponseAnswer);
            this.textConfirm.setEnabled(quizResponseIsCorrect);
            TextViewBindingAdapter.setText(this.textConfirm, confirmText);
            this.topField.setEnabled(quizResponseIsCorrect);
        }
        // The included binding's pending work runs last, after its variables were set above in the
        // same pass.
        ViewDataBinding.executeBindingsOn(explainView);
    }
}
