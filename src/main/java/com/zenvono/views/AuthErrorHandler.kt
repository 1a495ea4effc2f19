/*
 * Coroutine exception handler that shows UnavailableDeviceToast on the UI thread when a failure's
 * cause is a UserRecoverableAuthException and the activity is not finishing.
 */
package com.zenvono.views

import com.google.android.gms.auth.UserRecoverableAuthException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AuthErrorHandler(key: CoroutineExceptionHandler.Key, private val activity: SettingActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The cause, not the exception itself, is tested, and a null cause fails the is check.
        exception.cause.let {
            if (it is UserRecoverableAuthException) {
                if (!activity.isFinishing) {
                    activity.runOnUiThread(UnavailableDeviceToast(activity))
                }
            }
        }
    }
}
