/*
 * Syncs with Drive: an existing backup file is restored and the refresh flag set, otherwise a
 * backup file is created, and both paths end in GoogleSyncCompleteCoroutine.
 */
package com.zenvono.views

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DriveBackupManager
import unnamed.Logger3
import unnamed.UserSettingsStore

class DriveSyncCoroutine(
    private val driveBackup: DriveBackupManager,
    private val activity: SettingActivity
) {
    suspend fun run() {
        val fileId = driveBackup.findBackupFile()

        if (fileId != null) {
            Logger3.info("Drive File Exist startDownload")
            driveBackup.restoreBackup(fileId)
            UserSettingsStore.setRefresh(true)
        } else {
            Logger3.info("Drive File Create")
            driveBackup.createBackupFile()
        }

        // Switches to Main because the completion step touches views and recreates the activity.
        withContext(Dispatchers.Main) {
            GoogleSyncCompleteCoroutine(activity).run()
        }
    }
}
