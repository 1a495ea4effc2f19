// Stand-in for IndicatorSeekBar's SeekParams (com.github.warkiz.widget:indicatorseekbar): the values of one change.
package com.warkiz.widget;

public class SeekParams {
    public float progressFloat;
}
