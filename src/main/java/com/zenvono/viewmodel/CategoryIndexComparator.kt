/*
 * Sorts SubjectDetailItem elements by ascending categoryModel.category_index; elements of another
 * type fail the cast when compared.
 */
package com.zenvono.viewmodel

import com.zenvono.datas.SubjectDetailItem

class CategoryIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as SubjectDetailItem).categoryModel.category_index,
            (o2 as SubjectDetailItem).categoryModel.category_index
        )
    }
}
