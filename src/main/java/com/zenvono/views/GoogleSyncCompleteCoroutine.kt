/*
 * Ends a Drive sync on the main thread: a long toast, the dim overlay and progress field hidden,
 * then the activity is recreated.
 */
package com.zenvono.views

import android.view.View
import android.widget.Toast
import com.zenvono.R

class GoogleSyncCompleteCoroutine(
    private val activity: SettingActivity
) {
    fun run() {
        Toast.makeText(
            activity,
            activity.getString(R.string.google_backup_sync_complete),
            Toast.LENGTH_LONG
        ).show()
        activity.binding.popupDim.visibility = View.GONE
        activity.binding.progressField.visibility = View.GONE

        activity.recreate()
    }
}
