package unnamed

/** The all-list dialog closed with saved unit changes; CardFragment confirms the save. */
class DismissListEvent
