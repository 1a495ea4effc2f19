package com.zenvono.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AppLogger;
import unnamed.ad2;
import unnamed.cc2;
import unnamed.z82;

/**
 * ConstraintLayout that reports leaving the window to its detach listener.
 */
public final class NotifyConstraintLayout extends ConstraintLayout {
   private cc2<? super Boolean, z82> detachListener;

   public final cc2<Boolean, z82> getDetachListener() {
      return (cc2<Boolean, z82>)this.detachListener;
   }

   @Override
   public void onAttachedToWindow() {
      // Only delegates. Attaching reports nothing.
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      AppLogger.INSTANCE.debug("Detach!!!@@@ " + this.detachListener);
      // Always passes true. Every constructor sets the listener to NoOpDetachListener first, so
      // one is in place before any detach can happen.
      this.detachListener.invoke(Boolean.valueOf(true));
   }

   public final void setDetachListener(cc2<? super Boolean, z82> listener) {
      ad2.f(listener, "<set-?>");
      this.detachListener = listener;
   }

   public NotifyConstraintLayout(Context context) {
      super(context);
      ad2.f(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }

   public NotifyConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      ad2.f(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }

   public NotifyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ad2.f(context, "context");
      this.detachListener = NoOpDetachListener.INSTANCE;
   }
}
