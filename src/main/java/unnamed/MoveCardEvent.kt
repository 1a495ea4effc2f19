package unnamed

/** Moves the card pager: direction 0 back, 1 forward. */
data class MoveCardEvent(val direction: Int)
