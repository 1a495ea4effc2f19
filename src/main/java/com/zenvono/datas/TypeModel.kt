/*
 * Groups user custom entries under a fixed type with a count and a checked flag. Equality checks
 * the type first, then the count, the flag and the list element by element.
 */
package com.zenvono.datas

data class TypeModel (
        val type : Int,
        var totalCount : Int = 0,
        var isChecked : Boolean = false,
        var list : List<UserCustom> = listOf()
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeModel) return false

        // properties
        if (type != other.type) return false

        // contents
        if (totalCount != other.totalCount) return false
        if (isChecked != other.isChecked) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        // An empty list hashes to 1, so type 2 with all defaults gives ((2*31)*31)*31 + 1 = 59583.
        result = 31 * result + list.hashCode()
        return result
    }

}
