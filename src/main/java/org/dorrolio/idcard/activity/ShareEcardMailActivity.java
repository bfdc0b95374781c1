/*
 * Mails the ID card QR code to an address the user types, together with a message and the
 * screenshot passed from ShareEcardActivity. The QR image is drawn straight from the base64 string
 * cached in AppPreference, and this screen never fetches it. The send button checks connectivity
 * and then validates only the email. It then passes the message, the email and the file to
 * ShareQRCodeController. Any pause closes the screen and cancels requests tagged "ShareQRCode".
 */
package org.dorrolio.idcard.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.ShareQRCodeController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.MailBinding;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.Validation;

/**
 * To share the ID card QR code by mail
 */

public class ShareEcardMailActivity extends BaseActivity {
    private MailBinding mailBinding;
    private File fileEcardScreenshot;
    private String imgQrcode = "";
    private ShareQRCodeController shareQRCodeController;
    /**
     * Log tag used only by the storage permission check.
     */
    private static final String TAG = "STORAGE_PERMISSION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mailBinding = DataBindingUtil.setContentView(this, R.layout.mail);
        AppUtils.hideKeyboardOnTouchOutsideEdittext(ShareEcardMailActivity.this, mailBinding.coordinatorLayout);
        initData();
    }

    /**
     * Returns true straight away below API 23, where the permission is granted at install, or when
     * the permission is already granted. Otherwise it starts the system request with request code
     * 1 and returns false, so the user's answer arrives later through the permission result
     * callback, not in this return value.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    /**
     * To initialize views and variable
     */
    private void initData() {
        setSupportActionBar(mailBinding.include.toolbar);
        mailBinding.include.tvTitle.setVisibility(View.VISIBLE);
        mailBinding.include.tvTitle.setText("" + getResources().getString(R.string.share_idcard_qrcode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Casts the "EcardScreenshot" extra to File. If the extras bundle is missing this throws;
        // if only the key is missing the value is null and is passed on to the request.
        fileEcardScreenshot = (File) getIntent().getExtras().get("EcardScreenshot");
        // The code must already be in preferences when this screen opens.
        byte[] bytImgCompany = AppUtils.base64ToByteArray(AppPreference.getInstance(ShareEcardMailActivity.this).getQRCode());
        Glide.with(this)
                .load(bytImgCompany)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(mailBinding.ivQrcode);

        // ShareQR controller
        shareQRCodeController = new ShareQRCodeController(this);

        //Send mail
        mailBinding.btnSendMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.checkInternetConnection(ShareEcardMailActivity.this)) {
                    // Only the email is validated. The trimmed message is sent as it is, even when
                    // it is empty.
                    if (Validation.validateShareQrCode(ShareEcardMailActivity.this,
                            mailBinding.etEmail.getText().toString().trim(), mailBinding.coordinatorLayout)) {
                        shareQRCodeController.getShareQRCodeRequest(mailBinding.etMessage.getText().toString().trim(),
                                mailBinding.etEmail.getText().toString().trim(),
                                fileEcardScreenshot);
                    }
                } else {
                    AppUtils.showSnackBar(mailBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
            }
        });
    }

    /**
     * To handle event of supportActionBar
     *
     * @param item respective Item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, and the item is still passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * To handle event of back click
     */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * stopping network requests on pause of activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // finish runs on every pause. Leaving the app, or anything else that pauses the activity,
        // closes this form and loses what was typed. The cancel then stops a send that is still
        // running.
        finish();
        AndroidNetworking.cancel("ShareQRCode");
    }

    /**
     * Nulling the object to remove memory leaks
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller and the binding, and also calls onDestroy on the shared
        // AppPreference instance.
        shareQRCodeController = null;
        mailBinding = null;
        AppPreference.getInstance(ShareEcardMailActivity.this).onDestroy();
    }
}
