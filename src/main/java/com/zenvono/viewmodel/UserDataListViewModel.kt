/*
 * Backs an editable list of SubjectDetailItem rows. getItems loads grouped items from PSRepository
 * into map, and the shown list lives in _itemList along with its check boxes and a mode.
 * updateItemList sorts a list by crrOrder and keeps its custom_idx values, largest first, in
 * indexList. After drags, updateCustomIndex hands those values back out by row position and saves
 * them. saveTemp and adaptItemList keep a list aside and later make it the live one.
 */
package com.zenvono.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.zenvono.datas.SubjectDetailItem
import com.zenvono.datas.UserCustom
import unnamed.PSRepository
import unnamed.UserSettingsStore

class UserDataListViewModel(val repo: PSRepository) : ViewModel() {

    /**
     * These values are posted to crrMode; updateCheckBox picks editMode when no box is checked and
     * deleteMode otherwise.
     */
    companion object ModeConstants {
        val normalMode = 0
        val editMode = 1
        val deleteMode = 2
        val modeNoRefresh = 3
    }

    private val _map = MutableLiveData<HashMap<String, ArrayList<SubjectDetailItem>>>()
    val map: LiveData<HashMap<String, ArrayList<SubjectDetailItem>>> = _map

    private val _itemList = MutableLiveData<ArrayList<SubjectDetailItem>>(arrayListOf())
    /**
     * Copies each list that is set, so in-place changes such as move never alter a list that
     * observers already hold.
     */
    val itemList: LiveData<List<SubjectDetailItem>> =
        _itemList.map { items ->
            return@map items.toList()
        }
    var crrOrder = UserCustom.ORDER_LASTEST

    private val _crrMode = MutableLiveData(normalMode)
    val crrMode: LiveData<Int> = _crrMode
    private val _allChecked = MutableLiveData(false)
    val allChecked: LiveData<Boolean> = _allChecked

    var indexList: List<Int> = emptyList()
    var saveList: ArrayList<SubjectDetailItem>? = null

    /**
     * Sets map directly, so call it on the main thread; orderV defaults to the order last chosen.
     */
    fun getItems(codeV: Int, orderV: Int = crrOrder) {
        _map.value = repo.getSubjectDetailMap(codeV, orderV)
    }

    fun updateOrder(codeV: Int, orderV: Int) {
        crrOrder = orderV
        UserSettingsStore.getUserModel().setLastOrder(codeV, orderV)
        getItems(codeV, orderV)
    }

    fun getCheckCount(): Int {
        // Gives 0 when there is no list; otherwise it counts checked rows, so 2 checked rows out
        // of 5 give 2.
        val count = _itemList.value?.size ?: return 0
        var size = 0
        for (i in 0 until count) {
            if (_itemList.value?.get(i)?.isChecked ?: false) size++
        }
        return size
    }

    /**
     * pos must be a valid index. Flags change in place without a new list; for example, checking
     * one row of three posts allChecked false and deleteMode.
     */
    fun updateCheckBox(pos: Int, isChecked: Boolean) {
        _itemList.value?.let {
            it[pos].isChecked = isChecked
            var allChecked = true
            var allUnchecked = true
            for (item in it) {
                if (item.isChecked) {
                    allUnchecked = false
                } else {
                    allChecked = false
                }
            }
            this._allChecked.postValue(allChecked)
            if (allUnchecked) {
                updateMode(editMode)
            } else {
                updateMode(deleteMode)
            }
        }
    }

    fun setAllChecked(isChecked: Boolean) {
        _itemList.value?.let {
            for (item in it) {
                item.isChecked = isChecked
            }
            // Posts a new ArrayList that holds the same items, so observers get the change later.
            _itemList.postValue(ArrayList(it))
        }
    }

    fun updateMode(mode: Int) {
        _crrMode.postValue(mode)
    }

    /**
     * Only resets the flags; nothing is posted, so observers see the change at the next list
     * update.
     */
    fun clearAllCheckBox() {
        this._itemList.value?.let {
            for (item in it) {
                item.isChecked = false
            }
        }
    }

