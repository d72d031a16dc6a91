/*
 * Static helpers shared across screens: typed access to one private SharedPreferences file, a
 * network check and toasts, alert and loading dialogs, logout, and parsing of numbers sent as
 * text. The preference helpers read a Context held in a static field that only the constructor
 * sets, so a CommonUtility must be constructed before any get or set call, or those calls throw
 * NullPointerException. The public string constants at the top are the keys used with these
 * helpers. The static dialog field links ShowProgressDialog to DismissProgress.
 */
package com.talvitro.koelgreen.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.talvitro.koelgreen.Activities.LoginActivity;
import com.talvitro.koelgreen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtility {

    public static final String PREFS_NAME = "com.talvitro.koelgreen";
    public static final String isRemember = "isRemember";
    public static final String isAgreed = "isAgreed";
    public static final String CUST_ID = "cust_id";
    public static final String token = "token";
    public static final String Password = "Password";
    public static String Role_id = "Role_id";
    public static String SelectedDeviceId = "SelectedDeviceId";
    /**
     * Holds the dialog from the latest ShowProgressDialog call so DismissProgress can close it; an
     * earlier dialog stops being referenced once a new one is shown.
     */
    public static AlertDialog dialog;
    public static final String comingFrom = "comingFrom";
    public static final  String CURRENT_KRM = "CURRENT_KRM" ;

    /**
     * Static, so the context from the most recently constructed instance is the one every
     * preference helper uses.
     */
    private static Context context;

    public CommonUtility(Context context) {
        this.context = context;
    }

    public static void setInt(String toKey, int value) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value; the other setters work the same way.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(toKey, value);
        editor.apply();
    }

    public static int getInt(String fromKey) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns 0, so an unset value can't be told apart from a stored 0.
        return prefs.getInt(fromKey, 0);
    }

    public static void setStr(String toKey, String value) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(toKey, value);
        editor.apply();
    }

    public static String getStr(String fromKey) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as the empty string, which is also what LogOutDialog writes to clear
        // a key.
        return prefs.getString(fromKey, "");
    }

    public static void setBool(String toKey, boolean value) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(toKey, value);
        editor.apply();
    }

    public static boolean getBool(String fromKey) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(fromKey, false);
    }

    //network connected or not
    public static boolean isNetworkConnected(Context mActivity) {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so that is checked
        // before isConnected; a network that exists but isn't connected also gives false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    // get Internet-message from string.xml file
    public static void InternetMessage(Context mActivity) {
        Toast.makeText(mActivity, R.string.internet_message, Toast.LENGTH_LONG).show();
    }

    // get try-again message from string.xml file
    public static void TryAgainToast(Context mActivity) {
        Toast.makeText(mActivity, R.string.try_again_message, Toast.LENGTH_LONG).show();
    }

    public static void AlertMessage(Context mActivity, String message) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(R.drawable.logo_koelgreen)
                .show();
    }

    public static void AlertMessageWithFinish(Context mActivity, String message) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) mActivity).finish();
                    }
                })
                .setIcon(R.drawable.logo_koelgreen)
                .show();
    }

    public static void ShowProgressDialog(Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Not cancelable, so Back or outside taps can't close it; only DismissProgress does.
        builder.setCancelable(false);
        builder.setView(R.layout.layout_loading_dialog);
        dialog = builder.create();
        dialog.show();
    }

    public static void DismissProgress() {
        // Acts only while the dialog is showing, so calling it twice or before any dialog exists
        // does nothing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public static boolean checkDataWithOne(String data) {
        boolean result = false;
        // Null or empty gives false; otherwise only the exact string "1" matches, so "1.0" or " 1"
        // give false.
        if (data != null && data.length() != 0) {
            if (data.equals("1")) {
                result = true;
            }
        }
        return result;
    }

    public static boolean checkDataWithZero(String data) {
        boolean result = false;
        if (data != null && data.length() != 0) {
            if (data.equals("0")) {
                result = true;
            }
        }
        return result;
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(new Date());
    }

    public static boolean checkRange(String data, int min, int max) {
        boolean result = false;
        if (data != null && data.length() != 0) {
            // Bounds are inclusive: "12.5" with min 0 and max 10 gives false, "10" gives true, and
            // non-numeric text throws NumberFormatException instead of returning false.
            if (Double.parseDouble(data) >= min && Double.parseDouble(data) <= max) {
                result = true;
            }
        }
        return result;
    }

    public static String setRange(String data, int min, int max) {
        String result = "0";
        if (data != null && data.length() != 0) {
            // Out-of-range values, null and empty input all become "0": with 0..10, "12.5" gives
            // "0" while "7" comes back unchanged.
            if (Double.parseDouble(data) >= min && Double.parseDouble(data) <= max) {
                result = data;
            }
        }
        return result;
    }

    public static void LogOutDialog(Context context) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage("Are you sure, you want to logout?")
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // LoginActivity is started first, then the stored id, password, role and
                        // remember keys are overwritten with empty strings, which getStr reads
                        // back as unset.
                        LogOut(context);
                        CommonUtility.setStr(CommonUtility.CUST_ID, "");
                        CommonUtility.setStr(CommonUtility.Password, "");
                        CommonUtility.setStr(CommonUtility.Role_id, "");
                        CommonUtility.setStr(CommonUtility.isRemember, "");
                    }
                })
                .setNegativeButton("Cancel", null);

        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    public static void LogOut(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK combined with NEW_TASK empties the current task, so Back cannot return to
        // screens of the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static String removeDecimal(String data) {
        String result = data;

        if (data != null && data.length() != 0) {
            // "%.0f" rounds to a whole number, e.g. "12.6" becomes "13" and "12.4" becomes "12";
            // null or empty input is returned as is, and non-numeric text throws
            // NumberFormatException.
            result = String.format("%.0f", Double.parseDouble(data));
        }

        return result;
    }

}
