/*
 * Binds an English-layout study card in a list and wires the two controls in its header. The
 * constructor attaches both click handlers once. The list field opens an item-list dialog, and the
 * mode box builds a study-mode dialog whose choice is saved to the settings store and reported
 * through the mode-change callback. bind runs for each position and hands the card's models and
 * repository to the data binding, then shows or hides the cover overlay. Both handlers read the
 * card detail and repository back from the binding, so they act on whatever the last bind set.
 */
package com.zenvono.adapters.holder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenvono.R;
import com.zenvono.databinding.EnglishCardViewBinding;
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

public final class EnglishCardViewHolder extends BaseCardViewHolder {

    private final FragmentManager fragmentManager;
    private final EnglishCardViewBinding binding;
    /**
     * Callback told about mode changes; kept so getOnModeChange can hand it out.
     */
    private final Function2<Integer, Integer, Unit> onModeChange;

    public EnglishCardViewHolder(@NotNull FragmentManager fragmentManager, @NotNull EnglishCardViewBinding binding, @NotNull final Function2<? super Integer, ? super Integer, Unit> onModeChange) {
        super(fragmentManager, binding, onModeChange);
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        // The wildcard parameter is cast to concrete Integer types for storage; it accepts any
        // supertype of Integer, so calls with Integer arguments stay within what it takes.
        this.onModeChange = (Function2<Integer, Integer, Unit>) onModeChange;

        // Acts only when a card detail is bound; its item model is then used with no null check,
        // so bind must supply a detail whose item model is set.
        binding.cardTop.listField.setOnClickListener(v -> {
            CardDetail cardDetail = binding.getCardDetail();
            if(cardDetail!=null) {
                int reType = UserSettingsStore.Companion.getUserModel().crrType;
                // A stored user type other than the invalid sentinel opens the user-item dialog
                // with a null second argument; otherwise the category's own list is shown.
                if (reType != DataModelKt.getINVALID_POSITIION()) {
                    AllUserItemFragment dialogFragment = new AllUserItemFragment(cardDetail.getItemModel().getId(), null, reType, binding.getRepo());
                    // The dialog tag is the current tab number as text.
                    dialogFragment.show(fragmentManager, String.valueOf(UserSettingsStore.Companion.getTab()));
                } else {
                    // The bookmark is written before the dialog opens, keyed by item id and
                    // category code, with the invalid sentinel as position and the category's
                    // stored order state.
                    binding.getRepo().insertOrUpdateBookmark(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), DataModelKt.getINVALID_POSITIION(), UserSettingsStore.Companion.getCategoryOrderState(cardDetail.getItemModel().getCategory_code()));
                    AllItemFragment dialogFragment = new AllItemFragment(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), binding.getRepo());
                    dialogFragment.show(fragmentManager, String.valueOf(UserSettingsStore.Companion.getTab()));
                }
            }
        });

        // The mode choices are rebuilt on every tap from the study_mode_array resource and the
        // mode now held in settings.
        binding.cardTop.modeBox.setOnClickListener(v -> {
            // 모드값을 가져오기.
            int crrMode = UserSettingsStore.Companion.getCardMode();
            ArrayList<DialogItem> dialogItems = new ArrayList<>();
            String[] strArray = v.getResources().getStringArray(R.array.study_mode_array);
            // some mode is must dismiss.
            boolean quiz_type = false;
            // A category whose quiz_type is 0 counts as a quiz; with no detail or no category the
            // flag stays false and every mode is offered.
            if (binding.getCardDetail()!=null) {
                if(binding.getCardDetail().getCategoryModel()!=null){
                    quiz_type = (binding.getCardDetail().getCategoryModel().realmGet$quiz_type()==0);
                }
            }
            final boolean isQuizType = quiz_type;

            // At least one item must come out of this loop, because its last element is read right
            // after; for a quiz category the array needs two or more entries.
            for (int i = 0; i < strArray.length; i++) {
                boolean crr = (crrMode == i);

                // Quiz categories never offer mode 0.
                if (i == 0 && quiz_type) { continue; }

                // When the stored mode is the hidden mode 0, entry 1 is marked instead. Example:
                // four modes, a quiz category and stored mode 0 give items for 1, 2 and 3, with 1
                // marked.
                if (crrMode == 0 && i == 1 && quiz_type) { crr = true; }

                // bitmask 46: every argument but the title and the selection takes its default value
                dialogItems.add(new DialogItem(strArray[i], "", 0, false, crr, true));
            }

            // Very last item has tip. design by hard-coding .
            dialogItems.get(dialogItems.size() - 1).setComment(v.getContext().getString(R.string.mode_random_comment));

            // Receives the dialog's selection and reads only the first tagged item's index, so it
            // expects at least one.
            Function1<List<IndexedValue<?>>, Unit> resultAction = new Function1<>() {
                @Override
                public Unit invoke(List<IndexedValue<?>> taggedItems) {

                    int mode = taggedItems.get(0).getIndex();

                    // For a quiz category entry 0 was dropped, so dialog positions trail the array
                    // by one. Example: picking the first shown item gives index 0, which is stored
                    // as mode 1.
                    if (isQuizType) {
                        mode += 1;
                    }

                    // The mode is saved before the callback fires, so a listener that reads the
                    // store sees the new value.
                    UserSettingsStore.Companion.setCardMode(mode);

                    // Passes 0 and the holder's adapter position as it stands when the choice is
                    // made.
                    onModeChange.invoke(0, getAbsoluteAdapterPosition());

                    // Completion is counted with the final mode and the item id, and is skipped
                    // when no detail or item model is bound.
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
     * cardDetail must be non-null because its note is read directly; the base bind runs first with
     * the detail and card model.
     */
    public final void bind(ItemModel itemModel, CardModel cardModel, CategoryModel categoryModel, QuizModel quizModel, PSRepository repo, ThemeModel themeModel, CardDetail cardDetail, boolean isCover) {
        super.bind(cardDetail, cardModel);

        binding.englishContents.setItemModel(itemModel);
        binding.englishContents.setCategoryModel(categoryModel);
        binding.englishContents.setQuizModel(quizModel);
        binding.englishContents.setThemeModel(themeModel);
        binding.englishContents.setRepo(repo);
        binding.englishContents.setNote(cardDetail.getNote());

        // These values are stored on the binding so the click handlers above act on this card.
        binding.setCardDetail(cardDetail);
        binding.setThemeModel(themeModel);
        binding.setRepo(repo);

        binding.englishContents.setItemModel(itemModel);
        binding.englishContents.setCategoryModel(categoryModel);
        binding.englishContents.setQuizModel(quizModel);
        binding.englishContents.setThemeModel(themeModel);
        binding.englishContents.setRepo(repo);
        binding.englishContents.setNote(cardDetail.getNote());
        binding.englishContents.setPosition(getAbsoluteAdapterPosition());

        // A cover shows all three cover layers and receives the detail; the contents are not
        // raised in this case.
        if (isCover) {
            binding.coverView.getRoot().setVisibility(View.VISIBLE);
            binding.coverView.coverView.setVisibility(View.VISIBLE);
            binding.coverView.coverAnimView.setVisibility(View.VISIBLE);
            binding.coverView.setCardDetail(cardDetail);
        } else {
            // Without a cover the contents are raised, and the cover layers are set to GONE, which
            // also frees their layout space.
            binding.englishContents.getRoot().bringToFront();
            binding.coverView.getRoot().setVisibility(View.GONE);
            binding.coverView.coverView.setVisibility(View.GONE);
            binding.coverView.coverAnimView.setVisibility(View.GONE);
        }

    }

    /**
     * No-op override of the base hook.
     */
    @Override
    public void menuAction() {

    }

    @NotNull
    public final EnglishCardViewBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * Returns the callback cast and stored by the constructor.
     */
    public final Function2<Integer, Integer, Unit> getOnModeChange() {
        return this.onModeChange;
    }

}
