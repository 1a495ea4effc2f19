/*
 * Wraps a view model lookup as a no-argument function, so each call asks ViewModelLookup for a
 * CardViewModel using the stored owner, optional Koin qualifier and lazily built parameters.
 */
package com.zenvono.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zenvono.viewmodel.CardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ViewModelLookup

class CardViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return ViewModelLookup.getViewModel(owner, qualifier, CardViewModel::class, parameters)
    }
}
