/*
 * Entry screen for a user who is not signed in, routing its four controls to login, sign-up, an
 * ID-card options dialog, or closing. initView looks the views up before initdata makes this
 * activity their shared click listener.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.fragment.InboxFragment;
import org.dorrolio.idcard.util.AlertDialogUtil;

/**
 * Guest user activity
 * Allows user to login, sign up, get an ID card or close this screen.
 */
public class GuestUserActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivClose;
    private Button btnLogin, btnSignup;
    private TextView tvGetIdCard;
    MainActivity mainActivity;
    InboxFragment inboxFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation and status bar colours can only be set from API 21 (Lollipop) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue_login_status_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_login_status_bar));
        }
        setContentView(R.layout.guest_user_slider);
        initView();
        initdata();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        btnLogin = findViewById(R.id.btn_login);
        btnSignup = findViewById(R.id.btn_signup);
        tvGetIdCard = findViewById(R.id.tv_get_id_Card);
    }

    private void initdata() {
        btnLogin.setOnClickListener(this);
        btnSignup.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvGetIdCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the whole task, so this screen and anything
                // beneath it are gone, and back from the login screen leaves the app; sign-up uses
                // the same flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.btn_signup:
                Intent signup = new Intent(this, SignupStepOneActivity.class);
                signup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(signup);
                break;
            case R.id.iv_close:
                // Reports RESULT_CANCELED to an activity that started this one for a result, then
                // closes.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.tv_get_id_Card:
                // Opens the ID-card options dialog while this screen stays open beneath it.
                AlertDialogUtil.showMultiOptionDialog(this);
                break;
        }
    }
}
