/*
 * Lets the user enter a start and an end time as HH:MM in two text fields, set an alarm-off
 * checkbox, and confirm with an OK button. Two TextWatchers reformat typing as it happens: after
 * two digits they append a colon. Once a field holds a valid five-character time, they rewrite the
 * other field whenever the range is empty, reversed or longer than an hour. onViewCreated attaches
 * the watchers before loading the stored range and checkbox state from UserSettingsStore. OK
 * writes both back to the store and then passes the stored range to the action given at
 * construction, or an empty string when the checkbox is off.
 */
package com.zenvono.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogAlarmBinding;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;

public final class AlarmDialog extends DialogFragment {
    /**
     * Receives the result of save; the no-argument constructor supplies one that ignores it.
     */
    private final Function1<String, Unit> action;
    /**
     * Text of the end field just before the current edit, recorded in beforeTextChanged;
     * onTextChanged compares lengths against it so it acts only when text grew, and restores it to
     * undo a rejected keystroke.
     */
    private String mBeforeEndTime;
    /**
     * Same role as mBeforeEndTime, for the start field.
     */
    private String mBeforeStartTime;
    private final StartTimeWatcher mEidtStartTimeWatcher;
    private final EndTimeWatcher mEidtEndTimeWatcher;
    /**
     * Assigned in onCreateView; getBinding throws until then.
     */
    public DialogAlarmBinding binding;

    public final Function1<String, Unit> getAction() {
        return this.action;
    }

    /**
     * Checks only that both fields are five characters long, not that the digits form a real time;
     * OK and the checkbox rely on the watchers having already rolled back bad times.
     */
    private final boolean checkVaildTimeInput() {
        String editStart = getBinding().editStartTime.getText().toString();
        String editEnd = getBinding().editEndTime.getText().toString();
        return editStart.length() == 5 && editEnd.length() == 5;
    }

