/*
 * Every helper works in the device's default time zone, and format in its default locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Day-truncated dates (the keys of the daily records) and the repeat set's date text. */
object DateFormatter {
    /**
     * Zeroing the time fields makes any two moments of one local day map to the same Date.
     */
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun today() = startOfDay(Date())

    fun yesterday(): Date = Calendar.getInstance().apply {
        time = today()
        add(Calendar.DATE, -1)
    }.time

    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    /** The time point (epoch milliseconds) hours from now: a repeat set's end. */
    fun hoursToMillis(hours: Int) = System.currentTimeMillis() + hours * 3_600_000L
}
