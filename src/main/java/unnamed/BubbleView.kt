/*
 * Scrollview drives the bubble through separate calls for visibility, text and position, in
 * whatever order it needs.
 */
package unnamed

/** The fast-scroll bubble that Scrollview shows beside its handle. */
interface BubbleView {
    fun setVisible(visible: Boolean)

    /** The text of the item under the handle. */
    fun showItem(text: String)

    /** The handle's new y, for the bubble to follow. */
    fun moveTo(y: Float)
}
