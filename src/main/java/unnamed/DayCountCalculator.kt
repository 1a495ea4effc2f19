/*
 * countDays compares local day numbers, so the time of day never shifts the result.
 */
package unnamed

import java.util.Calendar
import java.util.Date

/** D-day helpers: the dialog's yyyyMMdd dates and the days from a D-day to today. */
object DayCountCalculator {
    fun formatDate(year: Int, month: Int, day: Int) = String.format("%04d%02d%02d", year, month, day)

    /** Whole days from date to today: negative before the D-day ("D-3"), 0 on it, positive after. */
    fun countDays(date: Date) = (localDay(Date()) - localDay(date)).toInt()

    /**
     * Adding the zone and DST offsets before floor division by a day's milliseconds numbers local
     * days; floorDiv also rounds times before 1970 down.
     */
    private fun localDay(date: Date) = Calendar.getInstance().run {
        time = date
        Math.floorDiv(timeInMillis + get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET), 86_400_000L)
    }
}
