/*
 * Pairs a stored count with a list of CardModel; nothing ties realCount to filterList.size.
 */
package com.zenvono.datas

data class CardsModel(
    var realCount: Int = 0,
    var filterList: List<CardModel>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardsModel) return false

        if (realCount != other.realCount) return false
        // List equality is element-wise and in order, using CardModel.equals.
        if (filterList != other.filterList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = realCount
        result = 31 * result + filterList.hashCode()
        return result
    }
}
