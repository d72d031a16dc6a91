/*
 * Supplies the inner content of a Google Maps marker info window from the MarkerData object stored
 * as the marker's tag. Because getInfoWindow returns null, the map keeps its default window frame
 * and calls getInfoContents for the body. That method inflates a fresh layout on each call and
 * fills six labels: device id, kVA rating, customer name, address, updated date and a running
 * status.
 */
package com.talvitro.koelgreen.Adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.talvitro.koelgreen.Model.MarkerData;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * An Activity is required here for its layout inflater.
     */
    private Activity context;

    public CustomInfoWindowAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = context.getLayoutInflater().inflate(R.layout.custominfowindow, null);
        TextView tvInstanceId = view.findViewById(R.id.tvInstanceId);
        TextView tvKVANo = view.findViewById(R.id.tvKVANo);
        TextView tvKRMNo = view.findViewById(R.id.tvKRMNo);
        TextView tvRunHrs = view.findViewById(R.id.tvRunHrs);
        TextView tvEngineSrNo = view.findViewById(R.id.tvEngineSrNo);
        TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);
        // This cast relies on every marker having been given a MarkerData tag when it was added to
        // the map.
        MarkerData markerData = (MarkerData) marker.getTag();
        tvInstanceId.setText("Device Id: "+markerData.getDevice_id());
        tvKVANo.setText("KVA: " + markerData.getRating_kva());
        tvKRMNo.setText("Name: " + markerData.getCustomer_Name());
        tvEngineSrNo.setText("Address: " + markerData.getCustomer_Address());
        tvRunHrs.setText("Updated Date: "+markerData.getCreated_date());
        // The status line is written into tvCustomerName. It reads OFF when checkDataWithZero
        // returns true for the running flag and ON otherwise.
        if (CommonUtility.checkDataWithZero(markerData.getBlink_GensetRunning_71())) {
            tvCustomerName.setText("Status: OFF");
        } else tvCustomerName.setText("Status: ON");

        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
}
