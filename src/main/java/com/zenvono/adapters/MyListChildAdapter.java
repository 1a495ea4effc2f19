/*
 * Lists `TypeSubjectDetail` items in a `RecyclerView` through data binding. Each row's checkbox
 * writes its state straight into the item at that row and then passes the new value to an optional
 * listener. The static initializer builds the `DiffUtil` callback before any constructor hands it
 * to `ListAdapter`. Items match by `equals`, and contents match when their `toString` strings are
 * equal.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.LayoutMylistChildItemBinding;
import com.zenvono.datas.TypeSubjectDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

import unnamed.BindingVariables;

public final class MyListChildAdapter extends ListAdapter<TypeSubjectDetail, MyListChildAdapter.ItemViewHolder> {

    /**
     * Stays null until `setOnItemCheckListener` is called. The click handler skips the call when
     * it is null.
     */
    private Function1<Boolean, Unit> onItemCheckListener = null;

    public MyListChildAdapter(){
        super(diff);
    }

    public final Function1<Boolean, Unit> getOnItemCheckListener() {
        return onItemCheckListener;
    }

    /**
     * This is an unchecked cast, narrowing the `? super Boolean` type parameter to `Boolean` for
     * storage.
     */
    public final void setOnItemCheckListener(Function1<? super Boolean, Unit> onItemCheckListener) {
        this.onItemCheckListener = (Function1<Boolean, Unit>) onItemCheckListener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // `getItem` reads from the list most recently applied by `submitList`. The null check
        // throws if that slot holds null.
        TypeSubjectDetail detail = getItem(position); Intrinsics.checkNotNullExpressionValue(detail, "getItem(position)");
        holder.bind(detail);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with `attachToParent` false because the `RecyclerView` adds the row view
        // itself.
        LayoutMylistChildItemBinding binding = LayoutMylistChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ItemViewHolder(binding);
    }

    public final class ItemViewHolder extends
            RecyclerView.ViewHolder {

        private final LayoutMylistChildItemBinding binding;

        public ItemViewHolder(LayoutMylistChildItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            // The listener is set once per holder, not in `bind`, so the position is looked up at
            // click time. Recycled holders therefore always act on the row they currently show.
            binding.checkBox.setOnClickListener((view) -> {
                Intrinsics.checkNotNullParameter(MyListChildAdapter.this, "this$0");
                // Mutates the item object in place. No new list is submitted, so no diff runs and
                // no row is rebound by this click.
                MyListChildAdapter.this.getItem(this.getAdapterPosition()).setChecked(binding.checkBox.isChecked());

                Function1<Boolean, Unit> listener = MyListChildAdapter.this.getOnItemCheckListener();
                if (listener != null) {
                    listener.invoke(binding.checkBox.isChecked());
                }

            });
        }

        public final void bind(TypeSubjectDetail item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The layout reads the item through its binding variable. Without
            // `executePendingBindings`, the views update on the next frame.
            binding.setVariable(BindingVariables.detail, item);
        }

        public final LayoutMylistChildItemBinding getBinding() {
            return binding;
        }
    }

    public  static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The companion is created with a null marker and holds no state.
        MyListChildAdapter.Companion companion = new MyListChildAdapter.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
        Companion = companion;
        DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)(new DiffUtil.ItemCallback() {
            // These `Object` overloads cast to `TypeSubjectDetail` and delegate to the typed
            // methods below.
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return this.areContentsTheSame((TypeSubjectDetail)oldItem, (TypeSubjectDetail)newItem);
            }

            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return this.areItemsTheSame((TypeSubjectDetail)oldItem, (TypeSubjectDetail)newItem);
            }

            public boolean areContentsTheSame(TypeSubjectDetail oldItem, TypeSubjectDetail newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows rebind only when the strings differ. Any displayed field that `toString`
                // leaves out will not refresh through a diff.
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            public boolean areItemsTheSame(TypeSubjectDetail oldItem, TypeSubjectDetail newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity rests on `TypeSubjectDetail.equals`. If `equals` compares every field,
                // an edited item is treated as removed and inserted, not changed.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        diff = callback;
    }

    private static final DiffUtil.ItemCallback diff;
    public static final MyListChildAdapter.Companion Companion;
}
