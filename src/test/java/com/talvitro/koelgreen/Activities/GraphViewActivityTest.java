/*
 * Checks the single-metric graph screen in three cases. Tapping the battery tile on the detail
 * screen plots the selected device's log. A recreated screen with only its name and id extras
 * plots again for the device stored in CURRENT_KRM. A failed request shows an alert and no chart.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;

public class GraphViewActivityTest extends AppTestBase {

    @Test
    public void readingTilePlotsTheSelectedDevicesLog() {
        GeneratorDetailActivity detail = detail("7001");
        ((Spinner) detail.findViewById(R.id.spinner2)).setSelection(1);
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 100102"));
        detail.findViewById(R.id.llBatteryVolt).performClick();
        GraphViewActivity graph = next(detail);
        LineChart chart = graph.findViewById(R.id.linechart);
        waitFor(() -> chart.getVisibility() == View.VISIBLE);
        // 100102's five battery readings, from 24.8 to 45 V
        assertEquals(4, chart.getXChartMax(), 0);
        assertEquals(24.8f, chart.getYChartMin(), 0.001);
        assertEquals(45f, chart.getYChartMax(), 0.001);
    }

    @Test
    public void recreatedScreenPlotsItsMetricAgain() {
        CommonUtility.setStr(CommonUtility.CURRENT_KRM, "100101");
        GraphViewActivity graph = recreated(new Intent(app(), GraphViewActivity.class).putExtra("name", "RPM").putExtra("id", "1"));
        LineChart chart = graph.findViewById(R.id.linechart);
        waitFor(() -> chart.getVisibility() == View.VISIBLE);
        assertEquals(1503f, chart.getYChartMax(), 0);
    }

    @Test
    public void failedCallShowsItsMessageAndNoChart() {
        String url = System.getProperty("api.url");
        // Nothing is expected to listen on port 1 of the loopback address, so the request fails
        // and the alert names that address. The finally block restores the URL for the class's
        // later tests.
        System.setProperty("api.url", "http://127.0.0.1:1/");
        try {
            Intent intent = new Intent(app(), GraphViewActivity.class).putExtra("name", "RPM").putExtra("id", "1");
            GraphViewActivity graph = launch(intent);
            waitFor(() -> alertMessage().contains("127.0.0.1"));
            assertFalse(graph.findViewById(R.id.linechart).isShown());
        } finally {
            System.setProperty("api.url", url);
        }
    }
}
