/*
 * Holds one entry of a nested list, optionally linked to a CardModel, whose child list holds
 * entries of the same type so entries form a tree; equality and hashing cover every field.
 */
package com.zenvono.datas

import java.util.ArrayList

data class AllItemListModel(
    var cardModel: CardModel? = null,
    var type: Int = 0,
    var title: String = "",
    var listItemId : Int = 0,
    var titleCount : Int = 0,
    var child : ArrayList<AllItemListModel> = ArrayList(),
) {
    /**
     * Delegates to Any.toString, so the result shows the class name and identity hash rather than
     * the field values.
     */
    override fun toString(): String {
        return super.toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllItemListModel) return false

        if (cardModel != other.cardModel) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (listItemId != other.listItemId) return false
        if (titleCount != other.titleCount) return false
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardModel?.hashCode() ?: 0
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        result = 31 * result + listItemId
        result = 31 * result + titleCount
        // The list's hash combines each element's hash in order, so it recurses through the whole
        // subtree.
        result = 31 * result + child.hashCode()
        return result
    }
}
