package unnamed

import com.zenvono.datas.INVALID_POSITIION

/** A card picked in the all-list dialog: its category, or its my-list type when one is given. */
data class SelectItemEvent(val itemId: Int, val categoryId: Int, val type: Int = INVALID_POSITIION)
