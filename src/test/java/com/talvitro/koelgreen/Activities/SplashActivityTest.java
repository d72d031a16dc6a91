/*
 * Checks both routes out of SplashActivity. With no stored flags it starts login. With isRemember
 * set to "Yes" plus a stored id and password, it sets comingFrom to "Splash", starts the detail
 * screen and finishes itself. The detail screen then signs in again and loads the device of 8001.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void remembersUserToDetailsWhichSignInAgainAndEveryoneElseToLogin() {
        SplashActivity fresh = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());

        CommonUtility.setStr(CommonUtility.isRemember, "Yes");
        CommonUtility.setStr(CommonUtility.CUST_ID, "8001");
        CommonUtility.setStr(CommonUtility.Password, "green8001");
        SplashActivity splash = launch(SplashActivity.class);
        // finish() runs right after either screen is started, so the splash screen is already
        // finishing here.
        assertTrue(splash.isFinishing());
        GeneratorDetailActivity detail = next(splash);
        assertEquals("Splash", CommonUtility.getStr(CommonUtility.comingFrom));
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 200201"));
        // Only the sign-in again stores the role
        assertEquals("8", CommonUtility.getStr(CommonUtility.Role_id));
    }
}
