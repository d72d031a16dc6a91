/*
 * Displays one reading of three phase voltages, three phase currents, kW and power factor, all
 * passed in as string fragment arguments, and lets each tile open a graph screen. onCreateView
 * inflates the layout, wires the tap handlers, copies the arguments into fields and then writes
 * them to the text views. The six voltage and current values go through CommonUtility.setRange
 * with bounds 0 and 600 before display. The Date argument is kept in a field, and both intent
 * helpers forward it as the "Date" extra, so a graph opens for the same reading the screen shows.
 */
package com.talvitro.koelgreen.Activities.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvitro.koelgreen.Activities.MultiLineGraphView;
import com.talvitro.koelgreen.Activities.GraphViewActivity;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

public class ElectricalViewFragment extends Fragment {
    /**
     * Raw argument strings; each stays null when no arguments bundle is set, and string
     * concatenation then makes the kW and power factor labels read "kW: null" and "Power Factor:
     * null".
     */
    private String voltU_06, voltV_08, voltW_10, currI1_12, currI2_14, currI3_16, PowerFactor,
            KW,
            Date;
    private TextView tvV1, tvV2, tvV3, tvI1, tvI2, tvI3, tvKWH, tvPowerFactor;

    public ElectricalViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.electrical_view_layout, container, false);
        // Each tile starts a graph screen with its own label and id string. kW and power factor go
        // to GraphViewActivity; voltage and current go to MultiLineGraphView.
        v.findViewById(R.id.llkW).setOnClickListener(view -> {
            GraphViewIntent("kW", "9");
        });
        v.findViewById(R.id.tvPowerFactor).setOnClickListener(view -> {
            GraphViewIntent("Power Factor", "10");
        });
        v.findViewById(R.id.llVoltage).setOnClickListener(view -> {
            GraphViewElectricalIntent("voltage", "11");
        });
        v.findViewById(R.id.llCurrent).setOnClickListener(view -> {
            GraphViewElectricalIntent("current", "11");
        });
        // Reading arguments after the listeners are registered is fine, because the handlers read
        // Date only when tapped, and by then this block has run.
        if (getArguments() != null) {
            voltU_06 = getArguments().getString("voltU_06");
            voltV_08 = getArguments().getString("voltV_08");
            voltW_10 = getArguments().getString("voltW_10");
            currI1_12 = getArguments().getString("currI1_12");
            currI2_14 = getArguments().getString("currI2_14");
            currI3_16 = getArguments().getString("currI3_16");
            PowerFactor = getArguments().getString("PowerFactor");
            KW = getArguments().getString("KW");
            Date = getArguments().getString("Date");
        }
        tvV1 = v.findViewById(R.id.tvV1);
        // All six phase values share the 0 to 600 bounds; what setRange returns for a value
        // outside them is decided by CommonUtility.
        tvV1.setText(CommonUtility.setRange(voltU_06, 0, 600));
        tvV2 = v.findViewById(R.id.tvV2);
        tvV2.setText(CommonUtility.setRange(voltV_08, 0, 600));
        tvV3 = v.findViewById(R.id.tvV3);
        tvV3.setText(CommonUtility.setRange(voltW_10, 0, 600));
        tvI1 = v.findViewById(R.id.tvI1);
        tvI1.setText(CommonUtility.setRange(currI1_12, 0, 600));
        tvI2 = v.findViewById(R.id.tvI2);
        tvI2.setText(CommonUtility.setRange(currI2_14, 0, 600));
        tvI3 = v.findViewById(R.id.tvI3);
        tvI3.setText(CommonUtility.setRange(currI3_16, 0, 600));
        tvKWH = v.findViewById(R.id.tvKWH);
        // kW and power factor are shown as received, with only a label prefix and no range
        // handling.
        tvKWH.setText("kW: " + KW);
        tvPowerFactor = v.findViewById(R.id.tvPowerFactor);
        tvPowerFactor.setText("Power Factor: " + PowerFactor);

        return v;
    }

    /**
     * Starts MultiLineGraphView with the label, id string and stored reading date as string
     * extras. The voltage and current tiles both pass id "11", so the two calls differ only in
     * name.
     */
    private void GraphViewElectricalIntent(String name, String id) {
        Intent intent = new Intent(getActivity(), MultiLineGraphView.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("Date", Date);
        startActivity(intent);
    }

    /**
     * Uses the same three extras as GraphViewElectricalIntent but targets GraphViewActivity.
     * getActivity() supplies the intent context, and these helpers run only from tap handlers on
     * the fragment's own view.
     */
    private void GraphViewIntent(String name, String id) {
        Intent intent = new Intent(getActivity(), GraphViewActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("Date", Date);
        startActivity(intent);
    }
}
