/*
 * Sends the email field's text under key "email" to repo.requestRegister; any Exception is caught
 * and only printed, so callers see no Exception.
 */
package com.zenvono.views

import java.util.HashMap

class SubmitEmailCoroutine(
    private val activity: SettingActivity
) {

    suspend fun run() {
        val bodyMap: HashMap<String, String> = HashMap<String, String>()
        bodyMap["email"] = activity.binding.emailField.text.toString()
        bodyMap[""]
        try {
            activity.repo.requestRegister(bodyMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
