package com.zenvono.views;

import unnamed.bd2;
import unnamed.cc2;
import unnamed.z82;

public final class NoOpDetachListener extends bd2 implements cc2 {
   /**
    * Shared default listener that ignores the flag.
    */
   public static final NoOpDetachListener INSTANCE = new NoOpDetachListener();

   public final void handleDetach(boolean hasDetach) {
   }

   public NoOpDetachListener() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // A non-Boolean argument makes the cast throw.
      this.handleDetach(((Boolean)value).booleanValue());
      return z82.a;
   }
}
