/*
 * Scrollview asks for the label of one adapter position at a time.
 */
package unnamed

/** A list adapter that gives Scrollview's bubble the text of an item. */
interface BubbleAdapter {
    fun getBubbleItem(position: Int): String
}
