/*
 * Lets the user change a password. Three fields (current or temporary, new, confirm) have spaces
 * removed as the user types. Each field has an eye icon that switches it between masked and plain
 * text. The button validates the trimmed values before LoginController sends the request. onCreate
 * binds the layout and looks up the three EditText views before initData attaches the watchers and
 * listeners that use them. The window is marked secure, and pending requests tagged ChangePassword
 * are cancelled in onPause.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.databinding.ChangePasswordBinding;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * This activity shows all the data related  To Change Password.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for the change_password layout; it is set to null in onDestroy, so it must
     * not be used after the activity is destroyed.
     */
    private ChangePasswordBinding changePasswordBinding;
    private LoginController loginController;
    /**
     * Visibility flags for the three eye toggles: false means the field is masked, which is its
     * state when the screen opens, and each tap flips the flag and the icon together.
     */
    private boolean isActiveInactiveCurrentPwd;
    private boolean isActiveInactiveNewPwd;
    private boolean isActiveInactiveConfirmPwd;
    /**
     * These are the same views as the binding's etCurrentPwd, etNewPwd and etConfirmPwd, since
     * they are looked up by the same ids; the text watchers use these references.
     */
    EditText curr_pwd, new_pwd, confirm_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's contents out of screenshots and the recent-apps preview
        // while passwords are on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        changePasswordBinding = DataBindingUtil.setContentView(this, R.layout.change_password);
        curr_pwd = findViewById(R.id.et_current_pwd);
        new_pwd = findViewById(R.id.et_new_pwd);
        confirm_pwd = findViewById(R.id.et_confirm_pwd);
        // Runs after the lookups above because the watchers added in initData use curr_pwd,
        // new_pwd and confirm_pwd.
        initData();
    }

    private void initData() {
        setSupportActionBar(changePasswordBinding.include.toolbar);
        changePasswordBinding.include.tvTitle.setVisibility(View.VISIBLE);
        changePasswordBinding.include.tvTitle.setText("" + getResources().getString(R.string.change_password));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loginController = new LoginController(this);
        changePasswordBinding.btnChangePwd.setOnClickListener(this);
        changePasswordBinding.ivNewPwd.setOnClickListener(this);
        changePasswordBinding.ivCurrentPwd.setOnClickListener(this);
        changePasswordBinding.ivConfirmPwd.setOnClickListener(this);
        // callFrom is read without a null check, so every caller must supply it; only the value
        // temp_Pwd relabels the first field and makes it remove spaces, otherwise that field
        // accepts whatever is typed.
        if (getIntent().getStringExtra("callFrom").equalsIgnoreCase("temp_Pwd")) {
            curr_pwd.setHint("Temporary Password");
            curr_pwd.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    String email = curr_pwd.getText().toString();
                    if (email.length() > 0) {
                        // Removing spaces calls setText, which fires this watcher again; the
                        // second pass finds no space and stops, so there is no loop. The cursor is
                        // moved to the end after setText replaces the text. Example: typing 'ab c'
                        // leaves 'abc' with the cursor after 'c'.
                        if (email.contains(" ")) {
                            curr_pwd.setText(curr_pwd.getText().toString().replaceAll(" ", ""));
                            curr_pwd.setSelection(curr_pwd.getText().length());
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }
            });
        }

        // The new and confirm fields always remove spaces, the same way as the temporary-password
        // watcher above.
        new_pwd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String email = new_pwd.getText().toString();
                if (email.length() > 0) {
                    if (email.contains(" ")) {
                        new_pwd.setText(new_pwd.getText().toString().replaceAll(" ", ""));
                        new_pwd.setSelection(new_pwd.getText().length());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        confirm_pwd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String email = confirm_pwd.getText().toString();
                if (email.length() > 0) {
                    if (email.contains(" ")) {
                        confirm_pwd.setText(confirm_pwd.getText().toString().replaceAll(" ", ""));
                        confirm_pwd.setSelection(confirm_pwd.getText().length());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any in-flight AndroidNetworking request tagged ChangePassword when the screen
        // leaves the foreground; a tap after resuming sends a fresh request.
        AndroidNetworking.cancel("ChangePassword");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller and binding with the activity; nothing may touch them after this
        // point.
        loginController = null;
        changePasswordBinding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_pwd:
                // Connectivity is checked before validation, so with no network the user sees only
                // the network snackbar and no validation message.
                if (AppUtils.checkInternetConnection(this)) {
                    // Validation receives the trimmed current, new and confirm values and the
                    // coordinator layout it can report on; a request is made only when it returns
                    // true.
                    if (Validation.validateChangePassword(this, changePasswordBinding.etCurrentPwd.getText().toString().trim(), changePasswordBinding.etNewPwd.getText().toString().trim(), changePasswordBinding.etConfirmPwd.getText().toString().trim(), changePasswordBinding.coordinatorLayout)) {
                        // Only the current and new passwords go to the controller, each passed
                        // through AppUtils.base64Encode; the confirm value is used for validation
                        // alone.
                        loginController.changePasswordRequest(AppUtils.base64Encode(changePasswordBinding.etCurrentPwd.getText().toString().trim()), AppUtils.base64Encode(changePasswordBinding.etNewPwd.getText().toString().trim()));
                    }
                } else {
                    AppUtils.showSnackBar(changePasswordBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
                break;
            case R.id.iv_current_pwd:
                // The first tap (flag false) switches to HideReturnsTransformationMethod, which
                // shows the text, and to the open-eye icon; the next tap restores the password
                // mask. setSelection puts the cursor back at the end after the transformation
                // changes.
                if (isActiveInactiveCurrentPwd) {
                    isActiveInactiveCurrentPwd = false;
                    changePasswordBinding.ivCurrentPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_inactive));
                    changePasswordBinding.etCurrentPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.etCurrentPwd.setSelection(changePasswordBinding.etCurrentPwd.getText().length());
                } else {
                    isActiveInactiveCurrentPwd = true;
                    changePasswordBinding.ivCurrentPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_active));
                    changePasswordBinding.etCurrentPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordBinding.etCurrentPwd.setSelection(changePasswordBinding.etCurrentPwd.getText().length());
                }
                break;
            case R.id.iv_new_pwd:
                // Same toggle as for the current password, applied to the new-password field and
                // its icon.
                if (isActiveInactiveNewPwd) {
                    isActiveInactiveNewPwd = false;
                    changePasswordBinding.ivNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_inactive));
                    changePasswordBinding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.etNewPwd.setSelection(changePasswordBinding.etNewPwd.getText().length());
                } else {
                    isActiveInactiveNewPwd = true;
                    changePasswordBinding.ivNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_active));
                    changePasswordBinding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordBinding.etNewPwd.setSelection(changePasswordBinding.etNewPwd.getText().length());
                }
                break;
            case R.id.iv_confirm_pwd:
                // Same toggle again, applied to the confirm field and its icon.
                if (isActiveInactiveConfirmPwd) {
                    isActiveInactiveConfirmPwd = false;
                    changePasswordBinding.ivConfirmPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_inactive));
                    changePasswordBinding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.etConfirmPwd.setSelection(changePasswordBinding.etConfirmPwd.getText().length());
                } else {
                    isActiveInactiveConfirmPwd = true;
                    changePasswordBinding.ivConfirmPwd.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.eye_active));
                    changePasswordBinding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordBinding.etConfirmPwd.setSelection(changePasswordBinding.etConfirmPwd.getText().length());
                }
                break;
        }
    }

}
