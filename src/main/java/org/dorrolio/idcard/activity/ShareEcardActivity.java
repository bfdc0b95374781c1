/*
 * Shows the user's ID card QR code and lets them go on to mail it. The code is kept as a base64
 * string in AppPreference. When that string is empty, LoginController is asked to fetch it and
 * calls getQRCode when it is done, which draws again from preferences. A screenshot File from the
 * launching intent is passed unchanged to ShareEcardMailActivity. onPause cancels the fetch, and
 * after every pause onResume repeats the choice between fetching and showing.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ShareEcardBinding;
import org.dorrolio.idcard.listener.QRCodeCallBack;
import org.dorrolio.idcard.util.AppUtils;

/**
 * To show the ID card QR code and share it
 */

public class ShareEcardActivity extends BaseActivity implements QRCodeCallBack {
    private ShareEcardBinding shareEcardBinding;
    private LoginController loginController;
    /**
     * Read from the "EcardScreenshot" extra by casting to File. getExtras() is dereferenced
     * directly, so this screen has to be started with extras.
     */
    private File fileEcardScreenshot;
    /**
     * True once onPause has cancelled the "GetQRCode" request.
     */
    private boolean qrCodeRequestCancelled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareEcardBinding = DataBindingUtil.setContentView(this, R.layout.share_ecard);
        initData();
    }

    /**
     * To initialize views and variable
     */
    private void initData() {
        setSupportActionBar(shareEcardBinding.include.toolbar);
        shareEcardBinding.include.tvTitle.setVisibility(View.VISIBLE);
        shareEcardBinding.include.tvTitle.setText("" + getResources().getString(R.string.share_idcard_qrcode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // QRCode callback
        loginController = new LoginController(this);
        // Registered before getQRCodeRequest can run, so that the reply reaches getQRCode.
        loginController.setQrCodeCallBack(this);

        //getting Ecard screenshot
        fileEcardScreenshot = (File) getIntent().getExtras().get("EcardScreenshot");

        // getting QRCode
        if (TextUtils.isEmpty(AppPreference.getInstance(ShareEcardActivity.this).getQRCode())) {
            loginController.getQRCodeRequest();
        } else {
            setQRCode();
        }

        shareEcardBinding.fabShareEcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ShareEcardActivity.this, ShareEcardMailActivity.class).putExtra("EcardScreenshot", fileEcardScreenshot));
            }
        });
    }

    /**
     * Decodes the stored base64 code to bytes and lets Glide load them. noimage shows while
     * loading and when the bytes cannot be shown as an image.
     */
    private void setQRCode() {
        byte[] bytImgCompany = AppUtils.base64ToByteArray(AppPreference.getInstance(ShareEcardActivity.this).getQRCode());
        Glide.with(this)
                .load(bytImgCompany)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(shareEcardBinding.ivQrcode);
    }

    /**
     * To handle event of supportActionBar
     *
     * @param item respective Item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here. It finishes the screen and returns true, so the
        // superclass never sees that item.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * To get share QRCode
     */
    @Override
    public void getQRCode() {
        // Ignores any payload and draws from preferences again, so what preferences hold at this
        // moment decides the image.
        setQRCode();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every onPause sets this flag, whether or not a request was pending. Each resume after a
        // pause therefore reads preferences again and either fetches or redraws. The first resume
        // after onCreate skips this because the flag starts false.
        if (qrCodeRequestCancelled) {
            qrCodeRequestCancelled = false;
            if (TextUtils.isEmpty(AppPreference.getInstance(ShareEcardActivity.this).getQRCode())) {
                loginController.getQRCodeRequest();
            } else {
                setQRCode();
            }
        }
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
        // Cancels only requests tagged "GetQRCode". If the screen pauses before the reply arrives,
        // the request is sent again on resume.
        AndroidNetworking.cancel("GetQRCode");
        qrCodeRequestCancelled = true;
    }

    /**
     * Nulling the object to remove memory leaks
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller and the binding after the superclass teardown, and also calls
        // onDestroy on the shared AppPreference instance.
        loginController = null;
        shareEcardBinding = null;
        AppPreference.getInstance(ShareEcardActivity.this).onDestroy();
    }
}
