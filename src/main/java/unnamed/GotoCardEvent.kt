package unnamed

/** Opens the cards of a unit, year or subject; isLearnHidden is true when all of them are learned. */
data class GotoCardEvent(val code: Int, val isLearnHidden: Boolean)
