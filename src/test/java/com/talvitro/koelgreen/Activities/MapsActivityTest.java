/*
 * Checks the map screen through the map fragment's view, which in these tests holds one ImageView
 * child per marker followed by any open info window. Marker icons are compared by the drawable
 * resource they were created from. The tests cover icon colour by running state and flags, the
 * info window's text and its click through to details, search by KRM, sync, and an unknown
 * customer.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MapsActivityTest extends AppTestBase {

    @Test
    public void markersShowTheirDevicesAndTheInfoWindowOpensDetails() {
        MapsActivity maps = maps("7001");
        ViewGroup map = map(maps);
        // 100101 warns and runs: yellow; 100102 is shut down and warns: blue
        assertEquals(R.drawable.markeryellow, icon(map, 0));
        assertEquals(R.drawable.markerblue, icon(map, 1));
        map.getChildAt(0).performClick();
        // Clicking a marker adds its info window as the next child, at index 2 after the two
        // markers.
        View window = map.getChildAt(2);
        assertEquals("Device Id: Sunrise Mills 100101", text(window, R.id.tvInstanceId));
        assertEquals("KVA: 62.5", text(window, R.id.tvKVANo));
        assertEquals("Name: Sunrise Mills", text(window, R.id.tvKRMNo));
        assertEquals("Address: Plot 12, MIDC Bhosari, Pune", text(window, R.id.tvEngineSrNo));
        assertEquals("Updated Date: 2026-12-16 16:00:00", text(window, R.id.tvRunHrs));
        assertEquals("Status: ON", text(window, R.id.tvCustomerName));

        // Clicking the info window opens the detail screen.
        window.performClick();
        assertEquals(GeneratorDetailActivity.class.getName(), shadowOf(maps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void runningIsGreenAndNoFlagRed() {
        assertEquals(R.drawable.markergreen, icon(map(maps("8001")), 0));
        assertEquals(R.drawable.markerred, icon(map(maps("7002")), 0));
    }

    @Test
    public void searchOpensTheFirstMatchOrSaysNoResult() {
        MapsActivity maps = maps("7001");
        search(maps, "999");
        // A KRM that matches no device gives a toast, not a dialog.
        assertEquals("No result Found", ShadowToast.getTextOfLatestToast());
        search(maps, "100102");
        ViewGroup map = map(maps);
        // the two markers drawn again, once each, and the hit's info window
        waitFor(() -> map.getChildCount() == 3);
        // The hit's window is taken as the last child, because the markers are added before it.
        View window = map.getChildAt(map.getChildCount() - 1);
        assertEquals("Device Id: Sunrise Mills 100102", text(window, R.id.tvInstanceId));
        assertEquals("Status: OFF", text(window, R.id.tvCustomerName));
    }

    @Test
    public void syncLoadsTheStoredCustomerAgain() {
        MapsActivity maps = maps("7001");
        CommonUtility.setStr(CommonUtility.CUST_ID, "8001");
        // ivSync reads CUST_ID again, so the map now holds the single device of 8001, which is
        // identified by the marker's content description.
        maps.findViewById(R.id.ivSync).performClick();
        ViewGroup map = map(maps);
        waitFor(() -> map.getChildCount() == 1);
        assertEquals("Deccan Foods 200201", map.getChildAt(0).getContentDescription());
    }

    @Test
    public void unknownCustomerIsToldSoAndSearchFindsNothing() {
        CommonUtility.setStr(CommonUtility.CUST_ID, "9999");
        MapsActivity maps = launch(MapsActivity.class);
        // An unknown id gets the same alert as a wrong login and leaves no devices for the search
        // to match.
        waitFor(() -> alertMessage().equals("Please Enter Correct Customer ID"));
        search(maps, "100101");
        assertEquals("No result Found", ShadowToast.getTextOfLatestToast());
    }

    private static MapsActivity maps(String customerId) {
        CommonUtility.setStr(CommonUtility.CUST_ID, customerId);
        MapsActivity maps = launch(MapsActivity.class);
        // Returns only once at least one marker is drawn, so callers can index the children
        // directly; a customer with no devices would time out here.
        waitFor(() -> map(maps).getChildCount() > 0);
        return maps;
    }

    private static ViewGroup map(MapsActivity maps) {
        return (ViewGroup) maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
    }

    private static int icon(ViewGroup map, int index) {
        // getCreatedFromResId tells which marker drawable was set, so no bitmaps need comparing.
        return shadowOf(((ImageView) map.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static void search(MapsActivity maps, String krm) {
        maps.findViewById(R.id.ivSearch).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etGensetName)).setText(krm);
        // The save button submits whatever text was typed into etGensetName.
        dialog.findViewById(R.id.btnSave).performClick();
    }
}
