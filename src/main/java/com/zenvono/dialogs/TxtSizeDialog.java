/*
 * Shows a text-size panel with a seek bar that starts at the stored "KEY_TEXT_ZOOM" value (1.0
 * when the key is absent). While the user drags, every position is sent to progressAction. Closing
 * reports to dismissAction: true for the right button, false for the left button or back. The
 * dialog never writes the zoom preference itself, so keeping or restoring the value is left to the
 * caller's callbacks. onCreateView inflates the layout into binding unless the fragment is being
 * restored, and onViewCreated then pins the window to the top, dims behind it and wires the seek
 * bar and buttons.
 */
package com.zenvono.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.PopupWindowSizeViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import unnamed.PreferenceStore;
import com.warkiz.widget.SeekParams;
import kotlin.Unit;

/**
 *  텍스트 크기 설정
 */
public final class TxtSizeDialog extends DialogFragment {
    /**
     * Receives the seek bar's float progress on each move, passed on without rounding or range
     * checks.
     */
    private final Function1<Float, Unit> progressAction;

    /**
     * Called with false for the left button or back and true for the right, as the dialog closes.
     */
    private final Function1<Boolean, Unit> dismissAction;

    public PopupWindowSizeViewBinding binding;

    /**
     * Both callbacks do nothing, so a dialog built this way shows the bar but reports nothing.
     */
    public TxtSizeDialog() {
        this(zoom -> Unit.INSTANCE, isKept -> Unit.INSTANCE);
    }

    public TxtSizeDialog(Function1<? super Float, Unit> progressAction, Function1<? super Boolean, Unit> dismissAction) {
        Intrinsics.checkNotNullParameter(progressAction, "progressAction");
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        // Unchecked casts that narrow the `? super` parameter types to exact Float and Boolean
        // function types.
        this.progressAction = (Function1<Float, Unit>) progressAction;
        this.dismissAction = (Function1<Boolean, Unit>) dismissAction;
    }

    /**
     * Throws an uninitialized-property exception until onCreateView has stored the binding.
     */
    public final PopupWindowSizeViewBinding getBinding() {
        PopupWindowSizeViewBinding popupWindowSizeViewBinding = this.binding;
        if (popupWindowSizeViewBinding != null) {
            return popupWindowSizeViewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final Function1<Boolean, Unit> getDismissAction() {
        return this.dismissAction;
    }

    public final Function1<Float, Unit> getProgressAction() {
        return this.progressAction;
    }

    public @Override View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (bundle != null) {
            dismiss();
            // With a null view, onViewCreated is not called, so no listeners are wired.
            return null;
        }
        // Inflates with the inflater passed in, with no parent view.
        PopupWindowSizeViewBinding inflate = PopupWindowSizeViewBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        setBinding(inflate);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public @Override void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside are ignored, so the dialog is closed through the two buttons or back,
            // which all report to dismissAction.
            dialog.setCanceledOnTouchOutside(false);
        }
        // In these LayoutParams, flags 2 is FLAG_DIM_BEHIND, height -2 is WRAP_CONTENT and gravity
        // 48 is Gravity.TOP. Together with width set to popup_width in pixels, the panel sits at
        // the top of the screen at its content height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.dimAmount = 0.8f;
        layoutParams.flags = 2;
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.popup_width);
        layoutParams.height = -2;
        layoutParams.gravity = 48;
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        // The progress is set before the listener is attached, so this starting value is not
        // reported to progressAction.
        float zoom = PreferenceStore.INSTANCE.getFloat("KEY_TEXT_ZOOM", 1.0f);
        getBinding().indSeekbar.setProgress(zoom);
        getBinding().indSeekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // A null SeekParams is skipped; otherwise progressFloat is sent as-is, so a drag
                // to 1.5 sends 1.5f.
                if (seekParams != null) {
                    TxtSizeDialog.this.getProgressAction().invoke(Float.valueOf(seekParams.progressFloat));
                }
            }

            // Touch start and stop are ignored; only positions reported through onSeeking matter
            // here.
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
        getBinding().bottomContainer.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAction runs before dismiss, and dismiss does not trigger onCancel, so the
                // left button reports false exactly once.
                TxtSizeDialog.this.dismissAction.invoke(Boolean.valueOf(false));
                TxtSizeDialog.this.dismiss();
            }
        });
        getBinding().bottomContainer.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right button reports true, then closes.
                TxtSizeDialog.this.dismissAction.invoke(Boolean.valueOf(true));
                TxtSizeDialog.this.dismiss();
            }
        });
    }

    /**
     * The back button cancels like the left button, so the zoom from before the dialog comes back.
     */
    public @Override void onCancel(DialogInterface dialogInterface) {
        // Runs only when the dialog is cancelled, as by back, because outside taps are turned off
        // in onViewCreated.
        super.onCancel(dialogInterface);
        this.dismissAction.invoke(Boolean.valueOf(false));
    }

    /**
     * Stores the binding. It is called from onCreateView before any getBinding read.
     */
    public final void setBinding(PopupWindowSizeViewBinding popupWindowSizeViewBinding) {
        Intrinsics.checkNotNullParameter(popupWindowSizeViewBinding, "<set-?>");
        this.binding = popupWindowSizeViewBinding;
    }
}
