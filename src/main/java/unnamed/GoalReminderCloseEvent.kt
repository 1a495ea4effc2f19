package unnamed

/** GoalReminderActivity was destroyed. No subscriber in the tree. */
class GoalReminderCloseEvent
