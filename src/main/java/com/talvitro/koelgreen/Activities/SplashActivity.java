package com.talvitro.koelgreen.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvitro.koelgreen.Utility.CommonUtility;

/**
 * The launcher: a remembered user goes to the detail screen, which signs in again from the stored
 * id and password; everyone else goes to the login screen.
 */
public class SplashActivity extends AppCompatActivity {
    CommonUtility commonUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonUtility = new CommonUtility(this);
        if (CommonUtility.getStr(CommonUtility.isRemember).equals("Yes")) {
            CommonUtility.setStr(CommonUtility.comingFrom, "Splash");
            startActivity(new Intent(this, GeneratorDetailActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
