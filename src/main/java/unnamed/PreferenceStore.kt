/*
 * Wraps one SharedPreferences file in typed get and put calls, so Kotlin and Java callers share
 * one set of keys and defaults. Every call looks the file up again through AppContextHolder, and
 * every write opens its own editor and ends with apply. Later reads therefore see a write at once,
 * while the disk write finishes in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences, kept in the package-named private SharedPreferences file (the file that
 * UserSettingsStore.initDefaults tests with contains()). Reached as PreferenceStore.x and through
 * Companion, companion, INSTANCE and instance.
 */
class PreferenceStore {
    companion object {
        @JvmField val companion = this
        @JvmField val INSTANCE = this
        @JvmField val instance = this

        /**
         * Resolved on each access instead of cached, so AppContextHolder must already hold a
         * context before the first call. Android returns the same SharedPreferences object for the
         * same name and mode.
         */
        private val prefs: SharedPreferences
            get() = AppContextHolder.getAppContext().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

        fun contains(key: String) = prefs.contains(key)

        @JvmOverloads
        fun getBoolean(key: String, def: Boolean = false) = prefs.getBoolean(key, def)

        fun isEnabled(key: String) = getBoolean(key)

        fun getInt(key: String, def: Int) = prefs.getInt(key, def)

        fun getLong(key: String, def: Long) = prefs.getLong(key, def)

        fun getFloat(key: String, def: Float) = prefs.getFloat(key, def)

        fun getString(key: String): String? = prefs.getString(key, null)

        /**
         * The elvis operator keeps the Kotlin return type non-null whatever the platform call
         * gives back.
         */
        fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

        /**
         * Each put commits on its own, so a run of puts is several separate changes, not one
         * atomic edit.
         */
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

        /**
         * A null value goes straight to the editor, and Android treats putString with null as
         * removing the key.
         */
        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        fun remove(key: String) = prefs.edit().remove(key).apply()
    }
}
