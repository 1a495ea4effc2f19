/*
 * Shows a list of sites from a Realm result and opens a row's link with a VIEW intent when its
 * button is pressed. Each holder's data binding receives the SiteModel through the site variable,
 * and the button listener, set once per holder, reads the link from the txtLink text at click
 * time, so it follows whichever item the holder currently shows.
 */
package com.zenvono.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemSiteBinding;
import com.zenvono.datas.SiteModel;

import io.realm.RealmResults;

import unnamed.BindingVariables;
import unnamed.UserSettingsStore;

public final class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {
    private RealmResults<SiteModel> items;
    private Context context;

    public SiteAdapter(RealmResults<SiteModel> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    public final RealmResults<SiteModel> getItems() {
        return items;
    }

    public final void setItems(RealmResults<SiteModel> items) {
        this.items = items;
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSiteBinding binding = ItemSiteBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_site, parent, false));
        return new SiteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, int position) {
        SiteModel item = items.get(holder.getAdapterPosition());
        // A null entry is skipped, leaving the holder showing whatever it was bound to before.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SiteViewHolder extends RecyclerView.ViewHolder {
        private final ItemSiteBinding binding;

        public SiteViewHolder(ItemSiteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnLink.setOnClickListener(view -> {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL is parsed from the text on screen, so the link opened is whatever the
                // binding last wrote there, not a value stored in the listener.
                intent.setData(Uri.parse(this.binding.txtLink.getText().toString()));
                // Starts through the adapter's context, which setContext can replace, and the
                // click is logged only after startActivity returns without throwing.
                SiteAdapter.this.getContext().startActivity(intent);
                Context viewContext = view.getContext();
                // Logs the click, leaving the logger's optional third argument at its default.
                UserSettingsStore.Companion.logFirebaseEventDefault(UserSettingsStore.Companion, viewContext, "tmtm_link_click", null, 4, null);
            });
        }

        public final ItemSiteBinding getBinding() {
            return binding;
        }

        public final void bind(SiteModel item) {
            binding.setVariable(BindingVariables.site, item);
        }
    }
}
