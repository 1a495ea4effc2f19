/*
 * Sorts SubjectDetailItem elements by descending userCustom.date; orderList chooses it for
 * ORDER_LASTEST.
 */
package com.zenvono.viewmodel

import com.zenvono.datas.SubjectDetailItem

class LatestDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as SubjectDetailItem).userCustom.date,
            (o1 as SubjectDetailItem).userCustom.date
        )
    }
}