    /**
     * Accepts either a bare two-character hour or a full five-character time, reading only the
     * first two characters; e.g. "23" and "23:59" pass, while "24:00" and "7:" fail.
     */
    private final boolean checkVaildHour(String s) {
        boolean flag = false;
        if (s.length() == 2 || s.length() == 5) {
            String hour = s.substring(0 ,2);
            Intrinsics.checkNotNullExpressionValue(hour, "this as java.lang.String…ing(startIndex, endIndex)");
            if (this.isNumberic(hour)) {
                int hourNum = Integer.parseInt(hour);
                if (hourNum < 24 && hourNum >= 0) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Reads characters 3–4 as minutes and requires 0–59, so only five-character input can pass.
     */
    private final boolean checkVaildMin(String time) {
        if (time.length() == 5) {
            String min = time.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(min, "this as java.lang.String…ing(startIndex, endIndex)");
            if (isNumberic(min)) {
                int minNum = Integer.parseInt(min);
                if (minNum <= 59 && minNum >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean isNumberic(String hour) {
        try {
            Integer.parseInt(hour);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A valid time here is five characters long, with an hour of 0–23 in the first two characters,
     * minutes of 0–59 in the last two, and a colon somewhere in the string.
     */
    private final boolean isVaildSetTime(String s) {
        return checkVaildHour(s) && checkVaildMin(s) && StringsKt.contains(s, ":", false);
    }

    /**
     * Returns true when the end is not strictly after the start, or is more than one hour after
     * it; in those cases makeStartTime and makeEndTime derive the other field. A field that is not
     * five characters contributes 0 ms, so a filled start with a blank end gives a negative
     * difference and returns true. Example: 10:00–10:45 gives 45 minutes and false, while
     * 10:00–09:00 is negative and gives true.
     */
    private final boolean isOver1Hour() {
        String editStart = getBinding().editStartTime.getText().toString();
        String editEnd = getBinding().editEndTime.getText().toString();
        long startTimeMillSec = 0;
        long endTimeMillSec = 0;
        if (editStart.length() == 5) {
            startTimeMillSec = getTimeOfDay(editStart).getTime();
        }
        if (editEnd.length() == 5) {
            endTimeMillSec = getTimeOfDay(editEnd).getTime();
        }
        long timeDiff = endTimeMillSec - startTimeMillSec;
        return timeDiff <= 0 || timeDiff > 60 * 60 * 1000;
    }

    /**
     * Builds today's date at the given hour and minute from an "HH:MM" string, with seconds and
     * milliseconds cleared. Pushing 00:MM a day ahead makes a range such as 23:30–00:30 measure
     * one hour in isOver1Hour instead of minus 23 hours.
     */
    private final Date getTimeOfDay(String hour) {
        String hourStr = hour.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(hourStr, "this as java.lang.String…ing(startIndex, endIndex)");
        int hourInt = Integer.parseInt(hourStr);
        String minStr = hour.substring(3, 5);
        Intrinsics.checkNotNullExpressionValue(minStr, "this as java.lang.String…ing(startIndex, endIndex)");
        int minInt = Integer.parseInt(minStr);
        // Midnight counts as the next day
        int add = 0;
        if (hourInt == 0) {
            add = 1;
        }
        // getInstance starts from the current moment, so both endpoints share today's date before
        // the midnight shift is applied.
        Calendar cal = Calendar.getInstance();
        cal.set(11, hourInt);
        cal.set(12, minInt);
        cal.set(13, 0);
        cal.set(14, 0);
        cal.add(5, add);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
        return time;
    }

    /**
     * When isOver1Hour says the range needs correcting, the end becomes the start hour plus one
     * with the same minutes, and 24 wraps to 00; otherwise the end field's text is kept. Example:
     * start "23:30" with an empty end gives "00:30".
     */
    private final String makeEndTime() {
        String result;
        String endTime;
        if (this.isOver1Hour()) {
            endTime = this.getBinding().editStartTime.getText().toString();
            String part = endTime.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
            int hour = Integer.parseInt(part);
            int calHour = hour + 1;
            // Hour 23 wraps to 0, and the padding below turns it into "00".
            part = Integer.toString(calHour == 24 ? 0 : calHour);
            Intrinsics.checkNotNullExpressionValue(part, "toString(calHour)");
            if (part.length() == 1) {
                part = "0" + part;
            }

            StringBuffer sb = new StringBuffer();
            sb.append(part);
            // Characters 2–4 carry the colon and the minutes across unchanged.
            part = endTime.substring(2, 5);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
            sb.append(part);
            endTime = sb.toString();
            Intrinsics.checkNotNullExpressionValue(endTime, "StringBuffer()\n         …              .toString()");
            result = endTime;
        } else {
            result = this.getBinding().editEndTime.getText().toString();
        }

        return result;
    }

    /**
     * Mirror of makeEndTime: the start becomes the end hour minus one, with -1 wrapping to 23. For
     * example, end "00:15" gives "23:15" and end "09:40" gives "08:40".
     */
    private final String makeStartTime() {
        String result;
        if (this.isOver1Hour()) {
            String endTime = this.getBinding().editEndTime.getText().toString();
            String hour = endTime.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(hour, "this as java.lang.String…ing(startIndex, endIndex)");
            int calHour = Integer.parseInt(hour) - 1;
            hour = Integer.toString(calHour == -1 ? 23 : calHour);
            Intrinsics.checkNotNullExpressionValue(hour, "toString(calHour)");
            if (hour.length() == 1) {
                hour = "0" + hour;
            }

            StringBuffer sb = new StringBuffer();
            sb.append(hour);
            hour = endTime.substring(2, 5);
            Intrinsics.checkNotNullExpressionValue(hour, "this as java.lang.String…ing(startIndex, endIndex)");
            sb.append(hour);
            endTime = sb.toString();
            Intrinsics.checkNotNullExpressionValue(endTime, "StringBuffer()\n         …              .toString()");
            result = endTime;
        } else {
            result = this.getBinding().editStartTime.getText().toString();
        }

        return result;
    }

    /**
     * Turns a two-character entry containing a colon into a zero-padded hour, e.g. "7:" becomes
     * "07"; text without a colon, such as "12", is returned as is.
     */
    private final String getFixHour(String val) {
        // A single digit followed by ':' gets a leading zero
        if (StringsKt.contains(val, ":", false)) {
            StringBuffer sb = new StringBuffer();
            sb.append("0");
            String digits = StringsKt.replace(val, ":", "", false);
            sb.append(digits);
            val = sb.toString();
            Intrinsics.checkNotNullExpressionValue(val, "sb.toString()");
        }

        return val;
    }

    /**
     * A valid OK dismisses first and then saves, so save reads the field values through the
     * binding after dismiss has been called. Incomplete times keep the dialog open and show a
     * negative toast.
     */
    private final void setListener() {
        this.getBinding().buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (AlarmDialog.this.checkVaildTimeInput()) {
                    AlarmDialog.this.dismiss();
                    AlarmDialog.this.save();
                } else {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View view = AlarmDialog.this.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    String message = AlarmDialog.this.getResources().getString(R.string.error_invaild_time);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.error_invaild_time)");
                    ViewUtils.showToast(viewUtils, view, message, ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
                }
            }
        });
    }

    /**
     * The watchers are attached before the stored values are set, so loading those values runs
     * through the same formatting logic as typing.
     */
    private final void initEditTimeForAlarm() {
        this.getBinding().editStartTime.addTextChangedListener(this.mEidtStartTimeWatcher);
        this.getBinding().editEndTime.addTextChangedListener(this.mEidtEndTimeWatcher);
        // Turning the alarm option on while either time is incomplete shows the error and unchecks
        // the box again; turning it off is never blocked.
        this.getBinding().checkAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked && !AlarmDialog.this.checkVaildTimeInput()) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    View root = AlarmDialog.this.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String message = AlarmDialog.this.getResources().getString(R.string.error_invaild_time);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.error_invaild_time)");
                    ViewUtils.showToast(viewUtils, root, message, ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
                    AlarmDialog.this.getBinding().checkAlarm.setChecked(false);
                }

            }
        });
        UserSettingsStore.Companion settings = UserSettingsStore.companion;
        // The stored value is read as a start at characters 0–4 and an end at 6–10, so it must be
        // at least 11 characters long, with one character between the two times.
        String alarmValue = settings.getAlarmValue();
        String editStart = alarmValue.substring(0, 5);
        Intrinsics.checkNotNullExpressionValue(editStart, "this as java.lang.String…ing(startIndex, endIndex)");
        String editEnd = alarmValue.substring(6, 11);
        Intrinsics.checkNotNullExpressionValue(editEnd, "this as java.lang.String…ing(startIndex, endIndex)");
        // Setting the start fires its watcher, which may fill the end with the start plus one
        // hour. The next line then replaces that with the stored end; because both texts are five
        // characters, the end watcher sees no growth and leaves the start alone.
        this.getBinding().editStartTime.setText(editStart);
        this.getBinding().editEndTime.setText(editEnd);
        boolean aval = settings.isOffForAlarm();
        // Restoring the checked state fires the checkbox listener, which unchecks the box again if
        // the loaded times are not both five characters.
        this.getBinding().checkAlarm.setChecked(aval);
    }

    /**
     * The checkbox state is always saved, but the range is saved only when both fields parse as
     * full valid times; otherwise the previously stored range stays.
     */
    private final void saveAvoidAlarmTime() {
        UserSettingsStore.Companion settings = UserSettingsStore.companion;
        settings.setOffForAlarm(this.getBinding().checkAlarm.isChecked());
        String editStart = getBinding().editStartTime.getText().toString();
        String editEnd = getBinding().editEndTime.getText().toString();
        if (checkVaildHour(editStart) && checkVaildMin(editStart) && checkVaildHour(editEnd) && checkVaildMin(editEnd)) {
            settings.saveAlarmRange(editStart, editEnd);
        }
    }

    /**
     * Runs after saveAvoidAlarmTime, so the value read back from the store already holds the new
     * range whenever that range was valid.
     */
    private final void save() {
        saveAvoidAlarmTime();
        if (this.getBinding().checkAlarm.isChecked()) {
            this.action.invoke(UserSettingsStore.companion.getAlarmValue());
        } else {
            this.action.invoke("");
        }
    }

    @SuppressWarnings("unchecked")
    public AlarmDialog() {
        // Supplies an action that ignores the result.
        this(value -> Unit.INSTANCE);
    }

    public AlarmDialog(Function1<? super String, Unit> action) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        // The cast narrows the wildcard type; save only ever passes Strings to it.
        this.action = (Function1<String, Unit>) action;
        this.mEidtStartTimeWatcher = new StartTimeWatcher();
        this.mEidtEndTimeWatcher = new EndTimeWatcher();
    }

