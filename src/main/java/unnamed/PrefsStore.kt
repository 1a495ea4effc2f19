/*
 * Gives typed key-value access over one named SharedPreferences file. Every key passes through
 * getStorageKey before a read or write. The runtime type of the default or the value picks the
 * accessor, and writes commit synchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

open class PrefsStore(val fileName: String, private val mode: Int = 0) {

    /**
     * Created on first access. It throws if appContext is still null at that point.
     */
    internal val prefs: SharedPreferences by lazy {
        appContext!!.getSharedPreferences(fileName, mode)
    }

    /**
     * The base version returns the key unchanged; subclasses can override it to change the stored
     * name.
     */
    open fun getStorageKey(key: String): String {
        return key
    }

    fun <T : Any> getValue(key: String, default: T): T {
        val finalKey = getStorageKey(key)
        // Unsupported types such as Double throw a RuntimeException naming the file, class and
        // key. A Set default must hold Strings.
        val value: Any = when (default) {
            is String -> prefs.getString(finalKey, default) as T
            is Boolean -> prefs.getBoolean(finalKey, default)
            is Int -> prefs.getInt(finalKey, default)
            is Long -> prefs.getLong(finalKey, default)
            is Float -> prefs.getFloat(finalKey, default)
            is Set<*> -> prefs.getStringSet(finalKey, default as MutableSet<String>) as T
            else -> throw RuntimeException("sp($fileName) get unknown type of ${default.javaClass} with key $key")
        }

        return value as T
    }

    fun <T : Any> putValue(key: String, value: T) {
        val finalKey = getStorageKey(key)
        when (value) {
            is String -> prefs.edit().putString(finalKey, value).commit()
            is Boolean -> prefs.edit().putBoolean(finalKey, value).commit()
            is Int -> prefs.edit().putInt(finalKey, value).commit()
            is Long -> prefs.edit().putLong(finalKey, value).commit()
            is Float -> prefs.edit().putFloat(finalKey, value).commit()
            is Set<*> -> prefs.edit().putStringSet(finalKey, value as MutableSet<String>).commit()
            else -> throw RuntimeException("sp($fileName) set unknown type of ${value.javaClass} with key $key")
        }
    }

    companion object {
        /**
         * The context is read once, when the companion is first initialized.
         */
        private var appContext: Context? = AppContextProvider.getContext()
    }
}
