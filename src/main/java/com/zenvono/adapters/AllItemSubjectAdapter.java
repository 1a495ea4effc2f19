/*
 * Shows subjects of one type as checkable rows, using the same row layout as the unit list. Each
 * bind reads the subject's item count and, unless the type is the learned type, its learned count
 * from PSRepository. It then restores the checkbox from the repository using typeId and subject
 * code. A tap on the row flips the checkbox. The change listener restyles the row, stores the new
 * state and reports it to ItemClickListener, so setItemClickListener must be called before any row
 * can be toggled. checkUnit sets every subject at once. The go-to-card button posts GotoCardEvent
 * or shows a toast.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemAllListSmallBinding;
import com.zenvono.datas.AllItemSubjectModel;
import com.zenvono.datas.UserCustom;

import java.util.ArrayList;

import unnamed.Logger3;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Ref.IntRef;
import unnamed.PSRepository;
import unnamed.GotoCardEvent;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;

/**
 * 과목 목록 RecyclerView Adapter
 */
public final class AllItemSubjectAdapter
    extends RecyclerView.Adapter<AllItemSubjectAdapter.ListSubjectViewHolder> {
    private ItemClickListener itemClickListener;
    private ArrayList<AllItemSubjectModel> list;
    private int typeId;
    private int bookmarkIdx;
    private PSRepository repo;
    /**
     * Starts true and changes only through checkUnit and setAllCheck; bind never reads it, so it
     * only reports the last bulk value to callers.
     */
    private boolean isAllCheck = true;

    public AllItemSubjectAdapter(
        ArrayList<AllItemSubjectModel> list,
        int typeId,
        int bookmarkIdx,
        PSRepository repo) {
        super();
        this.list = list;
        this.typeId = typeId;
        this.bookmarkIdx = bookmarkIdx;
        this.repo = repo;
    }

    /**
     * Only redraws; stored check states are not changed.
     */
    public final void allCheck() {
        notifyDataSetChanged();
    }

    /**
     * Writes the same check value for every subject in the list, then redraws so each bind reads
     * the new state back; an empty list just sets the flag and redraws.
     */
    public final void checkUnit(boolean checkValue) {
        this.isAllCheck = checkValue;
        int index = 0;

        for (int len = this.list.size(); index < len; ++index) {
            this.repo.setUnitChecked(this.typeId, (this.list.get(index)).getSubjectCode(), checkValue);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    public final boolean isAllCheck() {
        return this.isAllCheck;
    }

    /**
     * Swaps in a new list and new keys together, then redraws.
     */
    public final void refreshData(ArrayList<AllItemSubjectModel> list, int typeId, int bookmarkIdx) {
        this.list = list;
        this.typeId = typeId;
        this.bookmarkIdx = bookmarkIdx;
        notifyDataSetChanged();
    }

    public final void setAllCheck(boolean isAllCheck) {
        this.isAllCheck = isAllCheck;
    }

    public final void setItemClickListener(AllItemSubjectAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setRepo(PSRepository repo) {
        this.repo = repo;
    }

    @Override
    public void onBindViewHolder(AllItemSubjectAdapter.ListSubjectViewHolder holder, int position) {
        final AllItemSubjectModel model = this.list.get(position);
        holder.bind(model);
    }

    @Override
    public ListSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemAllListSmallBinding binding = ItemAllListSmallBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_list_small, parent, false));
        return new ListSubjectViewHolder(binding);
    }

    /**
     * The argument is the toggled row's new checked state, read from its checkbox after the store
     * write.
     */
    public interface ItemClickListener {
        void onCheckChanged(boolean isAllCheck);
    }

    public final class ListSubjectViewHolder extends RecyclerView.ViewHolder {
        private final ItemAllListSmallBinding binding;

        public ListSubjectViewHolder(ItemAllListSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final AllItemSubjectModel model) {
            final IntRef learnSize = new IntRef();
            final IntRef subjectSize = new IntRef();
            // The total is the size of the item list the repository returns for this type and
            // subject, so it is fetched again on every bind.
            subjectSize.element = AllItemSubjectAdapter.this.getRepo().getSubjectItems(AllItemSubjectAdapter.this.typeId, model.getSubjectCode()).size();
            this.binding.title.setText(getAdapterPosition() + 1 + ". " + model.getTitle() + " ");
            this.binding.categorySize.setText("전체: " + subjectSize.element);

            // 학습 완료 유형이 아닐 때만 학습한 개수를 표시
            if (AllItemSubjectAdapter.this.typeId != UserCustom.Companion.getTYPE_LEARNED()) {
                // Counts this subject's items that are also in the learned type; learnSize stays 0
                // when the type is the learned type.
                learnSize.element = AllItemSubjectAdapter.this.getRepo().countByThreeCodes(AllItemSubjectAdapter.this.typeId, UserCustom.Companion.getTYPE_LEARNED(), model.getSubjectCode());
                if (learnSize.element > 0) {
                    this.binding.learnSize.setVisibility(View.VISIBLE);
                    this.binding.learnSize.setText(String.valueOf(learnSize.element));
                } else {
                    this.binding.learnSize.setVisibility(View.GONE);
                }
            } else {
                this.binding.learnSize.setVisibility(View.GONE);
            }

            // Cleared before restoring the stored state so a recycled holder's old listener cannot
            // fire for this model.
            this.binding.checkUnit.setOnCheckedChangeListener(null);
            this.binding.checkUnit.setChecked(AllItemSubjectAdapter.this.getRepo().isUnitChecked(AllItemSubjectAdapter.this.typeId, model.getSubjectCode()));
            if (this.binding.checkUnit.isChecked()) {
                this.binding.goToCard.setVisibility(View.VISIBLE);
                if (AllItemSubjectAdapter.this.bookmarkIdx == model.getSubjectCode()) {
                    this.binding.iconBookmark.setVisibility(View.VISIBLE);
                    this.binding.items.setBackgroundResource(R.drawable.all_list_select_bg);
                    this.binding.title.setTextAppearance(R.style.boldText);
                } else {
                    this.binding.iconBookmark.setVisibility(View.GONE);
                    this.binding.items.setBackgroundResource(R.drawable.all_list_normal_bg);
                    this.binding.title.setTextAppearance(R.style.mediumText);
                }
            } else {
                // Unlike checked rows, unchecked ones show the enabled background and keep the
                // go-to-card button invisible.
                this.binding.iconBookmark.setVisibility(View.GONE);
                this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                this.binding.goToCard.setVisibility(View.INVISIBLE);
            }

            // The selected title mirrors the checkbox, and the block below restyles the row from
            // it.
            this.binding.title.setSelected(this.binding.checkUnit.isChecked());
            if (this.binding.title.isSelected()) {
                if (AllItemSubjectAdapter.this.bookmarkIdx == model.getSubjectCode()) {
                    this.binding.iconBookmark.setVisibility(View.VISIBLE);
                    this.binding.items.setBackgroundResource(R.drawable.all_list_select_bg);
                    this.binding.title.setTextAppearance(R.style.boldText);
                } else {
                    this.binding.iconBookmark.setVisibility(View.GONE);
                    this.binding.items.setBackgroundResource(R.drawable.all_list_normal_bg);
                    this.binding.title.setTextAppearance(R.style.mediumText);
                }
            } else {
                this.binding.iconBookmark.setVisibility(View.GONE);
                this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                this.binding.goToCard.setVisibility(View.INVISIBLE);
            }

            // A row tap flips the checkbox, which fires the checked-change listener, so row taps
            // and checkbox taps take the same path.
            this.binding.items.setOnClickListener(v -> {
                CheckBox checkUnit = this.binding.checkUnit;
                checkUnit.setChecked(!checkUnit.isChecked());
            }

            );
            this.binding.checkUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Position -1 means the holder is no longer bound to an adapter position, so the
                // change is ignored and nothing is written.
                if (this.getAbsoluteAdapterPosition() != -1) {
                    UserSettingsStore.companion.setUnitChanged(true);
                    if (isChecked) {
                        this.binding.goToCard.setVisibility(View.VISIBLE);
                        if (AllItemSubjectAdapter.this.bookmarkIdx == model.getSubjectCode()) {
                            this.binding.iconBookmark.setVisibility(View.VISIBLE);
                            this.binding.items.setBackgroundResource(R.drawable.all_list_select_bg);
                            this.binding.title.setTextAppearance(R.style.boldText);
                        } else {
                            this.binding.iconBookmark.setVisibility(View.GONE);
                            this.binding.items.setBackgroundResource(R.drawable.all_list_normal_bg);
                            this.binding.title.setTextAppearance(R.style.mediumText);
                        }
                    } else {
                        this.binding.iconBookmark.setVisibility(View.GONE);
                        this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                        this.binding.goToCard.setVisibility(View.INVISIBLE);
                    }

                    this.binding.title.setSelected(isChecked);
                    // The store write comes after the row is restyled and before the listener
                    // runs, so the listener sees the saved state.
                    AllItemSubjectAdapter.this.getRepo().setUnitChecked(AllItemSubjectAdapter.this.typeId, model.getSubjectCode(), isChecked);
                    AllItemSubjectAdapter.ItemClickListener listener = AllItemSubjectAdapter.this.itemClickListener;
                    listener.onCheckChanged(this.binding.checkUnit.isChecked());
                    // Logs the holder's absolute position for each handled toggle.
                    Logger3.INSTANCE.debugTagged("JDI", "onCheck Change : " + this.getAbsoluteAdapterPosition());
                }
            }

            );
            this.binding.goToCard.setOnClickListener(v -> {
                if (this.binding.checkUnit.isChecked()) {
                    // 과목을 모두 학습했는지 여부와 함께 이동 이벤트 전달
                    if (subjectSize.element == learnSize.element) {
                        // A subject with no items matches a learned count of 0, so it shows the
                        // no-size message instead of navigating.
                        if (subjectSize.element == 0) {
                            ViewUtils viewUtils = ViewUtils.INSTANCE;
                            View itemView = this.itemView;
                            String message = this.itemView.getResources().getString(R.string.allitem_tab_mylist_no_size);
                            ViewUtils.showToast(viewUtils, itemView, message, null, 0, 0, 0, false, 62, null);
                        } else {
                            EventBus.getDefault().post(new GotoCardEvent(model.getSubjectCode(), true));
                        }
                    } else {
                        EventBus.getDefault().post(new GotoCardEvent(model.getSubjectCode(), false));
                    }
                } else {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View root = this.binding.getRoot();
                    // Unchecked subjects cannot navigate; a toast on the row's root view explains
                    // that only checked subjects can.
                    ViewUtils.showToast(viewUtils, root, "체크박스에 체크한 과목만 이동 가능합니다.", null, 0, 0, 0, false, 62, null);
                }

            }

            );
        }

        /**
         * Exposes the row views to code that holds the holder.
         */
        public final ItemAllListSmallBinding getBinding() {
            return this.binding;
        }
    }
}
