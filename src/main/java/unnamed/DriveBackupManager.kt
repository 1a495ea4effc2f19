/*
 * Backs up the user's settings model and custom entries to a single Google Drive file and restores
 * them from it. uploadBackup looks up the backup by name through findBackupFile, creating an empty
 * one with createBackupFile if none exists, and then replaces its content with a JSON object.
 * restoreBackup reads that JSON back and installs the settings model. It then repairs the selected
 * and current categories against the local database and saves the custom entries. Every Drive call
 * here uses a blocking execute().
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.FileContent
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.model.db.DBUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DriveBackupManager(
    val context: Context, val driveService: Drive) {
    val executor: Executor = Executors.newSingleThreadExecutor()
    val mimeType = "application/x-sqlite3"
    val userInfoKey = "USER_INFO"
    val userCustomKey = "USER_CUSTOM"

    /**
     * Both names embed the cached value from AppOpenAdApp, so manual and automatic backups stay
     * apart and each cached value gets its own pair of Drive files.
     */
    val backupFileName = "tmtm_" + AppOpenAdApp.getCompanion().getAdUnitIdCache() + "_backup.wb"
    val autoBackupFileName = "tmtm_" + AppOpenAdApp.getCompanion().getAdUnitIdCache() + "_auto_backup.wb"

    /**
     * Opening the private file and closing it at once leaves an empty local file, so the Drive
     * file is created with empty content and only its id is returned; restoreBackup treats such
     * blank content as nothing to restore.
     */
    fun createBackupFile(isAutoRestore: Boolean = false): String {
        val fileName = if (isAutoRestore) autoBackupFileName else backupFileName
        val gFile = File()
            .setName(fileName)

        val out = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        out.close()

        val uploadFile = java.io.File(context.filesDir, fileName)

        val mediaContent = FileContent(mimeType, uploadFile)
            val file = driveService.files().create(gFile, mediaContent).execute()
            return file.id
    }

    /**
     * Pages through every Drive file with the sqlite MIME type and returns the id of the first one
     * whose name matches exactly; it returns null only after the last page yields no match.
     */
    fun findBackupFile(isAutoRestore:Boolean = false): String? {
        val fileName = if (isAutoRestore) autoBackupFileName else backupFileName
        var pageToken: String? = null
        do {
            val result = driveService.files().list()
                .setQ("mimeType='application/x-sqlite3'")
                .setSpaces("drive")
                .setPageToken(pageToken)
                .execute()
            for (file in result.files) {
                if (file.name == fileName) {
                    Log.e("JDI", "File Exist : " + file.name + ", id : "+file.id+", modifyTime : "+file.modifiedTime +  ", key : " + file.get("key"))
                    return file.id
                }

                System.out.printf("Found file: %s (%s)\n",
                    file.name, file.id);
            }

            // A null nextPageToken marks the last page and ends the loop.
            pageToken = result.nextPageToken
            Log.i("JDI","paging : " + pageToken)

        } while (pageToken != null)


        return null
    }

    /**
     * On any exception the previous settings model is put back and the exception is rethrown to
     * the caller.
     */
    fun restoreBackup(fileId: String) {

        val getFile = driveService.files().get(fileId).execute()
        Log.i("JDI","Drive readFile   file.getId()" +
                "  ::  " + fileId + ", name : "+getFile.name + ", time : "+getFile.modifiedTime
        )
        val previousModel = UserSettingsStore.getCompanion().getUserModel()
        try {
            // Downloads the file content; readLines drops line breaks, which the JSON parse below
            // does not need.
            val inputStream = driveService.files()[fileId].executeMediaAsInputStream()

            val reader = BufferedReader(InputStreamReader(inputStream))
            val result = StringBuilder()
            for (line in reader.readLines()) {
                Log.w("JDI", "Drive readLine : "+line)
                result.append(line)
            }

            // The empty file that createBackupFile uploads holds nothing to restore.
            if (result.isBlank()) {
                reader.close()
                return
            }
            val backupJson = JSONObject(result.toString())

            // USER_INFO holds the Gson text of the model as a JSON string, as uploadBackup writes
            // it, so toString yields that text for Gson to parse.
            val userModelStr = backupJson.get(userInfoKey).toString()
            val gson = GsonBuilder().create()
            val compliantStore  = UserSettingsStore.getCompanion()
            val model = gson.fromJson(userModelStr, UserSettingsModel::class.java)
            // The restored model is installed before the category checks, so those checks and
            // edits act on it and not on the previous one.
            UserSettingsStore.getCompanion().setUserModel(model)


            //카테고리 검사
            val deleteList = ArrayList<Int>()
            for (category2 in compliantStore.getUserModel().getSelectedCategories()) {
                if (DBUtils.countItemsInCategory(category2) == 0) {
                    deleteList.add(category2)
                }
            }

            for (category3 in deleteList) {
                Log.e("JDI", "Drive : 카테고리가 다운로드 되지 않음. -> 선택된 카테고리 제거")
                UserSettingsStore.getCompanion()
                    .getUserModel().getSelectedCategories().remove(category3)
            }

            Log.e("JDI", "Drive : 현재 카테고리 사이즈 : " + DBUtils.countItemsInCategory(compliantStore.getUserModel().crrCategory))
            // If the current category has no rows, the first remaining selected category becomes
            // current. If none is left, the code from DBUtils is added to the selection and made
            // current. In the example above, a current category of 7 becomes 3.
            if (DBUtils.countItemsInCategory(compliantStore.getUserModel().crrCategory) == 0) {
                if (UserSettingsStore.getCompanion()
                        .getUserModel().getSelectedCategories().size > 0
                ) {
                    Log.e(
                        "JDI", "Drive : 첫번째 카테고리는 : " +
                                UserSettingsStore.getCompanion()
                                    .getUserModel().getSelectedCategories().get(0).toString()
                    )
                    compliantStore.getUserModel().crrCategory =
                        UserSettingsStore.getCompanion()
                            .getUserModel().getSelectedCategories().get(0)
                } else {
                    val categoryCode = DBUtils.getCurrentCategoryCode()
                    Log.e("JDI", "Drive : 첫번째 카테고리는 : " + categoryCode)
                    UserSettingsStore.getCompanion()
                        .getUserModel().getSelectedCategories().add(categoryCode)
                    compliantStore.getUserModel().crrCategory = categoryCode
                }
            }

            //사용자 커스텀
            val customArray = backupJson.get(userCustomKey) as JSONArray
            val customList = java.util.ArrayList<UserCustom>()

            for( i in 0 until customArray.length()) {
                val str = customArray.getString(i)
                val custom = gson.fromJson(str, UserCustom::class.java)
                customList.add(custom)
            }

            val cRepo = UserCustomRepository()
            cRepo.saveCustomList(customList)


            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            UserSettingsStore.getCompanion().setUserModel(previousModel)
            throw e
        }
        Log.e("JDI","Drive End Write")
    }

    /**
     * Produces content shaped like {"USER_INFO":"{...}","USER_CUSTOM":["{...}", ...]}, in which
     * the model and each custom are nested as strings, and overwrites the found or newly created
     * file with it.
     */
    fun uploadBackup(isAutoBackup: Boolean = false): Boolean {
        val fileId = findBackupFile(isAutoBackup) ?: createBackupFile(isAutoBackup)

        val changeFile = File()
            .setName(if (isAutoBackup) autoBackupFileName else backupFileName)
            .setModifiedTime(DateTime(Date()))

        // Sets a custom "key" property on the file metadata; findBackupFile logs this property
        // when it finds the file.
        changeFile.set("key", "hello2")

        val format = UserSettingsStore.getCompanion().getUserModel()

        val userModelJson = Gson().toJson(format)

        val customList = UserCustomRepository().getAllCustoms()
        val customArray = JSONArray()
        for (custom in customList) {
            customArray.put(Gson().toJson(custom))
        }

        val json = JSONObject()
        json.put(userInfoKey, userModelJson)
        json.put(userCustomKey, customArray)

        Log.e("JDI", "uploadFile Str : " + json)
        val mediaContent = ByteArrayContent.fromString(mimeType, json.toString())

        val getMeta = driveService.files().update(fileId, changeFile, mediaContent).execute()

        // True whenever Drive returns the updated metadata; a failed request throws from execute()
        // instead of reaching this check.
        if (getMeta != null) {
            return true
        } else {
            return false
        }



    }
}
