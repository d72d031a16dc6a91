/*
 * Fills engine tiles for speed, coolant temperature, battery voltage, fuel level, run hours and
 * kWh from string fragment arguments, and maps each tile tap to GraphViewActivity with a fixed
 * label and id string. onCreateView first reads the arguments into fields, then sets the text
 * views, then registers the tap handlers. The Date captured from the arguments is sent with every
 * graph launch, so each graph refers to the reading shown. The ids sent are 1 for RPM, 2 for
 * coolant, 4 for battery, 5 for fuel, 7 for run hours and 8 for kWh.
 */
package com.talvitro.koelgreen.Activities.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvitro.koelgreen.Activities.GraphViewActivity;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Utility.CommonUtility;

/**
 * Shows engine readings taken from the fragment arguments. Tapping a tile opens GraphViewActivity
 * for that parameter.
 */
public class IndicatorFragment extends Fragment {
        /**
         * Text views are bound in onCreateView; tvFuelTemp is the view that receives the FuelLevel
         * value.
         */
        private TextView tvEngineSpeed, tvEngineCoolantTemp, tvBatteryVolt, tvFuelTemp,
                tvRunHrs, tvKWH, tvOilPressure, tvOilTemp;
        private String EngineSpeed,
                EngineCoolantTemp,
                BatteryVolt,
                FuelLevel,
                RunHrs,
                KWH,
                Date,
                OilPressure,
                OilTemp;
        String mParam1;
        LinearLayout llEngineTemp;

        public IndicatorFragment() {
            // Required empty public constructor
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            View v = inflater.inflate(R.layout.indicator_layout, container, false);
            // Without an arguments bundle every field stays null, and null is what reaches
            // setRange and setText below.
            if (getArguments() != null) {
                EngineSpeed = getArguments().getString("EngineSpeed");
                EngineCoolantTemp = getArguments().getString("EngineCoolantTemp");
                OilTemp = getArguments().getString("OilTemp");
                BatteryVolt = getArguments().getString("BatteryVolt");
                FuelLevel = getArguments().getString("FuelLevel");
                OilPressure = getArguments().getString("OilPressure");
                RunHrs = getArguments().getString("RunHrs");
                KWH = getArguments().getString("KWH");
                Date = getArguments().getString("Date");
            }
            tvEngineSpeed = v.findViewById(R.id.tvEngineSpeed);
            // Each range-checked reading has its own bounds: speed 100 to 2400, coolant 0 to 150,
            // battery 7 to 32 and fuel 0 to 100. How an out-of-range value is shown is decided by
            // CommonUtility.setRange.
            tvEngineSpeed.setText(CommonUtility.setRange(EngineSpeed, 100, 2400));
            tvEngineCoolantTemp = v.findViewById(R.id.tvEngineCoolantTemp);
            tvEngineCoolantTemp.setText(CommonUtility.setRange(EngineCoolantTemp, 0, 150));
            tvBatteryVolt = v.findViewById(R.id.tvBatteryVolt);
            tvBatteryVolt.setText(CommonUtility.setRange(BatteryVolt, 7, 32));
            tvFuelTemp = v.findViewById(R.id.tvFuelTemp);
            tvFuelTemp.setText(CommonUtility.setRange(FuelLevel, 0, 100));
            tvRunHrs = v.findViewById(R.id.tvRunHrs);
            // Run hours and kWh are displayed exactly as received, with no range handling.
            tvRunHrs.setText(RunHrs);
            tvKWH = v.findViewById(R.id.tvKWH);
            tvKWH.setText(KWH);
            llEngineTemp = v.findViewById(R.id.llEngineTemp);
            // Tile labels and ids are fixed strings; GraphViewActivity receives them as the "name"
            // and "id" extras.
            v.findViewById(R.id.llRPM).setOnClickListener(view -> {
                GraphViewIntent("RPM", "1");
            });
            v.findViewById(R.id.llEngineTemp).setOnClickListener(view -> {
                GraphViewIntent("Engine Coolant Temperature", "2");
            });

            v.findViewById(R.id.llBatteryVolt).setOnClickListener(view -> {
                GraphViewIntent("Battery Voltage", "4");
            });
            v.findViewById(R.id.llFuelLevel).setOnClickListener(view -> {
                GraphViewIntent("Fuel Level", "5");
            });
            v.findViewById(R.id.llRunHrs).setOnClickListener(view -> {
                GraphViewIntent("Run Hrs", "7");
            });
            v.findViewById(R.id.llkwH).setOnClickListener(view -> {
                GraphViewIntent("kwH", "8");
            });

            return v;
        }

        /**
         * Builds and starts the GraphViewActivity intent; Date is read when the tile is tapped,
         * not when the listener is set.
         */
        private void GraphViewIntent(String name, String id) {
            Intent intent = new Intent(getActivity(), GraphViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("id", id);
            intent.putExtra("Date", Date);
            startActivity(intent);
        }
    }
