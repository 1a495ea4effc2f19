package unnamed

/** A row of CategorySpinnerAdapter: a category (or my-list type) under its subject. */
class CategoryItem(
    val subjectName: String?,
    val categoryName: String?,
    val categoryId: Int,
    val totalCount: Int,
    val learnedCount: Int
)
