/*
 * A ConstraintLayout that calls a replaceable callback with true each time it is detached from its
 * window. Every constructor installs NoOpDetachListener, and setDetachListener rejects null, so
 * the callback is never null when onDetachedFromWindow runs.
 */
package com.zenvono.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotifyConstraintLayout extends ConstraintLayout {
   private Function1<? super Boolean, Unit> detachListener;

   public final Function1<Boolean, Unit> getDetachListener() {
      return (Function1<Boolean, Unit>)this.detachListener;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger3.INSTANCE.debug("Detach!!!@@@ " + this.detachListener);
      // Runs after the superclass detach, once per detach. A view that is reattached and detached
      // again calls the callback again.
      this.detachListener.invoke(Boolean.valueOf(true));
   }

   public final void setDetachListener(Function1<? super Boolean, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.detachListener = listener;
   }

   public NotifyConstraintLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }

   public NotifyConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }

   public NotifyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }
}
