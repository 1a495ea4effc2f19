/*
 * Serves as the shared, stateless default detach callback for NotifyConstraintLayout. invoke
 * unboxes the Boolean, ignores it and returns Unit; a non-Boolean argument throws
 * ClassCastException.
 */
package com.zenvono.views;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpDetachListener extends Lambda implements Function1 {
   public static final NoOpDetachListener INSTANCE = new NoOpDetachListener();

   public final void handleDetach(boolean hasDetach) {
   }

   public NoOpDetachListener() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.handleDetach(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
