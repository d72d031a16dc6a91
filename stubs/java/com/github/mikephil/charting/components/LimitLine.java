/*
 * Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves:
 * only the members that GraphViewActivity and MultiLineGraphView call. It draws nothing.
 */
package com.github.mikephil.charting.components;

public class LimitLine {
    public enum LimitLabelPosition {RIGHT_TOP, RIGHT_BOTTOM}

    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }

    public void setTextSize(float size) {
    }
}
