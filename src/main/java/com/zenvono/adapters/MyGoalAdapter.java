/*
 * Rows report outward only through EventBus: a tap in normal mode posts GoalModifyEvent with the
 * row's item. Toggling a delete mark posts DeleteModeEvent with the new mark count, and a
 * completed drag posts UserCustomList with the whole reordered list. The adapter is also the
 * OnItemMovedListener that a drag helper calls with from and to positions. Callers switch marking
 * on with setEditMode(true) and mark every row with setCheck. They read the marked ids with
 * getDeleteList, which resolves marks against the current items list, so it should be called
 * before items are replaced.
 */
package com.zenvono.adapters;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemMyGoalBinding;
import com.zenvono.datas.UserCustom;
import com.zenvono.dialogs.RepoProvider;
import com.zenvono.utils.ItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BindingVariables;
import unnamed.DeleteModeEvent;
import org.koin.mp.KoinPlatformTools;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GoalModifyEvent;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.PSRepository;
import unnamed.UserCustomList;

/**
 * Goal list with an edit mode that shows a delete checkbox per row. Delete marks are kept per
 * position in sparseBooleanArray, not on the items, so they survive view recycling but follow
 * positions rather than items. tempList is a separate list that drags reorder. items is then
 * replaced with a copy of it, and the marks move with their rows.
 */
public final class MyGoalAdapter extends RecyclerView.Adapter<MyGoalAdapter.MyGoalItemViewHolder> implements ItemTouchHelperCallback.OnItemMovedListener, KoinComponent {

