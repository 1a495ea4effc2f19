package unnamed

/** A row's study button (note, favorite, don't know, learned) was toggled in an all-list adapter. */
class ButtonToggledEvent
