/*
 * Fetches a time series for one engine reading from a web service and draws it as a single line
 * chart. onCreate reads a display name and a numeric-string id from the launching intent or from
 * saved state, uses the id to pick one fetch method, and configures the chart while that request
 * is in flight. Each fetch method enqueues a Retrofit call, appends the returned readings and
 * their dates to the shared yVal and xVal lists, and then calls setData. setData wraps those lists
 * in one data set and makes the chart visible. The gesture and selection callbacks only write to
 * the log.
 */
package com.talvitro.koelgreen.Activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.talvitro.koelgreen.Model.BatteryVoltageGraph;
import com.talvitro.koelgreen.Model.FuelLevelGraph;
import com.talvitro.koelgreen.Model.KWGraph;
import com.talvitro.koelgreen.Model.KWHGraph;
import com.talvitro.koelgreen.Model.OilPressureGraph;
import com.talvitro.koelgreen.Model.OilTempGraph;
import com.talvitro.koelgreen.Model.RPMGraph;
import com.talvitro.koelgreen.Model.RunHrsGraph;
import com.talvitro.koelgreen.Model.TempGraph;
import com.talvitro.koelgreen.Model.TotalPowerFactorGraph;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Retrofit.ApiUtil;
import com.talvitro.koelgreen.Utility.CommonUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is both the gesture listener and the value-selection listener of its own chart,
 * registered in onCreate, so the callbacks at the end of the class receive the touches made on
 * mChart.
 */
