/*
 * Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves:
 * only the members that GraphViewActivity and MultiLineGraphView call. It draws nothing.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {EaseInOutQuart}
}
