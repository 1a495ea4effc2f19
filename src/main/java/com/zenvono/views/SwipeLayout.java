/*
 * Slides its first child that is not a PullImageView sideways during a horizontal drag and shows
 * an arrow image in the gap this leaves. A caller passes touch events to handleSwipe, which
 * measures the distance from the down point kept in startX, stores it in margin and requests
 * layout. onLayout then clamps margin to maxMargin and places the child and image for START or
 * END. Releasing at or past maxMargin runs the supplied action; release or cancel resets startX,
 * margin and the layout.
 */
package com.zenvono.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvono.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import kotlin.Unit;

public final class SwipeLayout extends RelativeLayout {
    public final PullImageView imgView;
    public View target;
    /**
     * Fixed at 100 px in the constructor; it caps the slide distance in onLayout and is the
     * release threshold in handleSwipe.
     */
    public final int maxMargin;
    public Direction direction;

    /* PullImageView 너비 */
    public int margin;
    /**
     * -1 means no start position is recorded; it is set on ACTION_DOWN or on the first move, and
     * reset on release or cancel.
     */
    public float startX;

    public enum Direction {
        START, END, TOP, BOTTOM, START_END;

        Direction() {}

        /**
         * Builds a new array on every call, so callers may change it freely.
         */
        public static final Direction[] valuesArray() {
            return new Direction[]{START, END, TOP, BOTTOM, START_END};
        }
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        // The image is added as a hidden child; getTargetView skips it when choosing the child to
        // slide.
        imgView = new PullImageView(viewContext);
        imgView.setImageResource(R.drawable.ic_pre_btn);
        imgView.setVisibility(View.GONE);
        addView(imgView);
        maxMargin = 100;
        startX = -1.0F;
        direction = Direction.START;
    }

    // 드래그 거리만큼 margin을 늘리고, 손을 뗄 때 maxMargin 이상이면 action 실행
    public final boolean handleSwipe(MotionEvent event, Direction direction, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(action, "action");
        Integer actionMasked;
        if (event != null) {
            actionMasked = event.getActionMasked();
        } else {
            actionMasked = null;
        }
        // ACTION_DOWN only records the start point and returns false, so the event is not reported
        // as consumed.
        if (actionMasked != null && actionMasked.intValue() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        } else if (actionMasked != null && actionMasked.intValue() == MotionEvent.ACTION_MOVE) {
            this.direction = direction;
            // If the down event was missed, the first move becomes the start point and is consumed
            // without moving anything.
            if (startX == -1.0F) {
                startX = event.getX();
                return true;
            }
            float s = event.getX() - startX;

            switch (direction) {
                // START_END picks the side from the sign of the drag and writes it to
                // this.direction, which onLayout reads; the switch itself still uses the START_END
                // argument.
                case START_END:
                    if (s > 0.0F) {
                        this.direction = Direction.START;
                        imgView.setImageResource(R.drawable.ic_pre_btn);
                        int newM = Math.abs((int) s);
                        // Jitter filter: shrinking by up to 40 px, or any change of up to 20 px,
                        // keeps the old margin. With margin 90, a drag of 55 shrinks it by 35 and
                        // is ignored; a drag of 45 shrinks it by 45, past both limits, so margin
                        // becomes 45.
                        if (newM < margin && margin - newM <= 40.0F) {
                            return true;
                        }

                        if (Math.abs(newM - margin) <= 20.0F) {
                            return true;
                        }
                        margin = newM;
                        requestLayout();
                        return true;
                    } else if (s < 0.0F) {
                        this.direction = Direction.END;
                        imgView.setImageResource(R.drawable.ic_next_btn);
                        int newM = Math.abs((int) s);
                        // The END side applies only the 20 px filter, so it shrinks more readily
                        // than START.
                        if (Math.abs(newM - margin) <= 20.0F) {
                            return true;
                        }
                        margin = newM;
                        requestLayout();
                        return true;
                    }
                    break;
                case START:
                    if (s > 0.0F) {
                        imgView.setImageResource(R.drawable.ic_pre_btn);
                        int newM = Math.abs((int) s);
                        Logger3.Companion.warn("newM : " + newM + ", mMargin : " + margin);
                        if (newM < margin && margin - newM <= 40.0F) {
                            return true;
                        }

                        if (Math.abs(newM - margin) <= 20.0F) {
                            return true;
                        }
                        margin = newM;
                        requestLayout();
                        return true;
                    }
                    break;
                case END:
                    if (s < 0.0F) {
                        imgView.setImageResource(R.drawable.ic_next_btn);
                        int newM = Math.abs((int) s);
                        Logger3.Companion.warn("newM : " + newM + ", mMargin : " + margin);

                        if (Math.abs(newM - margin) <= 20.0F) {
                            return true;
                        }
                        margin = newM;
                        requestLayout();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        } else if (actionMasked != null && (actionMasked.intValue() == MotionEvent.ACTION_UP
                || actionMasked.intValue() == MotionEvent.ACTION_CANCEL)) {
            // Only a release at or past the threshold runs action; a cancel resets without running
            // it. margin still holds the raw distance, so any drag of 100 px or more counts even
            // if no layout pass has clamped it yet.
            if (actionMasked.intValue() == MotionEvent.ACTION_UP && margin >= maxMargin) {
                action.invoke();
            }
            startX = -1.0F;
            margin = 0;
            requestLayout();
        }
        // Reached for down, release, cancel and null events, and for moves with zero distance or a
        // sign that does not match the direction.
        return false;
    }

    public final PullImageView getImgView() {
        return imgView;
    }

    public final int getMAX_MARGIN() {
        return maxMargin;
    }

    public final Direction getMDirection() {
        return direction;
    }

    public final int getMMargin() {
        return margin;
    }

    public final View getMTarget() {
        return target;
    }

    public final float getStartX() {
        return startX;
    }

    /**
     * @return  target 뷰
     */
    public final View getTargetView() {
        // Caches the first child that is not a PullImageView in target, and returns null when the
        // image is the only child.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof PullImageView)) {
                target = child;
                return child;
            }
        }
        return null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The target is looked up once and reused on later passes.
        if (target == null) {
            target = getTargetView();
        }
        if (target == null) {
            return;
        }

        imgView.setVisibility(margin > 0 ? View.VISIBLE : View.GONE);
        imgView.setBackgroundColor(Color.TRANSPARENT);

        // Clamping happens here, after handleSwipe has stored the raw distance.
        if (margin > maxMargin) {
            margin = maxMargin;
        }

        // For width 500 and margin 80, START puts the child at 80 to 500 and the image at 0 to 80;
        // END puts the child at -80 to 420 and the image at 420 to 500. With any other direction
        // neither view is positioned in this pass.
        if (direction == Direction.START) {
            if (target != null) {
                target.layout(margin, 0, r - l, b - t);
            }
            imgView.layout(0, 0, margin, b - t);
        } else if (direction == Direction.END) {
            if (target != null) {
                target.layout(-margin, 0, r - l - margin, b - t);
            }
            imgView.layout(r - l - margin, 0, r - l, b - t);
        }
    }

    public final void setMDirection(Direction direction) {
        Intrinsics.checkNotNullParameter(direction, "<set-?>");
        this.direction = direction;
    }

    public final void setMMargin(int margin) {
        this.margin = margin;
    }

    public final void setMTarget(View target) {
        this.target = target;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }
}
