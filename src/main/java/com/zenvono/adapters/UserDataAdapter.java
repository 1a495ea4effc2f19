/*
 * Shows a list of SubjectDetailItem rows through data binding and reports row taps, checkbox
 * toggles and drag-handle touches to callbacks that the caller sets. The caller hands over the
 * data with updateList, which stores the list and rebinds everything. getItemCount and
 * onBindViewHolder both read that list, so it must be set before the adapter is asked for items.
 * Each bind pushes four values into the row binding: the item, its position, a note looked up in
 * the lazily resolved PSRepository, and the current viewMode. updateMode changes the mode and
 * refreshes the rows unless the no-refresh mode is given.
 */
package com.zenvono.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.UserDataListItemBinding;
import com.zenvono.datas.SubjectDetailItem;
import com.zenvono.datas.UserCustom;
import com.zenvono.viewmodel.UserDataListViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import unnamed.PSRepository;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import kotlin.Unit;

public final class UserDataAdapter extends RecyclerView.Adapter<UserDataAdapter.ItemViewHolder> implements KoinComponent {

    // Resolves the repository from the component's own scope, or from Koin's root scope otherwise.
    private final Lazy repo$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
        @Override
        public final Object invoke() {
            KoinComponent component = UserDataAdapter.this;
            // The lookup runs once, on the first getRepo call, under Koin's default lazy mode, and
            // later calls reuse that same instance.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null);
        }
    });
    /**
     * Stays null until setList or updateList is called, and getList throws while it is still null,
     * so getItemCount and onBindViewHolder throw as well.
     */
    public List<SubjectDetailItem> list;
    /**
     * The three callbacks are optional, and each listener skips its call when the matching
     * callback is null.
     */
    private Function1<? super ItemViewHolder, Unit> clickListener;
    private Function1<? super ItemViewHolder, Unit> onDragAction;
    private Function2<? super Integer, ? super Boolean, Unit> onCheckAction;
    /**
     * Starts in normal mode and is read by bind on every rebind, so a new value only shows in rows
     * bound after it is set.
     */
    private int viewMode;

    public UserDataAdapter() {
        this.viewMode = UserDataListViewModel.ModeConstants.getNormalMode();
    }

    /**
     * Being an inner class lets the listeners read the adapter's callbacks when each event fires,
     * so a callback set after the holder was created still receives events.
     */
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
                Intrinsics.checkNotNullParameter(UserDataAdapter.this, "this$1");
                // With the checkbox hidden, a row tap goes to clickListener.
                // Otherwise the tap toggles the checkbox, whose own listener then reports to
                // onCheckAction.
                if (holder.binding.checkBox.getVisibility() == View.GONE) {
                    Function1<ItemViewHolder, Unit> clickListener = UserDataAdapter.this.getClickListener();
                    if (clickListener != null) {
                        clickListener.invoke(holder);
                    }
                } else {
                    holder.binding.checkBox.performClick();
                }
            });
            // Returning false leaves the touch unconsumed, and onDragAction runs for every touch
            // event on the handle, not only the first press.
            this.binding.imgSort.setOnTouchListener((view, event) -> {
                Intrinsics.checkNotNullParameter(UserDataAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function1<ItemViewHolder, Unit> onDragAction = UserDataAdapter.this.getOnDragAction();
                if (onDragAction != null) {
                    onDragAction.invoke(holder);
                }
                return false;
            });
            this.binding.checkBox.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(UserDataAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function2<Integer, Boolean, Unit> onCheckAction = UserDataAdapter.this.getOnCheckAction();
                if (onCheckAction != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) for a holder that is being
                    // removed, and it is passed on unchanged. isChecked already holds the new
                    // state, because the checkbox toggles itself before its click listener runs.
                    onCheckAction.invoke(holder.getAdapterPosition(), holder.binding.checkBox.isChecked());
                }
            });
        }

        public final void bind(final SubjectDetailItem subjectDetailItem) {
            Intrinsics.checkNotNullParameter(subjectDetailItem, "subjectDetailItem");

            this.binding.setDetailItem(subjectDetailItem);
            // The number comes from the holder's position at bind time, and updateList rebinds
            // every row, so the numbers follow the new order.
            this.binding.setIndexNumber(this.getAdapterPosition());

            // The repository is queried on every bind, and when an item has no custom entry the
            // note is null.
            UserCustom uc = UserDataAdapter.this.getRepo().getUserCustomForItem(subjectDetailItem.getItemModel());
            this.binding.setNoteStr(uc != null ? uc.getContent() : null);

            this.binding.setViewMode(UserDataAdapter.this.getViewMode());
            // Applies the bound values immediately instead of on the next frame, so the row is
            // complete before RecyclerView measures it.
            this.binding.executePendingBindings();
        }

        public final UserDataListItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final Function1<ItemViewHolder, Unit> getClickListener() {
        return (Function1<ItemViewHolder, Unit>) this.clickListener;
    }

    public final List<SubjectDetailItem> getList() {
        List<SubjectDetailItem> list = this.list;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("list");
        return null;
    }

    public final Function2<Integer, Boolean, Unit> getOnCheckAction() {
        return (Function2<Integer, Boolean, Unit>) this.onCheckAction;
    }

    public final Function1<ItemViewHolder, Unit> getOnDragAction() {
        return (Function1<ItemViewHolder, Unit>) this.onDragAction;
    }

    public final PSRepository getRepo() {
        return (PSRepository)this.repo$delegate.getValue();
    }

    public final int getViewMode() {
        return this.viewMode;
    }

    public final void setClickListener(Function1<? super ItemViewHolder, Unit> function1) {
        this.clickListener = function1;
    }

    public final void setList(List<SubjectDetailItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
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

    /**
     * Stores the new list and rebinds every row through notifyDataSetChanged, with no diffing. The
     * adapter keeps the caller's list object, so later edits to that list show on the next rebind.
     */
    public final void updateList(List<SubjectDetailItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * For example, switching to normal mode rebinds every row at once. Passing the no-refresh mode
     * stores the value but leaves bound rows unchanged until they are rebound for some other
     * reason.
     */
    public final void updateMode(int i) {
        this.viewMode = i;
        if (i == UserDataListViewModel.ModeConstants.getModeNoRefresh()) {
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position i indexes the stored list directly, so any change to that list has to go
        // through updateList before RecyclerView asks for positions again.
        holder.bind((SubjectDetailItem)getList().get(i));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        UserDataListItemBinding inflate = UserDataListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).let\u2026 parent, false)\n        }");
        return new ItemViewHolder(inflate);
    }

}
