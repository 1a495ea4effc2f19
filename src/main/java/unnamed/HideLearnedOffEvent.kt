package unnamed

/** A card was refused because learned cards are hidden; the all-list dialog points at its switch. */
class HideLearnedOffEvent
