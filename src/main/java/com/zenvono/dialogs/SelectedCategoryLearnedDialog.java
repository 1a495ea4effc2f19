/*
 * A dialog with four buttons: category selection, unit selection, again and close. Each button
 * handler is a static method that receives the dialog. Every path that closes the dialog calls
 * dismiss first and then an optional caller-set callback: dissmissUnitAction for the unit button,
 * dismissAction for the rest. The again and category paths also post events on the default
 * EventBus. The unit label and the unit and again handlers branch on whether crrType in
 * UserSettingsStore equals DataModelKt.getINVALID_POSITIION(). The PSRepository is resolved
 * through Koin only when first needed.
 */
package com.zenvono.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogSelectedCategoryLearnedBinding;
import com.zenvono.datas.DataModelKt;

import org.koin.mp.KoinPlatformTools;
import org.greenrobot.eventbus.EventBus;
import unnamed.OpenMenuEvent;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PSRepository;
import unnamed.SelectCategoryEvent;
import kotlin.Unit;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;

public final class SelectedCategoryLearnedDialog extends DialogFragment implements KoinComponent {

    public DialogSelectedCategoryLearnedBinding binding;
    /**
     * Resolution through RepoProvider waits for the first getRepo call. Because && short-circuits
     * in onSelectUnitClicked, that call happens only when crrType equals the invalid position.
     */
    private final Lazy repo$delegate = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), new RepoProvider(this, null, null));
    /**
     * Either callback may be null, and then closing runs nothing extra.
     */
    private Function0<Unit> dissmissUnitAction;
    private Function0<Unit> dismissAction;

    public final DialogSelectedCategoryLearnedBinding getBinding() {
        return this.binding;
    }

    public final Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    public final Function0<Unit> getDissmissUnitAction() {
        return this.dissmissUnitAction;
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, the global Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final PSRepository getRepo() {
        return (PSRepository) repo$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setBinding has to run here before getBinding, which every later handler uses.
        DialogSelectedCategoryLearnedBinding inflate = DialogSelectedCategoryLearnedBinding.inflate(inflater, container, false);
        setBinding(inflate);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot close the dialog, so it is closed through its
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        return getBinding().getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window attributes are adjusted in onStart, when the dialog window exists.
                // The dim flag is ORed in, so flags already set are kept.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.8f;
                attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | attributes.flags;
                window.setAttributes(attributes);
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().btnSelectCategory.setOnClickListener(view1 -> onSelectCategoryClicked(this, view1));
        // The unit button's label depends on whether crrType equals the invalid position.
        getBinding().btnSelectUnit.setText(getString(UserSettingsStore.Companion.getUserModel().crrType == DataModelKt.getINVALID_POSITIION() ? R.string.mylist_reselect : R.string.category_select_new));
        getBinding().btnSelectUnit.setOnClickListener(view1 -> onSelectUnitClicked(this, view1));
        getBinding().btnAgain.setOnClickListener(view1 -> onAgainClicked(this, view1));
        getBinding().btnClose.setOnClickListener(view1 -> onCloseClicked(this, view1));
    }

    private static void onSelectCategoryClicked(SelectedCategoryLearnedDialog selectedCategoryLearnedDialog, View view) {
        selectedCategoryLearnedDialog.dismiss();
        Function0<Unit> function0 = selectedCategoryLearnedDialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
        // Posted after the dialog is dismissed and after dismissAction has run.
        EventBus.getDefault().post(new OpenMenuEvent(true, false));
    }

    private static void onSelectUnitClicked(SelectedCategoryLearnedDialog selectedCategoryLearnedDialog, View view) {
        // Returning early keeps the dialog open. The button stays disabled, because nothing in
        // this class enables it again.
        if (UserSettingsStore.Companion.getUserModel().crrType == DataModelKt.getINVALID_POSITIION() && selectedCategoryLearnedDialog.getRepo().hasPendingSelections()) {
            selectedCategoryLearnedDialog.getBinding().btnSelectUnit.setEnabled(false);
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Button button = selectedCategoryLearnedDialog.getBinding().btnSelectUnit;
            String string = selectedCategoryLearnedDialog.getString(R.string.all_list_no_unit);
            // Default-argument bridge: mask 60 leaves the flagged trailing options at their defaults
            ViewUtils.showToast(viewUtils, button, string, ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
            return;
        }
        selectedCategoryLearnedDialog.dismiss();
        Function0<Unit> function0 = selectedCategoryLearnedDialog.dissmissUnitAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static void onAgainClicked(SelectedCategoryLearnedDialog selectedCategoryLearnedDialog, View view) {
        // Learning is marked visible before the event is posted. If crrType is not the invalid
        // position, the event carries code 1 and getSelectedMyList(). Otherwise it carries code 0
        // and getSelectedCategories().
        UserSettingsStore.Companion.getUserModel().setLearnVisible(true);
        if (UserSettingsStore.Companion.getUserModel().crrType != DataModelKt.getINVALID_POSITIION()) {
            EventBus.getDefault().post(new SelectCategoryEvent(1, UserSettingsStore.Companion.getUserModel().getSelectedMyList()));
        } else {
            EventBus.getDefault().post(new SelectCategoryEvent(0, UserSettingsStore.Companion.getUserModel().getSelectedCategories()));
        }
        selectedCategoryLearnedDialog.dismiss();
        Function0<Unit> function0 = selectedCategoryLearnedDialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static void onCloseClicked(SelectedCategoryLearnedDialog selectedCategoryLearnedDialog, View view) {
        // Same ending as the other handlers: dismiss, then dismissAction if it is set.
        selectedCategoryLearnedDialog.dismiss();
        Function0<Unit> function0 = selectedCategoryLearnedDialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setBinding(DialogSelectedCategoryLearnedBinding dialogSelectedCategoryLearnedBinding) {
        this.binding = dialogSelectedCategoryLearnedBinding;
    }

    public final void setDismissAction(Function0<Unit> function0) {
        this.dismissAction = function0;
    }

    public final void setDissmissUnitAction(Function0<Unit> function0) {
        this.dissmissUnitAction = function0;
    }
}
