/*
 * Bundles one item with an optional category, quiz and note plus a card count, compared and hashed
 * field by field.
 */
package com.zenvono.datas

data class CardDetail(
    val itemModel: ItemModel,
    val categoryModel: CategoryModel?,
    val quizModel: QuizModel?,
    val note : String?,
    val categoryCardSize : Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetail) return false

        if (itemModel != other.itemModel) return false
        if (categoryModel != other.categoryModel) return false
        if (quizModel != other.quizModel) return false
        if (note != other.note) return false
        if (categoryCardSize != other.categoryCardSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemModel.hashCode()
        // Each absent optional field adds 0 here, which matches equals, where Kotlin's == treats
        // two nulls as equal.
        result = 31 * result + (categoryModel?.hashCode() ?: 0)
        result = 31 * result + (quizModel?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + categoryCardSize
        return result
    }
}
