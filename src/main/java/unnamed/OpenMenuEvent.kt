package unnamed

/**
 * Posted to open the category and list selection (every poster gives first = true); its receiver is MainActivity.
 */
data class OpenMenuEvent(val first: Boolean, val second: Boolean = false)
