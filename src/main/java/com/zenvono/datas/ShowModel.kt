/*
 * Read-only pair of an item id and whether it is shown.
 */
package com.zenvono.datas

data class ShowModel(
        val itemId: Int,
        val isShown: Boolean)
