package unnamed

/** The content database load finished: isSuccess false when it failed (BaseIntroActivity shows the network error). */
data class LoadEvent(val isSuccess: Boolean = true)
