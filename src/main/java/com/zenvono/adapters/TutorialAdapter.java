/*
 * Supplies a fixed five-page tutorial whose pages differ only in their description text. Each
 * holder inflates its own TutorialItemBinding, and bind picks one of five string resources from
 * the holder's absolute adapter position.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.TutorialItemBinding;

public final class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.ItemViewHolder> {

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TutorialItemBinding binding = TutorialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Fixed at five and must stay in step with cases 0 to 4 in bind; a larger count would
        // reach the default branch and leave a recycled page showing its earlier text.
        return 5;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TutorialItemBinding binding;

        public ItemViewHolder(TutorialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TutorialItemBinding getBinding() {
            return binding;
        }

        public final void bind() {
            // -1 is RecyclerView.NO_POSITION, returned when the holder is not tied to an adapter
            // position; such a bind changes nothing.
            if (getAbsoluteAdapterPosition() == -1) {
                return;
            }
            TextView description = binding.description;
            // Position 0 shows tutorial_desc_01, 1 shows tutorial_desc_02 and so on up to 4; each
            // string is fetched through the view's own context.
            switch (getAbsoluteAdapterPosition()) {
                case 0:
                    description.setText(description.getContext().getString(R.string.tutorial_desc_01));
                    break;
                case 1:
                    description.setText(description.getContext().getString(R.string.tutorial_desc_02));
                    break;
                case 2:
                    description.setText(description.getContext().getString(R.string.tutorial_desc_03));
                    break;
                case 3:
                    description.setText(description.getContext().getString(R.string.tutorial_desc_04));
                    break;
                case 4:
                    description.setText(description.getContext().getString(R.string.tutorial_desc_05));
                    break;
                default:
                    break;
            }
        }
    }
}
