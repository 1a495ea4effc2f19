/*
 * Binds a card of the previous-question layout in a list and wires its header controls in the
 * constructor. The list field opens the user-item dialog when a user type is set; otherwise it
 * saves a bookmark and opens the category item dialog. The mode box offers study modes from a
 * string resource, leaving out mode 0 for quiz categories. It saves the chosen mode, reports it
 * through the mode-change callback and counts a completion. bind fills the question contents and
 * the binding's own variables, which the handlers read back, and shows or hides the cover overlay.
 */
package com.zenvono.adapters.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zenvono.R;
import com.zenvono.databinding.PrevCardViewBinding;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.CardModel;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.DialogItem;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;
import com.zenvono.dialogs.AllItemFragment;
import com.zenvono.dialogs.AllUserItemFragment;
import com.zenvono.dialogs.StudyModeDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.PSRepository;
import kotlin.collections.IndexedValue;
import kotlin.Unit;
import unnamed.UserSettingsStore;

public final class PrevCardViewHolder extends BaseCardViewHolder {

    /**
     * View binding whose cardDetail and repo variables, set in bind, drive both click handlers.
     */
    private final PrevCardViewBinding binding;
    private final FragmentManager fragmentManager;
    /**
     * Mode-change callback, kept so getOnModeChange can return it to the result handler and to
     * callers.
     */
    private final Function2<Integer, Integer, Unit> onModeChange;

