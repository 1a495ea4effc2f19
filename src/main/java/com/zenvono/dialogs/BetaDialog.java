/*
 * Shows a fixed layout as a modal dialog whose only action is a confirm button that closes it.
 * onCreateView first adjusts the hosting dialog's window, then inflates the layout and stores its
 * binding. onViewCreated wires the button through that binding, so getBinding works only after
 * onCreateView has run.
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

import androidx.fragment.app.DialogFragment;

import com.zenvono.databinding.DialogBetaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BetaDialog extends DialogFragment {
    public DialogBetaBinding binding;

    /**
     * Returns the stored binding, or throws through the Kotlin uninitialized-property helper if
     * onCreateView has not set it yet, so the trailing return is never reached.
     */
    public final DialogBetaBinding getBinding() {
        DialogBetaBinding dialogBetaBinding = this.binding;
        if (dialogBetaBinding != null) {
            return dialogBetaBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each window step re-reads getDialog and skips itself when the dialog or its window is
        // null, so the layout still inflates without a hosting window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // no title bar
                window.requestFeature(1);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // dim the content behind the dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The params start from the WindowManager defaults and are applied in a single
        // setAttributes call, and dimAmount 0.8 works together with the flag set here.
        layoutParams.flags = 2;
        layoutParams.dimAmount = 0.8f;
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.setAttributes(layoutParams);
            }
        }
        // Inflated without a parent, so no container applies layout params to the root.
        DialogBetaBinding inflate = DialogBetaBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Confirming only dismisses, and no result is sent anywhere.
        getBinding().btnConfirm.setOnClickListener(view1 -> dismiss());
        // underline the button text
        getBinding().btnConfirm.setPaintFlags(8);
    }

    public final void setBinding(DialogBetaBinding dialogBetaBinding) {
        Intrinsics.checkNotNullParameter(dialogBetaBinding, "<set-?>");
        this.binding = dialogBetaBinding;
    }
}
