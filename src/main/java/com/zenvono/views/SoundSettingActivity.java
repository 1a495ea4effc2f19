/*
 * Lets the user choose which sound plays for five events and switch vibration and sound on or off,
 * saving every choice through PreferenceStore. onCreate binds the layout, loads both checkbox
 * states and attaches listeners that write each toggle back at once. onClickSound builds a
 * numbered list of raw resource names and matching labels from the tapped button's id, then shows
 * a single-choice dialog. The dialog's two callbacks share mutable holders: the item callback
 * records the last previewed resource id and label, and the save callback reads them to store the
 * id and update the matching TextView. getBinding must not be called before onCreate has run
 * setBinding.
 */
package com.zenvono.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.databinding.ActivitySoundSettingBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.PreferenceStore;
import unnamed.SoundPlayer;
import kotlin.jvm.internal.StringCompanionObject;

public final class SoundSettingActivity extends AppCompatActivity {
    /**
     * Keys for values kept in PreferenceStore; this activity reads or writes only the sound and
     * vibration toggles and the five sound-choice keys.
     */
    public static final String KEY_BASIC = "BASIC_SOUND";
    public static final String KEY_CORRECT = "CORRECT_SOUND";
    public static final String KEY_CORRECT_ANIM = "CORRECT_ANIM";
    public static final String KEY_FONT_SIZE = "KEY_TEXT_ZOOM";
    public static final String KEY_MOVE = "MOVE_SOUND";
    public static final String KEY_MYLIST = "MYLIST_SOUND";
    public static final String KEY_SOUND = "ENABLED_SOUND";
    public static final String KEY_THEME = "THEME_MODEL";
    public static final String KEY_VIBRATION = "VIBRATION";
    public static final String KEY_WRONG = "WRONG_SOUND";
    public static final String KEY_WRONG_ANIM = "WRONG_ANIM";
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in onCreate and read through getBinding, which throws while it is still null.
     */
    public ActivitySoundSettingBinding binding;

    // 목록에서 고른 사운드를 미리 들려주고 선택 값을 기억
    private static final void onSoundItemSelected(IntRef soundId, SoundSettingActivity activity,
            ObjectRef<ArrayList<String>> resList, ObjectRef<String> selectText,
            ObjectRef<ArrayList<String>> itemList, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(soundId, "$soundId");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(resList, "$resList");
        Intrinsics.checkNotNullParameter(selectText, "$selectText");
        Intrinsics.checkNotNullParameter(itemList, "$itemList");
        // Looks the chosen name up among this package's raw resources and keeps the id in the
        // shared holder, so Save stores the last item tapped; the name list and label list share
        // indexes, so which selects matching entries in both.
        int id = soundId.element = activity.getResources()
                .getIdentifier(resList.element.get(which), "raw", activity.getPackageName());
        // Previews the sound as soon as the item is tapped, before anything is saved.
        SoundPlayer.Companion.play(id, true, false);
        String item = itemList.element.get(which);
        Intrinsics.checkNotNullExpressionValue(item, "itemList.get(which)");
        selectText.element = item;
    }

    // 선택된 사운드가 있으면 설정에 저장하고 표시 텍스트를 갱신
    private static final void onSoundSaved(IntRef soundId, ObjectRef<String> key, ObjectRef<TextView> text,
            ObjectRef<String> selectText, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(soundId, "$soundId");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(selectText, "$selectText");
        int id = soundId.element;
        // -1 is the starting value set in onClickSound and means no item was tapped; in that case
        // nothing is stored and the dialog only closes.
        if (id != -1) {
            // The resource id itself is stored under the key, not the resource name.
            PreferenceStore.Companion.putInt(key.element, id);
            TextView textView = text.element;
            // text stays null when the tapped button matched no branch in onClickSound.
            if (textView != null) {
                textView.setText(selectText.element);
            }
        }
        dialogInterface.dismiss();
    }

