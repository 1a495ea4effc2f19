package com.zenvono.views;

import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.AppLogger;
import unnamed.ad2;
import unnamed.bd2;
import unnamed.cc2;
import unnamed.jd2;
import unnamed.kd2;
import unnamed.z82;

/**
 * Intercept-side copy of the vertical swipe handling in attachVerticalSwipe, sharing its start
 * point and top flag.
 */
public final class InterceptTouchListener extends bd2<Boolean> implements cc2<MotionEvent, Boolean> {
   public final kd2 lastY;
   public final jd2 wasVerticalScrollable;
   public final QuizScrollView scrollView;
   public final cc2<Boolean, z82> nestScrolling;
   public final ViewPager2 pager;

   @Override
   public final Boolean invoke(MotionEvent event) {
      ad2.f(event, "event");
      AppLogger.INSTANCE.error("InterCeptLister : " + event);
      boolean intercepted;
      switch(event.getAction()) {
      case 0:
         this.lastY.a = event.getY();
         // Taken at the down event, so a pull hands over only when the content was already at its
         // top.
         this.wasVerticalScrollable.a = this.scrollView.canScrollVertically(-1);
         intercepted = false;
         return Boolean.valueOf(intercepted);
      case 1:
         // Releases nested scrolling and ends any fake drag when the finger lifts.
         this.nestScrolling.invoke(Boolean.valueOf(false));
         this.pager.endFakeDrag();
         this.lastY.a = -1.0F;
         intercepted = false;
         return Boolean.valueOf(intercepted);
      case 2:
         if(event.getY() - this.lastY.a > (float)100 && !this.wasVerticalScrollable.a) {
            this.nestScrolling.invoke(Boolean.valueOf(true));
            this.pager.beginFakeDrag();
            this.pager.fakeDragBy(event.getY() - this.lastY.a);
            // True makes QuizScrollView claim the gesture from its children, so later moves reach
            // its touch listener.
            intercepted = true;
         } else if(this.pager.isFakeDragging()) {
            this.pager.fakeDragBy(event.getY() - this.lastY.a);
            intercepted = true;
         } else {
            intercepted = false;
         }

         return Boolean.valueOf(intercepted);
      default:
         intercepted = false;
         return Boolean.valueOf(intercepted);
      }
   }

   public InterceptTouchListener(kd2 lastY, jd2 wasVerticalScrollable, QuizScrollView scrollView, cc2<? super Boolean, z82> nestScrolling, ViewPager2 pager) {
      super(1);
      this.lastY = lastY;
      this.wasVerticalScrollable = wasVerticalScrollable;
      this.scrollView = scrollView;
      this.nestScrolling = (cc2<Boolean, z82>)nestScrolling;
      this.pager = pager;
   }
}
