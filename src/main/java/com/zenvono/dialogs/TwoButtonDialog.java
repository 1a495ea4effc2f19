/*
 * Shows a confirm dialog with a title, a message, and cancel and done buttons, and reports the tap
 * to a listener as false for cancel or true for done before closing. All other constructors chain
 * into the four-argument one, which checks each argument for null and stores it; the done label
 * falls back to "확인". onCreateView inflates the layout into binding unless the fragment is being
 * restored, and onViewCreated then fills the texts, hides empty ones and wires both buttons.
 */
package com.zenvono.dialogs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogTwoButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TwoButtonDialog extends DialogFragment {
    private final String content;

    /**
     * Can be replaced through setListener after construction. The button handlers read this field
     * at tap time, so whichever listener is set last is the one that gets called.
     */
    private Function1<? super Boolean, Unit> listener;

    private final String title;

    private final String done;

    public DialogTwoButtonBinding binding;

    /**
     * Only bit 4 of mask is examined. If that bit is set, done is treated as omitted and replaced
     * with "확インt"; for example, mask 4 gives "확인" whatever done holds. If the bit is clear, as
     * with mask 3, done is used as passed and must not be null.
     */
    public TwoButtonDialog(String title, String content, String done, Function1<? super Boolean, Unit> listener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, content, (mask & 4) != 0 ? "확인" : done, listener);
    }

    /**
     * Gives an empty title and content and a listener that ignores its argument, so a dialog built
     * this way shows only the two buttons.
     */
    public TwoButtonDialog() {
        this("", "", isDone -> Unit.INSTANCE);
    }

    /** The form Kotlin callers use, with done's default "확인". */
    public TwoButtonDialog(String title, String content, Function1<? super Boolean, Unit> listener) {
        this(title, content, "확인", listener);
    }

    public final DialogTwoButtonBinding getBinding() {
        DialogTwoButtonBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDone() {
        return this.done;
    }

    /**
     * Unchecked cast from the stored Function1<? super Boolean, Unit> to Function1<Boolean, Unit>.
     */
    public final Function1<Boolean, Unit> getListener() {
        return (Function1<Boolean, Unit>) this.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (bundle != null) {
            dismiss();
            // Returning null leaves the fragment with no view. As a result onViewCreated is not
            // called and binding stays unset.
            return null;
        }
        DialogTwoButtonBinding inflate = DialogTwoButtonBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogTwoButtonBinding binding = getBinding();
        // An empty title hides its view, so it takes no space.
        if ((this.title.length() == 0)) {
            binding.textTitle.setVisibility(View.GONE);
        } else {
            binding.textTitle.setText(this.title);
        }

        // With no content, the message view is hidden and the title is resized to
        // dialog_title_text_size. getDimension returns pixels, which is why COMPLEX_UNIT_PX is
        // passed.
        if (this.content.length() == 0) {
            binding.textContent.setVisibility(View.GONE);
            binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialog_title_text_size));
        }
        binding.textContent.setText(this.content);
        binding.buttonDone.setText(this.done);
        // The listener runs before dismiss, and dismiss does not pass through onCancel, so each
        // tap reports exactly once.
        binding.buttonCancel.setOnClickListener(view1 -> {
            listener.invoke(false);
            dismiss();
        });
        binding.buttonDone.setOnClickListener(view2 -> {
            listener.invoke(true);
            dismiss();
        });
    }

    public final void setBinding(DialogTwoButtonBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * Every argument is null-checked before anything is stored, so a null argument throws and no
     * fields are set.
     */
    public TwoButtonDialog(String title, String content, String done, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(done, "done");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.title = title;
        this.content = content;
        this.done = done;
        this.listener = listener;
    }
}
