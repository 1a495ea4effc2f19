/*
 * Blocking prompt that explains why the app needs the draw-over-other-apps permission and sends
 * the user to the system overlay settings screen for this package. onCreateView builds the message
 * from the trimmed app name and a color-tagged phrase. It also stops back presses and outside taps
 * from closing the dialog and wires the single OK button. Tapping OK launches the settings screen,
 * closes the dialog and then runs the optional dismissAction.
 */
package com.zenvono.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogOverlayRequestBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpannableTagRenderer;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class OverlayRequestDialog extends DialogFragment {
    /**
     * Request code passed with the overlay settings intent.
     */
    private final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 1;
    public DialogOverlayRequestBinding binding;
    /**
     * Optional callback run after OK. It is null when the dialog is built with the no-arg
     * constructor, in which case OK only opens settings and closes.
     */
    private Function0<Unit> dismissAction;

    public OverlayRequestDialog() {
    }

    public final DialogOverlayRequestBinding getBinding() {
        DialogOverlayRequestBinding dialogOverlayRequestBinding = this.binding;
        if (dialogOverlayRequestBinding != null) {
            return dialogOverlayRequestBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogOverlayRequestBinding inflate = DialogOverlayRequestBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        setBinding(inflate);
        TextView textDes = getBinding().textDes;
        SpannableTagRenderer renderer = SpannableTagRenderer.INSTANCE;
        // The app name comes from resources and is trimmed so no stray whitespace precedes the
        // message text.
        String appName = getBinding().getRoot().getContext().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "binding.root.context.getString(R.string.app_name)");
        // The message marks its highlighted part with an <fg:...> color tag
        textDes.setText(SpannableTagRenderer.render$default(renderer,
                StringsKt.trim(appName).toString()
                + "\uc571\uc73c\ub85c \uc7a0\uae08\ud654\uba74\uc5d0\uc11c \ud2c8\ud2c8\uc774 \uacf5\ubd80\ud558\uae30 \uc704\ud574\uc120 <fg:#1789fd>\ub2e4\ub978 \uc571 \uc704\uc5d0 \ud45c\uc2dc</fg> \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
                false, false, null, null, 0.0F, 62, null));
        getBinding().buttonOk.setOnClickListener(view -> onOkClicked(this, view));
        // getDialog may be null when the fragment is not shown as a dialog, and both calls are
        // skipped then. With cancelling disabled, the OK button is the only way to close.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private static final void onOkClicked(OverlayRequestDialog overlayRequestDialog, View view) {
        Intrinsics.checkNotNullParameter(overlayRequestDialog, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        sb.append((Object) overlayRequestDialog.getBinding().getRoot().getContext().getPackageName());
        // The package:<this app's package name> URI makes the overlay permission screen open this
        // app's own entry instead of the full list.
        overlayRequestDialog.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString())), overlayRequestDialog.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        // dismissAction runs right after settings is launched, not after the user returns, so it
        // cannot tell whether the permission was granted.
        overlayRequestDialog.dismiss();
        Function0<Unit> function0 = overlayRequestDialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setBinding(DialogOverlayRequestBinding dialogOverlayRequestBinding) {
        Intrinsics.checkNotNullParameter(dialogOverlayRequestBinding, "<set-?>");
        this.binding = dialogOverlayRequestBinding;
    }

    public final void setDismissAction(Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
    }

    /**
     * Constructor for callers; a dialog re-created by the framework goes through the no-arg
     * constructor and loses this action.
     */
    public OverlayRequestDialog(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.dismissAction = action;
    }
}
