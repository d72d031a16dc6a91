/*
 * Exercises the detail screen against the test API, mostly through the detail() helper, which
 * stores a customer id and waits until the devices, the dealer list and the service due have
 * loaded. The tests cover switching devices with the spinner, the alarm list and ON/OFF switch,
 * the service-due card colour, sync, the no-network path, the double back press, the report link,
 * the dial button and logout. Several tests read preferences through CommonUtility to check what
 * the screen stored or cleared.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class GeneratorDetailActivityTest extends AppTestBase {

    @Test
    public void afterTheUpdateCheckTheChosenDeviceFillsTheScreen() {
        GeneratorDetailActivity detail = detail("7001");
        // alertMessage() returns "" when no alert dialog is showing, so this asserts that loading
        // finished without any alert.
        assertEquals("", alertMessage());
        Spinner spinner = detail.findViewById(R.id.spinner2);
        // Customer 7001 has two devices. Position 1 is the second one, and selecting it starts a
        // fresh load for that device.
        assertEquals(2, spinner.getCount());
        assertEquals("100102", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        // The KRM label changing is the sign that the new device's response has been applied, so
        // every other field is read only after it.
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 100102"));
        assertEquals("Sunrise Mills 100102", text(detail, R.id.tvCustomerName));
        assertEquals("Rating: 125 kVA", text(detail, R.id.tvRating));
        assertEquals("Updated Date: 2026-12-16 16:00:00", text(detail, R.id.tvUpdatedDate));
        assertEquals("Gat 45, Chakan, Pune", text(detail, R.id.tvAddress));
        // The selection is also written to CURRENT_KRM, the same key GraphViewActivityTest sets to
        // choose the graph's device.
        assertEquals("100102", CommonUtility.getStr(CommonUtility.CURRENT_KRM));

        RecyclerView dealers = detail.findViewById(R.id.service_recycler_view);
        // findViewByPosition returns null for a row that has not been laid out, so this depends on
        // the list having been laid out after loading.
        View dealer = dealers.getLayoutManager().findViewByPosition(0);
        assertEquals("Shakti Power Services", ((TextView) dealer.findViewById(R.id.tvName)).getText().toString());
        assertEquals("City- Pune", ((TextView) dealer.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("Next Service Date : 2099-12-31", text(detail, R.id.tvServiceDate));
        assertEquals("Next Service hours : 5000", text(detail, R.id.tvServiceHour));
    }

    @Test
    public void alarmListAndSwitchFollowTheFlags() {
        GeneratorDetailActivity detail = detail("7001");
        RecyclerView alarms = detail.findViewById(R.id.rv_notification);
        // 100101: a high engine temperature warning alone, genset running
        assertEquals(1, alarms.getAdapter().getItemCount());
        assertAlarm(alarms, "High Engine Temp", R.drawable.red_border);
        assertEquals("ON", text(detail, R.id.tvSwitch));
        // The switch background is cast to ColorDrawable and its colour compared with the resolved
        // colour resource.
        assertEquals(detail.getColor(R.color.switch_on_color), ((ColorDrawable) detail.findViewById(R.id.tvSwitch).getBackground()).getColor());
        // tvAlert stays hidden while there are alarms. The last assertion shows it appears for a
        // customer with no flags.
        assertFalse(detail.findViewById(R.id.tvAlert).isShown());

        // 100102: a low oil pressure trip alone, stopped
        ((Spinner) detail.findViewById(R.id.spinner2)).setSelection(1);
        waitFor(() -> text(detail, R.id.tvSwitch).equals("OFF"));
        RecyclerView tripped = detail.findViewById(R.id.rv_notification);
        assertEquals(1, tripped.getAdapter().getItemCount());
        // A warning row gets the red border and a trip row the yellow one, as the two assertAlarm
        // calls show.
        assertAlarm(tripped, "Low Oil Pressure", R.drawable.yellow_border);
        assertEquals(detail.getColor(R.color.switch_off_color), ((ColorDrawable) detail.findViewById(R.id.tvSwitch).getBackground()).getColor());

        // 200201: no flags
        assertTrue(detail("8001").findViewById(R.id.tvAlert).isShown());
    }

    /**
     * Forces a measure and layout pass first, because without one the first row would not exist
     * for findViewByPosition. It then checks the row's text and which drawable resource its
     * background was created from.
     */
    private static void assertAlarm(RecyclerView alarms, String description, int border) {
        alarms.measure(0, 0);
        alarms.layout(0, 0, 1000, 200);
        View row = alarms.getLayoutManager().findViewByPosition(0);
        assertEquals(description, ((TextView) row.findViewById(R.id.tvDes)).getText().toString());
        assertEquals(border, shadowOf(row.getBackground()).getCreatedFromResId());
    }

    @Test
    public void serviceDueCardIsColouredByHowSoonServiceIsDue() {
        // Each customer's service due falls in a different band: green for 7001, yellow for 8001
        // and red for 7002.
        assertCard(detail("7001"), R.color.green);
        assertCard(detail("8001"), R.color.yellow_);
        assertCard(detail("7002"), R.color.red);
    }

    private static void assertCard(GeneratorDetailActivity detail, int colour) {
        CardView card = detail.findViewById(R.id.cvServiceDue);
        assertEquals(detail.getColor(colour), card.getCardBackgroundColor().getDefaultColor());
        // Whatever the card colour, the date text stays white.
        assertEquals(detail.getColor(R.color.white), ((TextView) detail.findViewById(R.id.tvServiceDate)).getCurrentTextColor());
    }

    @Test
    public void syncLoadsTheStoredCustomerAgain() {
        GeneratorDetailActivity detail = detail("7001");
        // Sync reads CUST_ID from preferences again instead of reusing the id the screen started
        // with, so changing it before the click switches to customer 8001 and its single device.
        CommonUtility.setStr(CommonUtility.CUST_ID, "8001");
        detail.findViewById(R.id.llSync).performClick();
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 200201"));
        assertEquals(1, ((Spinner) detail.findViewById(R.id.spinner2)).getCount());
    }

    @Test
    public void withoutNetworkItSaysSoAndLoadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app's connectivity check fails. The screen then shows the
        // internet message and never gives the spinner an adapter.
        shadowOf(cm).setActiveNetworkInfo(null);
        CommonUtility.setStr(CommonUtility.CUST_ID, "7001");
        GeneratorDetailActivity detail = launch(GeneratorDetailActivity.class);
        assertEquals(detail.getString(R.string.internet_message), alertMessage());
        assertNull(((Spinner) detail.findViewById(R.id.spinner2)).getAdapter());
    }

    @Test
    public void backTwiceWithinASecondLeaves() {
        GeneratorDetailActivity detail = detail("7001");
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        // Advancing the looper by 1.1 s lets the first press's one-second window lapse. The second
        // press therefore only starts a new window, and the third press, sent at once, finishes
        // the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void misReportLinkOpensTheReport() {
        GeneratorDetailActivity detail = detail("7001");
        detail.findViewById(R.id.tvMISReport).performClick();
        MISReportActivity report = next(detail);
        // The content view being shown confirms that the report activity created and attached its
        // layout.
        assertTrue(report.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
    }

    @Test
    public void callOpensTheDialerWithTheServiceNumber() {
        GeneratorDetailActivity detail = detail("7001");
        detail.findViewById(R.id.llCallKOEL).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05550100000", dial.getDataString());
    }

    @Test
    public void logoutAsksThenForgetsTheSessionAndReturnsToLogin() {
        // Preferences are primed as a remembered login, so that logout clearing CUST_ID, Password
        // and isRemember can be observed.
        CommonUtility.setStr(CommonUtility.isRemember, "Yes");
        CommonUtility.setStr(CommonUtility.Password, "green7001");
        GeneratorDetailActivity detail = detail("7001");
        detail.findViewById(R.id.llLogout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logout goes ahead only on the confirmation dialog's positive button. Idling the looper
        // lets the work that click posted run.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK empties the task when login starts, so back from login cannot
        // return to the detail screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Concatenating the three values checks that all of them are empty with one assertion.
        assertEquals("", CommonUtility.getStr(CommonUtility.CUST_ID) + CommonUtility.getStr(CommonUtility.Password)
                + CommonUtility.getStr(CommonUtility.isRemember));
        // With isRemember cleared, a fresh splash screen sends the user to login.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(launch(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName());
    }
}
