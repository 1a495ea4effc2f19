/*
 * RecyclerView adapter for a list of expandable groups, each with a nested list of units shown by
 * AllItemSmallAdapter. Each group's expanded state lives in its model's checked flag. Whether its
 * units are checked is read from and written to UserSettingsStore, keyed by category code, big
 * code and small code. checkUnit and each group's check box write those checks and then refresh
 * the list; the check box also posts a CheckedAllFalseEvent and calls the listener, which must be
 * set before the first click.
 */
package com.zenvono.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemAllListBigAddListBinding;
import com.zenvono.datas.AllItemUnitModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;
import unnamed.CheckedAllFalseEvent;
import unnamed.UserSettingsStore;

public final  class AllItemBigAdapter extends RecyclerView.Adapter<AllItemBigAdapter.ListBigViewHolder> {

	/**
	 * Top-level groups; each group's getChild gives the units shown in its nested list.
	 */
	private ArrayList<AllItemUnitModel> data;
	private boolean isAllCheck = true;

	private OnItemClickListener itemClickListener;
	private AllItemSmallAdapter smallAdapter;
	/**
	 * Passed with bookmarkIdx to every nested adapter, and used as the category key in every
	 * UserSettingsStore call made here.
	 */
	private int categoryCode;
	/**
	 * Compared with each unit's small code, so the group holding that unit is shown expanded on
	 * bind.
	 */
	private int bookmarkIdx;
	private final PSRepository repo;

