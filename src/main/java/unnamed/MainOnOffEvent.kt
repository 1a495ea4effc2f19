package unnamed

/** Turns the goal reminder or D-day switch of the open activity on or off. */
data class MainOnOffEvent(val value: Boolean)
