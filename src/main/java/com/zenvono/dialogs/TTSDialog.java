/*
 * Shows a dialog for choosing between the system speech engine and the web one, and keeps the
 * choice as the boolean "IS_SYSTEM_TTS" in PreferenceStore. onCreateView dims the window behind
 * and inflates the layout into binding. onViewCreated then reads the stored flag to tick one of
 * two check views, and wires the close button, the two choice rows and a shortcut to the system
 * speech settings. Each row tap writes the flag first and then sets both checks from the value it
 * reads back.
 */
package com.zenvono.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zenvono.databinding.DialogTtsBinding;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PreferenceStore;

/**
 *  기본 음성합성 선택 (시스템, 웹)
 */
public final class TTSDialog extends DialogFragment {

    /**
     * Holds the inflated layout. It is set in onCreateView, and any read through getBinding before
     * then throws.
     */
    public DialogTtsBinding binding;

    public TTSDialog() {
    }

    /**
     * Returns the binding, or throws an uninitialized-property exception when onCreateView has not
     * run yet; the throw call always throws, so the trailing return null is never reached.
     */
    public final DialogTtsBinding getBinding() {
        DialogTtsBinding dialogTtsBinding = this.binding;
        if (dialogTtsBinding != null) {
            return dialogTtsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public @Override View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fresh LayoutParams carry only FLAG_DIM_BEHIND (flags value 2) and a dim amount of
        // 0.8. setAttributes puts them in place of the window's current attributes.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = 2;
        layoutParams.dimAmount = 0.8f;
        // getDialog() returns null when the fragment is not shown as a dialog, and in that case
        // window setup is skipped.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setAttributes(layoutParams);
            }
        }
        // Inflates with an inflater taken from the fragment's context rather than the one passed
        // in, and with no parent view.
        final DialogTtsBinding inflate = DialogTtsBinding.inflate(
                LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        // The binding must be stored here, before getBinding is read, because getBinding throws
        // while it is unset.
        setBinding(inflate);
        return getBinding().getRoot();
    }

    public @Override void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().buttonClose.setOnClickListener(view1 -> dismiss());
        // Exactly one check starts ticked: the system one when the stored flag reads true,
        // otherwise the web one.
        if (PreferenceStore.INSTANCE.getBoolean("IS_SYSTEM_TTS")) {
            getBinding().sysCheck.setChecked(true);
        } else {
            getBinding().webCheck.setChecked(true);
        }
        // Opens the system text-to-speech settings screen
        getBinding().settingTts.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            // The settings screen opens in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On API 14 and up the screen is reached by its settings action; below that the intent
            // names the settings activity directly by package and class.
            if (Build.VERSION.SDK_INT >= 14) {
                intent.setAction("com.android.settings.TTS_SETTINGS");
            } else {
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TextToSpeechSettings"));
            }
            startActivity(intent);
        });
        getBinding().sysLayout.setOnClickListener(view1 -> {
            // Writes true and then sets both checks from the read-back value, so the ticks always
            // follow what is stored and stay opposite to each other.
            PreferenceStore.INSTANCE.putBoolean("IS_SYSTEM_TTS", true);
            if (PreferenceStore.INSTANCE.getBoolean("IS_SYSTEM_TTS")) {
                getBinding().sysCheck.setChecked(true);
                getBinding().webCheck.setChecked(false);
            } else {
                getBinding().sysCheck.setChecked(false);
                getBinding().webCheck.setChecked(true);
            }
        });
        getBinding().webLayout.setOnClickListener(view1 -> {
            // Same as the system row, but writes false, so the web check ends up ticked and the
            // system check cleared.
            PreferenceStore.INSTANCE.putBoolean("IS_SYSTEM_TTS", false);
            if (PreferenceStore.INSTANCE.getBoolean("IS_SYSTEM_TTS")) {
                getBinding().sysCheck.setChecked(true);
                getBinding().webCheck.setChecked(false);
            } else {
                getBinding().sysCheck.setChecked(false);
                getBinding().webCheck.setChecked(true);
            }
        });
    }

    public final void setBinding(final DialogTtsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
