package unnamed

/** The "hide learned cards" setting changed; the card list and the all-list tabs reload. */
class LearnVisibleChangedEvent
