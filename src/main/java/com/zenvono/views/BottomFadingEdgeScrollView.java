/*
 * A RecyclerView that fades only its bottom edge, because the top fading strength is fixed at
 * zero. The shorter constructors chain to the full one, passing null attributes and style 0.
 */
package com.zenvono.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomFadingEdgeScrollView extends RecyclerView {
   @Override
   public float getTopFadingEdgeStrength() {
      return 0.0F;
   }

   public BottomFadingEdgeScrollView(Context context) {
      this(context, null, 0);
   }

   public BottomFadingEdgeScrollView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BottomFadingEdgeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
