/*
 * Plots every generator record from a customer's map-data request as a colored marker and lets the
 * user find one by number. onCreate and the sync button both start MapDataAPI. A non-null response
 * is stored in md and asks the map fragment for its GoogleMap, which calls onMapReady to clear and
 * redraw all markers. The search dialog scans md, records the matching index in indexNo, sets
 * isSearch and requests the map again, so the redraw opens that marker's info window and zooms to
 * it. Tapping an info window opens GeneratorDetailActivity for that marker's title.
 */
package com.talvitro.koelgreen.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvitro.koelgreen.Adapter.CustomInfoWindowAdapter;
import com.talvitro.koelgreen.Model.Login;
import com.talvitro.koelgreen.Model.MarkerData;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Retrofit.ApiUtil;
import com.talvitro.koelgreen.Utility.CommonUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private static final String TAG = "MapsActivity";
    SupportMapFragment mapFragment;
    CommonUtility commonUtility;
    /**
     * One options object is reused for every marker. Each loop pass in onMapReady overwrites
     * position, title, snippet and icon before addMarker, so no value carries over between
     * markers.
     */
    private MarkerOptions options = new MarkerOptions();
    /**
     * Holds the last successful response, emptied by a null body, and is read by both the search
     * dialog and onMapReady. It starts empty, so a search before any response runs no iterations.
     */
    ArrayList<MarkerData> md = new ArrayList<>();
    /**
     * Position in md of the last search match, read by onMapReady only while isSearch is true.
     */
    int indexNo;
    /**
     * Starts false in onCreate, so redraws before any search focus the first marker; a successful
     * search sets it true.
     */
    Boolean isSearch;
    private ImageView ivSync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        commonUtility = new CommonUtility(MapsActivity.this);
        ImageView ivSearch = findViewById(R.id.ivSearch);
        ivSearch.setVisibility(View.VISIBLE);
        isSearch = false;
        // The search dialog works on whatever md currently holds, so it can only find devices from
        // the latest response.
        findViewById(R.id.ivSearch).setOnClickListener(v -> {
            SearchDialog();
        });

        // The first fetch happens only when a network is present; otherwise an alert is shown and
        // no markers are drawn until the sync button succeeds.
        if (CommonUtility.isNetworkConnected(MapsActivity.this)) {
            MapDataAPI();
        } else
            CommonUtility.AlertMessage(MapsActivity.this, getResources().getString(R.string.internet_message));

        ivSync = findViewById(R.id.ivSync);
        ivSync.setVisibility(View.VISIBLE);
        // Sync repeats the same connectivity check and fetch, so each successful tap replaces md
        // and redraws every marker.
        ivSync.setOnClickListener(v -> {
            if (CommonUtility.isNetworkConnected(MapsActivity.this)) {
                MapDataAPI();
            } else
                CommonUtility.AlertMessage(MapsActivity.this, getResources().getString(R.string.internet_message));
        });
    }

    private void MapDataAPI() {
        CommonUtility.ShowProgressDialog(MapsActivity.this);
        // The request is keyed by the customer id read through CommonUtility.getStr("cust_id"),
        // and both callbacks dismiss the progress dialog shown above as their first step.
        ApiUtil.getServiceClass().getMapData(CommonUtility.getStr("cust_id")).enqueue(new Callback<ArrayList<MarkerData>>() {
            @Override
            public void onResponse(Call<ArrayList<MarkerData>> call, Response<ArrayList<MarkerData>> response) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "Map " + response.raw().request().url());
                if (response.isSuccessful()) {
                    // md is replaced only on a successful HTTP response. An unsuccessful one keeps
                    // the previous list and markers and just shows a retry toast.
                    md = response.body();
                    if (md != null) {
                        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.map);
                        // getMapAsync delivers the map to onMapReady, which draws the markers from
                        // the new md.
                        mapFragment.getMapAsync(MapsActivity.this);
                    } else {
                        // A null body resets md to an empty list, so a later search finds nothing
                        // instead of matching devices from an earlier response.
                        md = new ArrayList<>();
                        CommonUtility.AlertMessage(MapsActivity.this, "Please Enter Correct Customer ID");
                    }
                } else
                    CommonUtility.TryAgainToast(MapsActivity.this);
            }

            @Override
            public void onFailure(Call<ArrayList<MarkerData>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "Login Response : " + t.getMessage());
                CommonUtility.AlertMessage(MapsActivity.this, t.getMessage());
            }
        });
    }

    private void SearchDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(MapsActivity.this).inflate(R.layout.name_editor_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        EditText etGensetName = dialogView.findViewById(R.id.etGensetName);
        // Input is restricted to digits, and the typed text is matched against each record's
        // device id.
        etGensetName.setHint("Search by KRM No");
        etGensetName.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialogView.findViewById(R.id.btnSave).setOnClickListener(v -> {
            boolean found = false;
            // The first record in list order whose device id contains the typed text wins; for
            // example, typing 12 with ids 5120 then 1234 selects index 0. Null ids are skipped,
            // and empty text matches the first non-null id because every string contains the empty
            // string.
            for (int k = 0; k < md.size(); k++) {
                if (md.get(k).getDevice_id() != null && md.get(k).getDevice_id().contains(etGensetName.getText().toString())) {
                    indexNo = k;
                    // Asking for the map again reruns onMapReady, which redraws all markers and,
                    // with isSearch true, focuses indexNo.
                    mapFragment.getMapAsync(MapsActivity.this);
                    isSearch = true;
                    alertDialog.dismiss();
                    found = true;
                    break;
                }
            }
            // The toast appears only when the whole list was scanned without a match, leaving the
            // dialog open for another try.
            if (!found)
                Toast.makeText(MapsActivity.this, "No result Found", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Clearing first keeps repeated syncs or searches from stacking duplicate markers on top
        // of the old ones.
        googleMap.clear();
        for (int i = 0; i < md.size(); i++) {
            MarkerData markerData = md.get(i);
            Log.d(TAG, "onMapReady..: " + markerData.getLatitude());
            LatLng latLng = new LatLng(Double.valueOf(markerData.getLatitude()), Double.valueOf(markerData.getLongitude()));
            options.position(latLng);
            options.title(markerData.getDevice_id());
            options.snippet("RunHrs - 22422");
            // Shutdown alarms are blue, warnings yellow, running green, otherwise red
            BitmapDescriptor descriptor;
            // Checks run top to bottom and the first that passes picks the icon. A record with
            // both a shutdown flag and a warning flag therefore shows blue, and green is chosen
            // only when no shutdown or warning check passes.
            if (CommonUtility.checkDataWithOne(markerData.getSteady_LowOilPressureShutdown_72()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSteady_HighEnginTempShutdown_72()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSteady_LowFuelLevelShutdown_72()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSteady_OverloadLoaddump_72()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB2_GensetHighSpeed_66()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB2_GensetLowVoltage_66()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB2_GensetHighVoltage_66()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB2_HighEngineTempSender_66()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB2_FailToStart_66()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB1_DigitalInput8_65()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getSB3_LowCoolantLevelAC_67()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerblue);
            else if (CommonUtility.checkDataWithOne(markerData.getBlink_LowFuelLevelWarning_71()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getBlink_UnderOverSpeedWarning_71()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getBlink_HighEnginTempWarning_71()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getBlink_LowOilPressureWarning_71()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getWB3_HighBatteryVoltage_59()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getWB3_LowBatteryVoltage_59()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markeryellow);
            else if (CommonUtility.checkDataWithOne(markerData.getBlink_GensetRunning_71()))
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markergreen);
            else
                descriptor = BitmapDescriptorFactory.fromResource(R.drawable.markerred);
            options.icon(descriptor);
            // The same adapter type is installed on every pass, and it applies to all markers on
            // this map, not just the current one.
            googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(MapsActivity.this));
            Marker marker = googleMap.addMarker(options);
            // The tag carries the full record, so later code holding only the Marker can get back
            // to its data.
            marker.setTag(md.get(i));
            // Camera moves happen in loop order and the last one wins. After searching index 3,
            // the camera first moves to marker 0 at zoom 4 and then to marker 3 at zoom 15; if the
            // match is index 0, only the zoom-15 branch runs.
            if (isSearch && i == indexNo) {
                marker.showInfoWindow();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(options.getPosition(), 15));
            } else if (i == 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(options.getPosition(), 4));
            }
        }
        // The listener is set once per redraw, after all markers exist. It passes the tapped
        // marker's title, which is its device id, as the first field of a one-element Login list
        // under "mylist".
        googleMap.setOnInfoWindowClickListener(marker -> {
            ArrayList<Login> li = new ArrayList<>();
            Intent intent = new Intent(MapsActivity.this, GeneratorDetailActivity.class);
            Bundle bundle = new Bundle();
            li.add(new Login(marker.getTitle() , ""));
            bundle.putParcelableArrayList("mylist", li);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}
