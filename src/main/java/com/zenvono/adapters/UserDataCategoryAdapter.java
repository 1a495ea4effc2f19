/*
 * Shows SItem categories as single-choice rows and passes the subject list of the tapped category
 * to categoryClick. A tap clears the selected flag on every item, sets it on the tapped one,
 * rebinds all rows and then fires the callback. bind copies each item's flag into the row's
 * selected state. submitList also marks the item at lastSelectionPos, a value that changes only
 * through setLastSelectionPos. Item ids are positions, with stable ids turned on in the
 * constructor.
 */
package com.zenvono.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.UserDataCategoryItemBinding;
import com.zenvono.datas.SItem;
import com.zenvono.datas.SubjectDetailItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserDataCategoryAdapter extends ListAdapter<SItem, UserDataCategoryAdapter.RadioViewHolder> {
    public static final UserDataCategoryAdapterCompanion Companion = new UserDataCategoryAdapterCompanion(null);
    /**
     * Only the subject count is compared, so the diff does not rebind an item whose title or
     * selected flag changed while it held, say, 3 subjects both before and after.
     */
    private static final DiffUtil.ItemCallback<SItem> diff = new DiffUtil.ItemCallback<SItem>() {
        @Override
        public boolean areContentsTheSame(SItem oldItem, SItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getSubjects().size() == newItem.getSubjects().size();
        }

        @Override
        public boolean areItemsTheSame(SItem oldItem, SItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are matched by equals, so an item that no longer equals its old value is
            // treated as one removal plus one insertion.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * This callback is optional; the click handler skips it when null and otherwise passes it the
     * tapped item's subjects.
     */
    private Function1<? super ArrayList<SubjectDetailItem>, Unit> categoryClick;
    /**
     * Defaults to 0, so without a call to setLastSelectionPos, submitList marks the first item of
     * any non-empty list.
     */
    private int lastSelectionPos;

    public final class RadioViewHolder extends RecyclerView.ViewHolder {
        private final UserDataCategoryItemBinding binding;

        public RadioViewHolder(UserDataCategoryItemBinding binding) {
            super(binding.getRoot());
            RadioViewHolder holder = this;
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(UserDataCategoryAdapter.this, "this$1");
                Function1<ArrayList<SubjectDetailItem>, Unit> function1;
                StringBuilder sb = new StringBuilder();
                sb.append("adaper ");
                sb.append(holder.getAdapterPosition());
                sb.append(": ");
                // This log reads items at the clicked position and at lastSelectionPos. An index
                // outside the current list is logged without reading an item.
                sb.append(UserDataCategoryAdapter.this.selectedLog(holder.getAdapterPosition()));
                sb.append(" , selection ");
                sb.append(UserDataCategoryAdapter.this.getLastSelectionPos());
                sb.append(": ");
                sb.append(UserDataCategoryAdapter.this.selectedLog(UserDataCategoryAdapter.this.getLastSelectionPos()));
                sb.append("layout Pos : ");
                sb.append(holder.getLayoutPosition());
                sb.append(" oldPos : ");
                sb.append(holder.getOldPosition());
                sb.append(", ");
                sb.append(UserDataCategoryAdapter.this.getItemCount());
                Log.e("JDI", sb.toString());
                // Clearing every item first keeps at most one item selected. For example, after
                // tapping row 2 of 4, rows 0, 1 and 3 are false and row 2 is true.
                int nCount = UserDataCategoryAdapter.this.getItemCount();
                for (int i = 0; i < nCount; i++) {
                    UserDataCategoryAdapter.this.getItem(i).setSelected(false);
                }
                // Uses the layout position, while the log above reads the adapter position, and
                // the two can differ while layout changes are pending.
                UserDataCategoryAdapter.this.getItem(holder.getLayoutPosition()).setSelected(true);
                // A full rebind is needed here because the diff compares only subject counts and
                // would not report the changed flags.
                UserDataCategoryAdapter.this.notifyDataSetChanged();
                function1 = UserDataCategoryAdapter.this.getCategoryClick();
                if (function1 != null) {
                    // The callback runs after the rebind has been requested and receives the
                    // subjects of the item at the layout position.
                    function1.invoke(UserDataCategoryAdapter.this.getItem(holder.getLayoutPosition()).getSubjects());
                }
            });
        }

        public final void bind(SItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The text ends with the subject count, so for example an item with 3 subjects ends in
            // ") 3".
            this.binding.subjectTitle.setText("즐겨찾기 (" + item.getString() + ") " + item.getSubjects().size());
            // The root view's selected state mirrors the item's flag, so a rebound row shows the
            // current choice.
            this.binding.getRoot().setSelected(item.isSelected());
        }

        public final UserDataCategoryItemBinding getBinding() {
            return this.binding;
        }
    }

    public UserDataCategoryAdapter() {
        super(diff);
        // Ids come from getItemId, which returns the position, so an item keeps its id only while
        // it stays at the same index.
        setHasStableIds(true);
    }

    public final Function1<ArrayList<SubjectDetailItem>, Unit> getCategoryClick() {
        return (Function1<ArrayList<SubjectDetailItem>, Unit>) this.categoryClick;
    }

    public final int getLastSelectionPos() {
        return this.lastSelectionPos;
    }

    public final void setCategoryClick(Function1<? super ArrayList<SubjectDetailItem>, Unit> function1) {
        this.categoryClick = function1;
    }

    public final void setLastSelectionPos(int i) {
        this.lastSelectionPos = i;
    }

    /**
     * Returns "true" or "false" for an index within the list and "none" for anything else, such as
     * -1 or the item count.
     */
    private String selectedLog(int pos) {
        return pos >= 0 && pos < getItemCount() ? String.valueOf(getItem(pos).isSelected()) : "none";
    }

    @Override
    public void submitList(List<SItem> list) {
        // The base class diffs the new list against the current one, and a null list clears all
        // rows.
        super.submitList(list);
        Log.i("JDI", "submitList " + this.lastSelectionPos);
        // This marks the item at lastSelectionPos in the submitted list. An empty list, or a
        // position past its end, marks nothing.
        if (list != null && this.lastSelectionPos >= 0 && this.lastSelectionPos < list.size()) {
            list.get(this.lastSelectionPos).setSelected(true);
        }
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SItem item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        UserDataCategoryItemBinding inflate = UserDataCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new RadioViewHolder(inflate);
    }

    @Override
    public long getItemId(int i) {
        // For example, position 2 always has id 2, whichever item sits there.
        return i;
    }

    public static final class UserDataCategoryAdapterCompanion {
        public UserDataCategoryAdapterCompanion() {
        }

        public UserDataCategoryAdapterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
