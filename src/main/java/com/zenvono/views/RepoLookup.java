package com.zenvono.views;

import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import unnamed.PSRepository;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

/**
 * Supplies the repository for a lazy delegate. A component that is a KoinScopeComponent resolves
 * PSRepository from its own scope; any other resolves it from the Koin root scope.
 */
public final class RepoLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public RepoLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PSRepository.class), this.$qualifier, this.$parameters);
    }
}
