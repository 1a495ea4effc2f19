/*
 * Binds a normal-layout study card in a list and attaches the card header's click handlers when
 * the holder is built. The list field opens either the user-item dialog or the category item
 * dialog, depending on the user type in settings; the second path first writes a bookmark. The
 * mode box builds a study-mode dialog. Its result updates the stored card mode, notifies the
 * mode-change callback and counts a completion. bind logs the card, passes models and repository
 * to the binding and toggles the cover overlay; the handlers read the detail and repository back
 * from the binding.
 */
package com.zenvono.adapters.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zenvono.R;
import com.zenvono.databinding.NormalCardViewBinding;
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

import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.PSRepository;
import kotlin.collections.IndexedValue;
import kotlin.Unit;
import unnamed.UserSettingsStore;

public final class NormalCardViewHolder extends BaseCardViewHolder {

    /**
     * The generated view binding; its cardDetail and repo variables, set in bind, are what the
     * click handlers use.
     */
    private final NormalCardViewBinding binding;
    private final FragmentManager fragmentManager;

    public NormalCardViewHolder(@NonNull FragmentManager fragmentManager, @NonNull NormalCardViewBinding binding, @NotNull final Function2<? super Integer, ? super Integer, Unit> onModeChange) {
        super(fragmentManager, binding, onModeChange);
        this.fragmentManager = fragmentManager;
        this.binding = binding;

        // Does nothing until a card detail is bound; the item model is then assumed to be present.
        binding.cardTop.listField.setOnClickListener(v -> {
            CardDetail cardDetail = binding.getCardDetail();
            if(cardDetail!=null) {
                int reType = UserSettingsStore.Companion.getUserModel().crrType;
                // Any type other than the invalid sentinel means a user list, opened with that
                // type and a null second argument.
                if (reType != DataModelKt.getINVALID_POSITIION()) {
                    AllUserItemFragment dialogFragment = new AllUserItemFragment(cardDetail.getItemModel().getId(), null, reType, binding.getRepo());
                    dialogFragment.show(fragmentManager, String.valueOf(UserSettingsStore.Companion.getTab()));
                } else {
                    // The category path saves a bookmark with the invalid sentinel as position and
                    // the category's order state from settings, then opens the category item
                    // dialog.
                    binding.getRepo().insertOrUpdateBookmark(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), DataModelKt.getINVALID_POSITIION(), UserSettingsStore.Companion.getCategoryOrderState(cardDetail.getItemModel().getCategory_code()));
                    AllItemFragment dialogFragment = new AllItemFragment(cardDetail.getItemModel().getId(), cardDetail.getItemModel().getCategory_code(), binding.getRepo());
                    dialogFragment.show(fragmentManager,String.valueOf(UserSettingsStore.Companion.getTab()) );
                }
            }
        });

        // Each tap rebuilds the choices from study_mode_array and the stored card mode.
        binding.cardTop.modeBox.setOnClickListener(v -> {
            // 모드값을 가져오기.
            int crrMode = UserSettingsStore.Companion.getCardMode();
            ArrayList<DialogItem> dialogItems = new ArrayList<>();
            String[] strArray = v.getResources().getStringArray(R.array.study_mode_array);
            // some mode is must dismiss.
            boolean quiz_type = false;
            if(binding.getCardDetail()!=null) {
                if (binding.getCardDetail().getCategoryModel() != null) {
                    // Only a quiz_type of 0 marks a quiz; a missing detail or category leaves
                    // every mode listed.
                    quiz_type = (binding.getCardDetail().getCategoryModel().realmGet$quiz_type() == 0);
                }
            }
            final boolean isQuizType = quiz_type;

            // The loop must yield at least one item, since the last one is read afterwards; a quiz
            // category needs an array of two or more entries.
            for (int i = 0; i < strArray.length; i++) {
                boolean crr = (crrMode == i);

                // Mode 0 is left out for quiz categories.
                if(i==0&&quiz_type){
                    continue;
                }

                // A stored mode of 0 is hidden here, so entry 1 is shown as selected. Example:
                // modes 0 to 3 with stored mode 0 list 1, 2 and 3, with 1 selected.
                if(crrMode==0&&i==1&&quiz_type){
                   crr = true;
                }

                // bitmask 46: every argument but the title and the selection takes its default value
                dialogItems.add(new DialogItem(strArray[i], "", 0, false, crr, true));
            }

            // Very last item has tip. design by hard-coding .
            dialogItems.get(dialogItems.size() - 1).setComment(v.getContext().getString(R.string.mode_random_comment));

            // Handles the chosen mode; it expects at least one tagged item, since only the first
            // index is read.
            Function1<List<IndexedValue<?>>, Unit> resultAction = new Function1<>() {
                @Override
                public Unit invoke(List<IndexedValue<?>> taggedItems) {

                    int mode = taggedItems.get(0).getIndex();

                    // Restores the array index after mode 0 was skipped: dialog index 2 becomes
                    // mode 3 for a quiz category.
                    if(isQuizType){
                        mode += 1;
                    }

                    UserSettingsStore.Companion.setCardMode(mode);
                    // onModeChange here is the constructor parameter captured by the closure; this
                    // class keeps no field for it. It is called after the mode is stored.
                    onModeChange.invoke(0, getAbsoluteAdapterPosition());
                    // The completion count is keyed by the final mode and the item id; it is
                    // skipped when no detail or item model is bound.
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
     * cardDetail and itemModel must be non-null; both are dereferenced below, and the base bind
     * runs first.
     */
    public final void bind(ItemModel itemModel, CardModel cardModel, CategoryModel categoryModel, QuizModel quizModel, PSRepository repo, ThemeModel themeModel, CardDetail cardDetail, boolean isCover) {
        super.bind(cardDetail, cardModel);

        // Debug line joining the cover flag and the three main fields, which are concatenated with
        // no separator.
        Logger3.INSTANCE.debug("inner : " + isCover + " , " + itemModel.getMain_field_big() + itemModel.getMain_field_medium() + itemModel.getMain_field_small() );

        // Stored on the binding so the click handlers see this card.
        binding.setCardDetail(cardDetail);
        binding.setThemeModel(themeModel);
        binding.setRepo(repo);

        binding.normalContents.setItemModel(itemModel);
        binding.normalContents.setCategoryModel(categoryModel);
        binding.normalContents.setQuizModel(quizModel);
        binding.normalContents.setThemeModel(themeModel);
        binding.normalContents.setRepo(repo);
        binding.normalContents.setNote(cardDetail.getNote());
        // The holder's adapter position is read at bind time.
        binding.normalContents.setPosition(getAbsoluteAdapterPosition());

        // The main card is set visible on every bind, whatever state the view held before.
        binding.mainCard.setVisibility(View.VISIBLE);

        // The cover branch shows all three cover layers and hands the detail to the cover; the
        // other branch raises the contents and hides the layers with GONE.
        if(isCover) {
            binding.coverView.getRoot().setVisibility(View.VISIBLE);
            binding.coverView.coverView.setVisibility(View.VISIBLE);
            binding.coverView.coverAnimView.setVisibility(View.VISIBLE);
            binding.coverView.setCardDetail(cardDetail);
        } else {
            binding.normalContents.getRoot().bringToFront();
            binding.coverView.getRoot().setVisibility(View.GONE);
            binding.coverView.coverView.setVisibility(View.GONE);
            binding.coverView.coverAnimView.setVisibility(View.GONE);
        }

    }

    @NotNull
    public final NormalCardViewBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }
}
