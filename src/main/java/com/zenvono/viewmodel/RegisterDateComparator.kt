/*
 * Sorts SubjectDetailItem elements by ascending userCustom.date; orderList chooses it for
 * ORDER_REGISTER.
 */
package com.zenvono.viewmodel

import com.zenvono.datas.SubjectDetailItem

class RegisterDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SubjectDetailItem).userCustom.date, (o2 as SubjectDetailItem).userCustom.date)
    }
}
