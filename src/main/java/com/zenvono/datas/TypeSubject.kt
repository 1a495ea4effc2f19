/*
 * Groups subject details under a fixed type with a total count and a checked flag, and is equal
 * only when all four fields match.
 */
package com.zenvono.datas

data class TypeSubject(
        val type : Int,
        var totalCnt : Int,
        var isChecked : Boolean,
        var detailList : List<TypeSubjectDetail>
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeSubject) return false

        // properties
        if (type != other.type) return false

        // contents
        if (totalCnt != other.totalCnt) return false
        if (isChecked != other.isChecked) return false
        // List equality compares details in order, so the same details in another order make two
        // subjects unequal.
        if (detailList != other.detailList) return false

        return true
    }

    override fun hashCode(): Int {
        // The type seeds the hash directly, since an Int hashes to itself.
        var result = type
        result = 31 * result + totalCnt.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + detailList.hashCode()
        return result
    }

}
