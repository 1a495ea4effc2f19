/*
 * Shows the units of one category as checkable rows and turns row actions into store writes and
 * EventBus events. Each bind fills the title, total size and learned count, then restores the
 * checkbox from UserSettingsStore using categoryCode, the big code and the small code. The row
 * look follows from the check state and the bookmark. Checking or unchecking a row writes the
 * store, restyles the row and posts CheckedAllFalseEvent. The go-to-card button posts
 * GotoCardEvent for checked rows only.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemAllListSmallBinding;
import com.zenvono.datas.AllItemUnitModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Ref.IntRef;
import unnamed.PSRepository;
import unnamed.GotoCardEvent;
import unnamed.CheckedAllFalseEvent;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;

/**
 * 작은 단원 목록을 보여주기 위한 RecyclerView Adapter
 */
public final class AllItemSmallAdapter
    extends RecyclerView.Adapter<AllItemSmallAdapter.ListSmallViewHolder> {
    /**
     * The list passed in is kept by reference, and item count and positions read it directly, so
     * callers edit this same list before calling refreshData.
     */
    private ArrayList<AllItemUnitModel> child;
    private int categoryCode;
    /**
     * A row is styled as bookmarked when this equals the model's small code and the row is
     * checked.
     */
    private int bookmarkIdx;
    private final PSRepository repo;

    public AllItemSmallAdapter(
        ArrayList<AllItemUnitModel> child,
        int categoryCode,
        int bookmarkIdx,
        PSRepository repo) {
        super();
        this.child = child;
        this.categoryCode = categoryCode;
        this.bookmarkIdx = bookmarkIdx;
        this.repo = repo;
    }

    @Override
    public int getItemCount() {
        return this.child.size();
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    /**
     * Redraws every row from the current list and store; no field changes, so new state must
     * already be in place.
     */
    public final void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AllItemSmallAdapter.ListSmallViewHolder holder, int position) {
        final AllItemUnitModel model = this.child.get(position);
        holder.bind(model);
    }

    @Override
    public ListSmallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final ItemAllListSmallBinding binding = ItemAllListSmallBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_list_small, parent, false));
        return new ListSmallViewHolder(binding);
    }

    public final class ListSmallViewHolder extends RecyclerView.ViewHolder {
        private final ItemAllListSmallBinding binding;

        public ListSmallViewHolder(ItemAllListSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final AllItemUnitModel model) {
            // Numbering uses the adapter position plus one, so the row at position 2 reads "3.
            // title ".
            this.binding.title.setText(getAdapterPosition() + 1 + ". " + model.getTitle() + " ");
            this.binding.categorySize.setText("전체: " + model.getSmallSize());
            // IntRef lets the go-to-card lambda below read the count taken at this bind.
            IntRef learnSize = new IntRef();
            UserSettingsStore.Companion settings = UserSettingsStore.companion;
            // Category order state 2 takes the secondary learned count; any other state takes the
            // regular count, both keyed by the small code as a string.
            if (settings.getCategoryOrderState(AllItemSmallAdapter.this.categoryCode) == 2) {
                learnSize.element = AllItemSmallAdapter.this.getRepo().getSecondaryLearnedCount(String.valueOf(model.getSmallCode()));
            } else {
                learnSize.element = AllItemSmallAdapter.this.getRepo().getLearnedCount(String.valueOf(model.getSmallCode()));
            }

            // A count of zero hides the badge instead of showing "0".
            if (learnSize.element > 0) {
                this.binding.learnSize.setVisibility(View.VISIBLE);
                this.binding.learnSize.setText(String.valueOf(learnSize.element));
            } else {
                this.binding.learnSize.setVisibility(View.GONE);
                this.binding.learnSize.setVisibility(View.GONE);
            }

            // Clearing the listener first stops setChecked on a recycled holder from running the
            // previous row's listener, which would write the store and post an event for the wrong
            // model.
            this.binding.checkUnit.setOnCheckedChangeListener(null);
            this.binding.checkUnit.setChecked(settings.isCheckedAt(AllItemSmallAdapter.this.categoryCode, model.getBigCode(), model.getSmallCode()));
            // Checked and bookmarked rows get the select background, bold title and bookmark icon;
            // checked rows that are not bookmarked get the normal background and medium title.
            if (this.binding.checkUnit.isChecked()) {
                this.binding.goToCard.setVisibility(View.VISIBLE);
                if (AllItemSmallAdapter.this.bookmarkIdx == model.getSmallCode()) {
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
                // An unchecked row is written back as unchecked at bind time, then gets the
                // enabled background and a hidden go-to-card button that still takes up space.
                settings.uncheckItem(AllItemSmallAdapter.this.categoryCode, model.getBigCode(), model.getSmallCode());
                this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                this.binding.goToCard.setVisibility(View.INVISIBLE);
            }

            // The title's selected state mirrors the checkbox, and the block below restyles the
            // row from that selected state.
            this.binding.title.setSelected(this.binding.checkUnit.isChecked());
            if (this.binding.title.isSelected()) {
                if (AllItemSmallAdapter.this.bookmarkIdx == model.getSmallCode()) {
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
                settings.uncheckItem(AllItemSmallAdapter.this.categoryCode, model.getBigCode(), model.getSmallCode());
                this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                this.binding.goToCard.setVisibility(View.INVISIBLE);
            }

            // The unit-changed flag is set before the new check is stored. CheckedAllFalseEvent is
            // posted last, after the store and the row look are both updated.
            this.binding.checkUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                settings.setUnitChanged(true);
                // Looks set here match the bind rules, so a toggled row looks the same as one
                // freshly bound with that state.
                if (isChecked) {
                    settings.checkItem(AllItemSmallAdapter.this.categoryCode, model.getBigCode(), model.getSmallCode());
                    this.binding.goToCard.setVisibility(View.VISIBLE);
                    if (AllItemSmallAdapter.this.bookmarkIdx == model.getSmallCode()) {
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
                    settings.uncheckItem(AllItemSmallAdapter.this.categoryCode, model.getBigCode(), model.getSmallCode());
                    this.binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg);
                    this.binding.goToCard.setVisibility(View.INVISIBLE);
                }

                binding.title.setSelected(isChecked);
                // Posted on every user toggle, in both directions, so listeners see every change.
                EventBus.getDefault().post(new CheckedAllFalseEvent());
            }
            );
            // Only checked rows navigate. The flag sent with GotoCardEvent is true when the unit
            // size equals the learned count, so size 10 with 10 learned gives true and size 10
            // with 7 gives false. Both numbers are the ones read at this bind, so changes made
            // since then are not seen.
            this.binding.goToCard.setOnClickListener(v -> {
                if (this.binding.checkUnit.isChecked()) {
                    // 단원을 모두 학습했는지 여부와 함께 이동 이벤트 전달
                    if (model.getSmallSize() == learnSize.element) {
                        EventBus.getDefault().post(new GotoCardEvent(model.getSmallCode(), true));
                    } else {
                        EventBus.getDefault().post(new GotoCardEvent(model.getSmallCode(), false));
                    }
                } else {
                    // Unchecked rows get a negative toast on the row's root view instead of a
                    // navigation event.
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View root = this.binding.getRoot();
                    ViewUtils.showToast(viewUtils, root, "체크박스에 체크한 단원만 이동 가능합니다.", ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
                }

            });
        }

        /**
         * Exposes the row views to code that holds the holder.
         */
        public final ItemAllListSmallBinding getBinding() {
            return this.binding;
        }
    }
}
