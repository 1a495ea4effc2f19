package com.zenvono.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zenvono.viewmodel.CardViewModel
import unnamed.ParametersHolder
import unnamed.Qualifier
import unnamed.ViewModelLookup

/**
 * Deferred factory: each invoke looks up a CardViewModel in owner's store with the optional
 * qualifier and parameters.
 */
class CardViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return ViewModelLookup.getViewModel(owner, qualifier, CardViewModel::class, parameters)
    }
}
