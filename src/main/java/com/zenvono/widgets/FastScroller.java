/*
 * Vertical fast-scroll bar for a RecyclerView, built from an inflated layout holding a thumb
 * image, a handle view and a background bar. Dragging on this view places thumb and handle at the
 * touch point, jumps the list to the matching item and shows the handle with a scale-and-fade
 * animation. Releasing schedules the handle to hide a second later. When the list is scrolled by
 * other means, the attached ScrollListener moves the thumb in proportion to the scroll offset.
 * Call setRecyclerView before list scrolling or dragging can move the list.
 */
package com.zenvono.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;

public final class FastScroller extends LinearLayout {

    public static final Companion Companion = new Companion();

    public ImageView thumb;
    public View handle;
    public View scrollbarBg;
    public RecyclerView recyclerView;
    /**
     * Height of this view in pixels, set by onSizeChanged and used to turn a touch Y into a
     * fraction.
     */
    public int viewHeight;

    /**
     * Holds only the running hide animation, because animateShow uses a local set. It is null once
     * that animation ends or is cancelled.
     */
    public AnimatorSet animatorSet;
    public final HideRunnable hideRunnable = new HideRunnable();
    public final ScrollListener scrollListener = new ScrollListener();

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action codes are the MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE. Down and move are handled as a drag, up as a release, and anything else
        // goes to LinearLayout.
        Integer num = event.getAction();
        if((num != 0) && (num != 2)) {
            if(num == 1) {
                if(thumb != null) {
                    thumb.setSelected(false);
                }
                // The handle hides one second after release unless a new touch removes this
                // callback first.
                getHandler().postDelayed((Runnable) hideRunnable, (long) 1000);
                return true;
            }
            return super.onTouchEvent(event);
        } else {
            setPosition(event.getY());
            if(thumb != null) {
                thumb.setSelected(true);
            }

            if(animatorSet != null) {
                animatorSet.cancel();
            }
            // Cancelling the hide animation and the pending hide keeps the handle on screen for
            // the whole drag.
            getHandler().removeCallbacks((Runnable) hideRunnable);
            if(handle != null) {
                num = Integer.valueOf(handle.getVisibility());
            } else {
                num = null;
            }
            // 4 is View.INVISIBLE. A cancelled hide animation has already set the handle
            // invisible, so it is shown again here, while later move events on a visible handle
            // don't restart the animation.
            if(num != null && num == 4) {
                animateShow();
            }
            setRecyclerViewPosition(event.getY());
            return true;
        }
    }

    public final class ScrollListener extends RecyclerView.OnScrollListener {

        public ScrollListener() {
            super();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final ImageView thumb = FastScroller.this.thumb;
            if(thumb != null) {
                thumb.setVisibility(VISIBLE);
            }

            updateHandlePosition(recyclerView);
        }
    }

    public final class HideRunnable implements Runnable {

        public HideRunnable() {
            super();
        }

        @Override
        public void run() {
           FastScroller.this.animateHide();
        }
    }

    public static final class Companion {

        public Companion() {
            super();
        }

    }

    /**
     * Places thumb and handle at the same fraction of the space left after each view's own height,
     * clamped inside this view. Example: viewHeight 1000, thumb 100 and y 500 give proportion 0.5
     * and thumb Y 450.
     */
    private final void setPosition(float y) {
        float proportion = y / (float) viewHeight;
        int thumbHeight = thumb.getHeight();
        thumb.setY((float) clamp(0, (viewHeight - thumbHeight), (int) ((float) (viewHeight - thumbHeight) * proportion)));
        int handleHeight = handle.getHeight();
        handle.setY((float) clamp(0, (viewHeight - handleHeight), (int) ((float) (viewHeight - handleHeight) * proportion)));
    }

    /**
     * Reads the thumb Y that setPosition just set. A thumb at 0 maps to the first item, and a
     * thumb whose bottom lies within 5 px of this view's bottom maps to the last item. Otherwise
     * the touch fraction is used: with 200 items and y 500 of 1000 the target is item 100. A
     * proportion of 1 gives 200, which is clamped to 199.
     */
    private final void setRecyclerViewPosition(float y) {
        if(recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int itemCount = adapter.getItemCount();
            float proportion = 0.0F;
            if(thumb.getY() != 0.0F) {
                float thumbY = thumb.getY();
                if(thumbY + (float) thumb.getHeight() >= (float) viewHeight - 5F) {
                    proportion = 1.0F;
                } else {
                    proportion = y / (float) viewHeight;
                }
            }

            int targetPos = clamp(0, itemCount - 1, (int) (proportion * (float) itemCount));
            recyclerView.scrollToPosition(targetPos);
        }
    }

    /**
     * Limits value to the range [min, max], applying the max bound last. If max is below min the
     * result is max, so clamp(0, -1, 5) returns -1.
     */
    public final int clamp(int min, int max, int value) {
        return Math.min(Math.max(min, value), max);
    }

    @SuppressLint("ObjectAnimatorBinding")
    public final void animateHide() {

        // Shrinks the handle toward its bottom-right corner while fading it out over 100 ms. Both
        // cancel and end set it INVISIBLE and clear the field, so a cancelled hide leaves the
        // handle ready for animateShow.
        animatorSet = new AnimatorSet();
        if(handle != null) {
            handle.setPivotX(handle != null ? handle.getWidth() : null);
        }


        if(handle != null) {
            handle.setPivotY(handle != null ? handle.getHeight() : null);
        }
        ObjectAnimator hideX = ObjectAnimator.ofFloat(handle, "scaleX", 1.0F, 0.0F).setDuration(100L);
        ObjectAnimator hideY = ObjectAnimator.ofFloat(handle, "scaleY", 1.0F, 0.0F).setDuration(100L);
        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(handle, "alpha", 1.0F, 0.0F).setDuration(100L);
        animatorSet.playTogether(new Animator[]{(Animator) hideX, (Animator) hideY, (Animator) hideAlpha});
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if(handle != null) {
                    handle.setVisibility(INVISIBLE);
                }
                animatorSet = null;
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(handle != null) {
                    handle.setVisibility(INVISIBLE);
                }

                animatorSet = null;
            }
        });
        animatorSet.start();
    }

    /**
     * Inflates the scroll_view layout into this view and looks up its three children. Child
     * clipping is turned off so children can draw beyond their bounds.
     */
    public final void init(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.scroll_view, this);
        thumb = (ImageView) findViewById(R.id.fastscroller);
        handle = findViewById(R.id.scrollbar);
        scrollbarBg = findViewById(R.id.scrollbar_bg);
    }

    /**
     * The scrollable distance is the total range minus the visible extent, and the thumb is hidden
     * when nothing can scroll. Example: range 5000, extent 1000 and offset 2000 give 0.5, so with
     * a 1000 px background and a 100 px thumb the thumb moves down by 450.
     */
    public final void updateHandlePosition(RecyclerView mRecycleView) {
        int range = mRecycleView.computeVerticalScrollRange();
        if(range <= 0) {
            range = 0;
        }
        int scrollable = range - mRecycleView.computeVerticalScrollExtent();
        if(scrollable <= 0) {
            thumb.setVisibility(INVISIBLE);
            return;
        }
        float proportion  = (float) ((mRecycleView.computeVerticalScrollOffset() * 1.0) / scrollable);
        int hRecyclerView = scrollbarBg.getHeight();
        int hScrollBar = thumb.getHeight();
        float delta = (float)(hRecyclerView - hScrollBar) * proportion;
        thumb.setTranslationY(delta);
    }

    @SuppressLint("ObjectAnimatorBinding")
    public final void animateShow() {
        // Makes the handle visible first, then grows and fades it in from its bottom-right corner
        // over 100 ms.
        final AnimatorSet animatorSet = new AnimatorSet();
        if(handle != null) {
            handle.setPivotX(handle != null ? handle.getWidth() : null);
        }

        if(handle != null) {
            handle.setPivotY(handle != null ? handle.getHeight() : null);
        }
        if(handle != null) {
            handle.setVisibility(VISIBLE);
        }

        ObjectAnimator showX = ObjectAnimator.ofFloat(handle, "scaleX", 0.0F, 1.0F).setDuration(100L);
        ObjectAnimator showY = ObjectAnimator.ofFloat(handle, "scaleY", 0.0F, 1.0F).setDuration(100L);
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(handle, "alpha", 0.0F, 1.0F).setDuration(100L);
        animatorSet.playTogether(new Animator[]{(Animator) showX, (Animator) showY, (Animator) showAlpha});
        animatorSet.start();
    }

    /**
     * Keeps the list for touch-driven jumps and hides the thumb until the first scroll callback.
     * The scroll listener is registered through setOnScrollListener, which replaces any listener
     * set the same way.
     */
    public final void setRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if(thumb != null) {
            thumb.setVisibility(INVISIBLE);
        }

        recyclerView.setOnScrollListener(scrollListener);
    }
}
