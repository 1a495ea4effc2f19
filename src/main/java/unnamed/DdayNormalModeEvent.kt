package unnamed

/** DdayActivity left D-day edit mode. No subscriber in the tree. */
class DdayNormalModeEvent
