/*
 * Checks that the detail screen's reading pages show the selected device's values as served by the
 * test API. The first test reads the engine page and the electrical page for the first device of
 * customer 7001. The second test switches the spinner to the second device and checks that a
 * reading outside its range is shown as 0. Neither page has an id of its own, so both are reached
 * by climbing two parents up from a known tile, and a change to that nesting breaks these lookups.
 */
package com.talvitro.koelgreen.Activities.Fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.talvitro.koelgreen.Activities.GeneratorDetailActivity;
import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;

import org.junit.Test;

public class ReadingPagesTest extends AppTestBase {

    @Test
    public void pagesShowTheChosenDevicesReadings() {
        GeneratorDetailActivity detail = detail("7001");
        View page = page(detail);
        assertEquals("1502", text(page, R.id.tvEngineSpeed));
        assertEquals("96", text(page, R.id.tvEngineCoolantTemp));
        assertEquals("25.8", text(page, R.id.tvBatteryVolt));
        assertEquals("64", text(page, R.id.tvFuelTemp));
        assertEquals("1208", text(page, R.id.tvRunHrs));
        assertEquals("35400", text(page, R.id.tvKWH));
        // the page is handed the oil pressure reading, not the oil temperature (104)
        assertEquals("4.2", detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndicatorFragment).findFirst().get().getArguments().getString("OilPressure"));

        // Reached the same way page() reaches the engine page from the RPM tile, two levels above
        // the voltage tile.
        View electrical = (View) detail.findViewById(R.id.llVoltage).getParent().getParent();
        assertEquals("416", text(electrical, R.id.tvV1));
        assertEquals("413", text(electrical, R.id.tvV2));
        assertEquals("418", text(electrical, R.id.tvV3));
        assertEquals("48", text(electrical, R.id.tvI1));
        assertEquals("45", text(electrical, R.id.tvI2));
        assertEquals("51", text(electrical, R.id.tvI3));
        assertEquals("kW: 27.9", text(electrical, R.id.tvKWH));
        assertEquals("Power Factor: 0.91", text(electrical, R.id.tvPowerFactor));
    }

    @Test
    public void readingsOutsideTheirRangeShowZero() {
        GeneratorDetailActivity detail = detail("7001");
        // 100102: stopped, battery reads 45 V
        ((Spinner) detail.findViewById(R.id.spinner2)).setSelection(1);
        // The KRM label shows that the second device's response has arrived. Waiting for a coolant
        // value of 41 then confirms the page itself has been refreshed before its values are read.
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 100102"));
        waitFor(() -> text(page(detail), R.id.tvEngineCoolantTemp).equals("41"));
        // The 45 V battery reading shows as 0, while the in-range fuel temperature of 22 is passed
        // through unchanged.
        assertEquals("0", text(page(detail), R.id.tvBatteryVolt));
        assertEquals("0", text(page(detail), R.id.tvEngineSpeed));
        assertEquals("22", text(page(detail), R.id.tvFuelTemp));
    }

    private static View page(GeneratorDetailActivity detail) {
        return (View) detail.findViewById(R.id.llRPM).getParent().getParent();
    }
}
