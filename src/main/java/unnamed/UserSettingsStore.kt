/*
 * Gives SettingsAccess a single shared object, plus short overloads that fill in default
 * arguments.
 */
package unnamed

import android.content.Context

/**
 * The one settings store: its companion is the SettingsAccess that callers reach as
 * UserSettingsStore.x and through Companion, companion, instance, shared and getCompanion().
 */
class UserSettingsStore {
    companion object : SettingsAccess() {
        /**
         * Every alias holds the companion itself, so state set through one name is seen through
         * all the others.
         */
        @JvmField val companion = this
        @JvmField val instance = this
        @JvmField val shared = this

        fun getCompanion() = this

        /**
         * Passes false as the flag of the two-argument form.
         */
        fun getUnitYearList(categoryCode: Int) = getUnitYearList(categoryCode, false)

        fun logFirebaseEvent(context: Context, eventName: String) = logFirebaseEvent(context, eventName, null)

        /**
         * Logs exactly like logFirebaseEvent, also with null extra data.
         */
        fun logEventOptional(context: Context, eventName: String) = logFirebaseEvent(context, eventName, null)
    }
}