    /**
     * The repository is resolved the first time getRepo() runs, in Koin's default lazy mode, with
     * a null qualifier and null parameters.
     */
    private final Lazy repo$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new RepoProvider(this, null, null));
    private List<? extends UserCustom> items;
    private ArrayList<UserCustom> tempList;
    /**
     * The list that getDeleteList fills and returns; bind and resetDeleteList empty this same
     * object.
     */
    private ArrayList<Integer> tempDeleteList;
    private ArrayList<String> tempDeleteStringList;
    private SparseBooleanArray sparseBooleanArray;
    private MyGoalAdapter.ItemDragListener mItemDragListener;
    /**
     * This holds the most recently bound holder. It is read only by resetDeleteList, to clear that
     * one box at once.
     */
    private MyGoalAdapter.MyGoalItemViewHolder mHolder;
    private boolean isCheck;
    private boolean isEdit;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<UserCustom> getItems() {
        return (List<UserCustom>) this.items;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public MyGoalAdapter.MyGoalItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_goal, parent, false);
        ItemMyGoalBinding binding = ItemMyGoalBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        MyGoalAdapter.MyGoalItemViewHolder holder = new MyGoalAdapter.MyGoalItemViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyGoalAdapter.MyGoalItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        this.mHolder = holder;
        // Because getDeleteList returns this very list, binding any row empties a result a caller
        // still holds; copy or use it before the list redraws.
        this.tempDeleteList.clear();
        this.tempDeleteStringList.clear();
        final IntRef pos = new IntRef();
        // The click listeners read the holder's position again when they run, as a drag moves rows
        // without binding them again.
        pos.element = holder.getAdapterPosition();
        // The row's item is captured once here and is not read again when a click runs.
        final ObjectRef<UserCustom> item = new ObjectRef<>();
        item.element = this.items.get(pos.element);
        if (item.element != null) {
            holder.bind((UserCustom)item.element);
        }
        // Visibility is set first, and the stored mark then decides the checked state below, in
        // edit mode and outside it.
        if(this.isEdit) {
            holder.getBinding().checkDelete.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().checkDelete.setVisibility(View.GONE);
            holder.getBinding().checkDelete.setChecked(false);
        }
        CheckBox checkDelete = holder.getBinding().checkDelete;
        // SparseBooleanArray.get returns false for a position never marked, so new rows start
        // unchecked.
        boolean checked = this.sparseBooleanArray.get(pos.element);
        checkDelete.setChecked(checked);
        MyGoalAdapter adapter = this;
        holder.getBinding().itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(pos, "$pos");
                // The position is read again here, since notifyItemMoved after a drag does not
                // bind the row again.
                pos.element = holder.getAdapterPosition();
                // Outside edit mode a tap posts an GoalModifyEvent. In edit mode it flips the
                // delete mark, reading the box's current state as the old value.
                if(!adapter.isEdit) {
                    EventBus.getDefault().post(new GoalModifyEvent((UserCustom)item.element, true));
                } else {
                    // A row tap does not toggle the box itself, so the box's current state is the
                    // old value and the mark is set to its opposite.
                    if(holder.getBinding().checkDelete.isChecked()) {
                        adapter.sparseBooleanArray.put(pos.element, false);
                        // checkedSize() runs after the put, so the event carries the count that
                        // already includes this change.
                        EventBus.getDefault().post(new DeleteModeEvent(false, adapter.checkedSize()));
                        holder.getBinding().checkDelete.setChecked(false);
                    } else {
                        adapter.sparseBooleanArray.put(pos.element, true);
                        EventBus.getDefault().post(new DeleteModeEvent(true, adapter.checkedSize()));
                        holder.getBinding().checkDelete.setChecked(true);
                    }

                    // Rebinding the row redraws its box from sparseBooleanArray, keeping the view
                    // and the mark in step.
                    adapter.notifyItemChanged(pos.element);
                }

            }
        }));
        holder.getBinding().checkDelete.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(pos, "$pos");
                pos.element = holder.getAdapterPosition();
                // By the time onClick runs, the CheckBox has already toggled itself, so its state
                // is the new value and is stored as is.
                if(!holder.getBinding().checkDelete.isChecked()) {
                    adapter.sparseBooleanArray.put(pos.element, false);
                    EventBus.getDefault().post(new DeleteModeEvent(false, adapter.checkedSize()));
                } else {
                    adapter.sparseBooleanArray.put(pos.element, true);
                    EventBus.getDefault().post(new DeleteModeEvent(true, adapter.checkedSize()));
                }

                adapter.notifyItemChanged(pos.element);
            }
        }));
    }

    public final PSRepository getRepo() {
        return (PSRepository)this.repo$delegate.getValue();
    }

    @Override
    public void onMoved(int fromPos, int toPos) {
        // A drop on the same position posts nothing. The item is removed and then inserted: moving
        // 0 to 2 in [A, B, C] gives [B, C, A]. The whole reordered tempList is posted.
        if(fromPos != toPos) {
            Object removed = this.tempList.remove(fromPos);
            Intrinsics.checkNotNullExpressionValue(removed, "tempList.removeAt(fromPos)");
            UserCustom item = (UserCustom)removed;
            this.tempList.add(toPos, item);
            // items becomes a fresh copy, so later changes to tempList do not reach the rows until
            // the next drag.
            this.items = new ArrayList<>(this.tempList);
            // The marks shift the way the items did. Take marks {0:true, 1:false, 2:true} and a
            // move from 0 to 2. Slot 0 takes slot 1's false, slot 1 takes slot 2's true, and slot
            // 2 gets the saved true, giving {false, true, true}. That matches [B, C, A] with A and
            // C still marked.
            boolean checked = this.sparseBooleanArray.get(fromPos);
            int step = fromPos < toPos ? 1 : -1;
            for (int i = fromPos; i != toPos; i += step) {
                this.sparseBooleanArray.put(i, this.sparseBooleanArray.get(i + step));
            }
            this.sparseBooleanArray.put(toPos, checked);
            // notifyItemMoved only animates the move and does not rebind, which is why the click
            // listeners read the position again.
            this.notifyItemMoved(fromPos, toPos);
            EventBus c = EventBus.getDefault();
            UserCustomList x = new UserCustomList(this.tempList);
            c.post(x);
        }
    }

    /**
     * Items and tempList are replaced, but sparseBooleanArray is not cleared. Existing marks now
     * apply to whatever items sit at those positions.
     */
    public final void replaceDatas(List<? extends UserCustom> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.tempList.clear();
        Iterator lx = items.iterator();

        while(lx.hasNext()) {
            UserCustom i = (UserCustom)lx.next();
            this.tempList.add(i);
        }

        this.notifyDataSetChanged();
    }

    public final void setDragListener(MyGoalAdapter.ItemDragListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mItemDragListener = listener;
    }

    /**
     * The last bound box is unchecked at once. The marks and the id list are cleared, and the full
     * redraw makes every other box read false.
     */
    public final void resetDeleteList() {
        MyGoalAdapter.MyGoalItemViewHolder holder = this.mHolder;
        if(holder != null) {
            holder.getBinding().checkDelete.setChecked(false);
        }
        this.sparseBooleanArray.clear();
        this.tempDeleteList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The loop walks positions 0 to size-1 and appends each marked item's getCustom_idx to
     * tempDeleteList. It does not empty the list first; it counts on a bind or resetDeleteList
     * having done so.
     */
    public final ArrayList<Integer> getDeleteList() {
        int i = 0;

        for(int size = this.items.size(); i < size; ++i) {
            if(this.sparseBooleanArray.get(i)) {
                this.tempDeleteList.add(((UserCustom)this.items.get(i)).getCustom_idx());
            }
        }

        return this.tempDeleteList;
    }

    /**
     * Only positions inside the current items count. With marks at 1 and 4 and three items, the
     * result is 1.
     */
    public final int checkedSize() {
        int size = 0;
        int i = 0;

        for(int itemCount = this.items.size(); i < itemCount; ++i) {
            if(this.sparseBooleanArray.get(i)) {
                ++size;
            }
        }

        return size;
    }

    /**
     * Only the shown list changes; tempList stays as it was and no redraw is requested. The next
     * drag rebuilds items from tempList.
     */
    public final void setItems(List<? extends UserCustom> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    /**
     * Every current position is marked or unmarked. The event carries -1 where the toggles pass
     * checkedSize().
     */
    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        for (int i = 0; i < items.size(); i++) {
            sparseBooleanArray.put(i, isCheck);
        }

        EventBus c = EventBus.getDefault();
        DeleteModeEvent event = new DeleteModeEvent(isCheck, -1);
        c.post(event);
        this.notifyDataSetChanged();
    }

    /**
     * Leaving edit mode clears every mark through resetDeleteList; entering it keeps any existing
     * marks.
     */
    public final void setEditMode(boolean isEdit) {
        this.isEdit = isEdit;
        if (!isEdit) {
            resetDeleteList();
        }
        this.notifyDataSetChanged();
    }

    /**
     * The working lists are created before the loop copies items into tempList. items is kept as
     * the caller's list.
     */
    public MyGoalAdapter(List<? extends UserCustom> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        tempList =  new ArrayList<>();
        tempDeleteList =  new ArrayList<>();
        tempDeleteStringList =  new ArrayList<>();
        sparseBooleanArray =  new SparseBooleanArray();
        this.items = items;
        Iterator lx = this.items.iterator();

        while(lx.hasNext()) {
            UserCustom i = (UserCustom)lx.next();
            this.tempList.add(i);
        }

    }

    /**
     * The drag-start callback stored by setDragListener.
     */
    public interface ItemDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final class MyGoalItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyGoalBinding binding;

        public final ItemMyGoalBinding getBinding() {
            return this.binding;
        }

        public MyGoalItemViewHolder(ItemMyGoalBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // The item goes to the row layout's data-binding variable, BindingVariables.items, which
        // decides what the row shows.
        public final void bind(UserCustom items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.binding.setVariable(BindingVariables.items, items);
        }
    }
}