    /**
     * Throws through Intrinsics until onCreateView has stored a binding.
     */
    public final DialogAlarmBinding getBinding() {
        DialogAlarmBinding value = this.binding;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(DialogAlarmBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // A fresh LayoutParams replaces the window's attributes, setting a dim amount of 0.8 for
        // what lies behind the dialog.
        WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
        windowManager.flags = 2;
        windowManager.dimAmount = 0.8F;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setAttributes(windowManager);
            }
        }

        // Inflated from the fragment's context without a parent; the container argument is not
        // used.
        DialogAlarmBinding inflated = DialogAlarmBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
        this.setBinding(inflated);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fields are filled before the OK listener is attached.
        this.initEditTimeForAlarm();
        this.setListener();
    }

    /**
     * Formats the start field as the user types and derives the end field from it.
     */
    private final class StartTimeWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(text, "s");
            // Recorded before every change, including changes made by setText inside this dialog,
            // so each nested watcher call compares against the text it replaces.
            AlarmDialog.this.mBeforeStartTime = text.toString();
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(text, "s");
            String hourStr;
            // Only growth is handled, so deleting characters never reformats or restores anything.
            // A setText that leaves the length at five does not update the other field again,
            // which ends the start–end back-and-forth.
            if (text.length() > AlarmDialog.this.mBeforeStartTime.length()) {
                // With two characters, a "7:" entry is padded, and a colon is appended if the hour
                // is 0–23: typing "1" then "8" gives "18:", while "25" is rolled back to "2". The
                // nested setText re-enters this watcher with three characters, which only moves
                // the cursor.
                if (text.length() == 2) {
                    hourStr = AlarmDialog.this.getFixHour(text.toString());
                    if (AlarmDialog.this.checkVaildHour(hourStr)) {
                        String hour = hourStr + ":";
                        AlarmDialog.this.getBinding().editStartTime.setText(hour);
                    } else {
                        AlarmDialog.this.getBinding().editStartTime.setText(AlarmDialog.this.mBeforeStartTime);
                    }
                } else if (text.length() == 5) {
                    if (AlarmDialog.this.isVaildSetTime(text.toString())) {
                        AlarmDialog.this.getBinding().editEndTime.setText(AlarmDialog.this.makeEndTime());
                    } else {
                        AlarmDialog.this.getBinding().editStartTime.setText(AlarmDialog.this.mBeforeStartTime);
                    }
                }
            }

            // Keeps the cursor at the end after every change, including the rewrites above.
            AlarmDialog.this.getBinding().editStartTime.setSelection(AlarmDialog.this.getBinding().editStartTime.getText().length());
        }
    }

    /**
     * Applies the same rules as StartTimeWatcher to the end field, deriving the start from it
     * through makeStartTime.
     */
    private final class EndTimeWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(text, "s");
            AlarmDialog.this.mBeforeEndTime = text.toString();
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(text, "s");
            String hourStr;
            if (text.length() > AlarmDialog.this.mBeforeEndTime.length()) {
                if (text.length() == 2) {
                    hourStr = AlarmDialog.this.getFixHour(text.toString());
                    if (AlarmDialog.this.checkVaildHour(hourStr)) {
                        String hour = hourStr + ":";
                        AlarmDialog.this.getBinding().editEndTime.setText(hour);
                        AlarmDialog.this.getBinding().editEndTime.setSelection(hour.length());
                    } else {
                        AlarmDialog.this.getBinding().editEndTime.setText(AlarmDialog.this.mBeforeEndTime);
                    }
                } else if (text.length() == 5) {
                    if (AlarmDialog.this.isVaildSetTime(text.toString())) {
                        AlarmDialog.this.getBinding().editStartTime.setText(AlarmDialog.this.makeStartTime());
                    } else {
                        AlarmDialog.this.getBinding().editEndTime.setText(AlarmDialog.this.mBeforeEndTime);
                    }
                }
            }

            AlarmDialog.this.getBinding().editEndTime.setSelection(AlarmDialog.this.getBinding().editEndTime.getText().length());
        }
    }
}
