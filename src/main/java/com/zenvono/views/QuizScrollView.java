/*
 * A ScrollView that can hand vertical gestures to an outer ViewPager2, in a mode set up by
 * attachVerticalSwipe or attachHorizontalSwipe. Each mode installs a pair of handlers over the
 * same fresh state refs. One is an interceptor, consulted in onInterceptTouchEvent for events
 * headed to children; the other is an OnTouchListener for events on the scroll view itself. Either
 * way the gesture is tracked. Calling an attach method replaces both handlers from an earlier
 * call. The nestScrolling callback is told when a pager drag or a vertical scroll is under way.
 */
package com.zenvono.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Logger3;
import unnamed.UserSettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;

public final class QuizScrollView extends ScrollView {
   /**
    * A null value means onInterceptTouchEvent falls back to plain ScrollView behaviour.
    */
   public Function1<? super MotionEvent, Boolean> interceptListener;

   @SuppressLint({"ClickableViewAccessibility"})
   public final void attachVerticalSwipe(final ViewPager2 pager, final Function1<? super Boolean, Unit> nestScrolling) {
      Intrinsics.checkNotNullParameter(pager, "pager");
      Intrinsics.checkNotNullParameter(nestScrolling, "nestScrolling");
      // -1 means no down event has been seen yet. wasScrollable starts true so no pager drag can
      // begin until a down event records the real value.
      final FloatRef backupLastY = new FloatRef();
      backupLastY.element = -1.0F;
      final BooleanRef wasScrollable = new BooleanRef();
      wasScrollable.element = true;
      this.interceptListener = new InterceptTouchListener(backupLastY, wasScrollable, this, nestScrolling, pager);
      this.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public final boolean onTouch(View view, MotionEvent event) {
            // onTouch runs before the ScrollView's own onTouchEvent, so returning true below keeps
            // the content from scrolling during a pager drag.
            switch(event.getAction()) {
               case 0:
                  backupLastY.element = event.getY();
                  wasScrollable.element = view.canScrollVertically(-1);
                  break;
               case 1:
                  nestScrolling.invoke(Boolean.valueOf(false));
                  pager.endFakeDrag();
                  backupLastY.element = -1.0F;
                  break;
               case 2:
                  // A downward pull that starts at the top of the content drags the pager instead.
                  if(event.getY() - backupLastY.element > (float)100 && !wasScrollable.element) {
                     nestScrolling.invoke(Boolean.valueOf(true));
                     pager.beginFakeDrag();
                     pager.fakeDragBy(event.getY() - backupLastY.element);
                     backupLastY.element = event.getY();
                     return true;
                  }

                  if(pager.isFakeDragging()) {
                     pager.fakeDragBy(event.getY() - backupLastY.element);
                     backupLastY.element = event.getY();
                     return true;
                  }
            }

            // False lets the ScrollView handle the event as usual.
            return false;
         }
      });
   }

   @SuppressLint({"ClickableViewAccessibility"})
   public final void attachHorizontalSwipe(final ViewPager2 pager, final Function1<? super Boolean, Unit> nestScrolling) {
      Intrinsics.checkNotNullParameter(pager, "pager");
      Intrinsics.checkNotNullParameter(nestScrolling, "nestScrolling");
      // These refs start at 0, not -1 as in vertical mode, until the first down event sets them.
      final FloatRef xDistance = new FloatRef();
      final FloatRef yDistance = new FloatRef();
      final FloatRef lastX = new FloatRef();
      final FloatRef lastY = new FloatRef();
      this.interceptListener = new NestedScrollTouchListener(lastY, lastX, xDistance, yDistance, nestScrolling, pager, this);
      this.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent event) {
            switch(event.getAction()) {
               case 0:
                  lastY.element = event.getY();
                  lastX.element = event.getX();
                  break;
               case 1:
                  lastY.element = -1.0F;
                  lastX.element = -1.0F;
                  break;
               case 2:
                  float curX = event.getX();
                  float curY = event.getY();
                  xDistance.element = Math.abs(curX - lastX.element);
                  yDistance.element = Math.abs(curY - lastY.element);
                  boolean isTopScroll = xDistance.element < yDistance.element + UserSettingsStore.Companion.getVerticalScrollPower();
                  Logger3.INSTANCE.info("distanceX : " + xDistance.element + ", distanceY : " + yDistance.element);
                  nestScrolling.invoke(Boolean.valueOf(isTopScroll));
                  // An upward swipe at the bottom of the content moves the tagged pager to its second page.
                  if(isTopScroll && Intrinsics.areEqual(pager.getTag(), Integer.valueOf(10)) && !QuizScrollView.this.canScrollVertically(1) && curY - lastY.element < (float) -100) {
                     if(pager.isFakeDragging()) {
                        pager.endFakeDrag();
                     }

                     pager.setCurrentItem(1);
                  }
            }

            // Never consumes the event, so the ScrollView still scrolls; this mode only observes
            // and may switch pages.
            return false;
         }
      });
   }

   public final Function1<MotionEvent, Boolean> getInterceptListener() {
      return (Function1<MotionEvent, Boolean>)this.interceptListener;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // A null event skips the listener.
      if(event == null) {
         return super.onInterceptTouchEvent(event);
      } else {
         Function1<? super MotionEvent, Boolean> listener = this.interceptListener;
         // Only an explicit true from the listener intercepts. A false result or no listener
         // defers to ScrollView's own logic, which may still intercept for its own scrolling.
         return Intrinsics.areEqual(listener != null?(Boolean)listener.invoke(event):null, Boolean.valueOf(true))?true:super.onInterceptTouchEvent(event);
      }
   }

   public final void setInterceptListener(Function1<? super MotionEvent, Boolean> listener) {
      this.interceptListener = listener;
   }

   /**
    * Only the XML inflation constructor exists, so the view can't be built from code with just a
    * Context.
    */
   public QuizScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
