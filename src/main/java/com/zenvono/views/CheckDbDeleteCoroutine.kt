/*
 * Closes the activity's Realm, runs the DBUtils count logging, deletion and InfoModel save in that
 * order, then finishes the activity.
 */
package com.zenvono.views

import com.zenvono.datas.InfoModel
import com.zenvono.model.db.DBUtils

class CheckDbDeleteCoroutine(private val activity: SettingActivity, private val model: InfoModel) {

    fun run(){
        activity.mRealm.close()

        DBUtils.logDbCount()
        DBUtils.deleteDb()
        DBUtils.saveInfoModel(model)

        activity.finish()
    }
}
