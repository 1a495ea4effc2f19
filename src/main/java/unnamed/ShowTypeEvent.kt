package unnamed

/** The goal list closed with value goals left; below 1 the goal display type falls back. */
data class ShowTypeEvent(val value: Int)
