/*
 * Shows a list of UserCustom entries as rows, each with a day-count label, a formatted date, and a
 * delete checkbox and drag handle that appear only in edit mode. Checked state is kept by row
 * position in a SparseBooleanArray, and each change is posted on the default EventBus as a
 * DeleteModeEvent carrying the new checked count. Drag moves reorder tempList, replace items with
 * a copy of it, move the checked flags with the row and post the new order as a UserCustomList.
 * replaceDatas keeps tempList in step with items; setItems changes only items and does not notify
 * the view.
 */
package com.zenvono.adapters;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemDDayBinding;
import com.zenvono.datas.UserCustom;
import com.zenvono.utils.ItemTouchHelperCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.BindingVariables;
import unnamed.DeleteModeEvent;
import unnamed.DayCountCalculator;
import org.koin.mp.KoinPlatformTools;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.PSRepository;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.UserCustomList;

public final class DdayAdapter extends RecyclerView.Adapter<DdayAdapter.DdayItemViewHolder> implements ItemTouchHelperCallback.OnItemMovedListener {
   /**
    * Rows shown, indexed by adapter position; every bind, count and checked-flag lookup uses these
    * indices.
    */
   private List<? extends UserCustom> items;
   private boolean isEdit;
   /**
    * Written by setCheck; no shown code reads it back.
    */
   private boolean isCheck;
   private Function1<? super UserCustom, Unit> itemClickListener;
   /**
    * Holder bound most recently; resetDeleteList unchecks its box directly, so a bind must have
    * happened before that call.
    */
   public DdayItemViewHolder mHolder;

   public final DdayAdapter.DragListener getMItemDragListener() {
      return this.mItemDragListener;
   }

   public final void setMItemDragListener(DdayAdapter.DragListener mItemDragListener) {
      this.mItemDragListener = mItemDragListener;
   }

   private DdayAdapter.DragListener mItemDragListener;
   /**
    * Checked flag per position; a position never put reads as false, so a fresh or cleared array
    * means nothing is checked.
    */
   private SparseBooleanArray sparseBooleanArray;
   private ArrayList<UserCustom> tempList;
   /**
    * Filled by getDeleteList; cleared on every bind and by resetDeleteList, so it lasts only until
    * the next bind.
    */
   private ArrayList<Integer> tempDeleteList;
   private ArrayList<String> tempDeleteStringList;
   private final SimpleDateFormat df;

   public DdayAdapter(List<? extends UserCustom> items, boolean isEdit, Function1<? super UserCustom, Unit> itemClickListener) {
      this.items = items;
      this.isEdit = isEdit;
      this.itemClickListener = itemClickListener;
      this.tempList = new ArrayList<>();
      this.tempDeleteList = new ArrayList<>();
      this.tempDeleteStringList = new ArrayList<>();
      this.sparseBooleanArray = new SparseBooleanArray();
      // Built with the default locale, so the (E) weekday name follows the device language.
      this.df = new SimpleDateFormat("yyyy.MM.dd (E)");

      // tempList is a separate list with the same elements. Drag moves reorder it, and items is then
      // replaced with a copy of it.
      for (UserCustom custom : this.items) {
         this.tempList.add(custom);
      }
   }

   @SuppressWarnings("unchecked")
   public final List<UserCustom> getItems() {
      return (List<UserCustom>) this.items;
   }

   /**
    * Leaves tempList alone, so a later drag reorders tempList, the list built in the constructor
    * or by replaceDatas, and copies that back over items.
    */
   public final void setItems(List<? extends UserCustom> items) {
      this.items = items;
   }

   public final DdayItemViewHolder getMHolder() {
      return this.mHolder;
   }

   public final void setMHolder(DdayItemViewHolder mHolder) {
      this.mHolder = mHolder;
   }

   public final boolean isEdit() {
      return this.isEdit;
   }

   public final void setEdit(boolean isEdit) {
      this.isEdit = isEdit;
   }

   @SuppressWarnings("unchecked")
   public final Function1<UserCustom, Unit> getItemClickListener() {
      return (Function1<UserCustom, Unit>) this.itemClickListener;
   }

