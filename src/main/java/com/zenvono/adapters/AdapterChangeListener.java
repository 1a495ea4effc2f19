/*
 * Recomputes the category header's selection summary each time the adapter reports a change. It
 * counts the checked models in the adapter's total list. From that count it sets the check-all
 * box, the selected-count label and whether the order button row is enabled. If the "selected"
 * radio is on and nothing is left checked, it falls back to show-all with a warning toast.
 * `invoke` adapts the work to a Kotlin `Function0` so the listener can be passed to
 * `MyListAdapter.setOnChange`.
 */
package com.zenvono.adapters;

import android.util.Log;

import com.zenvono.R;
import com.zenvono.datas.TypeModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class AdapterChangeListener extends Lambda implements Function0 {
    
    public final MyListAdapter adapter;
    public final MyMenuHolder holder;

    @Override
    public Object invoke() {
        this.onChanged();
        return Unit.INSTANCE;
    }

    public final void onChanged() {
        Log.i("JDI", "onChanged");
        var count = 0;
        for (TypeModel model : (List<TypeModel>)adapter.getTotalList()) {
            if (model.isChecked()) {
                count++;
            }
        }

        // Check-all is ticked only when every item is checked. For example, 3 of 5 checked leaves
        // it clear and the label shows 3. An empty list gives 0 == 0, so it is ticked.
        holder.getBinding().checkAll.setChecked(count == adapter.getTotalList().size());
        holder.getBinding().radioBtnSel.setText(holder.getBinding().radioBtnSel.getContext()
                .getString(R.string.sel_category_total, count));

        // The label is refreshed from the holder's current `studyOrder`. When disabled, the label
        // keeps its last text.
        if(count > 0) {
            holder.getBinding().btnField.getRoot().setEnabled(true);
            holder.getBinding().btnField.btnLabel.setText(holder.getStudyOrderText());
        } else {
            holder.getBinding().btnField.getRoot().setEnabled(false);
        }

        // While the selected radio is on, `resetList` runs after every change, not only when the
        // count reaches zero.
        if(holder.getBinding().radioBtnSel.isChecked()) {
            if(count == 0) {
                // If this changes the radio's state, it also fires the `radioBtnAll` listener set
                // in `MyMenuHolder.bind`, which shows check-all and calls `setShowAll` and
                // `resetList` itself.
                holder.getBinding().radioBtnAll.setChecked(true);
                adapter.setShowAll(true);

                ViewUtils.showToast(ViewUtils.INSTANCE, holder.getBinding().getRoot(), holder
                        .getBinding().getRoot().getContext().getString(R.string.empty_sel_my_category_msg),
                        ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
            }
            adapter.resetList();
        }
    }

    public AdapterChangeListener(MyListAdapter adapter, MyMenuHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }
}
