/*
 * Converts an hours, minutes and seconds span to milliseconds.
 */
package unnamed

/** Hours, minutes and seconds as milliseconds. */
class TimeSpan {
    /**
     * The 60L makes the sum Long, so large spans do not overflow Int. For example, 1, 2, 3 gives
     * 3723000.
     */
    fun toMillis(hours: Int, minutes: Int, seconds: Int) = ((hours * 60L + minutes) * 60 + seconds) * 1000
}
