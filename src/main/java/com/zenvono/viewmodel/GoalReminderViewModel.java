/*
 * Holds two observable lists for a reminder screen. One is loaded once from the repository's
 * favourite models during construction. The other is an item list that the view supplies through
 * updateItemList and reorders by drag through move. getItemList returns that second list as
 * mutable LiveData.
 */
package com.zenvono.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvono.datas.UserCustom;

import java.util.ArrayList;
import java.util.List;

import unnamed.PSRepository;

public final class GoalReminderViewModel extends ViewModel {
   private final PSRepository repo;
   private final MutableLiveData<ArrayList<UserCustom>> _itemList;
   private final MutableLiveData<List<UserCustom>> _list;
   private final MutableLiveData<ArrayList<UserCustom>> itemList;
   private final LiveData<List<UserCustom>> list;

   public GoalReminderViewModel(PSRepository repo) {
      super();
      this.repo = repo;
      this._list = new MutableLiveData<>();
      this.list = this._list;
      this._itemList = new MutableLiveData<>();
      this.itemList = this._itemList;
      // The favourites are read synchronously and published with setValue, so the view model must
      // be constructed on the main thread.
      List<UserCustom> customList = repo.getFavoriteModels();
      customList.size();
      ((MutableLiveData)this.list).setValue(customList);
   }

   public final MutableLiveData<ArrayList<UserCustom>> getItemList() {
      return this.itemList;
   }

   public final LiveData<List<UserCustom>> getList() {
      return this.list;
   }

   public final PSRepository getRepo() {
      return this.repo;
   }

   /**
    * Removes the item at from and reinserts it at to, in the same list object, then posts that
    * list. For example, [A,B,C] with from 0 and to 2 becomes [B,C] and then [B,C,A]. Nothing
    * happens until updateItemList has set a list. An index out of range throws
    * IndexOutOfBoundsException.
    */
   public final void move(int from, int to) {
      Log.i("JDI", "from" + from + ", to" + to);
      ArrayList<UserCustom> list = this._itemList.getValue();
      if (list != null) {
         UserCustom item = list.remove(from);
         list.add(to, item);
         this._itemList.postValue(list);
      }

   }

   public final void sort(int type) {
      ArrayList<UserCustom> list = this._itemList.getValue();
   }

   public final void updateItemList(ArrayList<UserCustom> itemList) {
      this._itemList.setValue(itemList);
   }
}
