/*
 * Shown on the main thread after a successful Drive upload: a long toast, then the dim overlay and
 * progress field are hidden.
 */
package com.zenvono.views

import android.view.View
import android.widget.Toast
import com.zenvono.R

class BackupCompleteCoroutine(
    private val activity: SettingActivity
) {
    fun run() {
        Toast.makeText(activity,
            activity.getString(R.string.backup_complete), Toast.LENGTH_LONG)
            .show()
        activity.binding.popupDim.visibility = View.GONE
        activity.binding.progressField.visibility = View.GONE
    }
}
