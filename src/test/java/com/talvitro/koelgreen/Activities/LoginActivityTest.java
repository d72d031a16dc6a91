/*
 * Drives the login form through submitLogin and checks the outcomes. A first login must accept the
 * terms dialog before the detail screen opens, and with remember-me checked the next splash goes
 * straight to details. Blank fields give field errors without any dialog. A wrong password, a
 * non-customer role and a missing network each leave the user on login with an alert. Without
 * remember-me no password is kept.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void firstLoginAcceptsTermsOpensDetailsAndIsRememberedForTheNextStart() {
        LoginActivity login = launch(LoginActivity.class);
        submitLogin(login, "7001", "green7001", true);
        // The terms dialog appears because isAgreed is unset in a fresh test; the other tests set
        // it to "yes" to skip this dialog.
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Terms and Conditions", shadowOf(terms).getTitle().toString());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores a lower-case "yes", unlike isRemember, which SplashActivity compares
        // with "Yes".
        assertEquals("yes", CommonUtility.getStr(CommonUtility.isAgreed));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        GeneratorDetailActivity detail = next(login);
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 100101"));

        assertEquals(GeneratorDetailActivity.class.getName(),
                shadowOf(launch(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsShowFieldErrors() {
        LoginActivity login = launch(LoginActivity.class);
        // A single space counts as empty for the id. The password error appears only once the id
        // passes, as the second submit shows.
        submitLogin(login, " ", "", false);
        assertEquals("Please Enter Customer Id", ((EditText) login.findViewById(R.id.etCustomerId)).getError().toString());
        submitLogin(login, "7001", " ", false);
        assertEquals("Please Enter Password", ((EditText) login.findViewById(R.id.etName)).getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wrongIdOtherRoleAndNoNetworkAreRefused() {
        CommonUtility.setStr(CommonUtility.isAgreed, "yes");
        LoginActivity login = launch(LoginActivity.class);
        submitLogin(login, "7001", "wrong", true);
        // A wrong password for 7001 is answered with the customer-id message.
        waitFor(() -> alertMessage().equals("Please Enter Correct Customer ID"));
        // The credentials for 3001 are accepted by the API, but its role is not the customer role,
        // so the app turns it away.
        submitLogin(login, "3001", "dealer3001", true);
        waitFor(() -> alertMessage().equals("This application is only for customer"));
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submitLogin(login, "7001", "green7001", true);
        // The network check runs before any request, so the alert is already showing without
        // waitFor and nothing is started.
        assertEquals(login.getString(R.string.internet_message), alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithoutRememberMeShowsTheDevicesButTheNextStartAsksAgain() {
        CommonUtility.setStr(CommonUtility.isAgreed, "yes");
        LoginActivity login = launch(LoginActivity.class);
        submitLogin(login, "8001", "green8001", false);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        GeneratorDetailActivity detail = next(login);
        waitFor(() -> text(detail, R.id.tvKRMNo).equals("KRM: 200201"));
        // Without remember-me the password is not stored, which is why the splash screen below
        // goes to login.
        assertEquals("", CommonUtility.getStr(CommonUtility.Password));

        assertEquals(LoginActivity.class.getName(),
                shadowOf(launch(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName());
    }
}
