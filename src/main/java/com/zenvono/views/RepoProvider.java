package com.zenvono.views;

import android.content.ComponentCallbacks;

import unnamed.PSRepository;
import unnamed.bd2;
import unnamed.je3;
import unnamed.od2;
import unnamed.rb2;
import unnamed.rc3;

// Resolves the repository from the dependency scope of the given component.
public final class RepoProvider extends bd2 implements rb2 {
   public final ComponentCallbacks componentCallbacks;
   public final je3 qualifier;
   public final rb2 parameters;

   @Override
   public final Object invoke() {
      je3 qualifier = this.qualifier;
      rb2 parameters = this.parameters;
      // Looks up PSRepository again on every call. The qualifier and parameters are passed through
      // unchanged and may be null.
      return rc3.a(this.componentCallbacks).g(od2.b(PSRepository.class), qualifier, parameters);
   }

   public RepoProvider(ComponentCallbacks callbacks, je3 qualifier, rb2 parameters) {
      super(0);
      this.componentCallbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
