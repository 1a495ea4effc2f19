/*
 * Yes/no confirmation dialog whose message is chosen by an integer: a positive value is shown as
 * an item count, while zero or the negative constants select fixed messages. The view is inflated
 * in onCreateView and then filled and wired in onViewCreated. Either button reports the choice as
 * a Boolean to the caller's listener and then closes the dialog. A restored instance dismisses
 * itself before inflating.
 */
package com.zenvono.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogDeleteBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NotiDialog extends DialogFragment {
    /**
     * Negative codes passed as count to pick a fixed message instead of a number; they must stay
     * non-positive to reach that branch.
     */
    public static final int ADD_DDAY_TEXT = -3;
    public static final int ADD_GOAL_TEXT = -2;
    public static final int DELETE_TEXT = -1;
    public static final int LOG_OUT = -4;
    /**
     * Companion holds no members; the constants are static fields of this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Message selector, fixed at construction; onViewCreated maps each value to a string.
     */
    private final int count;
    public DialogDeleteBinding binding;
    private Function1<? super Boolean, Unit> listener;

    public NotiDialog() {
        // Framework re-creation path: count 0 picks the empty-title message and the listener
        // ignores the answer.
        this(0, isConfirm -> Unit.INSTANCE);
    }

    public NotiDialog(int count, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.count = count;
        this.listener = listener;
    }

    private static final void onDoneClicked(NotiDialog notiDialog, View view) {
        Intrinsics.checkNotNullParameter(notiDialog, "this$0");
        // Done reports true and cancel reports false; each invokes the listener before dismissing.
        notiDialog.listener.invoke(Boolean.TRUE);
        notiDialog.dismiss();
    }

    private static final void onCancelClicked(NotiDialog notiDialog, View view) {
        Intrinsics.checkNotNullParameter(notiDialog, "this$0");
        notiDialog.listener.invoke(Boolean.FALSE);
        notiDialog.dismiss();
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has set the binding.
     */
    public final DialogDeleteBinding getBinding() {
        DialogDeleteBinding dialogDeleteBinding = this.binding;
        if (dialogDeleteBinding != null) {
            return dialogDeleteBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final int getCount() {
        return this.count;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getListener() {
        return (Function1<Boolean, Unit>) this.listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (bundle != null) {
            dismiss();
            // Returning null gives the fragment no view, so onViewCreated is not called and
            // nothing is wired.
            return null;
        }
        // Inflated without a parent, so root layout params from the XML are not applied.
        DialogDeleteBinding inflate = DialogDeleteBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogDeleteBinding binding = getBinding();
        // Non-positive counts select a fixed message, positive ones show the item count
        if (this.count <= 0) {
            // The empty-title text is the default, and the checks below overwrite it. Count 0, or
            // any negative other than -1 to -4, keeps it, while -2 ends as noti_add_goal. A
            // positive count such as 3 is formatted into dialog_delete_title. When the fragment
            // has no context the title is set to null.
            binding.textTitle.setText(getContext() != null ? getString(R.string.dialog_delete_title_empty) : null);
            // The literal -1 is DELETE_TEXT.
            if (this.count == -1) {
                TextView textView = binding.textTitle;
                textView.setText(getContext() != null ? getString(R.string.noti_delete) : null);
            }
            if (this.count == ADD_GOAL_TEXT) {
                TextView textView2 = binding.textTitle;
                textView2.setText(getContext() != null ? getString(R.string.noti_add_goal) : null);
            }
            if (this.count == ADD_DDAY_TEXT) {
                TextView textView3 = binding.textTitle;
                textView3.setText(getContext() != null ? getString(R.string.noti_add_dday) : null);
            }
            if (this.count == LOG_OUT) {
                TextView textView4 = binding.textTitle;
                textView4.setText(getContext() != null ? getString(R.string.noti_logout) : null);
            }
        } else {
            TextView textView5 = binding.textTitle;
            textView5.setText(getContext() != null ? getString(R.string.dialog_delete_title, Integer.valueOf(this.count)) : null);
        }
        binding.buttonDone.setOnClickListener(view1 -> onDoneClicked(this, view1));
        binding.buttonCancel.setOnClickListener(view1 -> onCancelClicked(this, view1));
    }

    public final void setBinding(DialogDeleteBinding dialogDeleteBinding) {
        Intrinsics.checkNotNullParameter(dialogDeleteBinding, "<set-?>");
        this.binding = dialogDeleteBinding;
    }

    public final void setListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
