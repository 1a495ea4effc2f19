/*
 * Builds one list of rows per selected category from that category's cards and publishes the
 * growing list through LiveData. Building starts as soon as the view model is created. getList
 * launches on Default, but makeList switches to Main, where the Realm opened with the view model
 * is read. onCleared closes that Realm.
 */
package com.zenvono.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvono.datas.AllItemListModel
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.UserSettingsStore

class AllItemViewModel(val repo: PSRepository) : ViewModel() {
    companion object {
        /**
         * These are row kinds. HEADER rows group cards by their top field, and CHILD rows are the
         * cards themselves.
         */
        const val HEADER = 0
        const val CHILD = 1
    }

    private val _allList = MutableLiveData<ArrayList<AllItemListModel>>()
    val allList: LiveData<ArrayList<AllItemListModel>> =_allList
    private val mRealm: Realm = DBUtils.openRealm()

    init {

        getList()
    }

    private suspend fun makeList()  = withContext(Dispatchers.Main){
        val allList = ArrayList<AllItemListModel>()
        // This is a running index over all categories, advanced only for CHILD rows. Two
        // categories with 3 and 2 cards give seq 0 to 4.
        var seq = -1

            val ids = UserSettingsStore.userModel.selectedCategories
            // These are declared outside the category loop, so their values carry from one
            // category into the next.
            var prevHeader = ""
            var topField = ""
            for (item in ids) {

                val realmList = DBUtils.getCardsByCategory(mRealm,item)
                val model = AllItemListModel()
                val childList = model.child

                realmList.forEachIndexed { idx, allItemModel ->
                    // Categories 19..36 get a header row whenever the top field changes
                    if (allItemModel.categoryId in 19..36){
                        // The !! throws if no card is found. The exception handler in getList only
                        // logs it, the build stops, and whatever was already posted stays.
                        val cardModel = DBUtils.findItemById(realmList[idx].itemId)!!
                        topField = cardModel.top_field
                        topField = topField.replace("\n", "")

                        // For example, top fields A, A, B give a header A, two children, a header
                        // B, and one child.
                        if (prevHeader != topField || prevHeader == "") {
                            val newZ = realmList[idx]
                            val headerModel = AllItemListModel(newZ, HEADER, topField)
                            childList.add(headerModel)
                            prevHeader = topField
                        }
                    }
                    val newObj = AllItemListModel(realmList[idx], CHILD,topField, ++seq)
                    childList.add(newObj)
                }
                allList.add(model)
                // A copy is published after each category. The loop runs in one main-thread turn,
                // so observers may see only the whole list.
                _allList.postValue(ArrayList(allList))

            }
    }

    /**
     * The returned Job lets callers cancel or join the build. Errors reach the handler, which only
     * logs them.
     */
    fun getList(): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, err ->
            Logger3.info("Exception From NetworkDB, ${err.message}")
        }
        return viewModelScope.launch ( Dispatchers.Default + exceptionHandler){
            makeList()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // The Realm is opened once per view model, so it is closed here when the view model is
        // cleared.
        mRealm.close()
    }

}
