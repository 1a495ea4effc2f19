package unnamed

/** Subscribed by UserDataListActivity; nothing posts it. */
class IsClickedPopupMenu
