/*
 * Checks the three-phase graph screen. The voltage and current tiles on the detail screen each
 * open it with three line data sets for the selected device, and a recreated screen plots the same
 * phases again using SelectedDeviceId. plotted() waits for the chart to turn visible before its
 * limits are read.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;

public class MultiLineGraphViewTest extends AppTestBase {

    @Test
    public void voltageAndCurrentTilesPlotThreePhaseLines() {
        GeneratorDetailActivity detail = detail("7001");
        detail.findViewById(R.id.llVoltage).performClick();
        LineChart voltage = plotted(next(detail));
        // There is one data set per phase, and an x maximum of 4 means five points in each.
        assertEquals(3, voltage.getData().getDataSetCount());
        assertEquals(4, voltage.getXChartMax(), 0);
        // 100101's phase voltages run from 410 to 419 V
        assertEquals(410f, voltage.getYChartMin(), 0);
        assertEquals(419f, voltage.getYChartMax(), 0);

        detail.findViewById(R.id.llCurrent).performClick();
        MultiLineGraphView current = next(detail);
        assertEquals("current", text(current, R.id.tvName));
        assertEquals("Date: 2026-12-16 16:00:00", text(current, R.id.tvDate));
        LineChart currents = plotted(current);
        assertEquals(41f, currents.getYChartMin(), 0);
        assertEquals(52f, currents.getYChartMax(), 0);
    }

    @Test
    public void recreatedScreenPlotsTheSamePhasesAgain() {
        // The recreated screen finds its device in SelectedDeviceId, which is set here because no
        // detail screen has chosen one.
        CommonUtility.setStr(CommonUtility.SelectedDeviceId, "100101");
        LineChart voltage = plotted(recreated(new Intent(app(), MultiLineGraphView.class).putExtra("name", "voltage").putExtra("id", "11")));
        assertEquals(3, voltage.getData().getDataSetCount());
        assertEquals(410f, voltage.getYChartMin(), 0);
    }

    private static LineChart plotted(MultiLineGraphView graph) {
        LineChart chart = graph.findViewById(R.id.lineChart);
        waitFor(() -> chart.getVisibility() == View.VISIBLE);
        return chart;
    }
}
