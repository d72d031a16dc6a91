/*
 * Shows the live state of a customer's generator sets. It loads the customer's generator records
 * from the server and lets the user pick a device from a spinner. For that device it fills the
 * header text, a notification strip, an on/off badge, a service-due card, a dealer list and a
 * two-page pager of indicator and electrical readings. Start-up first asks Play for an available
 * update, and callAPI runs only when none is found, when the check fails, or when the store
 * returns RESULT_OK; callAPI may log in again before GeneratorDetailsAPI. A successful generator
 * response stores postList, starts the dealer and service-due requests, and builds the spinner,
 * whose selections run setData; setData copies the chosen record into the string fields that
 * ViewPagerAdapter reads and then replaces the pager adapter.
 */
package com.talvitro.koelgreen.Activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.talvitro.koelgreen.Activities.Fragment.ElectricalViewFragment;
import com.talvitro.koelgreen.Activities.Fragment.IndicatorFragment;
import com.talvitro.koelgreen.Adapter.IndicatorAdapter;
import com.talvitro.koelgreen.Adapter.NotificationAdapter;
import com.talvitro.koelgreen.Adapter.ServiceCenterAdapter;
import com.talvitro.koelgreen.Model.DealerModel;
import com.talvitro.koelgreen.Model.GeneratorDetails;
import com.talvitro.koelgreen.Model.Indicator;
import com.talvitro.koelgreen.Model.LoginAuth;
import com.talvitro.koelgreen.Model.Notification;
import com.talvitro.koelgreen.Model.ServiceCenter;
import com.talvitro.koelgreen.Model.ServiceDueModel;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Retrofit.ApiUtil;
import com.talvitro.koelgreen.Utility.CommonUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneratorDetailActivity extends AppCompatActivity {
    private static final String TAG = "GeneratorDetailActivity";
    private static final float MAX_SWIPE_DISTANCE_FACTOR = .6f;
    /**
     * Pull distance, in pixels, that SwipeRefreshLayout must reach before it fires the refresh
     * listener set in onCreate.
     */
    private static final int REFRESH_TRIGGER_DISTANCE = 750;
    TextView tvCustomerName;
    TextView tvRating, txt;
    TextView tvAddress;
    TextView tvUpdatedDate, tvServiceDate, tvServiceHour, tvServiceDeuMessage;
    TextView tvKRMNo;
    TextView tvSwitch, tvAlert;
    TextView tvEngineSpeed;
    TextView tvEngineCoolantTemp;
    TextView tvOilTemp;
    TextView tvBatteryVolt;
    TextView tvKW;
    TextView tvKWH;
    TextView tvPowerFactor;
    CommonUtility commonUtility;
    LinearLayout llRPM, llEngineTemp, llSpinner;
    /**
     * Last generator list from GeneratorDetailsAPI, null until the first successful response; both
     * the spinner and setData read from it.
     */
    List<GeneratorDetails> postList;
    private Spinner spinner2;
    /**
     * Device id of the current spinner choice, which is also saved under SelectedDeviceId and
     * CURRENT_KRM.
     */
    String selectedSpinnerValue;
    ViewPager viewPager;
    private LinearLayout llPagerDots;
    /**
     * One dot per pager page, so its length must equal ViewPagerAdapter.getCount because
     * onPageSelected indexes it by page position.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Set by the first back press and cleared one second later by a posted runnable; a second
     * press while it is true leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    ArrayList<Indicator> indicatorArrayList = new ArrayList<>();
    private RecyclerView rv_indicator, rv_notification;
    IndicatorAdapter indicatorAdapter;
    /**
     * Created date of the selected record, passed to both pager fragments; it is null until
     * setData first runs.
     */
    String Date;
    NotificationAdapter notificationAdapter;
    ArrayList<Notification> notificationArrayList;
    ArrayList<ServiceCenter> serviceCenterArrayList;
    private RecyclerView service_recycler_view;
    ServiceDueModel serviceDueModel;
    DealerModel dealerModel;
    ServiceCenterAdapter serviceCenterAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filled asynchronously by the instance id listener in onCreate, so it stays null until that
     * callback runs.
     */
    String mToken;
    int Counts;

    private AppUpdateManager appUpdateManager;
    private static final int REQ_CODE_VERSION_UPDATE = 530;

    private InstallStateUpdatedListener installStateUpdatedListener;
    CardView cvServiceDue;


    /**
     * Indicator readings handed to IndicatorFragment; they start at "0" so the pager built in
     * onCreate shows zeros until setData overwrites them with the selected record's values.
     */
    private String EngineSpeed = "0";
    private String EngineCoolantTemp = "0";
    private String OilTemp = "0";
    private String BatteryVolt = "0";
    private String FuelLevel = "0";
    private String OilPressure = "0";
    private String RunHrs = "0";
    private String KWH = "0";
    //    //////////////////// Voltage
    private String voltU_06 = "0";
    /**
     * Phase voltages, the currents below, power factor and kW feed ElectricalViewFragment; like
     * the indicator fields they default to "0" and are overwritten by setData.
     */
    private String voltV_08 = "0";
    private String voltW_10 = "0";

    ////////////////////////// Current

    private String currI1_12 = "0";
    private String currI2_14 = "0";
    private String currI3_16 = "0";

    ///////////////////////////// Power Factor

    private String PowerFactor = "0";
    private String KW = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator_detail);
        // Because the listener is bound to this activity, it is scoped to the activity's
        // lifecycle; the token arrives later than the rest of onCreate.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                mToken = instanceIdResult.getToken();
            }
        });
        viewPager = findViewById(R.id.view_pager_slider);
        // This first adapter is built while the reading fields still hold their defaults; setData
        // later replaces it with one built from real values.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        llPagerDots = findViewById(R.id.pager_dots);
        // The dots must exist before the next line indexes them and before the page listener can
        // run.
        setupPagerIndidcatorDots();
        // Marks page 0 as the current page at start; later page changes are handled by
        // onPageSelected.
        ivArrayDotsPager[0].setImageResource(R.drawable.non_active_dot);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to active_dot, then only the selected page's dot gets
                // non_active_dot, so exactly one dot differs; for example, swiping to page 1
                // leaves dot 0 as active_dot and dot 1 as non_active_dot.
                for (ImageView img : ivArrayDotsPager)
                    img.setImageResource(R.drawable.active_dot);

                ivArrayDotsPager[position].setImageResource(R.drawable.non_active_dot);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        commonUtility = new CommonUtility(this);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvRating = findViewById(R.id.tvRating);
        tvAddress = findViewById(R.id.tvAddress);
        tvUpdatedDate = findViewById(R.id.tvUpdatedDate);
        tvKRMNo = findViewById(R.id.tvKRMNo);
        tvAlert = findViewById(R.id.tvAlert);
        tvSwitch = findViewById(R.id.tvSwitch);
        tvServiceDeuMessage = findViewById(R.id.tvServiceDeuMessage);
        tvBatteryVolt = findViewById(R.id.tvBatteryVolt);
        tvOilTemp = findViewById(R.id.tvOilTemp);
        tvEngineCoolantTemp = findViewById(R.id.tvEngineCoolantTemp);
        cvServiceDue = findViewById(R.id.cvServiceDue);
        tvServiceDate = findViewById(R.id.tvServiceDate);
        tvServiceHour = findViewById(R.id.tvServiceHour);

        rv_notification = findViewById(R.id.rv_notification);
        rv_notification.setHasFixedSize(true);
        rv_notification.setNestedScrollingEnabled(false);
        // Notifications scroll horizontally, and nested scrolling is turned off so the outer
        // layout keeps vertical drags.
        rv_notification.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        service_recycler_view = findViewById(R.id.service_recycler_view);
        service_recycler_view.setHasFixedSize(true);
        service_recycler_view.setNestedScrollingEnabled(false);
        service_recycler_view.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.ivBack).setOnClickListener(v -> {
            onBackPressed();
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setDistanceToTriggerSync(REFRESH_TRIGGER_DISTANCE);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        // The indicator is stopped at once, so the reload runs without it; GeneratorDetailsAPI
        // also clears it in both of its callbacks if it is still showing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (CommonUtility.isNetworkConnected(this)) {
                // Reloads with the stored customer id, which rebuilds the spinner and re-runs the
                // dealer and service-due requests.
                GeneratorDetailsAPI(CommonUtility.getStr("cust_id"));
            } else {
                CommonUtility.AlertMessage(this, getResources().getString(R.string.internet_message));
            }
        });


        llSpinner = findViewById(R.id.llSpinner);
        findViewById(R.id.tvMISReport).setOnClickListener(v -> {
            startActivity(new Intent(GeneratorDetailActivity.this, MISReportActivity.class));
        });
        findViewById(R.id.llSync).setOnClickListener(v -> {
            if (CommonUtility.isNetworkConnected(this)) {
                GeneratorDetailsAPI(CommonUtility.getStr("cust_id"));
            } else {
                CommonUtility.AlertMessage(this, getResources().getString(R.string.internet_message));
            }

        });
        findViewById(R.id.llCallKOEL).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the fixed number filled in; it does not place
            // the call.
            intent.setData(Uri.parse("tel:05550100000"));
            startActivity(intent);
        });
        findViewById(R.id.llLogout).setOnClickListener(v -> {
            CommonUtility.LogOutDialog(this);
        });

        // Data loading is chained behind the update check, so without a connection nothing loads
        // until the user syncs or refreshes.
        if (CommonUtility.isNetworkConnected(this)) {
            checkForUpdate();
        } else {
            CommonUtility.AlertMessage(GeneratorDetailActivity.this, getResources().getString(R.string.internet_message));
        }
    }

    /**
     * Picks the first request: when the stored comingFrom value is Splash it logs in again with
     * the stored id and password before loading details, otherwise it loads details at once. Both
     * paths read the customer id from CommonUtility storage.
     */
    private void callAPI() {
        if (CommonUtility.isNetworkConnected(this)) {
            if (CommonUtility.getStr("comingFrom").equalsIgnoreCase("Splash")) {
                LoginAuthApiCall(CommonUtility.getStr("cust_id"), CommonUtility.getStr("Password"));
            } else {
                GeneratorDetailsAPI(CommonUtility.getStr("cust_id"));
            }

        } else {
            CommonUtility.AlertMessage(this, getResources().getString(R.string.internet_message));
        }
    }

    /**
     * Queries the Play update service. The success listener either blocks with a non-cancelable
     * dialog or proceeds to callAPI, and the failure listener also proceeds, so an unreachable
     * update service does not stop data loading.
     */
    private void checkForUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only UPDATE_AVAILABLE blocks the screen; any other availability value falls through
            // to callAPI.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                String msg = "Please update " + getResources().getString(R.string.app_name) + " app to new version to continue";
                new AlertDialog.Builder(this)
                        .setIcon(getResources().getDrawable(R.drawable.logo_koelgreen))
                        .setTitle("New version available")
                        .setCancelable(false)
                        .setMessage(msg)
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent updateIntent;
                                try {
                                    updateIntent = new Intent(Intent.ACTION_VIEW);
                                    updateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                                    // Request code 100 is the value onActivityResult checks before
                                    // it calls callAPI.
                                    startActivityForResult(updateIntent, 100);
                                    dialog.dismiss();
                                } catch (ActivityNotFoundException e) {
                                    updateIntent = new Intent(Intent.ACTION_VIEW);
                                    // To count with Play market backstack, After pressing back button,
                                    // to taken back to our application, we need to add following flags to intent.
                                    updateIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    updateIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                                    startActivityForResult(updateIntent, 100);
                                    dialog.dismiss();
                                }
                            }

                        }).show();
            } else {
                callAPI();
            }
        });
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "error", e);
                callAPI();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: update: ");
        // Only a RESULT_OK return for request 100 resumes loading; any other result leaves the
        // screen without data until the user syncs or refreshes.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Log.e(TAG, "onActivityResult: update result ok: ");
            callAPI();
        }
    }

    /**
     * Logs in again with the stored credentials and token. It then rewrites cust_id, role id,
     * password and isRemember from the reply before loading details, and the role id saved here is
     * what GeneratorDetailsAPI sends.
     */
    private void LoginAuthApiCall(String CustId, String Password) {
        ApiUtil.getServiceClass().getLoginAuthResponse(CustId, Password, CommonUtility.getStr("token")).enqueue(new Callback<LoginAuth>() {
            @Override
            public void onResponse(Call<LoginAuth> call, Response<LoginAuth> response) {
                if (response.isSuccessful()) {
                    LoginAuth loginModal = response.body();
                    if (loginModal != null) {
                        CommonUtility.setStr("cust_id", loginModal.getUsername());
                        CommonUtility.setStr(CommonUtility.Role_id, loginModal.getRole_id());
                        CommonUtility.setStr("Password", Password);
                        CommonUtility.setStr("isRemember", "Yes");


                        // Only role ids "7" and "8" continue to the details request; any other
                        // role gets an alert and no data.
                        if (loginModal.getRole_id().equals("7") || loginModal.getRole_id().equals("8")) {

                            GeneratorDetailsAPI(CommonUtility.getStr("cust_id"));
                        } else {
                            CommonUtility.AlertMessage(GeneratorDetailActivity.this, "This application is only for customer");
                        }
                    } else {
                        CommonUtility.AlertMessage(GeneratorDetailActivity.this, "Try again");
                    }
                } else {
                    CommonUtility.AlertMessage(GeneratorDetailActivity.this, "Try again");
                }
            }

            @Override
            public void onFailure(Call<LoginAuth> call, Throwable t) {
                Log.d(TAG, "Login Response : " + t.getMessage());
                CommonUtility.AlertMessage(GeneratorDetailActivity.this, t.getMessage());
            }
        });
    }

    final void LogOutApiCall(String UserID, String Password) {
        CommonUtility.ShowProgressDialog(this);
        ApiUtil.getServiceClass().getLoginAuthResponse(UserID, Password, "").enqueue(new Callback<LoginAuth>() {
            @Override
            public void onResponse(Call<LoginAuth> call, Response<LoginAuth> response) {
                CommonUtility.DismissProgress();

            }

            @Override
            public void onFailure(Call<LoginAuth> call, Throwable t) {

            }
        });
    }

    private void DialogNameEditor() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.name_editor_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        EditText gensetName = dialogView.findViewById(R.id.etGensetName);
        String Name = "Office";
        gensetName.setText(Name);
        dialogView.findViewById(R.id.btnSave).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }


    /**
     * Builds each page fresh from the activity's reading fields at the time getItem runs. The
     * values are copied into the fragment's arguments, so later field changes reach a page only
     * when a new adapter is set, as setData does.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Page 0 gets the engine indicators; every other position, which with a count of 2
            // means only page 1, gets the electrical readings.
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("EngineSpeed", EngineSpeed);
                bundle.putString("EngineCoolantTemp", EngineCoolantTemp);
                bundle.putString("OilTemp", OilTemp);
                bundle.putString("FuelLevel", FuelLevel);
                bundle.putString("BatteryVolt", BatteryVolt);
                bundle.putString("OilPressure", OilPressure);
                bundle.putString("RunHrs", RunHrs);
                bundle.putString("KWH", KWH);
                bundle.putString("Date", Date);
                fragment = new IndicatorFragment();
                fragment.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("voltU_06", voltU_06);
                bundle.putString("voltV_08", voltV_08);
                bundle.putString("voltW_10", voltW_10);
                bundle.putString("currI1_12", currI1_12);
                bundle.putString("currI2_14", currI2_14);
                bundle.putString("currI3_16", currI3_16);
                bundle.putString("PowerFactor", PowerFactor);
                bundle.putString("KW", KW);
                bundle.putString("Date", Date);
                fragment = new ElectricalViewFragment();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the number of dots created in setupPagerIndidcatorDots, or onPageSelected
            // would index past the dot array.
            return 2;
        }
    }


    /**
     * Creates two dot ImageViews with 5-pixel side margins, appends them to llPagerDots and raises
     * that container above overlapping views.
     */
    private void setupPagerIndidcatorDots() {
        int numberOfDots = 2;
        ivArrayDotsPager = new ImageView[numberOfDots];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {

            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.active_dot);
            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            llPagerDots.addView(ivArrayDotsPager[i]);
            llPagerDots.bringToFront();
        }
    }

    /**
     * Fills spinner2 with the device id of each record in postList, in response order. Each
     * selection saves the id and calls setData. An empty list gives an empty spinner, so setData
     * is not reached and earlier values stay on screen.
     */
    private void addItemsOnSpinner2() {
        spinner2 = findViewById(R.id.spinner2);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < postList.size(); i++) {
            String str = postList.get(i).getDevice_id();
            list.add(str);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter);

        spinner2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, final int position, long id) {
                        selectedSpinnerValue = parentView.getItemAtPosition(position).toString();
                        CommonUtility.setStr(CommonUtility.SelectedDeviceId, selectedSpinnerValue);
                        CommonUtility.setStr(CommonUtility.CURRENT_KRM, selectedSpinnerValue);
                        setData(selectedSpinnerValue);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
    }

    /**
     * Scans postList for records whose device id equals the choice, ignoring case. The loop does
     * not stop at a match, so with duplicate ids each match is applied in turn and the last one
     * remains on screen; no match leaves every view and field unchanged.
     */
    private void setData(String selectedSpinnerValue) {
        for (int i = 0; i < postList.size(); i++) {
            if (selectedSpinnerValue.equalsIgnoreCase(postList.get(i).getDevice_id())) {
                tvCustomerName.setText(postList.get(i).getCustomer_name());
                tvRating.setText("Rating: " + postList.get(i).getRating_kva() + " kVA");
                tvUpdatedDate.setText("Updated Date: " + postList.get(i).getCreated_date());
                Date = postList.get(i).getCreated_date();
                tvAddress.setText(postList.get(i).getAddress());
                tvKRMNo.setText("KRM: " + selectedSpinnerValue);

                //================= Set Indicator Data ===================//
                EngineSpeed = (postList.get(i).getEngine_rpm());
                EngineCoolantTemp = (postList.get(i).getEngine_coolant_temp());
                OilTemp = (postList.get(i).getOilTemperature_106());
                BatteryVolt = (postList.get(i).getBattery_voltage());
                OilPressure = (postList.get(i).getEngine_oil_pressure());
                KWH = (postList.get(i).getEngineKWHCounter_146());
                FuelLevel = (postList.get(i).getFuel_level());
                RunHrs = (postList.get(i).getEngineHoursCounter_142());

                //=============== Set Electrical View Data ============//
                voltU_06 = (postList.get(i).getVR());
                voltV_08 = (postList.get(i).getVY());
                voltW_10 = (postList.get(i).getVB());
                currI1_12 = (postList.get(i).getIR());
                currI2_14 = (postList.get(i).getIY());
                currI3_16 = (postList.get(i).getIB());
                PowerFactor = (postList.get(i).getPower_factor());
                KW = (postList.get(i).getKW());

//============================ Set Notification Data ======================//
                notificationArrayList = new ArrayList<>();
                // A new list is built for each selection, so cards from the previous device do not
                // carry over. Each flag accepted by checkDataWithOne adds one card, warnings
                // before trips in this fixed order; for example, a record with only the low fuel
                // warning and the fail-to-start trip set yields two cards, low fuel and then fail
                // to start.
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_low_fuel_level())) {
                    notificationArrayList.add(new Notification("Waring!", "Low Fuel Level"));
                }
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_under_over_speed())) {
                    notificationArrayList.add(new Notification("Waring!", "Under Over Speed"));
                }
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_high_engine_temp())) {
                    notificationArrayList.add(new Notification("Waring!", "High Engine Temp"));
                }
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_low_oil_pressure())) {
                    notificationArrayList.add(new Notification("Waring!", "Low Oil Pressure"));
                }
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_battery_voltage())) {
                    notificationArrayList.add(new Notification("Waring!", "High Battery Voltage"));
                }
                if (CommonUtility.checkDataWithOne(postList.get(i).getW_battery_voltage1())) {
                    notificationArrayList.add(new Notification("Waring!", "Low Battery Voltage"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_low_oil_pressure()))) {
                    notificationArrayList.add(new Notification("Trip", "Low Oil Pressure"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_high_engine_temp()))) {
                    notificationArrayList.add(new Notification("Trip", "High Engine Temp"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_low_fuel_level()))) {
                    notificationArrayList.add(new Notification("Trip", "Low Fuel Level"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getSteady_OverloadLoaddump_72()))) {
                    notificationArrayList.add(new Notification("Trip", "Overload Load"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_genset_high_speed()))) {
                    notificationArrayList.add(new Notification("Trip", "High Speed"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_genset_low_speed()))) {
                    notificationArrayList.add(new Notification("Trip", "Low Speed"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_genset_high_voltage()))) {
                    notificationArrayList.add(new Notification("Trip", "High Voltage"));
                }
                // High engine temp and low coolant level each come from two flags, so if both
                // flags are set the same card text appears twice.
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_high_engine_temp1()))) {
                    notificationArrayList.add(new Notification("Trip", "High Engine Temp"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_fail_to_start()))) {
                    notificationArrayList.add(new Notification("Trip", "Fail To Start"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_low_coolant_level()))) {
                    notificationArrayList.add(new Notification("Trip", "Low Coolant Level"));
                }
                if ((CommonUtility.checkDataWithOne(postList.get(i).getT_low_coolant_level1()))) {
                    notificationArrayList.add(new Notification("Trip", "Low Coolant Level"));
                }
                // tvAlert is shown only when no flag matched, and it is hidden as soon as one card
                // exists.
                if (notificationArrayList.size() > 0) {
                    tvAlert.setVisibility(View.GONE);
                } else {
                    tvAlert.setVisibility(View.VISIBLE);
                }
                notificationAdapter = new NotificationAdapter(this, notificationArrayList);
                rv_notification.setAdapter(notificationAdapter);
                /*
                 * Switch is shown ON when the genset run flag is set
                 * or the engine speed is within 100 - 2400 RPM, otherwise OFF.
                 * */
                if (CommonUtility.checkDataWithOne(postList.get(i).getGenset_run()) || CommonUtility.checkRange(EngineSpeed, 100, 2400)) {
                    tvSwitch.setText("ON");
                    tvSwitch.setBackgroundColor(getResources().getColor(R.color.switch_on_color));
                } else {
                    tvSwitch.setText("OFF");
                    tvSwitch.setBackgroundColor(getResources().getColor(R.color.switch_off_color));
                }

                // Replacing the adapter makes the pager call getItem again, so both fragments get
                // the values just assigned; without it they keep the readings from when they were
                // first created.
                viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
            }
        }

    }

    /**
     * Loads every generator record for a customer, using the stored role id. A successful reply
     * with a body is stored in postList, then the dealer and service-due requests start for the
     * same customer and the spinner is built. Those two requests run independently and may finish
     * in either order.
     */
    private void GeneratorDetailsAPI(String customerId) {
        ApiUtil.getServiceClass().getGeneratorDetailsResponse(customerId, CommonUtility.getStr(CommonUtility.Role_id)).enqueue(new Callback<List<GeneratorDetails>>() {
            @Override
            public void onResponse(Call<List<GeneratorDetails>> call, Response<List<GeneratorDetails>> response) {
                Log.d(TAG, "GeneratorDetails " + response.raw().request().url() + customerId);
                // Stops a pull-to-refresh indicator that is still showing, in both the success and
                // the failure path.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    // The list is replaced as a whole, and the spinner rebuild below resets its
                    // choices to the new records.
                    postList = response.body();
                    if (postList != null) {
                        callDealerAPI(customerId);
                        callServiceDueAPI(customerId);
                        addItemsOnSpinner2();
                    } else {
                        CommonUtility.AlertMessage(GeneratorDetailActivity.this, "Data is Empty");
                    }
                } else {
                    CommonUtility.TryAgainToast(GeneratorDetailActivity.this);
                }
            }

            @Override
            public void onFailure(Call<List<GeneratorDetails>> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Log.d(TAG, "GeneratorDetails Response : " + t.getMessage());
                CommonUtility.AlertMessage(GeneratorDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Fetches the next service date and hours and colours cvServiceDue from the service_due code.
     * A successful reply with no body leaves the card as it was. Each branch sets all three text
     * colours, so switching devices never mixes colours from an earlier code.
     */
    private void callServiceDueAPI(String customerId) {
        ApiUtil.getServiceClass().getServiceDueAPI(customerId).enqueue(new Callback<ServiceDueModel>() {
            @Override
            public void onResponse(Call<ServiceDueModel> call, Response<ServiceDueModel> response) {
                if (response.isSuccessful()) {
                    serviceDueModel = response.body();
                    if (serviceDueModel != null) {
                        tvServiceDate.setText("Next Service Date : " + serviceDueModel.getNext_service_date());
                        tvServiceHour.setText("Next Service hours : " + serviceDueModel.getNext_service_hours());
                        if (serviceDueModel.getService_due().equals("navy-rg")) {
                            //set solid red color and white text color
                            cvServiceDue.setCardBackgroundColor(getResources().getColor(R.color.red));
                            tvServiceDeuMessage.setTextColor(getResources().getColor(R.color.white));
                            tvServiceDate.setTextColor(getResources().getColor(R.color.white));
                            tvServiceHour.setTextColor(getResources().getColor(R.color.white));
                        } else if (serviceDueModel.getService_due().equals("yellow-bg")) {
                            //set yellow color, set white color for text
                            cvServiceDue.setCardBackgroundColor(getResources().getColor(R.color.yellow_));
                            tvServiceDeuMessage.setTextColor(getResources().getColor(R.color.white));
                            tvServiceDate.setTextColor(getResources().getColor(R.color.white));
                            tvServiceHour.setTextColor(getResources().getColor(R.color.white));
                        } else if (serviceDueModel.getService_due().equals("navy-bg")) {
                            //set green color,set white text color
                            cvServiceDue.setCardBackgroundColor(getResources().getColor(R.color.green));
                            tvServiceDeuMessage.setTextColor(getResources().getColor(R.color.white));
                            tvServiceDate.setTextColor(getResources().getColor(R.color.white));
                            tvServiceHour.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            //by default set white background,set text color black
                            cvServiceDue.setCardBackgroundColor(getResources().getColor(R.color.white));
                            tvServiceDeuMessage.setTextColor(getResources().getColor(R.color.black));
                            tvServiceDate.setTextColor(getResources().getColor(R.color.black));
                            tvServiceHour.setTextColor(getResources().getColor(R.color.black));
                        }
                    }

                } else {
                    CommonUtility.AlertMessage(GeneratorDetailActivity.this, "Data is Empty");
                }
            }

            @Override
            public void onFailure(Call<ServiceDueModel> call, Throwable t) {
                Log.d(TAG, "GeneratorDetails Response : " + t.getMessage());
                CommonUtility.AlertMessage(GeneratorDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Shows a progress dialog that both callbacks dismiss. It then lists the dealer as a single
     * service center built from its brand name, an empty middle field and its city; a null body
     * leaves the previous list in place.
     */
    private void callDealerAPI(String customerId) {
        CommonUtility.ShowProgressDialog(GeneratorDetailActivity.this);
        ApiUtil.getServiceClass().getDealerAPI(customerId).enqueue(new Callback<DealerModel>() {
            @Override
            public void onResponse(Call<DealerModel> call, Response<DealerModel> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    dealerModel = response.body();
                    if (dealerModel != null) {
                        serviceCenterArrayList = new ArrayList<>();
                        serviceCenterArrayList.add(new ServiceCenter(dealerModel.getDealer_brand_name(), "", dealerModel.getCity()));
                        serviceCenterAdapter = new ServiceCenterAdapter(GeneratorDetailActivity.this, serviceCenterArrayList);
                        service_recycler_view.setAdapter(serviceCenterAdapter);
                    }
                } else {
                    CommonUtility.AlertMessage(GeneratorDetailActivity.this, "Data is Empty");
                }
            }

            @Override
            public void onFailure(Call<DealerModel> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "GeneratorDetails Response : " + t.getMessage());
                CommonUtility.AlertMessage(GeneratorDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * The first press only arms the flag and shows a toast, and a second press within 1000 ms runs
     * the default back behaviour. The ivBack button routes here too, so it also needs two taps.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, so the flag is cleared there one second after
        // the first press.
        new Handler().postDelayed(
                () -> doubleBackToExitPressedOnce = false, 1000);
    }
}
