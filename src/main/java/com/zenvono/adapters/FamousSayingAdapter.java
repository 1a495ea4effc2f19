/*
 * Shows GoalRemindersModel entries as cards with the content text, a scrolling name line and an
 * optional round picture taken from a drawable resource name. Each card has two buttons: share
 * sends text built by ClipboardUtil.buildShareText through a system chooser, and copy puts the
 * content on the clipboard and shows a toast. The Context passed in starts the share activity and
 * supplies the toast string, so it must be able to start activities.
 */
package com.zenvono.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.ItemFamousSayingBinding;
import com.zenvono.datas.GoalRemindersModel;

import java.util.List;

import unnamed.ClipboardUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.ViewUtils;

public final class FamousSayingAdapter extends RecyclerView.Adapter<FamousSayingAdapter.FamousSayingViewHolder>{
    private final Context context;
    /**
     * Rows shown; nothing here copies or watches the list, so a caller that changes it must notify
     * the adapter itself.
     */
    private List<? extends GoalRemindersModel> items;

    @SuppressWarnings("unchecked")
    public final List<GoalRemindersModel> getItems() {
        return (List<GoalRemindersModel>) this.items;
    }

    public final void setItems(List<? extends GoalRemindersModel> items) {
        this.items = items;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final FamousSayingViewHolder holder, int position) {
        final ObjectRef<GoalRemindersModel> item = new ObjectRef<>();
        // Looks up the item by the holder's absolute position rather than the position argument.
        item.element = this.items.get(holder.getAbsoluteAdapterPosition());
        GoalRemindersModel model = item.element;
        if (model != null) {
            holder.bind(model);
        }

        // Shares the item captured at bind time; the chooser lets the user pick the receiving app.
        holder.getBinding().btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GoalRemindersModel selected = item.element;
                if (selected != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // A null second argument is passed to buildShareText along with the item.
                    intent.putExtra("android.intent.extra.TEXT", ClipboardUtil.INSTANCE.buildShareText(selected, (String)null));
                    context.startActivity(Intent.createChooser(intent, "앱을 선택해주세요"));
                }

            }
        });
        // Copies only the content text, not the name, then shows a toast anchored to this card's
        // root view.
        holder.getBinding().btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GoalRemindersModel selected = item.element;
                if (selected != null) {
                    ClipboardUtil.INSTANCE.copyToClipboard(context, selected.realmGet$content());
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View root = holder.getBinding().getRoot();
                    String message = context.getResources().getString(R.string.toast_copy);
                    ViewUtils.showToast(viewUtils, root, message, null, 0, 0, 0, false, 62, (Object)null);
                }

            }
        });
    }

    @Override
    public FamousSayingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_famous_saying, parent, false);
        ItemFamousSayingBinding binding = ItemFamousSayingBinding.bind(view);
        return new FamousSayingViewHolder(binding);
    }

    public FamousSayingAdapter(List<? extends GoalRemindersModel> items, Context context) {
        this.context = context;
        this.items = items;
    }

    public final class FamousSayingViewHolder extends RecyclerView.ViewHolder {
        private final ItemFamousSayingBinding binding;

        public final ItemFamousSayingBinding getBinding() {
            return this.binding;
        }

        public FamousSayingViewHolder(ItemFamousSayingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the text views and loads or hides the picture; it sets no listeners, which
         * onBindViewHolder attaches.
         */
        public final void bind(GoalRemindersModel item) {
            this.binding.tvTitle.setText(item.realmGet$content());
            this.binding.tvTitleName.setText(item.realmGet$name());
            this.binding.tvTitleName.setHorizontallyScrolling(true);
            // A TextView marquee scrolls only while the view is selected, so this starts the name
            // scrolling when it is too long.
            this.binding.tvTitleName.setSelected(true);
            // Only an exactly empty image name hides the picture; any other value is looked up as
            // a drawable in the app's own package.
            if (!Intrinsics.areEqual(item.realmGet$image(), "")) {
                this.binding.goalReminderProfileUp.setVisibility(View.VISIBLE);
                int getBackgroundId = this.itemView.getResources().getIdentifier(item.realmGet$image(), "drawable", this.itemView.getContext().getPackageName());
                // circleCrop gives the picture a round shape before it goes into the profile view.
                RequestBuilder request = (RequestBuilder) Glide.with(this.itemView).load(getBackgroundId).circleCrop();
                request.into(this.binding.goalReminderProfileUp);
            } else {
                this.binding.goalReminderProfileUp.setVisibility(View.GONE);
            }

        }
    }
}
