package com.zenvono.adapters;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.PSRepository;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ScopeOwner;

/**
 * Lazy supplier for PSRepository from Koin. It uses the component's own scope when the component
 * is a ScopeOwner, and otherwise goes through getKoin().
 */
public final class RepoProvider extends Lambda implements Function0 {
   public final KoinComponent koinComponent;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final Object invoke() {
      KoinComponent $this$inject$iv = this.koinComponent;
      Qualifier qualifier$iv = this.qualifier;
      Function0 parameters = this.parameters;
      Object repository = ($this$inject$iv instanceof ScopeOwner ? ((ScopeOwner) $this$inject$iv).getScope() : $this$inject$iv.getKoin().i().d()).g(Reflection.b(PSRepository.class), qualifier$iv, parameters);
      return repository;
   }

   public RepoProvider(KoinComponent $receiver, Qualifier qualifier, Function0 parameters) {
      this.koinComponent = $receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
      super(0);
   }
}
