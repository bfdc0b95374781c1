/*
 * First signup step: sends an IATA code and a verification code to the server and moves on to step
 * two when the controller reports back. A click either leaves for the main or login screen, or,
 * with a connection and valid input, passes both codes base64-encoded to SignupController. The
 * controller answers through getIataVerData with a Bundle, which is forwarded whole to
 * SignupStepTwoActivity. On pause, requests tagged with two string resource values are cancelled.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.SignupController;
import org.dorrolio.idcard.databinding.SignupStepOneBinding;
import org.dorrolio.idcard.listener.IataVerCallBack;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * To validate signup using iata code and verification code and redirects to signup step two
 */

public class SignupStepOneActivity extends AppCompatActivity implements View.OnClickListener, IataVerCallBack {
    private SignupStepOneBinding signupStepOneBinding;
    private SignupController signupController;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting window bar colours needs API 21, hence the version check. Older devices keep the
        // theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue_login_status_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_login_status_bar));
        }
        signupStepOneBinding = DataBindingUtil.setContentView(this, R.layout.signup_step_one);
        AppUtils.hideKeyboardOnTouchOutsideEdittext(this, signupStepOneBinding.coordinatorLayout);

        initData();
    }

    /**
     * To initialize variable and views
     */
    public void initData() {

        // SignupController object
        signupController = new SignupController(this);
        // Has to be set before any proceed tap, because the reply comes back through this
        // callback.
        signupController.setIataVerCallBack(this);

        signupStepOneBinding.tvSkipSignup.setOnClickListener(this);
        signupStepOneBinding.tvLogin.setOnClickListener(this);
        signupStepOneBinding.btnProceed.setOnClickListener(this);
    }

    /**
     * To implement onClick on views
     *
     * @param v respective view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_skip_signup:
                // Skipping signup and going to login both finish this screen, so back does not
                // return to signup.
                startActivity(new Intent(SignupStepOneActivity.this, MainActivity.class));
                finish();
                break;

            case R.id.tv_login:
                startActivity(new Intent(SignupStepOneActivity.this, LoginActivity.class));
                finish();
                break;

            case R.id.btn_proceed:
                if (AppUtils.checkInternetConnection(SignupStepOneActivity.this)) {
                    if (Validation.validateIataVerCode(SignupStepOneActivity.this, signupStepOneBinding.coordinatorLayout,
                            signupStepOneBinding.etIataCode.getText().toString().trim(),
                            signupStepOneBinding.etVerCode.getText().toString().trim())
                    ) {
                        // Validation sees the plain trimmed text. Only the values sent to the
                        // server are base64-encoded.
                        signupController.getCheckACode(AppUtils.base64Encode(signupStepOneBinding.etIataCode.getText().toString().trim()),
                                AppUtils.base64Encode(signupStepOneBinding.etVerCode.getText().toString().trim()));
                    }
                } else {
                    AppUtils.showSnackBar(signupStepOneBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
                break;
        }
    }

    /**
     * To redirects to signup step two activity
     *
     * @param bundle bundle
     */
    @Override
    public void getIataVerData(Bundle bundle) {
        // This screen is not finished, so back from step two returns here with the fields as they
        // were entered.
        Intent intent = new Intent(SignupStepOneActivity.this, SignupStepTwoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * stopping network requests on pause of activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The tags are the values of string resources. They have to match the tags
        // SignupController uses, or these cancels do nothing.
        AndroidNetworking.cancel(getResources().getString(R.string.iata_code_caps));
        AndroidNetworking.cancel(getResources().getString(R.string.ver_code_caps));
    }

    /**
     * Nulling the object to remove memory leaks
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller and the binding after the superclass teardown.
        signupController = null;
        signupStepOneBinding = null;
    }
}
