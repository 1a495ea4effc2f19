/*
 * Main-thread failure path for a Drive upload: a long failure toast, then the dim overlay and
 * progress field are hidden so the screen is usable again.
 */
package com.zenvono.views

import android.view.View
import android.widget.Toast
import com.zenvono.R

class BackupFailedCoroutine(
    private val activity: SettingActivity
) {
    fun run() {
        Toast.makeText(activity,
            activity.getString(R.string.backup_failed), Toast.LENGTH_LONG)
            .show()
        activity.binding.popupDim.visibility = View.GONE
        activity.binding.progressField.visibility = View.GONE
    }
}
