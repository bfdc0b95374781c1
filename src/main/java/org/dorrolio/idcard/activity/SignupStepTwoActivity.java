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
import org.dorrolio.idcard.databinding.SignupTwoBinding;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.SignupCallBack;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * Second signup step: takes email and password, and registers the account together with the agency
 * and card holder data that step one put in the intent extras.
 */

public class SignupStepTwoActivity extends AppCompatActivity implements View.OnClickListener, SignupCallBack {
    private SignupTwoBinding signupTwoBinding;
    private SignupController signupController;
    private Bundle bundle;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue_login_status_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_login_status_bar));
        }
        signupTwoBinding = DataBindingUtil.setContentView(this, R.layout.signup_two);
        AppUtils.hideKeyboardOnTouchOutsideEdittext(this, signupTwoBinding.coordinatorLayout);

        initData();
    }

    /**
     * To initialize variable and views
     */
    public void initData() {
        // The bundle built by step one; signupRequest reads its keys as they are.
        bundle = getIntent().getExtras();

        signupController = new SignupController(this);
        signupController.setSignupCallBack(this);

        signupTwoBinding.tvTnc.setOnClickListener(this);
        signupTwoBinding.tvLogin.setOnClickListener(this);
        signupTwoBinding.btnSignup.setOnClickListener(this);
    }

    /**
     * To implement onClick on views
     *
     * @param v respective view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_tnc:
                startActivity(new Intent(SignupStepTwoActivity.this, WebviewActivity.class)
                        .putExtra("TermsCondition", RedirectUrlHolder.getInstance().getTermsConditionUrl()));
                break;

            case R.id.tv_login:
                startActivity(new Intent(SignupStepTwoActivity.this, LoginActivity.class));
                finish();
                break;

            case R.id.btn_signup:
                if (AppUtils.checkInternetConnection(SignupStepTwoActivity.this)) {
                    if (Validation.validateSignup(SignupStepTwoActivity.this,
                            signupTwoBinding.etEmail.getText().toString().trim(),
                            signupTwoBinding.etConfirmEmail.getText().toString().trim(),
                            signupTwoBinding.etPwd.getText().toString().trim(),
                            signupTwoBinding.etConfirmPwd.getText().toString().trim(),
                            signupTwoBinding.cbTnc.isChecked(),
                            signupTwoBinding.coordinatorLayout)) {
                        // Email and password are base64-encoded as for login (check_encrypt).
                        signupController.signupRequest(AppUtils.base64Encode(signupTwoBinding.etEmail.getText().toString().trim()),
                                AppUtils.base64Encode(signupTwoBinding.etPwd.getText().toString().trim()),
                                bundle, "", "");
                    }
                } else {
                    AppUtils.showSnackBar(signupTwoBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
                break;
        }
    }

    /**
     * Registered: back to login, with the signup screens removed from the back stack.
     */
    @Override
    public void redirectToLogin() {
        Intent intent = new Intent(SignupStepTwoActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * stopping network requests on pause of activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        AndroidNetworking.cancel("Signup");
    }

    /**
     * Nulling the object to remove memory leaks
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        signupController = null;
        signupTwoBinding = null;
    }
}
