/*
 * Shows a dialog that creates a D-day when type is -1 or edits the given UserCustom otherwise,
 * with a date picker and a name field with a live counter. onViewCreated sets the starting date
 * from today or the item, builds the picker, fills the title and counter, and wires the buttons.
 * Done saves the name and the yyyyMMdd date through the injected PSRepository, then calls listener
 * with true and closes. Cancel calls listener with false and closes.
 */
package com.zenvono.dialogs

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.zenvono.R
import com.zenvono.databinding.DialogDDayBinding
import com.zenvono.datas.UserCustom
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import unnamed.DayCountCalculator
import org.koin.core.component.KoinComponent
import unnamed.PSRepository
import unnamed.ViewUtils
import org.koin.core.component.inject

class DdayDialog(val type: Int, val item: UserCustom, var listener: (Boolean) -> Unit) :
    DialogFragment(),
    KoinComponent {
    /**
     * Lets the framework re-create the fragment; onCreateView closes such an instance at once.
     */
    constructor() : this(-1, UserCustom(), {})

    /**
     * mYear, mMonth and mDay hold the picker's start date, with mMonth zero-based as in Calendar;
     * after a date is picked, mMonth holds the one-based month.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    lateinit var datePickerDialog: DatePickerDialog
    lateinit var binding: DialogDDayBinding
    var imm: InputMethodManager? = null
    /**
     * Format of today and date, and parser for both before display and saving.
     */
    val df = SimpleDateFormat("yyyyMMdd")
    /**
     * The date that done saves, as yyyyMMdd; set from the start date and then by each picker
     * selection.
     */
    var date = ""
    var today = ""
    val maxCount = 20
    /**
     * Counter suffix, set in onViewCreated before ContentTextWatcher is attached, since the
     * watcher reads it.
     */
    lateinit var countText: String
    val contentDf: SimpleDateFormat =
        SimpleDateFormat("yyyy.MM.dd (E)")
    val repo: PSRepository by inject()

    var list: List<UserCustom> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        super.onCreate(savedInstanceState)
        binding = DialogDDayBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val ls = longArrayOf(0, 10)

        if (type == -1) {
            val cal = GregorianCalendar()
            mYear = cal.get(Calendar.YEAR)
            mMonth = cal.get(Calendar.MONTH)
            mDay = cal.get(Calendar.DATE)
            // formatDate gets a one-based month, and its result is parsed with df below, so it
            // must come back in yyyyMMdd form.
            today = DayCountCalculator.formatDate(mYear, mMonth + 1, mDay)
        } else {
            // For an item dated "20240315" this gives mYear 2024, mMonth 2 (zero-based, for the
            // picker) and mDay 15.
            today = df.format(item.date)
            mYear = today.substring(0, 4).toInt()
            mMonth = today.substring(4, 6).toInt() - 1
            mDay = today.substring(6, 8).toInt()
        }

        countText = resources.getString(R.string.text_count, maxCount)

        imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?


        binding.contentDate.text = contentDf.format(df.parse(today))
        // Opens the picker and hides the keyboard of the name field.
        binding.contentDate.setOnClickListener { view ->
            datePickerDialog.show()
            hideKeyboard(view)
        }


        // Both branches update date from the picker; only this one also vibrates on selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The picker opens on the D-day's date (today for a new one).
            datePickerDialog = DatePickerDialog(binding.root.context, null, mYear, mMonth, mDay)
            datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A 10 ms one-shot vibration at amplitude 1; older releases use the pattern
                    // ls, a 0 ms wait then 10 ms, with no repeat.
                    vibrator.vibrate(VibrationEffect.createOneShot(10, 1))
                } else {
                    vibrator.vibrate(ls, -1)
                }

                mYear = year
                // The picker gives a zero-based month: March arrives as 2 and is stored as 3
                // before formatDate.
                mMonth = month + 1
                mDay = dayOfMonth

                date = DayCountCalculator.formatDate(year, mMonth, mDay)
                binding.contentDate.text = contentDf.format(df.parse(date))
            }
        } else {
            datePickerDialog = DatePickerDialog(
                binding.root.context,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear + 1
                    mDay = dayOfMonth
                    date = DayCountCalculator.formatDate(year, mMonth, mDay)
                    binding.contentDate.text = contentDf.format(df.parse(date))
                },
                mYear,
                mMonth,
                mDay
            )
        }




        if (type == -1) {
            binding.textTitle.text = getString(R.string.d_day) + " 등록하기"
            // A new D-day starts with an uncoloured counter of 0.
            binding.contentCount.text = 0.toString() + countText
        } else {
            binding.textTitle.text = getString(R.string.d_day) + " 수정하기"
            binding.contentEdit.setText(item.content)

            // Built by hand because setText above runs before the watcher is attached, so the
            // watcher does not fill this counter.
            val sb = SpannableStringBuilder("${item.content.length}$countText")
            sb.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.search_dialog_point_color)),
                0,
                sb.length - countText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.contentCount.text = sb
        }
        // Attached after the old content is set, so filling it does not mark the done button
        // selected.
        binding.contentEdit.addTextChangedListener(ContentTextWatcher(binding, this))


        // Sets date from the start date, so saving without opening the picker keeps today or the
        // item's own date.
        date = DayCountCalculator.formatDate(mYear, mMonth + 1, mDay)
        binding.buttonDone.setOnClickListener { view ->
            if (binding.contentEdit.text.isNotEmpty()) {
                if (type == -1) {
                    // A new D-day is saved as a note; an edit updates the given item's content and
                    // date.
                    repo.saveNote(binding.contentEdit.text.toString(), df.parse(date))
                } else {
                    repo.saveUserCustomContent(
                        item,
                        binding.contentEdit.text.toString(),
                        df.parse(date)
                    )
                }
                listener(true)
                dismiss()
            } else {
                ViewUtils.showSnackbar(binding.root, "D-day 이름을 등록해주세요.")
            }
        }
        binding.buttonCancel.setOnClickListener {
            listener(false)
            dismiss()
        }
    }

    /**
     * Does nothing when the input method service was not obtained.
     */
    fun hideKeyboard(v: View) {
        imm?.apply {
            hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
