/*
 * Category id and type default to INVALID_POSITIION; flags default to unselected and enabled.
 */
package com.zenvono.datas

data class SelectCategoryModel(var categoryId: Int = INVALID_POSITIION,
                               var type: Int = INVALID_POSITIION,
                               var isSelected: Boolean = false,
                               var isEnabled: Boolean = true)
