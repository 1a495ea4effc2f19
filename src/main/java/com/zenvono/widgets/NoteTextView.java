/*
 * TextView that paints ruled light-grey lines behind its text, one per line height, across the
 * visible scrolled area, then draws the text on top. It also keeps a maximized flag with two
 * setters, one of which switches the view between one line and multi-line.
 */
package com.zenvono.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public final class NoteTextView extends TextView {

    public boolean maximized;

    public NoteTextView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int baseLine = getScrollY();
        int scrollX = getScrollX();
        int lineHeight = this.getLineHeight();
        int mRight = width + scrollX;
        // Bottom of the visible area in content coordinates, plus one extra line height so a
        // partly visible last row still gets its rule.
        int mBottom = baseLine + height - paddingTop - paddingBottom + lineHeight;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        Log.d("jdoe", new StringBuilder().append("width   ").append(width).append("  \n  height   ").append(height).append("  \n  paddingLeft   ").append(paddingLeft).append(" \n  paddingTop \n ").append(paddingTop).append(" \n  paddingBottom  ").append(paddingBottom).append("  \n  lineHeight    ").append(lineHeight).append("  \n   netViewHeight   ").append(mBottom).append(" ").toString());
        paint.setColor(Color.parseColor("#eeeeee"));
        float blankSpaceY = 15.826172F - (paint.getFontMetrics().bottom - paint.getFontMetrics().top) + 10;
        // Starts at the first line boundary below the scroll position, shifted up by blankSpaceY.
        // Example: scrollY 130 and lineHeight 50 give 130 + 50 - 30 = 150 before that shift.
        float lineY = (float)(baseLine + lineHeight) - (float)(baseLine % lineHeight) - blankSpaceY;
        float addY = 0F;
        // The rules sit 4 px lower when the width is 800 or the height is 480, and 2 px lower
        // otherwise.
        if (width == 800 || height == 480) {
            addY = 4F;
        } else {
            addY = 2F;
        }

        while (lineY < (float)mBottom) {
            canvas.drawLine((float)paddingLeft, (float)paddingTop + lineY + addY, (float)mRight, (float)paddingTop + lineY + addY, paint);
            lineY += (float)lineHeight;
        }

        // Called last, so the text is drawn over the rules.
        super.onDraw(canvas);
    }

    public final void setMaximized(boolean maximized) {
        this.maximized = maximized;
    }

    /**
     * False limits the view to exactly one line, and true turns off single-line mode. setMaximized
     * only stores the flag.
     */
    public final void setMaximized1(boolean flag) {
        maximized = flag;
        if(flag == false)
            setLines(1);
        else
            setSingleLine(false);
    }
}
