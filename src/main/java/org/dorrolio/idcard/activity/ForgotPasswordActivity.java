/*
 * Collects an email address and a verification number, checks the network and validates both, then
 * hands them base64-encoded to LoginController to request a password reset. onCreate runs initView
 * before initData, because initData sets hints and listeners on the views that initView looks up.
 * The back-to-login link just finishes the screen. onPause cancels the reset request by its
 * network tag.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * Forgot Password activity to show email and ver# to reset password.
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {
    private CoordinatorLayout coordinatorLayout;
    private EditText etVerCode, etEmail;
    private TextView tvBackLogin, tvIdCardHolderForgotPwd;
    private Button btnProceed;
    private LoginController loginController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and shows it blank in the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.forgot_pwd);
        initView();
        initData();
    }

    /**
     * Initialize views
     */
    private void initView() {
        tvBackLogin = findViewById(R.id.tv_back_login);
        btnProceed = findViewById(R.id.btn_proceed);
        // The verification-number field is the view with id et_iata_code and the email field is
        // the view with id et_ver_code; the hints set in initData label them to match.
        etVerCode = findViewById(R.id.et_iata_code);
        etEmail = findViewById(R.id.et_ver_code);
        tvIdCardHolderForgotPwd = findViewById(R.id.tv_id_card_holder_forgot_pwd);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
    }

    /**
     * Set data to views
     */
    private void initData() {
        etVerCode.setHint(getResources().getString(R.string.ver_number));
        etEmail.setHint(getResources().getString(R.string.email_address));
        // This input type brings up an email keyboard and marks the text as an address.
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        tvIdCardHolderForgotPwd.setText(getResources().getString(R.string.forgot_pwd_caps));
        btnProceed.setText("" + getResources().getString(R.string.reset_password_caps));
        loginController = new LoginController(this);
        tvBackLogin.setOnClickListener(this);
        btnProceed.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_login:
                finish();
                break;
            case R.id.btn_proceed:
                // The network is checked before validation, so with no connection the user sees
                // only the snackbar and no field errors.
                if (AppUtils.checkInternetConnection(this)) {
                    if (Validation.validateForgotPassword(this, etEmail.getText().toString().trim(), etVerCode.getText().toString().trim(), coordinatorLayout)) {
                        // Both values are trimmed exactly as for validation, then base64-encoded
                        // before the controller sends them.
                        loginController.forgotPasswordRequest(AppUtils.base64Encode(etEmail.getText().toString().trim()),AppUtils.base64Encode(etVerCode.getText().toString().trim()));
                    }
                } else {
                    AppUtils.showSnackBar(coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any request tagged ForgetPassword, so no response is handled for a screen that
        // has left the foreground.
        AndroidNetworking.cancel("ForgetPassword");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginController = null;
    }
}