	public AllItemBigAdapter(ArrayList<AllItemUnitModel> data, int categoryCode, int idx, PSRepository repo) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(repo, "repo");
		this.data = data;
		this.categoryCode = categoryCode;
		bookmarkIdx = idx;
		this.repo = repo;

	}


	public final void allCheck(){
		notifyDataSetChanged();
	}

	/**
	 * Walks every unit of every group, so 3 groups of 4 units give 12 store calls, then rebinds
	 * all rows so their check boxes reread the store.
	 */
	public final void checkUnit(boolean isCheck){
		isAllCheck = isCheck;
		for( int bigIndex = 0; bigIndex < data.size() ; bigIndex++){
			AllItemUnitModel item = data.get(bigIndex);
			for(  AllItemUnitModel unit : item.getChild() ){
				if(isCheck){
					UserSettingsStore.Companion.checkItem
							(categoryCode, unit.getBigCode() , unit.getSmallCode() );
				}else{
					UserSettingsStore.Companion.uncheckItem
							(categoryCode, unit.getBigCode() , unit.getSmallCode() );
				}
			}
		}

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Throws when no row has been bound yet; after that it returns the holder bound most recently,
	 * not the holder for a given position.
	 */
	public final ListBigViewHolder getMHolder() {
		ListBigViewHolder holder = mHolder;
		if (holder != null) {
			return holder;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mHolder");
		return null;
	}

	public final PSRepository getRepo() {
		return repo;
	}

	public final boolean isAllCheck() {
		return isAllCheck;
	}

	/**
	 * Swaps the list, the category and the bookmark together, so nested adapters built on the next
	 * bind use the new values.
	 */
	public final void refreshList(ArrayList<AllItemUnitModel> data, int code, int idx) {
		Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
		categoryCode = code;
		bookmarkIdx = idx;
		notifyDataSetChanged();
	}


	public final void setAllCheck(boolean isAllCheck) {
		this.isAllCheck = isAllCheck;
	}

	public final void setItemClickListener(OnItemClickListener listener) {
		Intrinsics.checkNotNullParameter(listener, "itemClickListener");
		this.itemClickListener = listener;
	}

	public final void setMHolder(ListBigViewHolder listBigViewHolder) {
		Intrinsics.checkNotNullParameter(listBigViewHolder, "<set-?>");
		mHolder = listBigViewHolder;
	}

	public static interface OnItemClickListener{
		void onCheckChanged(boolean check);
	}

	/**
	 * Overwritten by onBindViewHolder on every bind.
	 */
	public ListBigViewHolder mHolder;

	public void onBindViewHolder(@NonNull ListBigViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		setMHolder(holder);
		AllItemUnitModel model = data.get(position);

		Intrinsics.checkNotNullExpressionValue(model, "data[position]");
		holder.bind(model);
	}

	@NonNull
	public ListBigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflated with attachToRoot false because RecyclerView adds the row itself.
		ItemAllListBigAddListBinding binding = ItemAllListBigAddListBinding.bind(
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_all_list_big_add_list, parent, false));
		Intrinsics.checkNotNullExpressionValue(binding, "binding");
		return new ListBigViewHolder(binding);
	}

	public final class ListBigViewHolder extends RecyclerView.ViewHolder {

		private final ItemAllListBigAddListBinding binding;

		public ListBigViewHolder(ItemAllListBigAddListBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final void bind(AllItemUnitModel model) {
			Intrinsics.checkNotNullParameter(model, "model");
			// A new nested adapter is built on every bind and also stored in the shared
			// smallAdapter field, which therefore holds the adapter of the last bound group.
			smallAdapter = new AllItemSmallAdapter(model.getChild(), categoryCode , bookmarkIdx, getRepo());
			binding.smallList.setAdapter(smallAdapter);
			// Holders are kept out of the recycle pool, so views set up here are not handed to
			// another position.
			setIsRecyclable(false);

			binding.title.setText(model.getTitle());

			smallAdapter.getItemCount();
			binding.expandArrow.setImageResource(R.drawable.ic_category_drop_up);
			// Expansion follows the model's checked flag, which is the group's open state and not
			// its check box.
			if(model.isChecked()){
				binding.smallList.setVisibility(View.VISIBLE);
				binding.expandArrow.setImageResource(R.drawable.ic_category_drop_up);

			}else{
				binding.smallList.setVisibility(View.GONE);
				binding.expandArrow.setImageResource(R.drawable.ic_category_drop_down);

			}

			// expand the group that contains the bookmarked unit
			for (AllItemUnitModel AllItemUnitModel : model.getChild()){
				// This runs after the expand rule, so the bookmarked unit's group opens even when
				// its model is collapsed; the flag stays false, so the first tap on the header
				// sets it to true and leaves the group open.
				if(bookmarkIdx==AllItemUnitModel.getSmallCode()){
					binding.smallList.setVisibility(View.VISIBLE);
					binding.expandArrow.setImageResource(R.drawable.ic_category_drop_up);

				}
			}
			final ListBigViewHolder holder = this;
			binding.itemView.setOnClickListener(view -> {
				Intrinsics.checkNotNullParameter(model, "$model");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				// Toggles the views and the model's flag directly, with no adapter notify; the
				// flag carries the state into later rebinds.
				if(model.isChecked()){
					holder.binding.smallList.setVisibility(View.GONE);
					holder.binding.expandArrow.setImageResource(R.drawable.ic_category_drop_down);
					model.setChecked(false);
				}else{
					holder.binding.smallList.setVisibility(View.VISIBLE);
					holder.binding.expandArrow.setImageResource(R.drawable.ic_category_drop_up);
					model.setChecked(true);
				}
			});
			// The box shows the store's answer for this category and this group's big code, not
			// the expand flag.
			binding.checkAll.setChecked(UserSettingsStore.Companion.isCategoryUnitsChecked
					(categoryCode,model.getBigCode()));

			final ListBigViewHolder holder1 = this;
			final AllItemBigAdapter adapter = AllItemBigAdapter.this;
			binding.checkAll.setOnClickListener(view -> {
				Intrinsics.checkNotNullParameter(model, "$model");
				Intrinsics.checkNotNullParameter(holder1, "this$0");
				Intrinsics.checkNotNullParameter(adapter, "this$1");
				UserSettingsStore.Companion.setUnitChanged(true);
				for (AllItemUnitModel unit : model.getChild()){
					// This is read after the click has toggled the box, so it is the new state,
					// and every unit is set to match it.
					if(holder1.binding.checkAll.isChecked() ){
						UserSettingsStore.Companion.checkItem
								(categoryCode, unit.getBigCode() , unit.getSmallCode() );
					}else{
						UserSettingsStore.Companion.uncheckItem
								(categoryCode, unit.getBigCode() , unit.getSmallCode() );
					}
				}
				// A full refresh makes every row reread its check box from the store.
				adapter.notifyDataSetChanged();
				CheckedAllFalseEvent event = new CheckedAllFalseEvent();
				EventBus.getDefault().post(event);
				OnItemClickListener listener = adapter.itemClickListener;
				if (listener == null) {
					// This call throws, so the listener below is never null when it is invoked.
					Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
				}
				listener.onCheckChanged(holder1.binding.checkAll.isChecked());
			});

			// Only the last row, for example position 4 of 5 groups, gets the bottom margin as
			// padding; its left, top and right padding are set to 0.
			if(getAdapterPosition()==getItemCount()-1){
				View itemView1 = itemView;
				int top = 0;
				int left = 0;
				int right = 0;
				Resources resources = itemView.getResources();
				itemView1.setPadding(left, top, right,
						resources.getDimensionPixelSize(R.dimen.study_action_margin_bottom));
			}
		}

		public final ItemAllListBigAddListBinding getBinding() {
			return binding;
		}
	}

}
