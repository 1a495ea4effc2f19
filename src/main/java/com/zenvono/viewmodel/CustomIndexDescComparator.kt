/*
 * Sorts SubjectDetailItem elements by descending userCustom.custom_idx, because the second
 * element's value is passed first.
 */
package com.zenvono.viewmodel

import com.zenvono.datas.SubjectDetailItem

class CustomIndexDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SubjectDetailItem).userCustom.custom_idx,
            (o1 as SubjectDetailItem).userCustom.custom_idx)
    }
}
