/*
 * Decides, for each touch event headed for a QuizScrollView's children, whether the scroll view
 * should take over the gesture and drag a ViewPager2. It repeats the logic of the OnTouchListener
 * set in attachVerticalSwipe and shares the lastY and wasVerticalScrollable refs with it.
 * Whichever of the two sees an event therefore updates the state the other reads. Returning true
 * makes onInterceptTouchEvent steal the gesture from the child.
 */
package com.zenvono.views;

import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;

public final class InterceptTouchListener extends Lambda<Boolean> implements Function1<MotionEvent, Boolean> {
   public final FloatRef lastY;
   public final BooleanRef wasVerticalScrollable;
   public final QuizScrollView scrollView;
   public final Function1<Boolean, Unit> nestScrolling;
   public final ViewPager2 pager;

   @Override
   public final Boolean invoke(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      Logger3.INSTANCE.error("InterCeptLister : " + event);
      boolean intercepted;
      switch(event.getAction()) {
      // On down it records the start Y and whether the content could still scroll up; false means
      // the content is already at its top.
      case 0:
         this.lastY.element = event.getY();
         this.wasVerticalScrollable.element = this.scrollView.canScrollVertically(-1);
         intercepted = false;
         return Boolean.valueOf(intercepted);
      // On up it releases the nested-scroll flag and ends any fake drag. -1 marks that no gesture
      // is in progress.
      case 1:
         this.nestScrolling.invoke(Boolean.valueOf(false));
         this.pager.endFakeDrag();
         this.lastY.element = -1.0F;
         intercepted = false;
         return Boolean.valueOf(intercepted);
      case 2:
         // A drag starts only when the finger has moved more than 100 px down from the last
         // recorded Y and the content was at its top at down. Example: down at y=200, move to 320
         // gives 120 > 100, so the pager is dragged by 120 and lastY becomes 320. A next move to
         // 330 takes the branch below and drags by 10.
         if(event.getY() - this.lastY.element > (float)100 && !this.wasVerticalScrollable.element) {
            this.nestScrolling.invoke(Boolean.valueOf(true));
            this.pager.beginFakeDrag();
            this.pager.fakeDragBy(event.getY() - this.lastY.element);
            this.lastY.element = event.getY();
            intercepted = true;
         } else if(this.pager.isFakeDragging()) {
            this.pager.fakeDragBy(event.getY() - this.lastY.element);
            this.lastY.element = event.getY();
            intercepted = true;
         } else {
            intercepted = false;
         }

         return Boolean.valueOf(intercepted);
      // Other actions, such as cancel, change no state and do not intercept.
      default:
         intercepted = false;
         return Boolean.valueOf(intercepted);
      }
   }

   public InterceptTouchListener(FloatRef lastY, BooleanRef wasVerticalScrollable, QuizScrollView scrollView, Function1<? super Boolean, Unit> nestScrolling, ViewPager2 pager) {
      super(1);
      this.lastY = lastY;
      this.wasVerticalScrollable = wasVerticalScrollable;
      this.scrollView = scrollView;
      this.nestScrolling = (Function1<Boolean, Unit>)nestScrolling;
      this.pager = pager;
   }
}
