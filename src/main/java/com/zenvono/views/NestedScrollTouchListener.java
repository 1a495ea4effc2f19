/*
 * Works as the interceptor paired with the OnTouchListener set in attachHorizontalSwipe, and it
 * shares that listener's refs. It never intercepts. On each move it tells nestScrolling whether
 * the motion is mostly vertical. For a pager tagged 10, it also jumps to page 1 after an upward
 * swipe at the bottom of the content.
 */
package com.zenvono.views;

import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Logger3;
import unnamed.UserSettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;

public final class NestedScrollTouchListener extends Lambda<Boolean> implements Function1<MotionEvent, Boolean> {
   public final FloatRef lastY;
   public final FloatRef lastX;
   public final FloatRef xDistance;
   public final FloatRef yDistance;
   public final Function1<Boolean, Unit> nestScrolling;
   public final ViewPager2 pager;
   public final QuizScrollView scrollView;

   @Override
   public final Boolean invoke(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      boolean isTopScroll;
      float curX;
      float curY;
      switch(event.getAction()) {
      case 0:
         this.lastY.element = event.getY();
         this.lastX.element = event.getX();
         break;
      case 1:
         this.lastY.element = -1.0F;
         this.lastX.element = -1.0F;
         break;
      case 2:
         curX = event.getX();
         curY = event.getY();
         this.xDistance.element = Math.abs(curX - this.lastX.element);
         this.yDistance.element = Math.abs(curY - this.lastY.element);
         // A move counts as vertical unless the horizontal distance reaches the vertical distance
         // plus the settings bias. Example: with bias 0, x=30 and y=50 is vertical. With bias 20,
         // x=60 and y=50 is still vertical, because 60 < 70.
         isTopScroll = this.xDistance.element < this.yDistance.element + UserSettingsStore.Companion.getVerticalScrollPower();
         this.nestScrolling.invoke(Boolean.valueOf(isTopScroll));
         Logger3.INSTANCE.info("distanceX : " + this.xDistance.element + ", distanceY : " + this.yDistance.element);
         // lastY is not updated on move, so the distance is measured from the down point, and <
         // -100 means more than 100 px upward. canScrollVertically(1) being false means the
         // content is at its bottom.
         if(isTopScroll && Intrinsics.areEqual(this.pager.getTag(), Integer.valueOf(10)) && !this.scrollView.canScrollVertically(1) && curY - this.lastY.element < (float) -100) {
            // ViewPager2 refuses setCurrentItem while a fake drag is running, so the drag is ended
            // first.
            if(this.pager.isFakeDragging()) {
               this.pager.endFakeDrag();
            }

            this.pager.setCurrentItem(1);
         }
      }

      // Always false: only the side effects matter, and children keep the gesture.
      return Boolean.FALSE;
   }

   public NestedScrollTouchListener(FloatRef lastY, FloatRef lastX, FloatRef xDistance, FloatRef yDistance, Function1<? super Boolean, Unit> nestScrolling, ViewPager2 pager, QuizScrollView scrollView) {
      super(1);
      this.lastY = lastY;
      this.lastX = lastX;
      this.xDistance = xDistance;
      this.yDistance = yDistance;
      this.nestScrolling = (Function1<Boolean, Unit>)nestScrolling;
      this.pager = pager;
      this.scrollView = scrollView;
   }
}
