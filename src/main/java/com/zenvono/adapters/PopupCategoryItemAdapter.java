/*
 * Lists SelectCategoryModel rows in a popup and lets the user pick one; a row is shown as a
 * category when its category id is valid and as a study type otherwise. A tap goes through the
 * holder's click listener, which may refuse fully learned categories or complete types when
 * learned items are hidden. It then calls the holder's onItemClick, which is set at creation to a
 * CategorySelectHandler. That handler makes the tapped model the only selected one, stores its
 * category id and type in the adapter, and passes both to the constructor's clickListener. bind
 * also copies those ids from any model bound as selected.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.CategorySelectListItemBinding;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.SelectCategoryModel;
import com.zenvono.datas.TypeModel;
import com.zenvono.model.db.DBUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.PSRepository;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;
import kotlin.Unit;

public final class PopupCategoryItemAdapter
        extends RecyclerView.Adapter<PopupCategoryItemAdapter.CategoryItemHolder> {

    private final PSRepository repo;
    private List<SelectCategoryModel> cardList;
    /**
     * Both ids start at INVALID_POSITIION and are overwritten by CategorySelectHandler on a tap,
     * or by bind when a selected model is shown.
     */
    private int selectedCategoryId;
    private int selectedMyTypeId;
    private final Function2<Integer, Integer, Unit> clickListener;


    public PopupCategoryItemAdapter(List<SelectCategoryModel> cardList,
                                    PSRepository repo,
                                    Function2<? super Integer, ? super Integer, Unit> clickListener) {
        super();
        this.cardList = cardList;
        this.repo = repo;
        // The wildcard function is narrowed by an unchecked cast; in this class it is only invoked
        // with two int ids, so the cast holds.
        this.clickListener = (Function2<Integer, Integer, Unit>)clickListener;
        this.selectedCategoryId = DataModelKt.getINVALID_POSITIION();
        this.selectedMyTypeId = DataModelKt.getINVALID_POSITIION();
    }


    public final List<SelectCategoryModel> getCardList() {
        return this.cardList;
    }

    public final void setCardList(List<SelectCategoryModel> cardList) {
        this.cardList = cardList;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    public final Function2<Integer, Integer, Unit> getClickListener() {
        return this.clickListener;
    }

    public final int getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final void setSelectedCategoryId(int selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public final int getSelectedMyTypeId() {
        return this.selectedMyTypeId;
    }

    public final void setSelectedMyTypeId(int selectedMyTypeId) {
        this.selectedMyTypeId = selectedMyTypeId;
    }

    public CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategorySelectListItemBinding binding = CategorySelectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CategoryItemHolder holder = new CategoryItemHolder(binding);
        // Each holder gets its own handler, but the handler reads the adapter's current list on
        // every call, so a list swapped in by replaceData is still the one it changes.
        CategorySelectHandler handler = new CategorySelectHandler();
        holder.setOnItemClick((Function1<? super Integer, Unit>) handler);
        return holder;
    }

    public void onBindViewHolder(CategoryItemHolder holder, int position) {
        SelectCategoryModel mode = this.cardList.get(position);
        holder.bind(mode);
    }

    public int getItemCount() {
        return this.cardList.size();
    }

    /**
     * The id is just the position, so a row's id follows its place in the list rather than its
     * model.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    public final void replaceData(List<SelectCategoryModel> list) {
        // The caller's list is kept by reference and every row is redrawn; the selected ids stay
        // as they were until a selected model is bound again.
        this.cardList = list;
        this.notifyDataSetChanged();
    }

    public final class CategoryItemHolder extends RecyclerView.ViewHolder {
        private final CategorySelectListItemBinding binding;
        private Function1<? super Integer, Unit> onItemClick;

        public CategoryItemHolder(CategorySelectListItemBinding binding) {
            super((View)binding.getRoot());
            this.binding = binding;
            final CategoryItemHolder holder = this;
            ((View)binding.getRoot()).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so it matches
                    // the list currently held. A row with no position (-1) is ignored.
                    if (holder.getAdapterPosition() == -1) return;
                    SelectCategoryModel select = PopupCategoryItemAdapter.this.getCardList().get(holder.getAdapterPosition());
                    // Fully learned items cannot be picked while learned items are hidden
                    if (UserSettingsStore.companion.getUserModel().isLearnVisible() == false) {
                        // Only positive ids and types are checked, so a row whose category id is
                        // zero or below skips the learned check and goes on to the type check.
                        if (select.getCategoryId() > 0 &&
                            PopupCategoryItemAdapter.this.getRepo().isFullyLearned(select.getCategoryId())) {
                            return;
                        }

                        if (select.getType() > 0 &&
                            PopupCategoryItemAdapter.this.getRepo().isTypeComplete(select.getType(), false)
                        ) {
                            return;
                        }
                    }

                    // If no onItemClick was set, the tap passes the checks but nothing is
                    // selected.
                    if (holder.onItemClick != null) {
                        holder.onItemClick.invoke(holder.getAdapterPosition());
                    }

                }
            }));
            // The filter icon does not select the row; it only shows a toast anchored on the row's
            // root view.
            binding.imgFiltered.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View root = holder.binding.getRoot();
                    String message = it.getResources().getString(R.string.toast_no_select_unit_show);
                    ViewUtils.showToast(viewUtils, root, message, null, 0, 0, 0, false, 62, (Object)null);
                }
            }));
        }

        public final CategorySelectListItemBinding getBinding() {
            return this.binding;
        }

        public final Function1<Integer, Unit> getOnItemClick() {
            return (Function1<Integer, Unit>) this.onItemClick;
        }

        public final void setOnItemClick(Function1<? super Integer, Unit> onItemClick) {
            this.onItemClick = onItemClick;
        }

        public final void bind(SelectCategoryModel selectCategoryModel) {
            ((View)this.binding.getRoot()).setSelected(selectCategoryModel.isSelected());
            ((View)this.binding.getRoot()).setEnabled(selectCategoryModel.isEnabled());
            // Reading the ids back from the list at this holder's position keeps the adapter
            // fields in step with the model marked selected, for example after replaceData with a
            // preselected item.
            if (selectCategoryModel.isSelected()) {
                PopupCategoryItemAdapter.this.setSelectedCategoryId(
                        PopupCategoryItemAdapter.this.getCardList().get(this.getAdapterPosition()).getCategoryId());
                PopupCategoryItemAdapter.this.setSelectedMyTypeId(
                        PopupCategoryItemAdapter.this.getCardList().get(this.getAdapterPosition()).getType());
            }

            this.binding.setRepo(PopupCategoryItemAdapter.this.getRepo());
            // A valid category id makes this a category row, looked up by code; otherwise the row
            // stands for the model's type. In both cases currentComplete is VISIBLE (0) only for
            // the user's current category or type, and GONE (8) otherwise.
            if (selectCategoryModel.getCategoryId() != DataModelKt.getINVALID_POSITIION()) {
                this.binding.setCategory(DBUtils.findCategoryByCode(selectCategoryModel.getCategoryId()));
                this.binding.currentComplete.setVisibility(
                        UserSettingsStore.companion.getUserModel().crrCategory !=
                                selectCategoryModel.getCategoryId() ? 8 : 0
                );
            } else {
                // A TypeModel is built on the spot carrying just the model's type, with the other
                // constructor arguments fixed.
                this.binding.setStudyTypeModel(new
                        TypeModel(selectCategoryModel.getType(), 0, false, CollectionsKt.emptyList()));
                int currentType = UserSettingsStore.companion.getUserModel().crrType;
                this.binding.currentComplete.setVisibility(currentType != selectCategoryModel.getType() ? 8 : 0);
            }

        }
    }

    // Marks the clicked item as the only selected one and reports its category and type
    final class CategorySelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        public void onItemSelected(int position) {
            // Clears every other selected model in one pass; with items at positions 0, 1, 2 where
            // 0 is selected, a tap on 2 turns 0 off here and 2 on below.
            int indexx = 0;
            Iterator iterator = PopupCategoryItemAdapter.this.getCardList().iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                int index = indexx++;
                // The index can only go negative by passing the int range, and then the Kotlin
                // helper throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SelectCategoryModel items = (SelectCategoryModel)item;
                if (index != position && items.isSelected()) {
                    items.setSelected(false);
                }
            }

            // Only the model flags change here; no notify call is made in this method.
            PopupCategoryItemAdapter.this.getCardList().get(position).setSelected(true);
            PopupCategoryItemAdapter.this.setSelectedCategoryId(
                    PopupCategoryItemAdapter.this.getCardList().get(position).getCategoryId());
            PopupCategoryItemAdapter.this.setSelectedMyTypeId(
                    PopupCategoryItemAdapter.this.getCardList().get(position).getType());
            // The callback gets the ids stored just above, so for a type row it receives the
            // model's category id, which bind treats as invalid, alongside its type.
            PopupCategoryItemAdapter.this.getClickListener().invoke(
                PopupCategoryItemAdapter.this.getSelectedCategoryId(),
                PopupCategoryItemAdapter.this.getSelectedMyTypeId()
            );
        }

        /**
         * Bridges the Kotlin Function1 call by unboxing the position and returning Unit.
         */
        public Unit invoke(Integer p1) {
            this.onItemSelected(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        CategorySelectHandler() {
            // The arity passed to Lambda is 1, matching the single position argument.
            super(1);
        }
    }
}
