/*
 * Shows a greeting and a scrolling list of four hard-coded generators for a customer whose name
 * comes from the launching intent or from saved state. Leaving the screen takes two back presses
 * within one second.
 */
package com.talvitro.koelgreen.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.Adapter.MyGeneratorListAdapter;
import com.talvitro.koelgreen.Model.Generator;
import com.talvitro.koelgreen.R;

import java.util.ArrayList;

public class GeneratorListActivity extends AppCompatActivity {
    String CustomerName;
    private TextView tvNameInfo, tvName;
    ArrayList<Generator> myListData = new ArrayList<>();
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvNameInfo = findViewById(R.id.tvNameInfo);
        tvName = findViewById(R.id.tvName);

        // On first creation the name comes from the intent's "CustomerName" extra. After
        // recreation it comes from the bundle written by onSaveInstanceState, so both places must
        // use the same key. With no extras the name stays null, and the greeting reads "Hi null".
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                CustomerName = null;
            } else {
                CustomerName = extras.getString("CustomerName");

            }
        } else {
            CustomerName = savedInstanceState.getString("CustomerName");
        }
        tvName.setText("Hi "+ CustomerName);

        // getData must fill myListData before the adapter and the count text read it. With the
        // four entries the message says "You have 4 KOEL generator".
        getData();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        MyGeneratorListAdapter adapter = new MyGeneratorListAdapter(this, myListData);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        tvNameInfo.setText("You have " + myListData.size() + " KOEL generator, select one to see the details");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CustomerName", CustomerName);
    }

    private void getData() {
        myListData.add(new Generator("Office", android.R.drawable.ic_dialog_map, true));
        myListData.add(new Generator("Home", android.R.drawable.ic_dialog_email, false));
        myListData.add(new Generator("Office 1", android.R.drawable.ic_dialog_info, true));
        myListData.add(new Generator("Home 1", android.R.drawable.ic_dialog_alert, false));
    }

    @Override
    public void onBackPressed() {
       // The first press sets the flag and shows a toast. A second press within 1000 ms goes to
       // the default back handling. Otherwise the delayed task clears the flag, and the next press
       // starts over.
       if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce=false, 1000);
    }
}
