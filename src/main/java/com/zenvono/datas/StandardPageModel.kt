/*
 * Pairs an Int-to-Int HashMap with standardCategoryId; both properties are val.
 */
package com.zenvono.datas

import java.util.HashMap

data class StandardPageModel(
        val itemByCategoryMap: HashMap<Int, Int>,
        val standardCategoryId: Int)
