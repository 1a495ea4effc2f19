/*
 * Fades a dragged view in and moves it by how far the drag point has gone from its start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

public class FadeInAnimator implements DragViewAnimator {
    public ValueAnimator animator;

    @Override
    public int animateIn(DragInfo draggedListItem, View dragView) {
        // Animate the dragged view fading in
        dragView.animate().alpha(1f).setDuration(300).start();
        return 300;
    }

    @Override
    public void updatePosition(DragInfo draggedListItem, View dragView, float swipeProgress, Point pos) {
        // Offsets are relative to the drag start; for example, start (100, 50) and point (130, 40)
        // translate the view by (30, -10).
        int dx = pos.x - draggedListItem.getStartX();
        int dy = pos.y - draggedListItem.getStartY();
        dragView.setTranslationX(dx);
        dragView.setTranslationY(dy);
    }

    @Override
    public void cancel() {
        // Cancels and clears the stored animator only when one is set.
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }
}
