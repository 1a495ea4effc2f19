package com.zenvono.viewmodel

// list order by DESC
class IndexValueComparator<T> : Comparator<T> {
    /**
     * Swapped arguments give descending order, e.g. [3,7,5] becomes [7,5,3].
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o2 as Int, o1 as Int)
    }
}
