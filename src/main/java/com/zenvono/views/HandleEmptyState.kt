/*
 * A CardFragment extension that switches between the card pager and the empty placeholder. When
 * empty, the placeholder label shows the current type label if a type is selected, or else the
 * current category's name from DBUtils. The host MainActivity's next and previous buttons become
 * INVISIBLE, keeping their space. Otherwise the pager and buttons are shown and the placeholder is
 * removed.
 */
package com.zenvono.views

import android.view.View
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.model.db.DBUtils
import unnamed.Logger3
import unnamed.UserSettingsStore
import unnamed.ViewUtils

private fun CardFragment.handleEmptyState(empty: Boolean) {
    Logger3.debug("HandleEmpty 222 ${empty} prev: $prevPosition")
    if (empty) {
        binding.pagerField.visibility = View.GONE
        binding.emptyField.root.visibility = View.VISIBLE
        with(UserSettingsStore) {
            if (userModel.crrType != INVALID_POSITIION) {
                ViewUtils.setTypeLabel(binding.emptyField.categoryField, userModel.crrType)
            } else {
                val categoryName = DBUtils.getCategoryName(userModel.crrCategory)
                binding.emptyField.categoryField.setText(categoryName)
            }
        }
        // Button changes are skipped when the fragment is hosted by any other activity.
        if (activity is MainActivity) {
            (activity as MainActivity).binding.apply {
                nextBtn.visibility = View.INVISIBLE
                prevBtn.visibility = View.INVISIBLE
            }
        }
    } else {
        binding.pagerField.visibility = View.VISIBLE
        binding.emptyField.root.visibility = View.GONE
        if (activity is MainActivity) {
            (activity as MainActivity).binding.apply {
                nextBtn.visibility = View.VISIBLE
                prevBtn.visibility = View.VISIBLE
            }
        }
    }
}
