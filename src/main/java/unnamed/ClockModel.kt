/*
 * Splits the ticker text into its date and time parts.
 */
package unnamed

import java.util.Date

/**
 * One clock tick (ClockTicker) and the main screen's clock binding: text is "date||time" in the
 * ticker's pattern, now the moment it was taken.
 */
data class ClockModel(val text: String, val now: Date) {
    /**
     * Without "||" both properties return the whole text.
     */
    val date: String get() = text.substringBefore("||")
    val time: String get() = text.substringAfter("||")
}
