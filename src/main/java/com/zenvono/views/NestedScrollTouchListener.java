package com.zenvono.views;

import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.AppLogger;
import unnamed.UserSettingsStore;
import unnamed.ad2;
import unnamed.bd2;
import unnamed.cc2;
import unnamed.kd2;
import unnamed.z82;

/**
 * Intercept-side copy of attachHorizontalSwipe. It classifies each move as vertical or horizontal
 * and reports that through nestScrolling.
 */
public final class NestedScrollTouchListener extends bd2<Boolean> implements cc2<MotionEvent, Boolean> {
   public final kd2 lastY;
   public final kd2 lastX;
   public final kd2 xDistance;
   public final kd2 yDistance;
   public final cc2<Boolean, z82> nestScrolling;
   public final ViewPager2 pager;
   public final QuizScrollView scrollView;

   @Override
   public final Boolean invoke(MotionEvent event) {
      ad2.f(event, "event");
      boolean isTopScroll;
      float curX;
      float curY;
      switch(event.getAction()) {
      case 0:
         this.lastY.a = event.getY();
         this.lastX.a = event.getX();
         break;
      case 1:
         this.lastY.a = -1.0F;
         this.lastX.a = -1.0F;
         break;
      case 2:
         curX = event.getX();
         curY = event.getY();
         this.xDistance.a = Math.abs(curX - this.lastX.a);
         this.yDistance.a = Math.abs(curY - this.lastY.a);
         // A larger vertical scroll power makes more diagonal moves count as vertical.
         isTopScroll = this.xDistance.a < this.yDistance.a + UserSettingsStore.Companion.getVerticalScrollPower();
         this.nestScrolling.invoke(Boolean.valueOf(isTopScroll));
         AppLogger.INSTANCE.info("distanceX : " + this.xDistance.a + ", distanceY : " + this.yDistance.a);
         // Acts only on a pager tagged with Integer 10, with the content scrolled to its bottom
         // and an upward pull of more than 100.
         if(isTopScroll && ad2.a(this.pager.getTag(), Integer.valueOf(10)) && !this.scrollView.canScrollVertically(1) && curY - this.lastY.a < (float) -100) {
            if(this.pager.isFakeDragging()) {
               this.pager.endFakeDrag();
            }

            this.pager.setCurrentItem(1);
         }
      }

      // Always false: this listener never intercepts, it only observes moves.
      return Boolean.FALSE;
   }

   public NestedScrollTouchListener(kd2 lastY, kd2 lastX, kd2 xDistance, kd2 yDistance, cc2<? super Boolean, z82> nestScrolling, ViewPager2 pager, QuizScrollView scrollView) {
      super(1);
      this.lastY = lastY;
      this.lastX = lastX;
      this.xDistance = xDistance;
      this.yDistance = yDistance;
      this.nestScrolling = (cc2<Boolean, z82>)nestScrolling;
      this.pager = pager;
      this.scrollView = scrollView;
   }
}
