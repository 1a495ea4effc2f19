package unnamed

/** A new selection to study: listType 1 carries my-list types, 0 categories. */
data class SelectCategoryEvent(val listType: Int, val categories: List<Int>?)
