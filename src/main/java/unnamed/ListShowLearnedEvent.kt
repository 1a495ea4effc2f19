package unnamed

/** The all-list "hide learned" switch changed; the list tabs strike learned rows through or not. */
data class ListShowLearnedEvent(val hideLearned: Boolean)
