/*
 * Keeps the current card mode as observable state, seeded from the stored user model's cardMode
 * and changed by updateCurrentMode. It also passes wrong-note marking and clearing to the
 * repository by item id.
 */
package com.zenvono.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvono.datas.ItemModel;

import unnamed.PSRepository;
import unnamed.UserSettingsStore;

public final class MainViewModel extends ViewModel {
    private final PSRepository repo;
    private final MutableLiveData<Integer> _crrMode;
    private final LiveData<Integer> crrMode;

    public MainViewModel(PSRepository repo) {
        super();
        this.repo = repo;
        this._crrMode = new MutableLiveData<>(
                UserSettingsStore.companion.getUserModel().cardMode);
        this.crrMode = _crrMode;
    }

    public final void addWrongNote(ItemModel itemModel) {
        // Marking stores the item's category code against its id. removeWrongNote calls resetType
        // with that same id.
        this.repo.setCategoryOrder(itemModel.getId(), itemModel.getCategory_code());
    }

    public final LiveData<Integer> getCrrMode() {
        return this.crrMode;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public final void removeWrongNote(ItemModel itemModel) {
        this.repo.resetType(itemModel.getId());
    }

    public final void updateCurrentMode(int mode) {
        // setValue notifies observers at once and must be called on the main thread.
        this._crrMode.setValue(mode);
    }
}
