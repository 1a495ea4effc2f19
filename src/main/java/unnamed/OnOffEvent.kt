package unnamed

/** The goal reminder or D-day switch changed; the display-area pages re-read the setting. */
class OnOffEvent
