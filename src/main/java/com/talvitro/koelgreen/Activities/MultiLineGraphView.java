/*
 * Shows a three-phase voltage or current history for a device as a line chart. onCreate takes
 * name, id and Date from the launching intent or from saved state, fills the header, and starts
 * ElectricalAPI when a network is present. The response fills one shared list of x labels and
 * three parallel entry lists: voltages when name equals "voltage" ignoring case, and currents
 * otherwise. setData then turns these lists into colored lines.
 */
package com.talvitro.koelgreen.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talvitro.koelgreen.Model.ElectricalParam;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Retrofit.ApiUtil;
import com.talvitro.koelgreen.Utility.CommonUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiLineGraphView extends AppCompatActivity {

    private static final String TAG = "MultiLineGraphView";
    CommonUtility commonUtility;

    LineChart lineChart;

    /**
     * Labels for the x axis, one per record, at the same index as the matching entries in the
     * three phase lists below.
     */
    ArrayList<String> xAXES = new ArrayList<>();
    /**
     * R, Y and B phase values, filled in record order by the response handler and read by setData.
     */
    ArrayList<Entry> yAXESR = new ArrayList<>();
    ArrayList<Entry> yAXESY = new ArrayList<>();
    ArrayList<Entry> yAXESB = new ArrayList<>();
    private String name;
    private String Date, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multi_line_graph_view);
        lineChart = findViewById(R.id.lineChart);
        // The chart stays hidden until setData runs, so an alert on failure is shown without a
        // chart behind it.
        lineChart.setVisibility(View.GONE);
        commonUtility = new CommonUtility(MultiLineGraphView.this);

        // On first launch the values come from the intent extras, and on recreation from saved
        // state.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                // Without extras, name stays null, and so do id and Date.
                name = null;
            } else {
                name = extras.getString("name");
                id = extras.getString("id");
                Date = extras.getString("Date");
            }
        } else {
            name = savedInstanceState.getString("name");
            id = savedInstanceState.getString("id");
            Date = savedInstanceState.getString("Date");
        }

        Log.d("###", "id=" + id);

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> onBackPressed());
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(name);
        TextView tvDate = findViewById(R.id.tvDate);
        tvDate.setText("Date: " + Date);
        // The request runs only with a network; otherwise an alert is shown and the chart stays
        // hidden.
        if (CommonUtility.isNetworkConnected(MultiLineGraphView.this))
            ElectricalAPI(CommonUtility.getStr("CURRENT_KRM"), id);
        else
            CommonUtility.AlertMessage(MultiLineGraphView.this, getResources().getString(R.string.internet_message));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads when savedInstanceState is not null.
        outState.putString("name", name);
        outState.putString("id", id);
        outState.putString("Date", Date);
    }

    private void ElectricalAPI(String customer_id, String id) {
        CommonUtility.ShowProgressDialog(MultiLineGraphView.this);
        // The call is keyed only by the selected device id stored through CommonUtility, not by
        // the method's two parameters.
        ApiUtil.getServiceClass().GetElectricalGraphlogData(CommonUtility.getStr(CommonUtility.SelectedDeviceId)).enqueue(new Callback<ArrayList<ElectricalParam>>() {
            @Override
            public void onResponse(Call<ArrayList<ElectricalParam>> call, Response<ArrayList<ElectricalParam>> response) {
                Log.d(TAG, "Res: " + response.raw().request().url());
                if (response.isSuccessful()) {
                    ArrayList<ElectricalParam> electricalParam = response.body();
                    if (electricalParam != null) {
                        // The passed name chooses the series: "Voltage" or "VOLTAGE" plots VR, VY
                        // and VB, and any other name plots IR, IY and IB.
                        if (name.equalsIgnoreCase("voltage")) {
                            for (int i = 0; i < electricalParam.size(); i++) {
                                // Each entry's second argument is the record index, linking it to
                                // the label at the same position. For example, the third record
                                // gives entries at index 2 in all three lists, and xAXES.get(2)
                                // holds its created date.
                                yAXESR.add(new Entry(electricalParam.get(i).getVR(), i));
                                yAXESY.add(new Entry(electricalParam.get(i).getVY(), i));
                                yAXESB.add(new Entry(electricalParam.get(i).getVB(), i));
                                // Inserting at i appends here, because one label is added per pass
                                // to a list that starts empty.
                                xAXES.add(i, String.valueOf(electricalParam.get(i).getCreated_date()));
                            }
                        } else {
                            for (int i = 0; i < electricalParam.size(); i++) {
                                yAXESR.add(new Entry(electricalParam.get(i).getIR(), i));
                                yAXESY.add(new Entry(electricalParam.get(i).getIY(), i));
                                yAXESB.add(new Entry(electricalParam.get(i).getIB(), i));
                                xAXES.add(i, String.valueOf(electricalParam.get(i).getCreated_date()));
                            }
                        }
                        setData();
                    } else
                        CommonUtility.AlertMessageWithFinish(MultiLineGraphView.this, "Data not found");
                } else
                    CommonUtility.AlertMessageWithFinish(MultiLineGraphView.this, "Try again later");
                // The progress dialog is dismissed after the response is handled, whatever the
                // outcome.
                CommonUtility.DismissProgress();
            }

            @Override
            public void onFailure(Call<ArrayList<ElectricalParam>> call, Throwable t) {
                CommonUtility.DismissProgress();
                CommonUtility.AlertMessageWithFinish(MultiLineGraphView.this, t.getMessage());
            }
        });
    }

    // Builds the three phase lines (voltage or current) and shows the chart
    private void setData() {
        lineChart.setVisibility(View.VISIBLE);
        LineDataSet lineDataSet1, lineDataSet2, lineDataSet3;
        // Labels follow the same name test as the response handler, so the legend names match the
        // values plotted.
        if (name.equalsIgnoreCase("voltage")) {
            lineDataSet1 = new LineDataSet(yAXESR, "VR");
            lineDataSet2 = new LineDataSet(yAXESY, "VY");
            lineDataSet3 = new LineDataSet(yAXESB, "VB");
        } else {
            lineDataSet1 = new LineDataSet(yAXESR, "IR");
            lineDataSet2 = new LineDataSet(yAXESY, "IY");
            lineDataSet3 = new LineDataSet(yAXESB, "IB");
        }
        // Circles are turned off for all three lines, and phases are told apart by color: red for
        // R, orange for Y and blue for B.
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setColor(Color.RED);

        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setColor(Color.rgb(255, 165, 0));

        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setColor(Color.BLUE);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        dataSets.add(lineDataSet3);

        // The data combines the shared x labels with the three sets, which is why all lists must
        // stay index-aligned.
        LineData data = new LineData(xAXES, dataSets);
        lineChart.setData(data);
        // At most 70 x positions are visible at once, so 200 records show 70 at a time and the
        // rest are reached by scrolling.
        lineChart.setVisibleXRangeMaximum(70);
    }

}
