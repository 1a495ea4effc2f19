package com.zenvono.views;

import unnamed.Lambda;
import unnamed.KoinComponent;
import unnamed.Function0;
import unnamed.PSRepository;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ScopeOwner;

/**
 * Supplies the repository for a lazy delegate. A component that is a ScopeOwner resolves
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
        return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PSRepository.class), this.$qualifier, this.$parameters);
    }
}
