package unnamed

/** A search history keyword was tapped; SearchActivity searches it. */
data class SearchEvent(val keyword: String)
