/*
 * Shows the activity_misreport layout and nothing else; it keeps no state and attaches no
 * listeners or data loading.
 */
package com.talvitro.koelgreen.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvitro.koelgreen.R;

public class MISReportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misreport);
    }
}
