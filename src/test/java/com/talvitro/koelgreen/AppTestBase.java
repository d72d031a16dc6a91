/*
 * Base for every Robolectric test here. Once per class it starts the local API server from
 * ApiStandIn and publishes its base URL in the api.url system property. Before each test it
 * creates Firebase's init provider and constructs a CommonUtility on the application, ahead of the
 * tests' static setStr and getStr calls. The helpers launch activities fully set up, follow
 * started intents with next(), poll the main looper with waitFor() for network callbacks, and read
 * views, the current alert and the login form.
 */
package com.talvitro.koelgreen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talvitro.koelgreen.Activities.GeneratorDetailActivity;
import com.talvitro.koelgreen.Activities.LoginActivity;
import com.talvitro.koelgreen.Utility.CommonUtility;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import remotemonitoring.ApiStandIn;

/** Starts the API stand-in, points the app at it and starts Firebase as Android does at an app's start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiStandIn.start();
        System.setProperty("api.url", api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    @Before
    public void startApp() {
        // Runs before each test so that Firebase is initialised before any activity is created.
        // The authority is the application id plus ".firebaseinitprovider".
        Robolectric.setupContentProvider(FirebaseInitProvider.class, BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
        new CommonUtility(app());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(app(), type));
    }

    protected static <T extends Activity> T launch(Intent intent) {
        return launch(intent, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launch(Intent intent, boolean recreate) {
        try {
            // The class is taken from the intent's component, so next() can launch whatever was
            // started. setup() runs create, start, postCreate, resume and visible, so the views
            // are attached when it returns.
            ActivityController<T> started = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // recreate() destroys the activity and builds a new one from its saved instance state;
            // the new instance is returned.
            return (recreate ? started.recreate() : started).get();
        } catch (ClassNotFoundException e) {
            // A component naming a class that cannot be loaded fails the test instead of surfacing
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The activity launched, then recreated as after a rotation, from its saved state. */
    protected static <T extends Activity> T recreated(Intent intent) {
        return launch(intent, true);
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // Uses a 15 s wall-clock deadline. Each round idles the main looper so that posted
        // callbacks run, tests the condition, then sleeps 20 ms to let network threads deliver.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The activity the given one started last, launched as Android would. */
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // activity gives the following start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started");
        return launch(intent);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the alert dialog showing now, or "". */
    protected static String alertMessage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog still showing counts, so an earlier alert that was dismissed reads as "".
        // String.valueOf turns a missing message into "null".
        return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf(dialog).getMessage()) : "";
    }

    /** Fills the login form and submits it, as a user does. */
    protected static void submitLogin(LoginActivity login, String customerId, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.etCustomerId)).setText(customerId);
        ((EditText) login.findViewById(R.id.etName)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkRemember)).setChecked(remember);
        // The checkbox is set before the click because the submit handler reads its state at that
        // moment.
        login.findViewById(R.id.btnSubmit).performClick();
    }

    /** The detail screen of a signed-in customer, once its devices, dealer and service due have loaded. */
    protected static GeneratorDetailActivity detail(String customerId) {
        CommonUtility.setStr(CommonUtility.CUST_ID, customerId);
        GeneratorDetailActivity detail = launch(GeneratorDetailActivity.class);
        // Waits for all three because tests read each of them; the KRM label alone does not show
        // that the service due or the dealer list has loaded.
        waitFor(() -> text(detail, R.id.tvKRMNo).length() > 0 && text(detail, R.id.tvServiceDate).length() > 0
                && ((RecyclerView) detail.findViewById(R.id.service_recycler_view)).getAdapter() != null);
        return detail;
    }
}
