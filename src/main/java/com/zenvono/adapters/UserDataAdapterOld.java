/*
 * Displays SubjectDetailItem rows through a ListAdapter whose static DiffUtil callback compares
 * items by equality and their contents by toString text, logging each comparison. Row taps,
 * checkbox toggles and drag-handle touches go to optional callbacks held by the adapter, which
 * each holder's listeners read when an event fires. viewMode decides which row views are visible.
 * updateMode stores a new mode and rebinds every row unless the no-refresh mode is given.
 * onBindViewHolder takes its items from the list last handed to submitList.
 */
package com.zenvono.adapters;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.UserDataListItemBinding;
import com.zenvono.datas.SubjectDetailItem;
import com.zenvono.viewmodel.UserDataListViewModel;

import unnamed.BindingVariables;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * ListAdapter variant. Lists arrive through submitList and are diffed by the base class, and
 * every row is then rebound so its number follows its position. Row visibility is set directly on
 * the views in bind.
 */
public final class UserDataAdapterOld extends ListAdapter<SubjectDetailItem, UserDataAdapterOld.ItemViewHolder> {
    public static final UserDataAdapterOldCompanion Companion = new UserDataAdapterOldCompanion(null);
    /**
     * A single static instance is shared by every adapter, which works because the callback holds
     * no state.
     */
    private static final DiffUtil.ItemCallback<SubjectDetailItem> diff = new DiffUtil.ItemCallback<SubjectDetailItem>() {
        @Override
        public boolean areContentsTheSame(SubjectDetailItem oldItem, SubjectDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both items are logged at error level on every content check, and a diff runs one
            // such check for each pair that areItemsTheSame has matched.
            Log.e("JDI", "areContentsTheSame " + oldItem + ", \n new " + newItem);
            // Two items count as unchanged when their toString texts match, so a change to a field
            // that toString leaves out never makes the diff rebind the row.
            return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
        }

        @Override
        public boolean areItemsTheSame(SubjectDetailItem oldItem, SubjectDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Log.i("JDI", "areItemTheSame " + Intrinsics.areEqual(oldItem, newItem));
            // Matching relies on SubjectDetailItem's equals, which means reference identity if
            // that type does not override it.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * These callbacks are optional, and the listeners skip any that is null.
     */
    private Function1<? super ItemViewHolder, Unit> clickListener;
    private Function1<? super ItemViewHolder, Unit> onDragAction;
    private Function2<? super Integer, ? super Boolean, Unit> onCheckAction;
    /**
     * Set to normal mode by the constructor and read by bind on each rebind.
     */
    private int viewMode;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final UserDataListItemBinding binding;

        @SuppressLint({"ClickableViewAccessibility"})
        public ItemViewHolder(UserDataListItemBinding binding) {
            super(binding.getRoot());
            ItemViewHolder holder = this;
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(UserDataAdapterOld.this, "this$1");
                // With the checkbox hidden a tap goes to clickListener; otherwise
                // it toggles the checkbox, which then reports to onCheckAction.
                if (holder.binding.checkBox.getVisibility() == View.GONE) {
                    Function1<ItemViewHolder, Unit> clickListener = UserDataAdapterOld.this.getClickListener();
                    if (clickListener != null) {
                        clickListener.invoke(holder);
                    }
                } else {
                    holder.binding.checkBox.performClick();
                }
            });
            // Returning false leaves the touch unconsumed, and onDragAction fires for every touch
            // event on the handle.
            this.binding.imgSort.setOnTouchListener((view, event) -> {
                Intrinsics.checkNotNullParameter(UserDataAdapterOld.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function1<ItemViewHolder, Unit> onDragAction = UserDataAdapterOld.this.getOnDragAction();
                if (onDragAction != null) {
                    onDragAction.invoke(holder);
                }
                return false;
            });
            this.binding.checkBox.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(UserDataAdapterOld.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function2<Integer, Boolean, Unit> onCheckAction = UserDataAdapterOld.this.getOnCheckAction();
                if (onCheckAction != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) for a holder that is being
                    // removed. isChecked already reflects the toggle that triggered this click.
                    onCheckAction.invoke(holder.getAdapterPosition(), holder.binding.checkBox.isChecked());
                }
            });
        }

        public final void bind(SubjectDetailItem subjectDetailItem) {
            Intrinsics.checkNotNullParameter(subjectDetailItem, "subjectDetailItem");
            // Logs the item's main title, its checked flag and its position on every bind.
            Log.i("JDI", "title: " + subjectDetailItem.getItemModel().getMain_field_big() + ", checked: " + subjectDetailItem.isChecked() + ", " + this.getAdapterPosition());
            this.binding.setVariable(BindingVariables.detailItem, subjectDetailItem);
            // The number comes from the holder's position at bind time rather than from a value
            // stored in the item.
            this.binding.setVariable(BindingVariables.indexNumber, Integer.valueOf(this.getAdapterPosition()));
            // Normal mode shows the number and hides the checkbox and drag handle. Every other mode
            // does the reverse. Both branches set all three views because holders are recycled
            // between modes.
            if (UserDataAdapterOld.this.getViewMode() == UserDataListViewModel.ModeConstants.getNormalMode()) {
                this.binding.checkBox.setVisibility(View.GONE);
                this.binding.imgSort.setVisibility(View.GONE);
                this.binding.txtNumber.setVisibility(View.VISIBLE);
                return;
            }
            this.binding.checkBox.setVisibility(View.VISIBLE);
            this.binding.imgSort.setVisibility(View.VISIBLE);
            this.binding.txtNumber.setVisibility(View.GONE);
        }

        public final UserDataListItemBinding getBinding() {
            return this.binding;
        }
    }

    public UserDataAdapterOld() {
        // The shared diff callback has to reach the ListAdapter constructor, which uses it for
        // every later submitList.
        super(diff);
        this.viewMode = UserDataListViewModel.ModeConstants.getNormalMode();
    }

    public final Function1<ItemViewHolder, Unit> getClickListener() {
        return (Function1<ItemViewHolder, Unit>) this.clickListener;
    }

    public final Function2<Integer, Boolean, Unit> getOnCheckAction() {
        return (Function2<Integer, Boolean, Unit>) this.onCheckAction;
    }

    public final Function1<ItemViewHolder, Unit> getOnDragAction() {
        return (Function1<ItemViewHolder, Unit>) this.onDragAction;
    }

    public final int getViewMode() {
        return this.viewMode;
    }

    public final void setClickListener(Function1<? super ItemViewHolder, Unit> function1) {
        this.clickListener = function1;
    }

    public final void setOnCheckAction(Function2<? super Integer, ? super Boolean, Unit> function2) {
        this.onCheckAction = function2;
    }

    public final void setOnDragAction(Function1<? super ItemViewHolder, Unit> function1) {
        this.onDragAction = function1;
    }

    public final void setViewMode(int i) {
        this.viewMode = i;
    }

    public final void updateMode(int i) {
        this.viewMode = i;
        // With the no-refresh mode the value is stored, but rows keep their current visibility
        // until something else rebinds them. Any other value rebinds every row at once.
        if (i == UserDataListViewModel.ModeConstants.getModeNoRefresh()) {
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCurrentListChanged(List<SubjectDetailItem> previousList, List<SubjectDetailItem> currentList) {
        // Runs after each submitted list is committed, and notifying the full range also rebinds
        // rows whose items did not change. For example, a list of 5 items rebinds positions 0 to
        // 4, while an empty list notifies nothing.
        notifyItemRangeChanged(0, currentList.size());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the list the ListAdapter currently holds, so i must be a valid position in
        // that list.
        SubjectDetailItem item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.bind(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        UserDataListItemBinding inflate = UserDataListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).let\u2026 parent, false)\n        }");
        return new ItemViewHolder(inflate);
    }

    /**
     * Has no members, and the marker constructor ignores its argument and delegates to the
     * no-argument constructor.
     */
    public static final class UserDataAdapterOldCompanion {
        public UserDataAdapterOldCompanion() {
        }

        public UserDataAdapterOldCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
