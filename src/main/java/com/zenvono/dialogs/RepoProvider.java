package com.zenvono.dialogs;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.PSRepository;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ScopeOwner;

/**
 * Lazy initializer that resolves PSRepository through Koin; qualifier and parameters may be null.
 */
public final class RepoProvider extends Lambda implements Function0 {
    public final KoinComponent koinScope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public RepoProvider(KoinComponent koinScope, Qualifier qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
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
        return (koinScope instanceof ScopeOwner ? ((ScopeOwner) koinScope).getScope() : koinScope.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(PSRepository.class), qualifier, parameters);
    }
}