    /**
     * Each toggle is written straight to PreferenceStore when it changes, with no separate save
     * step.
     */
    private static final void onVibrationCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceStore.Companion.putBoolean(KEY_VIBRATION, isChecked);
    }

    private static final void onSoundCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceStore.Companion.putBoolean(KEY_SOUND, isChecked);
    }

    public final ActivitySoundSettingBinding getBinding() {
        ActivitySoundSettingBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws for the uninitialized property, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Expects view to be a Button; its text becomes both the dialog title and the prefix of every
     * list label.
     */
    public final void onClickSound(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The Ref holders are mutable boxes, so the two dialog lambdas below can share and update
        // them after this method returns.
        IntRef soundId = new IntRef();
        soundId.element = -1;
        ObjectRef<String> selectText = new ObjectRef<>();
        selectText.element = "";
        Button btn = (Button) view;
        String title = btn.getText().toString();
        ObjectRef<String> key = new ObjectRef<>();
        key.element = "";
        ObjectRef<ArrayList<String>> resList = new ObjectRef<>();
        resList.element = new ArrayList<>();
        ObjectRef<ArrayList<String>> itemList = new ObjectRef<>();
        itemList.element = new ArrayList<>();
        ObjectRef<TextView> text = new ObjectRef<>();

        // The branches differ only in item count, resource prefix, preference key and target
        // field: basic 5, mylist 7, move 8, correct 12, wrong 13. An id that matches none leaves
        // both lists empty, key empty and text null, so the dialog shows no items and Save only
        // dismisses it.
        int id = btn.getId();
        if (id == R.id.basic_btn) {
            int idx = 0;
            while (idx < 5) {
                key.element = KEY_BASIC;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[1];
                // idx is incremented before formatting, so numbering runs from 01 rather than 00;
                // for example idx 3 gives the resource sample_base03 and the label title followed
                // by 03.
                idx++;
                args[0] = idx;
                String resNumber = String.format("%02d", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(resNumber, "format(format, *args)");
                resList.element.add("sample_base" + resNumber);
                String itemNumber = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                Intrinsics.checkNotNullExpressionValue(itemNumber, "format(format, *args)");
                itemList.element.add(title + itemNumber);
            }
            text.element = getBinding().basicField;
        } else if (id == R.id.mylist_btn) {
            int idx = 0;
            while (idx < 7) {
                key.element = KEY_MYLIST;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[1];
                idx++;
                args[0] = idx;
                String resNumber = String.format("%02d", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(resNumber, "format(format, *args)");
                resList.element.add("sample_mylist" + resNumber);
                String itemNumber = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                Intrinsics.checkNotNullExpressionValue(itemNumber, "format(format, *args)");
                itemList.element.add(title + itemNumber);
            }
            text.element = getBinding().mylistField;
        } else if (id == R.id.move_btn) {
            int idx = 0;
            while (idx < 8) {
                key.element = KEY_MOVE;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[1];
                idx++;
                args[0] = idx;
                String resNumber = String.format("%02d", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(resNumber, "format(format, *args)");
                resList.element.add("base_move" + resNumber);
                String itemNumber = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                Intrinsics.checkNotNullExpressionValue(itemNumber, "format(format, *args)");
                itemList.element.add(title + itemNumber);
            }
            text.element = getBinding().moveField;
        } else if (id == R.id.correct_btn) {
            int idx = 0;
            while (idx < 12) {
                key.element = KEY_CORRECT;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[1];
                idx++;
                args[0] = idx;
                String resNumber = String.format("%02d", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(resNumber, "format(format, *args)");
                resList.element.add("sample_correct" + resNumber);
                String itemNumber = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                Intrinsics.checkNotNullExpressionValue(itemNumber, "format(format, *args)");
                itemList.element.add(title + itemNumber);
            }
            text.element = getBinding().correctField;
        } else if (id == R.id.wrong_btn) {
            int idx = 0;
            while (idx < 13) {
                key.element = KEY_WRONG;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[1];
                idx++;
                args[0] = idx;
                String resNumber = String.format("%02d", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(resNumber, "format(format, *args)");
                resList.element.add("sample_wrong" + resNumber);
                String itemNumber = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                Intrinsics.checkNotNullExpressionValue(itemNumber, "format(format, *args)");
                itemList.element.add(title + itemNumber);
            }
            text.element = getBinding().wrongField;
        }

        // Checked index -1 opens the dialog with no item selected. The neutral button has no
        // listener and just closes the dialog, dropping the previewed choice.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(itemList.element.toArray(new String[itemList.element.size()]), -1,
                        (dialogInterface, which) -> onSoundItemSelected(soundId, this, resList, selectText, itemList,
                                dialogInterface, which))
                .setNeutralButton("닫기", null)
                .setPositiveButton("저장",
                        (dialogInterface, which) -> onSoundSaved(soundId, key, text, selectText, dialogInterface, which))
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).setTitle(t\u2026)\n            }).create()");

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns its binding, which must be stored
        // before the getBinding calls below.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_sound_setting);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026t.activity_sound_setting)");
        setBinding((ActivitySoundSettingBinding) contentBinding);

        CheckBox vibCheck = getBinding().vibCheck;
        PreferenceStore.Companion prefs = PreferenceStore.Companion;
        // Both toggles default to unchecked when nothing has been saved yet. Listeners are
        // attached only after setChecked, so restoring the saved state does not write it back.
        vibCheck.setChecked(prefs.getBoolean(KEY_VIBRATION, false));
        getBinding().soundCheck.setChecked(prefs.getBoolean(KEY_SOUND, false));

        getBinding().vibCheck.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onVibrationCheckedChanged(buttonView, isChecked));

        getBinding().soundCheck.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onSoundCheckedChanged(buttonView, isChecked));
    }

    public final void setBinding(ActivitySoundSettingBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Holds no members and is reached only through the static Companion instance.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
