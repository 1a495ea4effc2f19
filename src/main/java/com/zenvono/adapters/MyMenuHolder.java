/*
 * Drives a category-selection tab: a list of category models, a save button, a study-order cycler,
 * a study-state toggle and a grid/linear layout switch. The constructor binds the layout and wires
 * the three buttons that don't depend on the adapter. `bind()` must then be called to build the
 * models from an int resource array through `repo`. It also creates a new `MyListAdapter` wired to
 * `AdapterChangeListener`, and attaches the layout, check-all and show-all controls. Saving copies
 * the locally cycled `studyOrder` into the user model's `tempStudyOrder` and posts a
 * `SelectCategoryEvent` carrying the checked types on the default `EventBus`.
 */
package com.zenvono.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.MymenuTabLayoutBinding;
import com.zenvono.datas.TypeModel;
import com.zenvono.utils.GridItemDecoration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectCategoryEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;
import kotlin.Unit;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;

public final class MyMenuHolder extends RecyclerView.ViewHolder {

    /**
     * A 3-column spacing decoration kept as one instance. This lets it be removed before being
     * re-added, so repeated binds or layout toggles never stack the spacing.
     */
    private final GridItemDecoration decoration;
    private final View itemView;
    private final PSRepository repo;
    private MymenuTabLayoutBinding binding;
    private final Realm realm;

    /**
     * Cycled through 0, 1 and 2 by the left button. The text methods map any other value to the
     * regular-order text.
     */
    private int studyOrder;

    /**
     * Invoked after the study-state flag flips, so the owner can redraw.
     */
    private final Function0<Unit> layoutStateChanged;
    private final List<TypeModel> list;


    public MyMenuHolder(View itemView, PSRepository repo, Realm realm, Function0<Unit> layoutStateChanged) {
        super(itemView);
        this.itemView = itemView;
        this.repo = repo;
        this.realm = realm;
        this.layoutStateChanged = layoutStateChanged;
        MymenuTabLayoutBinding binding = MymenuTabLayoutBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;

        list = new ArrayList<>();
        decoration = new GridItemDecoration(3, 0, false);
        studyOrder = UserSettingsStore.Companion.getUserModel().currentStudyOrder;

        var mHolder = this;
        // Collects the types of the checked models held in `list`. With none checked, it toasts
        // and returns without touching `tempStudyOrder` or posting.
        this.binding.btnField.btnRight.setOnClickListener( (View view) -> {
            Intrinsics.checkNotNullParameter(mHolder, "this$0");
            Log.i("JDI", "Category Save Click");

            List<Integer> sels = new ArrayList<>();
            for (TypeModel model : mHolder.list) {
                if(model.isChecked()) sels.add(model.getType());
            }

            if(sels.isEmpty()) {
                ViewUtils.showToast(ViewUtils.INSTANCE, mHolder.itemView, "선택된 아이템이 없습니다.", (ViewUtils.ToastType)null, 0, 0, 0, false, 62, null);
                return;
            }
            // Writes `tempStudyOrder`, leaving `currentStudyOrder` unchanged, before the event
            // goes out.
            UserSettingsStore.Companion.getUserModel().tempStudyOrder = mHolder.studyOrder;

            EventBus.getDefault().post(new SelectCategoryEvent(1, sels));
        });


        studyOrder = UserSettingsStore.Companion.getUserModel().currentStudyOrder;
        // The label starts from the stored current order.
        this.binding.btnField.btnLabel.setText(getStudyOrderText());
        this.binding.btnField.btnLeft.setOnClickListener((View view) -> {
            Intrinsics.checkNotNullParameter(mHolder, "this$0");
            // Disabling the `btnField` root does not stop clicks on its child buttons, so the
            // enabled state set by `AdapterChangeListener` is checked here by hand.
            if(!mHolder.binding.btnField.getRoot().isEnabled()) return;

            ObjectAnimator animator = ObjectAnimator.ofFloat(mHolder.binding.btnField.btnLeft, View.ROTATION, 0.0F, 360.0F);
            animator.setDuration(500L);
            animator.start();

            // Wraps after 2. For example, 2 becomes 3, which is greater than 2, so it resets to 0.
            if (++mHolder.studyOrder > 2)  mHolder.studyOrder = 0;

            mHolder.binding.btnField.btnLabel.setText(mHolder.getStudyOrderText());

            // The toast describes the order after the increment.
            ViewUtils.showToast(ViewUtils.INSTANCE, this.binding.btnField.getRoot(), mHolder.getToastStudyOrderText(), ViewUtils.ToastType.POSITIVE, 17, 0, 0, false, 56, null);
        });

        this.binding.btnStudyState.setOnClickListener((View view) ->{
            Intrinsics.checkNotNullParameter(mHolder, "this$0");
            // Flips the persisted flag. This button's checked state is set from that flag in
            // `bind`, then the callback runs.
            UserSettingsStore.Companion.getUserModel().setShowStudyState(!UserSettingsStore.Companion.getUserModel().isShowStudyState());
            mHolder.layoutStateChanged.invoke();
        });
    }