   public final void setItemClickListener(Function1<? super UserCustom, Unit> itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   public final void setDragListener(DdayAdapter.DragListener listener) {
      this.mItemDragListener = listener;
   }

   @Override
   public void onMoved(int fromPos, int toPos) {
      if (fromPos != toPos) {
         UserCustom item = this.tempList.remove(fromPos);
         this.tempList.add(toPos, item);
         this.items = new ArrayList<>(this.tempList);
         // Example: moving 1 to 3 saves flag[1], copies flag[2] into 1 and flag[3] into 2, then
         // puts the saved flag at 3; moving 3 to 1 walks back the same way.
         boolean checked = this.sparseBooleanArray.get(fromPos);
         int step = fromPos < toPos ? 1 : -1;
         for (int i = fromPos; i != toPos; i += step) {
            this.sparseBooleanArray.put(i, this.sparseBooleanArray.get(i + step));
         }
         this.sparseBooleanArray.put(toPos, checked);
         this.notifyItemMoved(fromPos, toPos);
         // Sends the full new order, not just the two positions.
         EventBus.getDefault().post(new UserCustomList(tempList));
      }

   }

   /**
    * Counts set flags only for positions below items.size(); flags left past the end by a shorter
    * list are not counted.
    */
   public final int checkedSize() {
      int result = 0;
      int index = 0;

      for(int size = this.items.size(); index < size; ++index) {
         if (this.sparseBooleanArray.get(index)) {
            ++result;
         }
      }

      return result;
   }

   public final void replaceDatas(List<? extends UserCustom> items) {
      this.items = items;
      this.tempList.clear();

      for (UserCustom custom : items) {
         this.tempList.add(custom);
      }

      this.notifyDataSetChanged();
   }

   /**
    * Maps each checked position to that row's custom_idx. It appends to a list that each bind
    * clears, so the caller gets that shared list.
    */
   public final ArrayList<Integer> getDeleteList() {
      int index = 0;

      for(int size = this.items.size(); index < size; ++index) {
         if (this.sparseBooleanArray.get(index)) {
            this.tempDeleteList.add(this.items.get(index).getCustom_idx());
         }
      }

      return this.tempDeleteList;
   }

   /**
    * Needs a prior bind, since it reads mHolder. notifyDataSetChanged then rebinds each row from
    * the now empty flag array, leaving every box unchecked.
    */
   public final void resetDeleteList() {
      this.getMHolder().getBinding().checkDelete.setChecked(false);
      this.sparseBooleanArray.clear();
      this.tempDeleteList.clear();
      this.notifyDataSetChanged();
   }

   /**
    * Sets or clears the flag at every position, posts a DeleteModeEvent with -1 instead of a
    * count, and rebinds all rows so the boxes show the new state.
    */
   public final void setCheck(boolean isCheck) {
      this.isCheck = isCheck;
      int index = 0;

      for(int size = this.items.size(); index < size; ++index) {
         this.sparseBooleanArray.put(index, isCheck);
      }

      EventBus.getDefault().post(new DeleteModeEvent(isCheck, -1));
      this.notifyDataSetChanged();
   }

   public final SimpleDateFormat getDf() {
      return this.df;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(final DdayAdapter.DdayItemViewHolder holder, int position) {
      this.setMHolder(holder);
      this.tempDeleteList.clear();
      this.tempDeleteStringList.clear();
      final IntRef pos = new IntRef();
      // The click handlers below read the holder's position again when they run, as a drag moves
      // rows without binding them again.
      pos.element = holder.getAdapterPosition();
      // countDays's result is turned into text so its sign can be tested as a string.
      String dDay = String.valueOf(DayCountCalculator.INSTANCE.countDays(((UserCustom)this.items.get(pos.element)).getDate()));
      // Past dates already carry the minus sign
      if (StringsKt.contains(dDay, "-", false)) {
         // Example: a count of -3 becomes "D-3", while 5 and 0 fall to the else branch as "D+5"
         // and "D+0".
         holder.getBinding().dDay.setText("D" + dDay);
      } else {
         holder.getBinding().dDay.setText("D+" + dDay);
      }

      final ObjectRef<UserCustom> item = new ObjectRef<>();
      item.element = this.items.get(pos.element);
      UserCustom custom = item.element;
      if (custom != null) {
         // holder.bind sets its own row click listener, and the setOnClickListener call below
         // replaces it, so that later listener handles row clicks.
         holder.bind(custom);
      }

      // The hidden checkbox keeps its space, while the handle collapses.
      if (this.isEdit) {
         holder.getBinding().checkDelete.setVisibility(View.VISIBLE);
         holder.getBinding().moveIdx.setVisibility(View.VISIBLE);
      } else {
         holder.getBinding().checkDelete.setVisibility(View.INVISIBLE);
         holder.getBinding().moveIdx.setVisibility(View.GONE);
         holder.getBinding().checkDelete.setChecked(false);
      }

      // Applied in both modes, so in view mode this overrides the unchecking just above with the
      // stored flag.
      holder.getBinding().checkDelete.setChecked(this.sparseBooleanArray.get(pos.element));
      // In edit mode a row tap flips both the stored flag and the box, then posts the new count;
      // otherwise it opens the item.
      holder.getBinding().itemView.setOnClickListener((view) -> {
         pos.element = holder.getAdapterPosition();
         if (this.isEdit) {
            if (holder.getBinding().checkDelete.isChecked()) {
               this.sparseBooleanArray.put(pos.element, false);
               EventBus.getDefault().post(new DeleteModeEvent(false, this.checkedSize()));
               holder.getBinding().checkDelete.setChecked(false);
            } else {
               this.sparseBooleanArray.put(pos.element, true);
               EventBus.getDefault().post(new DeleteModeEvent(true, this.checkedSize()));
               holder.getBinding().checkDelete.setChecked(true);
            }
         } else {
            // Passes the item read at bind time, not the one at the holder's current position.
            this.itemClickListener.invoke(item.element);
         }

      });
      // The checkbox has already toggled itself when this runs, so isChecked gives the new state
      // that is stored and posted.
      holder.getBinding().checkDelete.setOnClickListener((view) -> {
         pos.element = holder.getAdapterPosition();
         if (!holder.getBinding().checkDelete.isChecked()) {
            this.sparseBooleanArray.put(pos.element, false);
            EventBus.getDefault().post(new DeleteModeEvent(false, this.checkedSize()));
         } else {
            this.sparseBooleanArray.put(pos.element, true);
            EventBus.getDefault().post(new DeleteModeEvent(true, this.checkedSize()));
         }

      });
   }

   @Override
   public DdayAdapter.DdayItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated against the parent without attaching, so RecyclerView adds the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_d_day, parent, false);
      ItemDDayBinding binding = ItemDDayBinding.bind(view);
      return new DdayAdapter.DdayItemViewHolder(binding);
   }

