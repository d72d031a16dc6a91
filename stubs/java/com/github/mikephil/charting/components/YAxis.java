/*
 * Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves:
 * only the members that GraphViewActivity and MultiLineGraphView call. It draws nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    public void removeAllLimitLines() {
    }

    public void setAxisMaxValue(float max) {
    }

    public void setAxisMinValue(float min) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void setEnabled(boolean enabled) {
    }
}