    /**
     * Each call clears and rebuilds `list`, creates a new adapter and replaces the listeners on
     * the layout, check-all and show-all controls.
     */
    public final void bind( ){
        // Each int in the resource array yields one model from `repo.buildTypeModel`. The show-all
        // label therefore shows the array length.
        int[] categories = itemView.getResources().getIntArray(R.array.int_type_my_array);
        Intrinsics.checkNotNullExpressionValue(categories, "itemView.resources.getIn….array.int_type_my_array)");
        list.clear();

        binding.btnStudyState.setChecked(UserSettingsStore.Companion.getUserModel().isShowStudyState());

        for (var category : categories ) {
            list.add(repo.buildTypeModel(category));
        }

        binding.radioBtnAll.setText(binding.radioBtnAll.getContext().getString(R.string.category_total, list.size()));

        // A new adapter is created per bind. Hooking `AdapterChangeListener` keeps the header
        // counts, check-all box and order button in step with its changes.
        MyListAdapter adapter = new MyListAdapter(repo, list, false, 4, null);
        adapter.setOnChange(new AdapterChangeListener(adapter, this));

        // Removed first so the grid branch below leaves at most one copy attached.
        binding.recyclerView.removeItemDecoration(decoration);

        // A layout value of 0 means a 3-column grid with spacing. Any other value gives a vertical
        // list without it.
        if(UserSettingsStore.Companion.getStudyLayout() == 0) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(
                    binding.getRoot().getContext(), 3));
            binding.recyclerView.addItemDecoration(decoration);
        } else {

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                    binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
        }
        binding.recyclerView.setAdapter((RecyclerView.Adapter) adapter);

        int checked = 0;
        // The label is set inside the loop. With flags T, F, T it ends showing 2. With an empty
        // list it keeps its previous text.
        for (TypeModel  model : (List<TypeModel>)adapter.getTotalList()) {
            if(model.isChecked()) checked++;
            binding.radioBtnSel.setText(binding.radioBtnSel
                    .getContext().getString(R.string.sel_category_total, checked));
        }

        // Selected means linear mode (value 1).
        binding.btnLayoutMode.setSelected(UserSettingsStore.Companion.getStudyLayout() == 1);

        MyMenuHolder mHolder = this;

        // Flips the stored layout: 0 becomes 1 and any other value becomes 0. It swaps the layout
        // manager, decoration and icon to match, then `notifyDataSetChanged` rebinds every row
        // under the new manager.
        binding.btnLayoutMode.setOnClickListener((view) ->{
            Intrinsics.checkNotNullParameter(mHolder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$adapter");

            binding.recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) decoration);
            if(UserSettingsStore.Companion.getStudyLayout() == 0) {
                UserSettingsStore.Companion.setStudyLayout(1);

                view.setSelected(true);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                         binding.getRoot().getContext(),  LinearLayoutManager.VERTICAL, false));
                binding.btnLayoutMode.setImageResource(R.drawable.ic_category_gridview);

            } else {

                UserSettingsStore.Companion.setStudyLayout(0);

                view.setSelected(false) ;
                binding.recyclerView.setLayoutManager(new GridLayoutManager( binding.getRoot().getContext(), 3));
                binding.recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decoration);
                 binding.btnLayoutMode.setImageResource(R.drawable.ic_category_linearview);
            }
            adapter.notifyDataSetChanged();
        });

        // Listens for clicks, not check changes. `AdapterChangeListener` calling `setChecked`
        // therefore does not trigger `selectAllCategory`.
        binding.checkAll.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            Intrinsics.checkNotNullParameter(mHolder, "this$0");

            adapter.selectAllCategory(mHolder.binding.checkAll.isChecked());
        } );

        // Also fires when `AdapterChangeListener` checks `radioBtnAll` programmatically. Check-all
        // is shown only in show-all mode, and the adapter then rebuilds its list with the new
        // flag.
        binding.radioBtnAll.setOnCheckedChangeListener((button, isChecked) -> {
            Intrinsics.checkNotNullParameter(mHolder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            if (isChecked) {
                mHolder.binding.checkAll.setVisibility(View.VISIBLE);
            } else {
                mHolder.binding.checkAll.setVisibility(View.GONE);
            }

            adapter.setShowAll(mHolder.binding.radioBtnAll.isChecked());
            adapter.resetList();
        });
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    public final MymenuTabLayoutBinding getBinding() {
        return this.binding;
    }

    /**
     * Listeners wired in the constructor and `bind` stay on the previous binding's views.
     */
    public final void setBinding(MymenuTabLayoutBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final Realm getRealm() {
        return this.realm;
    }


    /**
     * Does not refresh `btnLabel`. The label changes only when `getStudyOrderText` is applied
     * again.
     */
    public final void setStudyOrder( int studyOrder) {
        this.studyOrder = studyOrder;
    }

    public final int getStudyOrder() {
        return this.studyOrder;
    }


    /**
     * Maps 1 to "each", 2 to "random", and 0 or any other value to "regular", using button-label
     * strings.
     */
    public final String getStudyOrderText() {
        Context context= binding.getRoot().getContext() ;
        String str;
        switch(studyOrder) {
            case 0:
            default:
                str = context.getString(R.string.my_study_order_regular);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.my_study_order_regular)");
                return str;
            case 1:
                str = context.getString(R.string.my_study_order_each);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.my_study_order_each)");
                return str;
            case 2:
                str = context.getString(R.string.my_study_order_random);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.my_study_order_random)");
                return str;
        }
    }

    /**
     * Uses the same mapping as `getStudyOrderText`, but with the toast strings shown after each
     * cycle.
     */
    public final String getToastStudyOrderText() {
        Context context =  binding.getRoot().getContext();
        String str;
        switch( studyOrder) {
            case 0:
            default:
                str = context.getString(R.string.mylist_study_order_regular_toast);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.mylis…tudy_order_regular_toast)");
                return str;
            case 1:
                str = context.getString(R.string.my_study_order_each_toast);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.my_study_order_each_toast)");
                return str;
            case 2:
                str = context.getString(R.string.my_study_order_random_toast);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.my_study_order_random_toast)");
                return str;
        }
    }

    public final List<TypeModel> getList() {
        return this.list;
    }

    public final Function0<Unit> getLayoutStateChanged() {
        return this.layoutStateChanged;
    }
}
