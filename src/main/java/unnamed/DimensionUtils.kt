/*
 * toOffset returns its argument unchanged, so the offset is the handle height in pixels.
 */
package unnamed

/** The offset of a long list's scrollToPositionWithOffset, from the scroller handle's height. */
object DimensionUtils {
    fun toOffset(px: Int) = px
}
