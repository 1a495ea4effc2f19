/*
 * A Kotlin zero-argument function that, when invoked, resolves a PSRepository through Koin,
 * passing the stored qualifier and parameters supplier to the scope's get. It serves as the
 * initializer of a lazy property, so resolution happens on first access rather than at
 * construction.
 */
package com.zenvono.dialogs;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import unnamed.PSRepository;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

public final class RepoProvider extends Lambda implements Function0 {
    public final KoinComponent koinScope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public RepoProvider(KoinComponent koinScope, Qualifier qualifier, Function0 parameters) {
        // The 0 passed to Lambda is the function's arity.
        super(0);
        this.koinScope = koinScope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinScope = this.koinScope;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolve from the owner's own scope when it has one, otherwise from the root scope
        return (koinScope instanceof KoinScopeComponent ? ((KoinScopeComponent) koinScope).getScope() : koinScope.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(PSRepository.class), qualifier, parameters);
    }
}
