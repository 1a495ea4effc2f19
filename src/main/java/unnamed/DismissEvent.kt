package unnamed

/** GoalReminderFragment was destroyed. No subscriber in the tree. */
class DismissEvent
