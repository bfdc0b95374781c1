package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.SplashController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.SplashCallBack;

/**
 * The launcher: checks the app version with the server (which also fills RedirectUrlHolder), then
 * opens the intro until it has been seen, the main screen for a signed-in agent (the terms first if
 * they are not accepted yet), or the login screen. Extras of a push that opened the app go on to the
 * main screen.
 */
public class SplashActivity extends AppCompatActivity implements SplashCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        SplashController splashController = new SplashController(this);
        splashController.setSplashCallBack(this);
        splashController.getAppVersionRequest();
    }

    @Override
    public void getAppVersion() {
        AppPreference preference = AppPreference.getInstance(this);
        Intent intent;
        if (!preference.getDescripton()) {
            intent = new Intent(this, DescriptionActivity.class);
        } else if (!preference.getIsLoggedIn()) {
            intent = new Intent(this, LoginActivity.class);
        } else if (!preference.getTncAgreed().equalsIgnoreCase("1")) {
            intent = new Intent(this, TermsAndConditonActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(intent);
        finish();
    }
}
