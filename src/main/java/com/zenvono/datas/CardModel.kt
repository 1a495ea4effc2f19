/*
 * Identifies a card by item, category, type and index, with ids and type defaulting to
 * INVALID_POSITIION and typeIndex to 1.
 */
package com.zenvono.datas

data class CardModel(
    var itemId: Int = INVALID_POSITIION,
    var categoryId: Int = INVALID_POSITIION,
    var type: Int = INVALID_POSITIION,
    var typeIndex: Int = 1,
) {
    override fun toString(): String {
        return "itemId : $itemId, categoryId : $categoryId, type: $type, typeIndex: $typeIndex"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardModel) return false

        if (itemId != other.itemId) return false
        if (categoryId != other.categoryId) return false
        if (type != other.type) return false
        if (typeIndex != other.typeIndex) return false

        return true
    }

    /**
     * For itemId 1, categoryId 2, type 3 and typeIndex 4, the steps give 1, 33, 1026, then 31810.
     */
    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + categoryId
        result = 31 * result + type
        result = 31 * result + typeIndex
        return result
    }
}
