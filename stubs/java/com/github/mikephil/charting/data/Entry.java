/*
 * Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves:
 * only the members that GraphViewActivity and MultiLineGraphView call. It draws nothing.
 */
package com.github.mikephil.charting.data;

/** A value at an x index. */
public class Entry {
    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val: " + val;
    }
}
