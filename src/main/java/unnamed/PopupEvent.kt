package unnamed

import com.zenvono.datas.ItemModel

/** A search hit was tapped; SearchActivity opens PopupDialog on items[position]. */
data class PopupEvent(val keyword: String, val items: List<ItemModel>, val position: Int)
