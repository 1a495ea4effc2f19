package unnamed

/** Subscribed by the user-list tabs; nothing posts it. */
class ListRefreshEvent
