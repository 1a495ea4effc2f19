/*
 * Holds the card item being shown and sends its status changes to PSRepository. updateCrrItem sets
 * the item at once. Each toggle passes the item's id and category_code to a repository setter,
 * then posts the same item again so crrItem observers run and can re-read the is* checks. Those
 * checks query the repository by id and give false when no item is set. crrVal loads the favorite
 * models when first observed.
 */
package com.zenvono.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zenvono.datas.CardDetail
import com.zenvono.datas.ItemModel
import com.zenvono.datas.UserCustom
import unnamed.PSRepository

class SingleCardViewModel(val repo: PSRepository) : ViewModel() {

    private val _crrItem = MutableLiveData<ItemModel>()
    val crrItem : LiveData<ItemModel> = _crrItem
    val crrVal: LiveData<List<UserCustom>> = liveData { emit(repo.getFavoriteModels()) }

    fun getCardDetail(itemModel: ItemModel): CardDetail = repo.buildItemCardDetail(itemModel)

    fun updateCrrItem(itemModel: ItemModel) {
        this._crrItem.value = itemModel
    }

    fun toggleDontKnow() {
        crrItem.value?.let {
            Log.i("JDI","toggleDontKnow crr : ${it.main_field_big}")
            repo.setDontKnow(it.id, it.category_code)
        }
        // The repost happens whether or not an item was set, and it reaches observers later on the
        // main thread.
        _crrItem.postValue(_crrItem.value)
    }

    fun toggleFavorite() {
        crrItem.value?.let {
            Log.i("JDI","toggleFavorite crr : ${it.main_field_big}")
            repo.setFavorite(it.id, it.category_code)
        }
        _crrItem.postValue(_crrItem.value)
    }

    fun toggleLearn() {
        crrItem.value?.let {
            Log.i("JDI","toggleLearn crr : ${it.main_field_big}")
            repo.setLearned(it.id, it.category_code)
        }
        _crrItem.postValue(_crrItem.value)
    }

    fun isLearned() = crrItem.value?.let { repo.isItemNoted(it.id) } ?: false
    fun isFavorite() = crrItem.value?.let { repo.isLearnedUnit(it.id) } ?: false
    fun isDontKnow() = crrItem.value?.let { repo.hasUnlockedItem(it.id) } ?: false
}
