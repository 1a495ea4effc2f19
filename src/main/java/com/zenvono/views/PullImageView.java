/*
 * An AppCompatImageView with no behaviour of its own. The three constructors mirror the platform
 * ones, so it can be created from code or inflated from XML, with or without a default style
 * attribute.
 */
package com.zenvono.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PullImageView extends AppCompatImageView {
   public PullImageView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public PullImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public PullImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
