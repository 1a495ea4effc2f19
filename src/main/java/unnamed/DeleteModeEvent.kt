package unnamed

/** The check state of an edit list changed: isChecked is "all checked", count the checked rows (-1 when not counted). */
data class DeleteModeEvent(val isChecked: Boolean, val count: Int)
