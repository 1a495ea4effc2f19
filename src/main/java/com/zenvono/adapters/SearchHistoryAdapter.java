/*
 * Each row is inflated from item_search_history and bound through its generated binding.
 * onBindViewHolder wires a new delete listener on every bind and hands keyword taps to
 * KeywordClickListener. The adapter keeps the caller's ArrayList by reference, so removals made
 * here also change that list.
 */
package com.zenvono.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemSearchHistoryBinding;

import java.util.ArrayList;

import unnamed.UserSettingsStore;

/**
 * Shows saved search keywords. Delete removes one from storage and from the list. Tapping the text
 * posts it as a SearchEvent.
 */
public final class SearchHistoryAdapter  extends RecyclerView.Adapter<SearchHistoryAdapter.ItemViewHolder>{

    private ArrayList<String> items;

    public SearchHistoryAdapter(ArrayList<String> items) {
        super();
        this.items = items;
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new ItemViewHolder(view);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String keyword = this.items.get(position);
        // Logs every bound keyword at debug level.
        Log.d("JDOE", "KEYWORD HISTORY :: " + keyword);
        holder.getBinding().setKeyword(keyword);
        holder.getBinding().historyDelete.setOnClickListener((View.OnClickListener)
                (new View.OnClickListener() {

                    // Storage is cleared using the item at the bind-time position, and the list
                    // entry is removed by the bound keyword. Example: with items [a, b], deleting
                    // row 0 drops a from stored history and removes the first entry equal to a.
                    // The full redraw then rebinds b at position 0 with a fresh listener.
                    public final void onClick(View it) {
                        try {
                            UserSettingsStore.Companion settings = UserSettingsStore.companion;
                            Object item = SearchHistoryAdapter.this.getItems().get(position);
                            settings.removeSearchHistory((String)item);
                            SearchHistoryAdapter.this.getItems().remove(keyword);
                        } catch (Exception e) {
                        }

                        // Any exception, such as a stale position past the end of the list, is
                        // swallowed, and the list is redrawn either way.
                        SearchHistoryAdapter.this.notifyDataSetChanged();
                    }
                }));
        // The listener reads the row's text when tapped, so it posts whatever keyword the holder
        // shows at that moment.
        holder.getBinding().keywordText.setOnClickListener((View.OnClickListener)
                (new KeywordClickListener(holder)));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final void replaceDatas(ArrayList<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchHistoryBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ItemSearchHistoryBinding binding = ItemSearchHistoryBinding.bind(
                    itemView);
            this.setBinding(binding);
        }

        public final ItemSearchHistoryBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(ItemSearchHistoryBinding binding) {
            this.binding = binding;
        }
    }

}
