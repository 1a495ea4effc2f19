package unnamed

/** Stored items changed; count is the number left (D-day screens), 0 when not given. */
data class RefreshEvent(val count: Int = 0)
