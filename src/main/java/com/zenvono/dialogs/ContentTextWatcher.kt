/*
 * Keeps the D-day dialog's character counter in step with its content field: each text change
 * marks the done button selected and rewrites the counter as the length plus the dialog's
 * countText, with only the number coloured. It reads maxCount, countText and resources from the
 * dialog.
 */
package com.zenvono.dialogs

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.zenvono.R
import com.zenvono.databinding.DialogDDayBinding

class ContentTextWatcher(private val binding: DialogDDayBinding, private val dialog: DdayDialog) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.buttonDone.isSelected = true

        val length = s?.length!!
        val countText = dialog.countText
        // Above maxCount the counter is not rewritten, so it keeps its last value.
        if (length <= dialog.maxCount) {
            val sb = SpannableStringBuilder("$length${dialog.countText}")
            // The span ends where the suffix starts: a length of 12 and a 3-character suffix give
            // 5 characters, coloured from 0 to 2, the digits only.
            sb.setSpan(
                    ForegroundColorSpan(dialog.resources.getColor(R.color.search_dialog_point_color)),
                    0,
                    sb.length - countText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.contentCount.text = sb
        }
    }

}
