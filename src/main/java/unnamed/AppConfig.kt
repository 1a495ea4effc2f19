/*
 * Both members only forward: getAppContext returns AppContextHolder's context, which is null
 * before the Application's onCreate.
 */
package unnamed

import android.content.Context

/**
 * The application context for the auth interceptors, and the app's path segment on the image hosts.
 */
class AppConfig {
    companion object {
        const val appPath = "indengsafety"

        fun getAppContext(): Context = AppContextHolder.getAppContext()
    }
}
