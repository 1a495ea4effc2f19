/*
 * Function object that looks up PSRepository in the Koin container reached from the given
 * ComponentCallbacks, passing the optional qualifier and parameters, with a fresh lookup at every
 * call.
 */
package com.zenvono.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.PSRepository

// Resolves the repository from Koin when invoked.
class RepoLazyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PSRepository {
    override operator fun invoke() = callbacks.getKoin().get<PSRepository>(qualifier, parameters)
}