   @SuppressLint("ClickableViewAccessibility")
   public final class DdayItemViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
      private final Lazy repo$delegate;
      private final ItemDDayBinding binding;

      public final ItemDDayBinding getBinding() {
         return this.binding;
      }

      public DdayItemViewHolder(final ItemDDayBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         final KoinComponent component = this;
         final Qualifier qualifier = null;
         final Function0 parameters = null;
         // Resolves the repository at the first getRepo call, from the component's own scope if it
         // has one, else the root scope, with no qualifier or parameters.
         this.repo$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
            @Override
            public Object invoke() {
               return (component instanceof KoinScopeComponent
                       ? ((KoinScopeComponent) component).getScope()
                       : component.getKoin().getScopeRegistry().getRootScope())
                       .get(Reflection.getOrCreateKotlinClass(PSRepository.class), qualifier, parameters);
            }
         });
      }

      @Override
      public Koin getKoin() {
         return KoinComponent.DefaultImpls.getKoin(this);
      }

      public final PSRepository getRepo() {
         Lazy delegate = this.repo$delegate;
         return (PSRepository)delegate.getValue();
      }

      /**
       * Sets the binding variable and the formatted date. In edit mode it also arms the drag
       * handle.
       */
      public final void bind(final UserCustom item) {
         this.binding.setVariable(BindingVariables.item, item);
         this.binding.dateContent.setText(DdayAdapter.this.getDf().format(item.getDate()));
         if (DdayAdapter.this.isEdit()) {
            ImageView moveIdx = this.binding.moveIdx;
            moveIdx.setOnTouchListener(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View view, MotionEvent motionEvent) {
                  // Action 0 is MotionEvent.ACTION_DOWN, so a drag starts as soon as the handle is
                  // pressed; returning true consumes every touch on the handle.
                  if (DdayAdapter.this.getMItemDragListener() != null && motionEvent.getAction() == 0) {
                     DdayAdapter.DragListener listener = DdayAdapter.this.getMItemDragListener();
                     listener.onDragStart(DdayItemViewHolder.this);
                  }

                  return true;
               }
            });
         }

         // onBindViewHolder replaces this listener right after calling bind.
         binding.itemView.setOnClickListener((view) -> {
            DdayAdapter.this.getItemClickListener().invoke(item);
         });
      }
   }

   /**
    * Called with the touched row's holder when a press lands on its drag handle in edit mode.
    */
   public interface DragListener {
      void onDragStart(RecyclerView.ViewHolder holder);
   }
}
