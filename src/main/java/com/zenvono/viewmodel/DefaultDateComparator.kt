/*
 * Sorts SubjectDetailItem elements by descending userCustom.date, since o2's date is passed before
 * o1's.
 */
package com.zenvono.viewmodel

import com.zenvono.datas.SubjectDetailItem

class DefaultDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SubjectDetailItem).userCustom.date, (o1 as SubjectDetailItem).userCustom.date)
    }
}
