package unnamed

/** Whether GoalReminderFragment's second tab may be used (false while a goal is edited). */
data class TabEnabledEvent(val enabled: Boolean)
