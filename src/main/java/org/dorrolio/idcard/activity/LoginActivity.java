/*
 * Signs a user in with email and password, and routes to sign-up, password recovery or the main
 * screen without logging in. The views come from data binding, and initData wires every control to
 * the one onClick. A login click checks the network and validates the fields, then LoginController
 * sends the base64-encoded credentials. The controller answers through the LoginCallBack methods,
 * going either to the dashboard or to the terms screen. The password field drops spaces as they
 * are typed, and an eye icon toggles plain-text display.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.databinding.LoginBinding;
import org.dorrolio.idcard.listener.LoginCallBack;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * Login screen with email and password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginCallBack {

    private CardView cv;
    private LoginController loginController;
    /**
     * True while the password is shown as plain text; false, the starting state, while it is
     * masked.
     */
    private boolean isActiveInactive = false;
    private LoginBinding loginBinding;
    /**
     * Facebook SDK callback manager; onActivityResult forwards every activity result to it.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue_login_status_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_login_status_bar));
        }
        loginBinding = DataBindingUtil.setContentView(this, R.layout.login);
        initData();
    }

    private void initData() {
        // Touching outside an edit text hides the soft keyboard.
        AppUtils.hideKeyboardOnTouchOutsideEdittext(this, loginBinding.coordinatorLayout);
        loginController = new LoginController(this);
        // Registers this activity so the controller can call redirectToDashboard or
        // getTermsConditionsUpdate after a login response.
        loginController.setLoginCallBack(this);
        callbackManager = CallbackManager.Factory.create();
        Spannable spannable = new SpannableString(getResources().getString(R.string.new_user_signup));
        // Colours the characters at indices 10 to 16 of the sign-up prompt white; the end index 17
        // is exclusive, and setSpan throws if the string is shorter than 17 characters.
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 10, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginBinding.tvNewUserSignup.setText(spannable);
        loginBinding.tvNewUserSignup.setOnClickListener(this);
        loginBinding.btnForgot.setOnClickListener(this);
        loginBinding.tvSkipLogin.setOnClickListener(this);
        loginBinding.btnLogin.setOnClickListener(this);
        loginBinding.ivActiveInactive.setOnClickListener(this);
        loginBinding.ivEmailCross.setOnClickListener(this);
        loginBinding.etEmail.setOnClickListener(this);

        // Strip spaces from the password as it is typed
        loginBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strText = loginBinding.etPwd.getText().toString();
                if (strText.length() > 0 && strText.contains(" ")) {
                    // Setting the text fires this watcher again, but the new text has no spaces,
                    // so the second pass changes nothing; for example, typing "ab c" leaves "abc".
                    loginBinding.etPwd.setText(loginBinding.etPwd.getText().toString().replaceAll(" ", ""));
                    // setText puts the cursor at the start, so it is moved back to the end,
                    // position 3 for "abc".
                    loginBinding.etPwd.setSelection(loginBinding.etPwd.getText().length());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_new_user_signup:
                Intent signup = new Intent(this, SignupStepOneActivity.class);
                startActivity(signup);
                // Finishing login means back from sign-up does not return here.
                finish();
                break;

            case R.id.btn_forgot:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;

            case R.id.tv_skip_login:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

            case R.id.btn_login:
                if (AppUtils.checkInternetConnection(this)) {
                    if (Validation.validateLogin(this, loginBinding.etEmail.getText().toString().trim(), loginBinding.etPwd.getText().toString().trim(), loginBinding.coordinatorLayout)) {
                        // Email and password are trimmed as for validation and base64-encoded; the
                        // two empty strings fill the controller's remaining parameters.
                        loginController.loginRequest(AppUtils.base64Encode(loginBinding.etEmail.getText().toString().trim()), AppUtils.base64Encode(loginBinding.etPwd.getText().toString().trim()),"","");
                    }
                } else {
                    AppUtils.showSnackBar(loginBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
                break;

            case R.id.iv_active_inactive:
                if (isActiveInactive) {
                    isActiveInactive = false;
                    loginBinding.ivActiveInactive.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_inactive));
                    // Masks the password again; changing the transformation resets the cursor, so
                    // it is put back at the end.
                    loginBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginBinding.etPwd.setSelection(loginBinding.etPwd.getText().length());
                } else {
                    isActiveInactive = true;
                    loginBinding.ivActiveInactive.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_active));
                    // HideReturnsTransformationMethod shows the characters as typed.
                    loginBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginBinding.etPwd.setSelection(loginBinding.etPwd.getText().length());
                }
                break;

            case R.id.iv_email_cross:
                loginBinding.etEmail.getText().clear();
                loginBinding.ivEmailCross.setVisibility(View.GONE);
                break;

            case R.id.et_email:
                // The clear-email cross appears only after the email field is tapped, and it hides
                // again once it has cleared the field.
                loginBinding.ivEmailCross.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any request tagged Login that is still running when the screen leaves the
        // foreground.
        AndroidNetworking.cancel("Login");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginController = null;
        callbackManager = null;
        loginBinding = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void redirectToDashboard() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getTermsConditionsUpdate() {
        startActivity(new Intent(this, TermsAndConditonActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics =FirebaseAnalytics.getInstance(this);
        // Logs this screen name to Firebase Analytics each time the screen comes to the front.
        firebaseAnalytics.setCurrentScreen(this, "Android Login Screen", null);
    }
}
