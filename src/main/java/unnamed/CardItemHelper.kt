/*
 * findCard turns a page number into a category and a round, then asks DBUtils for that card.
 */
package unnamed

import com.zenvono.datas.CardModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.StandardPageModel
import com.zenvono.model.db.DBUtils

/** The cards of the switch study order, where the pages take the selected categories (or my-list types) in turn. */
class CardItemHelper {
    /**
     * pos counts pages from the start page (0), which shows the current category at its reference
     * card (the bookmark). Each page moves to the next category in selection order, and each round
     * through them moves one card further in every category.
     */
    fun findCard(pos: Int, standard: StandardPageModel, repo: PSRepository): CardModel? {
        val model = UserSettingsStore.userModel
        val selected = if (model.crrType != INVALID_POSITIION) model.selectedMyList else model.selectedCategories
        // Keeps selection order but drops codes with no items on this standard page.
        val codes = selected.filter { standard.itemByCategoryMap.containsKey(it) }
        if (codes.isEmpty()) return null
        // Example: codes [3, 5, 8], standard category 5 at index 1, pos 4 gives slot 5, code 8 (5
        // mod 3 = 2) and round 1; pos -2 gives slot -1, code 8 and round -1. A standard category
        // not in codes counts from index 0.
        val slot = maxOf(codes.indexOf(standard.standardCategoryId), 0) + pos
        val code = codes[Math.floorMod(slot, codes.size)]
        return DBUtils.nextCardInCycle(code, standard.itemByCategoryMap.getValue(code), Math.floorDiv(slot, codes.size), repo)
    }
}
