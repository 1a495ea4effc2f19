package com.zenvono.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.AppLogger;
import unnamed.UserSettingsStore;
import unnamed.ad2;
import unnamed.cc2;
import unnamed.jd2;
import unnamed.kd2;
import unnamed.z82;

public final class QuizScrollView extends ScrollView {
   public cc2<? super MotionEvent, Boolean> interceptListener;

   @SuppressLint({"ClickableViewAccessibility"})
   public final void attachVerticalSwipe(final ViewPager2 pager, final cc2<? super Boolean, z82> nestScrolling) {
      ad2.f(pager, "pager");
      ad2.f(nestScrolling, "nestScrolling");
      // The start point and the top flag are shared with the intercept listener, so whichever path
      // sees ACTION_DOWN records them for both.
      final kd2 backupLastY = new kd2();
      backupLastY.a = -1.0F;
      final jd2 wasScrollable = new jd2();
      wasScrollable.a = true;
      this.interceptListener = new InterceptTouchListener(backupLastY, wasScrollable, this, nestScrolling, pager);
      this.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public final boolean onTouch(View view, MotionEvent event) {
            switch(event.getAction()) {
               // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Other actions fall through
               // to return false.
               case 0:
                  backupLastY.a = event.getY();
                  wasScrollable.a = view.canScrollVertically(-1);
                  break;
               case 1:
                  nestScrolling.invoke(Boolean.valueOf(false));
                  pager.endFakeDrag();
                  // -1 marks that no gesture is under way.
                  backupLastY.a = -1.0F;
                  break;
               case 2:
                  // A downward pull that starts at the top of the content drags the pager instead.
                  if(event.getY() - backupLastY.a > (float)100 && !wasScrollable.a) {
                     // Example: down at y=200 with the content at its top, then a move to y=320,
                     // gives 120 > 100, so a fake drag of 120 begins.
                     nestScrolling.invoke(Boolean.valueOf(true));
                     pager.beginFakeDrag();
                     pager.fakeDragBy(event.getY() - backupLastY.a);
                     // Returning true consumes the move so the ScrollView itself does not scroll.
                     return true;
                  }

                  if(pager.isFakeDragging()) {
                     pager.fakeDragBy(event.getY() - backupLastY.a);
                     return true;
                  }
            }

            return false;
         }
      });
   }

   @SuppressLint({"ClickableViewAccessibility"})
   public final void attachHorizontalSwipe(final ViewPager2 pager, final cc2<? super Boolean, z82> nestScrolling) {
      ad2.f(pager, "pager");
      ad2.f(nestScrolling, "nestScrolling");
      final kd2 xDistance = new kd2();
      final kd2 yDistance = new kd2();
      final kd2 lastX = new kd2();
      final kd2 lastY = new kd2();
      this.interceptListener = new NestedScrollTouchListener(lastY, lastX, xDistance, yDistance, nestScrolling, pager, this);
      this.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent event) {
            switch(event.getAction()) {
               case 0:
                  lastY.a = event.getY();
                  lastX.a = event.getX();
                  break;
               case 1:
                  lastY.a = -1.0F;
                  lastX.a = -1.0F;
                  break;
               case 2:
                  float curX = event.getX();
                  float curY = event.getY();
                  xDistance.a = Math.abs(curX - lastX.a);
                  yDistance.a = Math.abs(curY - lastY.a);
                  // Distances are measured from the down point, not from the previous move.
                  // Example: dx=40, dy=10 and a vertical scroll power of 50 give 40 < 60, so the
                  // move counts as vertical.
                  boolean isTopScroll = xDistance.a < yDistance.a + UserSettingsStore.Companion.getVerticalScrollPower();
                  AppLogger.INSTANCE.info("distanceX : " + xDistance.a + ", distanceY : " + yDistance.a);
                  nestScrolling.invoke(Boolean.valueOf(isTopScroll));
                  // An upward swipe at the bottom of the content moves the tagged pager to its second page.
                  if(isTopScroll && ad2.a(pager.getTag(), Integer.valueOf(10)) && !QuizScrollView.this.canScrollVertically(1) && curY - lastY.a < (float) -100) {
                     // Example: down at y=500 and a move to y=380 give -120 < -100.
                     if(pager.isFakeDragging()) {
                        pager.endFakeDrag();
                     }

                     pager.setCurrentItem(1);
                  }
            }

            // Never consumes the event, so the ScrollView keeps scrolling normally.
            return false;
         }
      });
   }

   public final cc2<MotionEvent, Boolean> getInterceptListener() {
      return (cc2<MotionEvent, Boolean>)this.interceptListener;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      if(event == null) {
         return super.onInterceptTouchEvent(event);
      } else {
         cc2<? super MotionEvent, Boolean> listener = this.interceptListener;
         // Only an explicit true from the listener forces interception. A false result or no
         // listener leaves the decision to ScrollView.
         return ad2.a(listener != null?(Boolean)listener.invoke(event):null, Boolean.valueOf(true))?true:super.onInterceptTouchEvent(event);
      }
   }

   public final void setInterceptListener(cc2<? super MotionEvent, Boolean> listener) {
      this.interceptListener = listener;
   }

   public QuizScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
