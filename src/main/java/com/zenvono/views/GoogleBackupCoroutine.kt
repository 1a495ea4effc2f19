/*
 * Uploads a backup to Drive and shows the failed or complete UI on the main thread; after a
 * success it saves the time under key_last_backup_time and shows it, formatted, in the third list
 * item's summary.
 */
package com.zenvono.views

import com.zenvono.R
import com.zenvono.databinding.ItemSettingsBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DriveBackupManager
import unnamed.PreferenceStore

class GoogleBackupCoroutine(
    private val driveBackup: DriveBackupManager,
    private val binding: ItemSettingsBinding,
    private val activity: SettingActivity
) {
    suspend fun run() {
        if (!driveBackup.uploadBackup()) {
            withContext(Dispatchers.Main) {
                BackupFailedCoroutine(activity).run()
            }
            // Failure returns early, so the stored backup time and the summary keep their previous
            // values.
            return
        }
        withContext(Dispatchers.Main) {
            BackupCompleteCoroutine(activity).run()
        }

        PreferenceStore.putLong(
            "key_last_backup_time",
            System.currentTimeMillis()
        )
        val datePattern = "yyyy-MM-dd HH:mm"
        val formatter = SimpleDateFormat(datePattern)
        val dateText: String = formatter.format(Date(System.currentTimeMillis()))

        // Views must be set on Main.
        withContext(Dispatchers.Main) { binding.listItem3.settingSummary.text = activity.getString(R.string.desc_google_backup, dateText) }
    }
}
