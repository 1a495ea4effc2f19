/*
 * Serves as the initializer for a Lazy. Each invoke reaches Koin through the stored
 * ComponentCallbacks and asks it for a PSRepository, passing the stored qualifier and parameter
 * function, which may be null for a default lookup. Each call does a fresh lookup; the wrapping
 * Lazy is what limits it to one.
 */
package com.zenvono.views;

import android.content.ComponentCallbacks;

import unnamed.PSRepository;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;

// Resolves the repository from the dependency scope of the given component.
public final class RepoProvider extends Lambda implements Function0 {
   public final ComponentCallbacks componentCallbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final Object invoke() {
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(PSRepository.class), qualifier, parameters);
   }

   public RepoProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0.
      super(0);
      this.componentCallbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
