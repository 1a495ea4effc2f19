/*
 * Builds the card list shown for study and keeps the saved reading position in step with it. It
 * combines a Realm instance held for the ViewModel's lifetime, repository calls and the global
 * UserSettingsStore settings. loadCardList runs at construction and again after endData. Depending
 * on study order and repeat-event state, it posts either a single current item, a slice of repeat
 * cards or the whole filtered list. The index helpers read the last delivered cardList value, so
 * they only see a list once a postValue has reached the main thread.
 */
package com.zenvono.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zenvono.datas.CardModel
import com.zenvono.datas.CardsModel
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.ItemModel
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.events.SingleLiveEvent
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.UserSettingsStore

class CardViewModel(val repo: PSRepository) : ViewModel() {

    private val _cardList = MutableLiveData<CardsModel>()
    val cardList: LiveData<CardsModel> = _cardList
    private val _crrItem = MutableLiveData<ItemModel>()
    val crrItem: LiveData<ItemModel> = _crrItem
    private val _listComplete = SingleLiveEvent<Any>()
    val listComplete: LiveData<Any> = _listComplete

    /**
     * Because this uses the liveData builder, getFavoriteModels runs only once the LiveData gains
     * an active observer, and its one result is emitted.
     */
    val crrVal : LiveData<List<UserCustom>> = liveData {
        val data =  repo.getFavoriteModels()
        emit(data)
    }

    /**
     * Opened once per ViewModel and closed in onCleared, so every query here that takes it must
     * run before that. It is declared above init so it already exists when init calls
     * loadCardList.
     */
    private val mRealm : Realm = DBUtils.openRealm()
    /**
     * Read once at construction; filterList drops typed cards whose category id is missing here.
     */
    val categoryMap: HashMap<Int, CategoryModel> = DBUtils.mapCategoriesByCode(mRealm)

    /**
     * Saves itemId under the current type when one is set, otherwise under the current category.
     * setBookmark clears the flag set here once the repository write returns.
     */
    private fun renewBookmark(itemId: Int) {
        Logger3.info("renewBookmark")
        UserSettingsStore.isRenewBookmark = true
        if (UserSettingsStore.userModel.crrType != INVALID_POSITIION)
            setBookmark(itemId, type = UserSettingsStore.userModel.crrType)
        else setBookmark(itemId, UserSettingsStore.userModel.crrCategory)
    }

    init {
        loadCardList()
    }

    /**
     * Marks done the first item after the event's current item whose id is not among the favorite
     * ids. Nothing is marked if the current item is absent or no such item follows. The list is
     * reloaded in every case.
     */
    fun endData() {
        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        if (repeatEvent?.isRepeatOn == true) {

            val bookmarkIds = repo.getFavoriteIds()
            val cardItems = DBUtils.findItemsByCategory(mRealm, repeatEvent.getCategory())
            var find = false
            // Example: items 4, 5, 6, 7, current item 5, favorites {6}. find turns true at 5, 6 is
            // skipped, markDone(7) runs, and return@loop leaves the whole run block.
            run loop@{
                cardItems.forEachIndexed { _, card ->
                    if (card.id == repeatEvent.getItemId()) {
                        find = true
                    } else if (find && !bookmarkIds.contains(card.id)) {
                        repeatEvent.markDone(card.id)
                        return@loop
                    }
                }
            }
        }
        loadCardList()
    }

