package unnamed

/** A long press on a card's goal reminder; CardFragment opens GoalReminderActivity. */
class OpenGoalReminderEvent