    fun deleteCheckedItems(afterAction: (() -> Unit)) {
        this._itemList.value?.let {
            val updatedItems = ArrayList<SubjectDetailItem>()
            val checkedItems = ArrayList<SubjectDetailItem>()
            for (item in it) {
                if (item.isChecked) {
                    checkedItems.add(item)
                } else {
                    updatedItems.add(item)
                }
            }
            for (item in checkedItems) {
                repo.deleteBeforeTime(item.userCustom.index)
            }
            _itemList.postValue(updatedItems)
            // Runs before the posted list lands, so _itemList.value still includes the checked
            // rows at this point.
            afterAction()
        }
    }

    /**
     * Reads the row from the copied itemList and leaves _itemList unchanged; the shown list
     * changes only if afterAction reloads it.
     */
    fun deleteItem(pos: Int, afterAction: (() -> Unit)) {
        itemList.value?.get(pos)?.userCustom?.let { custom ->
            repo.deleteBeforeTime(custom.index)
            afterAction()
        }
    }

    /**
     * The list is changed in place, and to is an index after the removal. For example, [a,b,c]
     * with from 0, to 2 gives [b,c,a]. Set at once (main thread, during a drag), so that no late
     * post puts this list back after a save has replaced it.
     */
    fun move(from: Int, to: Int) {
        Log.i("JDI","from${from}, to${to}")
        _itemList.value?.let {
            it.removeAt(from).let { item ->
                it.add(to, item)
                _itemList.value = it
            }
        }
    }

    /**
     * Returns a new sorted list and leaves the input as it is; an unknown orderCode falls back to
     * DefaultDateComparator.
     */
    fun orderList(orderCode: Int, list: ArrayList<SubjectDetailItem>): ArrayList<SubjectDetailItem> {
        var sortedList: List<SubjectDetailItem> = when(orderCode) {
            UserCustom.ORDER_LASTEST -> list.sortedWith(LatestDateComparator())
            UserCustom.ORDER_REGISTER -> list.sortedWith(RegisterDateComparator())
            UserCustom.ORDER_CATEGORY -> list.sortedWith(CategoryIndexComparator())
            UserCustom.ORDER_CUSTOM -> list.sortedWith(CustomIndexDescComparator())
            else -> list.sortedWith(DefaultDateComparator())
        }

        return ArrayList(sortedList)
    }

    fun updateItemList(itemList: ArrayList<SubjectDetailItem>) {
        val arr = orderList(crrOrder, itemList)
        // Runs before the list goes live so that indexList matches it; for example, custom_idx
        // values 3, 7, 5 give indexList 7, 5, 3.
        rememberCustomList(arr)
        _itemList.value = arr
    }

    fun rememberCustomList(itemList: ArrayList<SubjectDetailItem>) {
        var savedOrder = ArrayList<Int>()
        for (item in itemList) {
            item.userCustom.let {
                savedOrder.add(it.custom_idx)
            }
        }
        indexList = savedOrder.sortedWith(IndexValueComparator())
    }

    fun saveTemp(list : List<SubjectDetailItem>) {
        // Copies the list, but the items are shared, so changes to their flags or indexes still
        // show.
        saveList = ArrayList(list)
    }

    /**
     * saveList itself becomes the live list, not a copy. It is taken once: a later save without a
     * drag, or on another tab, keeps the list that is shown.
     */
    fun adaptItemList() {
        saveList?.let {
            _itemList.value = it
        }
        saveList = null
    }

    /**
     * Gives the row at idx the indexList value at idx and saves it, so indexList must be at least
     * as long as the list. For example, rows a(7), b(5), c(3) dragged to c, a, b give c 7, a 5, b
     * 3.
     */
    fun updateCustomIndex() {
        _itemList.value?.let {
            for ( (idx, data) in it.withIndex() ) {
                data.userCustom.let { custom ->
                    Log.i("JDI","커스텀 인덱스 업데이트 :: ${data.itemModel.main_field_big}," +
                            "  origin : ${custom.custom_idx} " +
                            ", changed To ${indexList[idx]}")
                    custom.custom_idx = indexList[idx]
                    repo.saveUserCustom(custom)
                }
            }
        }
    }
}
