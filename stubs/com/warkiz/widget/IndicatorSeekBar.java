// Stand-in for com.github.warkiz.widget:indicatorseekbar's IndicatorSeekBar: a plain SeekBar over the float
// range isb_min..isb_max (layout attributes, default 0..100) in isb_ticks_count - 1 steps (100 without ticks).
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private float min = 0f;
    private float max = 100f;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ticks = 0;
        float progress = min;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "isb_min": min = attrs.getAttributeFloatValue(i, min); break;
                case "isb_max": max = attrs.getAttributeFloatValue(i, max); break;
                case "isb_progress": progress = attrs.getAttributeFloatValue(i, progress); break;
                case "isb_ticks_count": ticks = attrs.getAttributeIntValue(i, ticks); break;
                default: break;
            }
        }
        setMax(ticks > 1 ? ticks - 1 : 100);
        setProgress(progress);
    }

    public void setProgress(float progress) {
        setProgress(Math.round((progress - min) / (max - min) * getMax()));
    }

    public float getProgressFloat() {
        return min + (max - min) * getProgress() / getMax();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only progressFloat is passed on; the library's SeekParams also carries the seek
                // bar, the int progress and whether the user made the change.
                SeekParams params = new SeekParams();
                params.progressFloat = getProgressFloat();
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
