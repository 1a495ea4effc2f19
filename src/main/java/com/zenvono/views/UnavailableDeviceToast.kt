/*
 * Runnable posted through runOnUiThread that shows a long not_available_device toast, which must
 * happen on the UI thread.
 */
package com.zenvono.views

import android.widget.Toast
import com.zenvono.R

class UnavailableDeviceToast(private val activity: SettingActivity) : Runnable {

    override fun run() {
        Toast.makeText(
            activity, activity.getString(R.string.not_available_device),
            Toast.LENGTH_LONG
        ).show()
    }
}