    /**
     * Keeps untyped cards, and typed cards whose unit the repository reports checked for their
     * category's subject_code, in their original order.
     */
    fun filterList(list: List<CardModel>): List<CardModel> {
        val filteredList = mutableListOf<CardModel>()
        for (item in list) {
            val isValid = when (item.type) {
                INVALID_POSITIION -> true
                else -> {
                    categoryMap[item.categoryId]?.let { category ->
                        val classCode = category.subject_code
                        repo.isUnitChecked(item.type, classCode)
                    } ?: false
                }
            }
            if (isValid) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    // 현재 보고있는 cardItem의 Id를 반환
    fun getBookmarkId(isCategory: Boolean = true): Int {
        return repo.getCurrentPosition(isCategory)
    }

    // 해당 타입 보는 중 마지막 위치 반환
    fun getBookmarkIndex(type: Int): Int {
        return repo.getRemainingFor(type)
    }

    /**
     * Gives the first position of the category in the delivered filterList, or -1 when it is
     * absent or no list has arrived yet; getFirstTypeIndex works the same way by type.
     */
    fun getFirstCategoryIndex(category: Int): Int {
        cardList.value?.filterList?.forEachIndexed { idx, card ->
            if (category == card.categoryId) return idx
        }
        return -1
    }

    fun getFirstTypeIndex(type: Int): Int {
        cardList.value?.filterList?.forEachIndexed { idx, card ->
            if (type == card.type) return idx
        }
        return -1
    }

    /**
     * mutableSetOf keeps first-appearance order, so the categories cycle in list order and the
     * last one wraps to the first. Example: categories 3, 5, 7 with category 7 give 3. An unknown
     * category falls back to the first one. An empty set makes elementAt(0) throw, and the catch
     * returns -1.
     */
    fun getNextCategoryIndex(category: Int): Int {
        return try {
            var nextCategory = -1
            val list = mutableSetOf<Int>()
            cardList.value?.filterList?.forEach { card ->
                list.add(card.categoryId)
            }
            nextCategory = list.elementAt(0)
            run loop@{
                list.forEachIndexed { idx, item ->
                    if (item == category) {
                        nextCategory = list.elementAtOrElse(idx + 1) { list.elementAt(0) }
                        return@loop
                    }
                }
            }
            getFirstCategoryIndex(nextCategory)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Cycles through selectedMyList the same way: type 2 in [1, 2] wraps to 1, an unknown type
     * uses list[0], and an empty list throws into the -1 branch.
     */
    fun getNextTypeIndex(type: Int): Int {
        return try {
            var nextType = -1
            val list = UserSettingsStore.userModel.selectedMyList
            nextType = list[0]
            run loop@{
                list.forEachIndexed { idx, item ->
                    if (item == type) {
                        nextType = if (idx + 1 in 0..list.lastIndex) {
                            list[idx + 1]
                        } else list[0]
                        return@loop
                    }
                }
            }
            getFirstTypeIndex(nextType)
        } catch (e: Exception) {
            -1
        }
    }

    // 이 CheckMark가 있는지 확인
    fun hasBookmark(): Boolean {
        return repo.hasCurrentPosition()
    }

    // 학습 순서와 반복 이벤트 상태에 따라 카드 목록을 불러온다.
    fun loadCardList() {
        UserSettingsStore.isRefresh = false
        Logger3.warn("CardViewModel :: loadCardList")

        // Switch order posts one item: the saved position or, if none is saved, the current type's
        // custom item (1 when it has none) or the category's first item. Nothing is posted when
        // that id has no item.
        if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
            var pos = repo.getCurrentPosition()
            if (pos == INVALID_POSITIION) {
                pos = if (UserSettingsStore.userModel.crrType != INVALID_POSITIION)
                    repo.getUserCustom(UserSettingsStore.userModel.crrType)?.item_id ?: 1
                else DBUtils.findFirstItemIndex(UserSettingsStore.userModel.crrCategory)
            }

            DBUtils.findItemById(pos)?.let {
                _crrItem.postValue(it)
            }
        } else {
            val repeatEvent = UserSettingsStore.userModel.repeatEvent
            if (repeatEvent?.isRepeatOn == true) {

                val bookmarkIds = repo.getFavoriteIds()
                val cardItems =
                    if (repeatEvent.getType() != INVALID_POSITIION)
                        repo.buildCardModels(repeatEvent.getType())
                    else DBUtils.getCardsByCategory(mRealm, repeatEvent.getCategory())

                // typeIndex is the 1-based place in the full repeat list. It is set before
                // filtering, so skipped cards leave gaps in the numbering.
                cardItems.forEachIndexed { index, card ->
                    card.typeIndex = index + 1
                    if (UserSettingsStore.userModel.crrType != INVALID_POSITIION)
                        card.type = UserSettingsStore.userModel.crrType
                }

                // startIndex is a 0-based index into cardItems. Collects up to repeatCount
                // cards from there and stops at the list end: count 3, start 2, size 4 yields at
                // most indices 2 and 3.
                var fCards = if (repeatEvent.repeatCount > 0) {
                    mutableListOf<CardModel>().apply {
                        var count = repeatEvent.repeatCount
                        var index = repeatEvent.startIndex
                        while (count > 0) {
                            Logger3.debug("index : $index, ${cardItems.size}")
                            if (cardItems.size <= index) break
                            // A card counts only if it is allowed past the favorites check and is
                            // either untyped or has a custom entry for its type and id. A skipped
                            // card moves index forward but not count.
                            if ((UserSettingsStore.userModel.isLearnVisible() || !bookmarkIds.contains(cardItems[index].itemId)) &&
                                (cardItems[index].type == INVALID_POSITIION ||
                                        repo.hasUserCustom(
                                            cardItems[index].type,
                                            cardItems[index].itemId
                                        ))
                            ) {
                                add(cardItems[index])
                                count--
                            }
                            index++
                        }
                    }
                } else listOf<CardModel>()
                // An empty result, including the case repeatCount 0, fires listComplete instead of
                // posting a list.
                if (fCards.isEmpty()) {
                    Logger3.info("No Remain Item")
                    _listComplete.call()
                } else _cardList.postValue(CardsModel(fCards.size, fCards))
            } else {
                updateCardList(filterList(DBUtils.getCardItems(mRealm)))
            }
        }
    }

    /**
     * Closes the Realm used by every query in this class, so no load may run after this.
     */
    override fun onCleared() {
        super.onCleared()
        Logger3.debug("onCleared Now")
        mRealm.close()
    }

    fun removeBookmark(type: Int) {
        if (type == INVALID_POSITIION) {
            return
        }
        repo.removeBookmark(type)
    }

    /**
     * Like removeBookmark, this ignores INVALID_POSITIION, but it passes the type as the second
     * argument with -1 first.
     */
    fun removeStudyTypeBookmark(type: Int) {
        if (type == INVALID_POSITIION) {
            return
        }
        repo.removeBookmark(-1, type)
    }

    /**
     * When only type is given, category stays INVALID_POSITIION, and that is the value
     * getCategoryOrderState receives.
     */
    fun setBookmark(itemId: Int, category: Int = INVALID_POSITIION, type: Int = INVALID_POSITIION) {
        Logger3.debug("onPageSelected, setBookmarkId : $itemId")
        repo.insertOrUpdateBookmark(
            itemId,
            category,
            type,
            UserSettingsStore.getCategoryOrderState(category)
        )
        UserSettingsStore.isRenewBookmark = false
    }

    /**
     * The posted CardsModel always carries the unfiltered size as its count, even when favorite
     * cards are hidden; cards of TYPE_LEARNED are never hidden.
     */
    fun updateCardList(cardItems: List<CardModel>) {
        Logger3.error("isLearned Visible : ${UserSettingsStore.userModel.isLearnVisible()}")

        // 모드가 모두 볼 수 있는 상태라면 모든 목록을 반환.
        if (UserSettingsStore.userModel.isLearnVisible()) {
            _cardList.postValue(CardsModel(cardItems.size, cardItems))
        } else {
            // 학습 완료한 카드는 제외.
            var nextBookmark = INVALID_POSITIION
            // If the current bookmark is itself hidden, it is moved. nextBookmark holds the last
            // visible card seen, so reaching the bookmark renews it to that card. If no visible
            // card came before it, reset makes the first visible card after it the new bookmark.
            // Example: ids 1, 2 (favorite, bookmark), 3 renew to 1; ids 2 (bookmark), 3 renew to
            // 3.
            val currentBookmark = getBookmarkId()
            var reset = false
            val bookmarkIds = repo.getFavoriteIds()
            var isRemainedBookmark = bookmarkIds.contains(currentBookmark)
            val fCards = mutableListOf<CardModel>()
            cardItems.forEach { card ->
                val isVisible =
                    if (card.type != UserCustom.TYPE_LEARNED) {
                        val state = bookmarkIds.contains(card.itemId)
                        if (isRemainedBookmark) {
                            if (!state) {
                                nextBookmark = card.itemId
                                if (reset) {
                                    renewBookmark(nextBookmark)
                                    isRemainedBookmark = false
                                }
                            }
                            if (currentBookmark == card.itemId) {
                                if (nextBookmark != INVALID_POSITIION) {
                                    renewBookmark(nextBookmark)
                                    isRemainedBookmark = false
                                } else reset = true
                            }
                        }
                        !state
                    } else true

                if (isVisible)
                    fCards.add(card)
            }

            Logger3.error("was List : ${cardItems.size}, filter List : ${fCards.size}")

            _cardList.postValue(CardsModel(cardItems.size, fCards))
        }
    }

    /**
     * Reads straight from the Realm, without filterList or the favorites filter.
     */
    fun getCardList(category: Int): List<ItemModel> {
        return DBUtils.findItemsInCategory(mRealm, category)
    }
}
