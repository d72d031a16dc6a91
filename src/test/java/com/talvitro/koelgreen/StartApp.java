package com.talvitro.koelgreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitro.koelgreen.Activities.GeneratorDetailActivity;
import com.talvitro.koelgreen.Activities.LoginActivity;
import com.talvitro.koelgreen.Activities.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, run by name and left out of the test run: the app under Robolectric, its host here,
 * against the API stand-in. It launches SplashActivity, follows the screen it opens and prints what
 * that screen shows; with -Dcustomer=ID -Dpassword=PASSWORD it then logs in as a user does (the
 * terms accepted) and prints the screen that follows, or the alert that answers.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = next(launch(SplashActivity.class));
        print(screen);
        String customer = System.getProperty("customer");
        if (customer == null || !(screen instanceof LoginActivity)) return;
        submitLogin((LoginActivity) screen, customer, System.getProperty("password", ""), false);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        if (terms != null) {
            System.out.println("(" + shadowOf(terms).getTitle() + ": Accept)");
            terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || alertMessage().length() > 0);
        if (shadowOf(screen).peekNextStartedActivity() == null) {
            System.out.println("Alert: " + alertMessage());
            return;
        }
        GeneratorDetailActivity detail = next(screen);
        waitFor(() -> text(detail, R.id.tvKRMNo).length() > 0 && text(detail, R.id.tvServiceDate).length() > 0);
        print(detail);
    }

    private static void print(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName() + " ====");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText().toString() : "[" + text.getHint() + "]";
            if (view instanceof CheckBox) shown = (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + shown;
            if (shown.length() > 0) System.out.println(shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
