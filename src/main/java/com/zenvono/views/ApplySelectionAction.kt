/*
 * Applies a pending selection: with a type active, it stores the chosen indexes as that type's
 * list; otherwise it restores them as categories with their temporary order. It then points the
 * repeat event at the current category or type, commits the temporary study order, sends it
 * through the fragment and reloads the card list. The order is copied before sendOrderToFirebase
 * runs, and the dialog reference is cleared last.
 */
package com.zenvono.views

import com.zenvono.datas.INVALID_POSITIION
import unnamed.UserSettingsStore

class ApplySelectionAction(private val selected: List<Int>, private val fragment: CardFragment) :
    () -> Unit {

    override fun invoke() {
        with(UserSettingsStore) {
            // With a type active, its bookmark is removed even when the selection is empty;
            // category settings change only for a non-empty selection.
            if (userModel.crrType != INVALID_POSITIION) {
                if (selected.isNotEmpty()) {
                    clearSelections()
                    setSelectedMyList(selected)
                }
                fragment.cardViewModel.removeStudyTypeBookmark(userModel.crrType)
            } else if (selected.isNotEmpty()) {
                clearSelections()
                restoreSelectedCategories(selected)
                selected.forEach { index -> setCategoryOrder(index, getTempCategoryOrder(index)) }
            }
            userModel.repeatEvent?.apply {
                if (userModel.crrCategory != INVALID_POSITIION) {
                    setCategory(userModel.crrCategory)
                    setStartIndex(fragment.cardViewModel.getBookmarkIndex(userModel.crrCategory))
                }
                // If both category and type are set, this branch runs second, so the start index
                // ends at 0 rather than the category bookmark.
                if (userModel.crrType != INVALID_POSITIION) {
                    setType(userModel.crrType)
                    setStartIndex(0)
                }
            }
            userModel.currentStudyOrder = userModel.tempStudyOrder
            fragment.sendOrderToFirebase()
            fragment.run {
                toastAble = true
                quizToastable = true
                fragment.cardViewModel.loadCardList()
                fragment.selectCategoryDialog = null
            }
        }
    }
}
