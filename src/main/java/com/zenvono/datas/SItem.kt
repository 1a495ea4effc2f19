/*
 * Holds a label, a SubjectDetailItem list and a selection flag, false by default.
 */
package com.zenvono.datas

import java.util.ArrayList

data class SItem(
        var string: String,
        var subjects: ArrayList<SubjectDetailItem>,
        var isSelected: Boolean = false)

{
    /**
     * Prints only the label and flag.
     */
    override fun toString(): String {
        return "$string, $isSelected"
    }
}