    public PrevCardViewHolder(@NonNull FragmentManager fragmentManager, @NonNull PrevCardViewBinding binding, @NotNull final Function2<? super Integer, ? super Integer, Unit> onModeChange) {
        super(fragmentManager, binding, onModeChange);
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        // Cast from the wildcard type to concrete Integer parameters so it can be stored and
        // returned; it still accepts the Integer arguments passed to it.
        this.onModeChange = (Function2<Integer, Integer, Unit>) onModeChange;

        // Skipped until a card detail is bound; the detail's item model is then used with no null
        // check.
        binding.cardTop.listField.setOnClickListener(v -> {
            CardDetail cardDetail = binding.getCardDetail();
            if(cardDetail!=null) {
                int reType = UserSettingsStore.Companion.getUserModel().crrType;
                // A user type other than the invalid sentinel routes to the user-item dialog; the
                // second argument is passed as null.
                if (reType != DataModelKt.getINVALID_POSITIION()) {
                    AllUserItemFragment dialogFragment = new AllUserItemFragment(cardDetail.getItemModel().getId(), null, reType, binding.getRepo());
                    dialogFragment.show(fragmentManager, String.valueOf(UserSettingsStore.Companion.getTab()));
                } else {
                    // Before the category dialog opens, a bookmark is saved with the item id, the
                    // category code, the invalid sentinel and the category's stored order state.
                    binding.getRepo().insertOrUpdateBookmark(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), DataModelKt.getINVALID_POSITIION(), UserSettingsStore.Companion.getCategoryOrderState(cardDetail.getItemModel().getCategory_code()));
                    AllItemFragment dialogFragment = new AllItemFragment(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), binding.getRepo());
                    dialogFragment.show(fragmentManager,String.valueOf(UserSettingsStore.Companion.getTab()) );
                }
            }
        });

        // Builds a fresh list of mode choices on each tap.
        binding.cardTop.modeBox.setOnClickListener(v -> {
            // 모드값을 가져오기.
            int crrMode = UserSettingsStore.Companion.getCardMode();
            ArrayList<DialogItem> dialogItems = new ArrayList<>();
            String[] strArray = v.getResources().getStringArray(R.array.study_mode_array);
            // some mode is must dismiss.
            boolean quiz_type = false;
            if(binding.getCardDetail()!=null) {
                if (binding.getCardDetail().getCategoryModel() != null) {
                    // The quiz flag is set only when quiz_type equals 0; without a detail or
                    // category all modes appear.
                    quiz_type = (binding.getCardDetail().getCategoryModel().realmGet$quiz_type() == 0);
                }
            }
            final boolean isQuizType = quiz_type;

            // At least one item must be produced, because the last is read after the loop; a quiz
            // category needs the array to hold two or more entries.
            for (int i = 0; i < strArray.length; i++) {
                boolean crr = (crrMode == i);

                // Mode 0 is not offered to quiz categories.
                if(i==0&&quiz_type){
                    continue;
                }

                // When mode 0 is stored but hidden, entry 1 is marked. Example: stored mode 0 and
                // three array entries list only 1 and 2, with 1 marked.
                if(crrMode==0&&i==1&&quiz_type){
                    crr = true;
                }

                // bitmask 46: every argument but the title and the selection takes its default value
                dialogItems.add(new DialogItem(strArray[i], "", 0, false, crr, true));
            }

            // Very last item has tip. design by hard-coding .
            dialogItems.get(dialogItems.size() - 1).setComment(v.getContext().getString(R.string.mode_random_comment));

            // Reads only the first tagged item's index, so it needs at least one.
            Function1<List<IndexedValue<?>>, Unit> resultAction = new Function1<>() {
                @Override
                public Unit invoke(List<IndexedValue<?>> taggedItems) {

                    int mode = taggedItems.get(0).getIndex();

                    // Shifts back by one for the skipped mode 0: the first shown item, index 0,
                    // becomes mode 1.
                    if(isQuizType){
                        mode += 1;
                    }

                    UserSettingsStore.Companion.setCardMode(mode);
                    // The qualified this reaches the holder from inside the anonymous class; the
                    // callback gets 0 and the position at selection time, after the mode is saved.
                    getOnModeChange().invoke(0, PrevCardViewHolder.this.getAbsoluteAdapterPosition());

                    // The completion count uses the final mode and the item id, and is skipped
                    // when the detail or item model is missing.
                    CardDetail cardDetail = binding.getCardDetail();

                    if(cardDetail!=null) {
                        ItemModel itemModel = cardDetail.getItemModel();
                        if (itemModel != null) {
                            UserSettingsStore.Companion.countCompletion(mode, itemModel.getId());
                        }
                    }
                    return Unit.INSTANCE;
                }
            };

            StudyModeDialog dialog = new StudyModeDialog(dialogItems, resultAction);
            dialog.show(fragmentManager, "ListDialog");
        });

    }

    /**
     * No-op override of the base hook.
     */
    @Override
    public void menuAction() {

    }

    /**
     * cardDetail must be non-null because its note is read; the base bind runs before anything
     * else.
     */
    public final void bind(ItemModel itemModel, CardModel cardModel, CategoryModel categoryModel, QuizModel quizModel, PSRepository repo, ThemeModel themeModel, CardDetail cardDetail, boolean isCover) {
        super.bind(cardDetail, cardModel);

        binding.prevQuestionContents.setItemModel(itemModel);
        binding.prevQuestionContents.setCategoryModel(categoryModel);
        binding.prevQuestionContents.setQuizModel(quizModel);
        binding.prevQuestionContents.setThemeModel(themeModel);
        binding.prevQuestionContents.setRepo(repo);
        binding.prevQuestionContents.setNote(cardDetail.getNote());
        // Stored on the binding so the header handlers see this card.
        binding.setCardDetail(cardDetail);
        binding.setThemeModel(themeModel);
        binding.setRepo(repo);

        // Position is taken at bind time.
        binding.prevQuestionContents.setPosition(getAbsoluteAdapterPosition());


        // A cover makes all three cover layers visible and gives it the detail; the contents stay
        // where they are.
        if(isCover) {
            binding.coverView.getRoot().setVisibility(View.VISIBLE);
            binding.coverView.coverView.setVisibility(View.VISIBLE);
            binding.coverView.coverAnimView.setVisibility(View.VISIBLE);
            binding.coverView.setCardDetail(cardDetail);
        } else {
            // Without a cover the contents are raised, and the cover layers are set to GONE, which
            // also drops their layout space.
            binding.prevQuestionContents.getRoot().bringToFront();
            binding.coverView.getRoot().setVisibility(View.GONE);
            binding.coverView.coverView.setVisibility(View.GONE);
            binding.coverView.coverAnimView.setVisibility(View.GONE);
        }

    }


    @org.jetbrains.annotations.NotNull
    public final PrevCardViewBinding getBinding() {
        return this.binding;
    }

    @org.jetbrains.annotations.NotNull
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * Returns the callback stored by the constructor; the mode result handler calls it through
     * this getter.
     */
    public final Function2<Integer, Integer, Unit> getOnModeChange() {
        return this.onModeChange;
    }

}
