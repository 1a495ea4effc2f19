/*
 * Pairs a subject with its total count and a checked flag, and uses all three for equality and
 * hashing.
 */
package com.zenvono.datas

data class TypeSubjectDetail (
        val subject: SubjectModel,
        var totalCnt : Int,
        var isChecked: Boolean
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeSubjectDetail) return false

        // properties
        if (subject != other.subject) return false

        // contents
        if (totalCnt != other.totalCnt) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + totalCnt.hashCode()
        // The flag adds 1 or 0 last, so two details that differ only in isChecked hash exactly one
        // apart.
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

}
