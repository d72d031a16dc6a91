/*
 * Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves:
 * only the members that GraphViewActivity and MultiLineGraphView call. It draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that keeps the LineData it is given and answers the chart's extents from it. */
public class LineChart extends View {
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public float getXChartMin() {
        return 0;
    }

    public float getXChartMax() {
        return data == null ? 0 : data.getXValCount() - 1;
    }

    public float getYChartMin() {
        return data == null ? 0 : data.getYMin();
    }

    public float getYChartMax() {
        return data == null ? 0 : data.getYMax();
    }

    /**
     * Always 0 here, and the highest index is always the last label, as if the whole chart were in
     * view; the library works both out from the current zoom and scroll.
     */
    public int getLowestVisibleXIndex() {
        return 0;
    }

    public int getHighestVisibleXIndex() {
        return (int) getXChartMax();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
    }

    /**
     * The listener is dropped, so unlike the library no selection callback ever fires.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public void setNoDataTextDescription(String text) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
    }

    public void highlightValues(Highlight[] highs) {
    }
}
