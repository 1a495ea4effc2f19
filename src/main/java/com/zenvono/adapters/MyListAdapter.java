/*
 * Shows TypeModel entries from totalList as grid or linear rows; a stored study-layout setting
 * picks one style for the whole list. initList fills selectedList with every entry when isShowAll
 * is set, otherwise only the checked ones, and selectedList is what the rows show. A row tap flips
 * the flag on the matching totalList entry and then sets the row's check view. The check view's
 * change listener calls onChange and tints the row image, so callers hear of every change through
 * onChange. selectAllCategory, setShowAll and setSelectedList do not rebuild selectedList;
 * resetList does.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.LayoutMylistItemBinding;
import com.zenvono.databinding.ListGridItemBinding;
import com.zenvono.databinding.ListLinearItemBinding;
import com.zenvono.datas.TypeModel;
import com.zenvono.utils.AnimationExtension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.PSRepository;
import unnamed.UserSettingsStore;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class MyListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PSRepository repo;
    /**
     * The caller's list is kept as given, and clicks and selectAllCategory change the checked
     * flags on its entries.
     */
    private final List<TypeModel> totalList;
    private boolean isShowAll;
    /**
     * initList clears and refills this list in place. In filtered mode, the row click handlers
     * remove entries from it.
     */
    private List<TypeModel> selectedList;
    private Function0<Unit> onChange;

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, the current layout setting. onCreateViewHolder treats 0 as
        // grid and any other value as linear.
        return UserSettingsStore.Companion.getStudyLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) return new LinearViewHolder(ListLinearItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ListGridItemBinding binding = ListGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeModel item = selectedList.get(position);
        // The holder is chosen by the same 0-or-not test that onCreateViewHolder used.
        if(getItemViewType(position) ==0) {
            GridViewHolder v = (GridViewHolder) holder;
            v.bind(item);
        } else {
            LinearViewHolder v = (LinearViewHolder) holder;
            v.bind(item);
        }


    }

    public MyListAdapter(PSRepository repo,List<TypeModel> totalList,boolean isShowAll){
        this.repo = repo;
        this.totalList = totalList;
        this.isShowAll = isShowAll;
        this.selectedList = new ArrayList<>();

        // The list is built in the constructor, so getItemCount is already correct before the
        // first layout pass.
        initList();

    }

    public final void initList() {
        selectedList.clear();
        // Filtered mode keeps totalList order; [A checked, B, C checked] gives [A, C], and
        // show-all gives [A, B, C]. No notify happens here, which is why resetList wraps this
        // call.
        if(!isShowAll) {
            for (TypeModel it : totalList) {
                    if (it.isChecked()) selectedList.add(it);
            }
        } else selectedList.addAll(totalList);
    }

    public final void resetList() {
        initList();
        notifyDataSetChanged();
    }

    /**
     * Only the flags in totalList change. In filtered mode, entries that become checked appear in
     * the rows only after resetList.
     */
    public final void selectAllCategory(boolean isChecked) {
        Iterator iterator = this.totalList.iterator();

        while(iterator.hasNext()) {
            TypeModel model = (TypeModel)iterator.next();
            if (isChecked) model.setChecked(true);
            else model.setChecked(false);
        }

        this.notifyDataSetChanged();
    }

    public final Function0<Unit> getOnChange() {
        return this.onChange;
    }

    public final void setOnChange(Function0<Unit> onChange) {
        this.onChange = onChange;
    }

    public final List<TypeModel> getTotalList() {
        return this.totalList;
    }

    public final List<TypeModel> getSelectedList() {
        return this.selectedList;
    }

    public final void setSelectedList(List<TypeModel> selectedList) {
        Intrinsics.checkNotNullParameter(selectedList, "<set-?>");
        this.selectedList = selectedList;
    }

    public final boolean isShowAll() {
        return this.isShowAll;
    }

    /**
     * This only stores the flag; resetList is needed to rebuild the rows under the new mode.
     */
    public final void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    public MyListAdapter(PSRepository repo, List totalList, boolean isShowAll, int mask, DefaultConstructorMarker marker) {
        // Kotlin's default-argument constructor: bit 4 of the mask marks the third argument as
        // omitted. That forces isShowAll to true; for example, mask 4 gives true whatever was
        // passed.
        this(repo, totalList, (mask & 4) != 0 || isShowAll);
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final LayoutMylistItemBinding binding;

        public HeaderViewHolder(LayoutMylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HeaderViewHolder holder = this;
            // The box's state is written into totalList at this holder's adapter position, so that
            // position is used directly as a totalList index. onChange is then called when set.
            binding.checkBox.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(MyListAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                totalList.get(holder.getAdapterPosition()).setChecked(binding.checkBox.isChecked());
                Function0<Unit> onChange = MyListAdapter.this.getOnChange();
                if (onChange != null) onChange.invoke();
            });

            // A tap on the container goes through performClick, so the checkbox listener above
            // does the work.
            binding.container.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.binding.checkBox.performClick();
            });

            // The current visibility of the nested list picks the direction: if visible, the arrow
            // rotates back and the list collapses; otherwise it rotates and expands.
            binding.expandArrow.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if(holder.binding.recyclerView.getVisibility() == View.VISIBLE) {
                    ViewUtils.INSTANCE.rotateArrow(holder.binding.expandArrow,false);
                    AnimationExtension.INSTANCE.collapse(holder.binding.recyclerView);
                } else {
                    ViewUtils.INSTANCE.rotateArrow(holder.binding.expandArrow,true);
                    AnimationExtension.INSTANCE.expand(holder.binding.recyclerView);
                }

            });
        }

        public final void bind(TypeModel typeModel) {
            Intrinsics.checkNotNullParameter(typeModel,"typeModel");
            binding.setTypeModel(typeModel);
        }
    }

    public final class LinearViewHolder extends RecyclerView.ViewHolder {
        private final ListLinearItemBinding binding;

        public LinearViewHolder(ListLinearItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearViewHolder holder = this;

            binding.getRoot().setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(MyListAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // -1 is RecyclerView.NO_POSITION, for a row being removed or not yet laid out;
                // such taps are ignored.
                if(holder.getAdapterPosition() == -1) return;
                // The new state is the opposite of the shown entry's flag.
                boolean itemChecked = !selectedList.get(holder.getAdapterPosition()).isChecked();
                int position = holder.getAdapterPosition();
                Iterator iterator = totalList.iterator();

                while(iterator.hasNext()) {
                    TypeModel it = (TypeModel)iterator.next();
                    // The first totalList entry whose getType() equals the shown entry's type by
                    // == takes the new flag, and the loop stops there.
                    if(it.getType() == selectedList.get(position).getType()) {
                        it.setChecked(itemChecked);
                        // In filtered mode, unchecking removes the row from selectedList here. No
                        // notify call follows in this handler.
                        if(!itemChecked && !isShowAll) {
                            selectedList.remove(position);
                        }
                        break;
                    }
                }

                // Setting the check view fires its change listener when the state differs, which
                // calls onChange and updates the tint.
                holder.binding.checkView.setChecked(itemChecked);
            });

            // This listener runs for the setChecked call in the click handler as well as for
            // direct toggles.
            binding.checkView.setOnCheckedChangeListener((buttonView,isChecked) -> {
                Intrinsics.checkNotNullParameter(MyListAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                Function0<Unit> onChange = MyListAdapter.this.getOnChange();
                if(onChange != null) {
                    onChange.invoke();
                }

                // Checked rows get the color_88000000 filter over the image; unchecked rows have
                // the filter cleared.
                if(isChecked) {
                    holder.binding.imgBook.setColorFilter(holder.itemView.getContext().getColor(R.color.color_88000000));

                } else {
                    holder.binding.imgBook.clearColorFilter();
                }

            });


        }


        /**
         * The layout expressions get the entry, the adapter's repository and the current user
         * model from UserSettingsStore.
         */
        public final void bind(TypeModel typeModel) {
            Intrinsics.checkNotNullParameter(typeModel,"typeModel");
            binding.setStudyTypeModel(typeModel);
            binding.setRepo(repo);
            binding.setUserModel(UserSettingsStore.Companion.getUserModel());

        }

        public final ListLinearItemBinding getBinding() {
            return this.binding;
        }
    }
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        private final ListGridItemBinding binding;

        public GridViewHolder(ListGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            GridViewHolder holder = this;


            binding.getRoot().setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(MyListAdapter.this, "this$1");
                // The adapter position is logged on every tap, before the -1 check.
                Logger3.INSTANCE.warn("onCLick111 " + holder.getAdapterPosition());
                if(holder.getAdapterPosition() == -1) return;
                // This follows the same steps as the linear row: invert the shown flag, set it on
                // the first totalList entry of the same type, and drop the row in filtered mode
                // when unchecked.
                boolean itemChecked = !(MyListAdapter.this.getSelectedList().get(holder.getAdapterPosition())).isChecked();
                int position = holder.getAdapterPosition();
                Iterator iterator = MyListAdapter.this.getTotalList().iterator();

                while(iterator.hasNext()) {
                    TypeModel it = (TypeModel)iterator.next();
                    if(it.getType() == (MyListAdapter.this.getSelectedList().get(position)).getType()) {
                        it.setChecked(itemChecked);
                        if(!itemChecked && !MyListAdapter.this.isShowAll()) {
                            MyListAdapter.this.getSelectedList().remove(position);
                        }

                        break;
                    }
                }

                holder.binding.checkView.setChecked(itemChecked);
            });

            binding.checkView.setOnCheckedChangeListener((buttonView,isChecked) -> {
                Intrinsics.checkNotNullParameter(MyListAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function0<Unit> onChange = MyListAdapter.this.getOnChange();
                if(onChange != null) {
                    onChange.invoke();
                }

                // The tint follows the checked state here, as in the linear row.
                if (isChecked) {
                    holder.binding.imgBook.setColorFilter(holder.itemView.getContext().getColor(R.color.color_88000000));
                } else {
                    holder.binding.imgBook.clearColorFilter();
                }


            });

        }

        public final void bind(TypeModel typeModel) {
            Intrinsics.checkNotNullParameter(typeModel,"typeModel");
            binding.setStudyTypeModel(typeModel);
            binding.setRepo(repo);
            binding.setUserModel(UserSettingsStore.Companion.getUserModel());
        }

        public final ListGridItemBinding getBinding() {
            return this.binding;
        }

    }
}