public class GraphViewActivity extends AppCompatActivity implements
        OnChartGestureListener, OnChartValueSelectedListener {

    /**
     * Assigned in onCreate after the fetch has been enqueued. setData can rely on it because
     * Retrofit on Android delivers callbacks on the main thread, so no response handler can run
     * until onCreate has returned.
     */
    private LineChart mChart;
    /**
     * Display name of the reading. It selects the y-axis maximum in onCreate and labels both the
     * chart description and the data-set legend.
     */
    private String name;
    /**
     * Y values of the chart, one Entry per returned record, with the record's position as its x
     * index. The fetch callbacks fill it and setData reads it.
     */
    ArrayList<Entry> yVal = new ArrayList<>();
    ArrayList<Entry> yVal1 = new ArrayList<>();
    /**
     * Date labels for the x axis, kept in step with yVal so that label i belongs to entry i.
     * Nothing clears either list, so a second fetch in the same instance would append after the
     * first.
     */
    ArrayList<String> xVal = new ArrayList<>();
    CommonUtility commonUtility;
    /**
     * Parameter code that picks which fetch method runs in onCreate. The same string is also sent
     * to the service as that method's parametercode argument.
     */
    private String id;
    /**
     * Log tag used by the fetch methods; the gesture and selection callbacks log under their own
     * tags.
     */
    private static final String TAG = "GraphViewActivity";

    /**
     * The date header is built by string concatenation, and this annotation silences the lint
     * warning about that.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_graph_view);
        commonUtility = new CommonUtility(GraphViewActivity.this);
        // The header shows today's date in the format CommonUtility produces.
        TextView txt = findViewById(R.id.tvDate);
        txt.setText("Date: " + CommonUtility.getCurrentDate());


        // A fresh launch takes name and id from the intent extras. A recreated activity takes them
        // from the bundle written by onSaveInstanceState, so the keys used there must match the
        // ones read here. With no extras at all, name is set to null and id is left unassigned.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                name = null;
            } else {
                name = extras.getString("name");
                id = extras.getString("id");
            }
        } else {
            name = savedInstanceState.getString("name");
            id = savedInstanceState.getString("id");
        }

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        // The on-screen back arrow does the same as the system back action.
        ivBack.setOnClickListener(v -> onBackPressed());

        // A request is started only when a network is available. Otherwise an alert is shown, no
        // data ever reaches the chart, and it stays hidden.
        if (CommonUtility.isNetworkConnected(GraphViewActivity.this)) {
            // Each case passes the value stored under CURRENT_KRM as the serial number, together
            // with the same id, so the service receives the code that chose the endpoint. An id
            // outside these cases starts no request and the chart stays hidden.
            switch (id) {
                case "1":
                    RPMGraphViewAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "2":
                    TempGraphAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "3":
                    OilTempGraphAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "4":
                    BatteryVoltGraph(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "5":
                    FuelLevelGraphAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "6":
                    OilPressureGraphAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "7":
                    RunHrsAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "8":
                    KWHAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "9":
                    KWAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "10":
                    PowerFactorAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
                case "11":
                    ElectricalAPI(CommonUtility.getStr("CURRENT_KRM"), id);
                    break;
            }

        } else {
            // The alert text comes from string resources rather than a literal.
            CommonUtility.AlertMessage(GraphViewActivity.this, getResources().getString(R.string.internet_message));
        }

        // Chart setup runs after the request has been enqueued. It is still in time because the
        // response callback cannot run on the main thread before onCreate finishes.
        mChart = findViewById(R.id.linechart);
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        // The chart stays hidden until setData runs, so a failed request, a non-2xx reply or a
        // reply with a null body never leaves an empty chart on screen.
        mChart.setVisibility(View.GONE);

        mChart.getLegend().setForm(Legend.LegendForm.LINE);
        mChart.setDescription(name + " Chart");
        mChart.setNoDataTextDescription("You need to provide data for the chart.");
        // Touch, drag and pinch-scale are all enabled; these feed the gesture callbacks further
        // down.
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        LimitLine upper_limit = new LimitLine(130f, "Upper Limit");
        upper_limit.setLineWidth(4f);
        upper_limit.enableDashedLine(10f, 10f, 0f);
        upper_limit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        upper_limit.setTextSize(10f);

        LimitLine lower_limit = new LimitLine(-30f, "Lower Limit");
        lower_limit.setLineWidth(4f);
        lower_limit.enableDashedLine(10f, 10f, 0f);
        lower_limit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lower_limit.setTextSize(10f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();

        // The axis ceiling is chosen by the display name, so the name must match one of these
        // strings to get a specific scale. For example, "RPM" gives a 0 to 1600 range, and any
        // name that matches no branch falls back to 100. Matching ignores case except for "kW" and
        // "kwH", which must match exactly.
        if (name.equalsIgnoreCase("RPM")) {
            leftAxis.setAxisMaxValue(1600f);
        } else if (name.equalsIgnoreCase("Temperature")) {
            leftAxis.setAxisMaxValue(100f);
        } else if (name.equalsIgnoreCase("Battery Voltage")) {
            leftAxis.setAxisMaxValue(35f);
        } else if (name.equalsIgnoreCase("Fuel Level")) {
            leftAxis.setAxisMaxValue(100f);
        } else if (name.equalsIgnoreCase("Oil Pressure")) {
            leftAxis.setAxisMaxValue(6f);
        } else if (name.equalsIgnoreCase("Run Hrs")) {
            leftAxis.setAxisMaxValue(1000f);
        } else if (name.equals("kW")) {
            leftAxis.setAxisMaxValue(35f);
        } else if (name.equalsIgnoreCase("Power Factor")) {
            leftAxis.setAxisMaxValue(2f);
        } else if (name.equals("kwH")) {
            leftAxis.setAxisMaxValue(1000f);
        } else if (name.equalsIgnoreCase("MIS Report")) {
            leftAxis.setAxisMaxValue(2300f);
        } else {
            leftAxis.setAxisMaxValue(100f);
        }

        // Together with the ceiling above, this fixes the y range instead of letting the chart
        // derive it from the data.
        leftAxis.setAxisMinValue(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis is shown; the right axis is disabled so the scale appears once.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Sweeps the chart in along the x axis over 1500 ms with an ease-in-out curve.
        mChart.animateX(1500, Easing.EasingOption.EaseInOutQuart);
        mChart.invalidate();

    }

    /**
     * Stores name and id under the keys onCreate reads back on recreation, so a restored screen
     * fetches and scales the same reading again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("id", id);
    }

    /**
     * Fetches power-factor records and charts each record's total power factor. Like the other
     * fetchers, it shows a progress dialog first and dismisses it at the start of every callback
     * branch, so the dialog never outlives the request.
     */
    private void PowerFactorAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        // enqueue runs the call asynchronously. onResponse covers any HTTP reply. onFailure covers
        // cases where no usable reply was obtained, such as a network error or a body that could
        // not be parsed.
        ApiUtil.getServiceClass().GetpfGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<TotalPowerFactorGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<TotalPowerFactorGraph>> call, Response<ArrayList<TotalPowerFactorGraph>> response) {
                CommonUtility.DismissProgress();
                // isSuccessful holds only for 2xx status codes; any other code shows a retry toast
                // and leaves the chart hidden.
                if (response.isSuccessful()) {
                    ArrayList<TotalPowerFactorGraph> graphModels = response.body();
                    // A 2xx reply with a null body shows an alert instead of drawing anything.
                    if (graphModels != null) {
                        // Record i becomes Entry(value, i) and its creation date becomes label i.
                        // For example, three records give x indices 0, 1 and 2 under three date
                        // labels, in the order the service returned them.
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getGenTotalPowerFactor_88(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        // Called once, after every record has been appended, so the chart is built
                        // from the whole response. An empty list still reaches setData and makes
                        // the chart visible with no points.
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TotalPowerFactorGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                // The throwable's message is logged and also shown to the user as it is.
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow as PowerFactorAPI against the kW endpoint, plotting total active power. The record
     * count is logged before the loop.
     */
    private void KWAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetKWGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<KWGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<KWGraph>> call, Response<ArrayList<KWGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<KWGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getGenTotalActivePower_85(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KWGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the kWh endpoint, plotting each record's kWh counter value.
     */
    private void KWHAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetKWHGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<KWHGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<KWHGraph>> call, Response<ArrayList<KWHGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<KWHGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getEngineKWHCounter_146(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KWHGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the run-hours endpoint, plotting the engine hours counter.
     */
    private void RunHrsAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetRunHrsGraphGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<RunHrsGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<RunHrsGraph>> call, Response<ArrayList<RunHrsGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<RunHrsGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getEngineHoursCounter_142(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RunHrsGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the oil-pressure endpoint, plotting each record's oil pressure.
     */
    private void OilPressureGraphAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetOilPressureGraphGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<OilPressureGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<OilPressureGraph>> call, Response<ArrayList<OilPressureGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<OilPressureGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getOilPressure(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<OilPressureGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the fuel-level endpoint, plotting each record's fuel level.
     */
    private void FuelLevelGraphAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetFuelLevelGraphGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<FuelLevelGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<FuelLevelGraph>> call, Response<ArrayList<FuelLevelGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<FuelLevelGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getFuelLevel_42(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<FuelLevelGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the battery-voltage endpoint, plotting each record's battery voltage.
     */
    private void BatteryVoltGraph(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetBatteryVoltGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<BatteryVoltageGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<BatteryVoltageGraph>> call, Response<ArrayList<BatteryVoltageGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<BatteryVoltageGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getBatteryVoltage_44(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BatteryVoltageGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the oil-temperature endpoint, plotting each record's oil temperature.
     */
    private void OilTempGraphAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetOilTempGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<OilTempGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<OilTempGraph>> call, Response<ArrayList<OilTempGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<OilTempGraph> graphModels = response.body();
                    if (graphModels != null) {
                        Log.d(TAG, "RPMGraph Response " + graphModels.size());
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getOilTemperature_106(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<OilTempGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow against the temperature endpoint, plotting each record's temperature. No record
     * count is logged here.
     */
    private void TempGraphAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetTempGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<TempGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<TempGraph>> call, Response<ArrayList<TempGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<TempGraph> graphModels = response.body();
                    if (graphModels != null) {
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getTemperature_40(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TempGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    private void ElectricalAPI(String serialno, final String parametercode) {

    }

    /**
     * Same flow against the endpoint reached through GetGraphlogData, plotting engine RPM. This is
     * the method chosen for id "1".
     */
    private void RPMGraphViewAPI(String serialno, final String parametercode) {
        CommonUtility.ShowProgressDialog(GraphViewActivity.this);
        ApiUtil.getServiceClass().GetGraphlogData(serialno, parametercode).enqueue(new Callback<ArrayList<RPMGraph>>() {
            @Override
            public void onResponse(Call<ArrayList<RPMGraph>> call, Response<ArrayList<RPMGraph>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<RPMGraph> graphModels = response.body();
                    if (graphModels != null) {
                        for (int i = 0; i < graphModels.size(); i++) {
                            yVal.add(new Entry(graphModels.get(i).getEngineRPM_69(), i));
                            xVal.add(graphModels.get(i).getCreated_date());
                        }
                        setData();
                    } else {
                        CommonUtility.AlertMessage(GraphViewActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    CommonUtility.TryAgainToast(GraphViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RPMGraph>> call, Throwable t) {
                CommonUtility.DismissProgress();
                Log.d(TAG, "RPMGraph Response : " + t.getMessage());
                CommonUtility.AlertMessage(GraphViewActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Builds one data set from the accumulated lists and hands it to the chart. It must run only
     * after yVal and xVal have been filled for the whole response.
     */
    private void setData() {
        // Revealing the chart here means it appears only once data has arrived.
        mChart.setVisibility(View.VISIBLE);
        // The legend label joins fixed axis text with the display name, for example "X - Time, Y -
        // RPM".
        LineDataSet set1 = new LineDataSet(yVal, "X - Time, Y - " + name);
        // The area under the line is filled at alpha 110 out of 255, so the grid stays visible
        // through it.
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // The x labels are passed separately from the entries, and each entry's index selects its
        // label, so both lists need the same length and order.
        LineData data = new LineData(xVal, dataSets);
        mChart.setData(data);
    }

    /**
     * Logs where a touch gesture on the chart began.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    /**
     * Logs which gesture just ended and then decides whether the highlighted value is kept.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);

        // un-highlight values after the gesture is finished and no single-tap
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            // Any gesture other than a single tap clears the highlight, so a drag or zoom leaves
            // no stale marker. A single tap keeps the value it selected highlighted.
            mChart.highlightValues(null);
        }
    }


    /**
     * Long press, double tap, single tap, fling, scale and translate are only logged. Zoom and
     * drag themselves are handled by the chart, since onCreate enabled them.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: " + velocityY);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    /**
     * Logs the tapped entry along with the visible x index range and the chart's data bounds,
     * which shows which index, and so which date label, a tap resolved to.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOWHIGH", "low: " + mChart.getLowestVisibleXIndex() + ", high: " + mChart.getHighestVisibleXIndex());
        Log.i("MIN MAX", "xmin: " + mChart.getXChartMin() + ", xmax: " + mChart.getXChartMax() + ", ymin: " + mChart.getYChartMin() + ", ymax: " + mChart.getYChartMax());
    }

    /**
     * Called when a tap selects no point; it is only logged.
     */
    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
