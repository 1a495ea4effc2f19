package unnamed

/** The checked units, years or subjects changed; the all-list screens re-read their check state. */
class CheckedAllFalseEvent
