/*
 * Each call to invoke runs a fresh Koin lookup for PSRepository. It passes through the stored
 * qualifier and parameter supplier, either of which may be null.
 */
package com.zenvono.adapters;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import unnamed.PSRepository;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

/**
 * Lazy supplier for PSRepository from Koin. It uses the component's own scope when the component
 * is a KoinScopeComponent, and otherwise goes through getKoin().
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
      // The stored qualifier and parameter function go unchanged to Scope.get, keyed by the Kotlin
      // class of PSRepository.
      Object repository = ($this$inject$iv instanceof KoinScopeComponent ? ((KoinScopeComponent) $this$inject$iv).getScope() : $this$inject$iv.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PSRepository.class), qualifier$iv, parameters);
      return repository;
   }

   public RepoProvider(KoinComponent $receiver, Qualifier qualifier, Function0 parameters) {
      // The 0 passed to Lambda is the function's arity, matching Function0's no-argument invoke.
      super(0);
      this.koinComponent = $receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
