/*
 * Shows one enquiry with its message thread and lets the agent call, email or post a reply.
 * initData reads the "EnquiryId" extra and, when online, asks EnquiryController for details.
 * getEnquiryQueueDetail fills the header, stores contact fields, builds the thread and downloads
 * the deal image, whose bitmap later tints the collapsing toolbar in imageDownloaded. Sending
 * stores the trimmed text in strPostedRemark and asks the controller to post it; postRemarks then
 * appends that text as a thread entry. Phone and email stay empty strings until details arrive.
 */
package org.dorrolio.idcard.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.EnquiryChatAdapter;
import org.dorrolio.idcard.controller.EnquiryController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.EnquiryDetailBinding;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.EnquiryDetailCallBack;
import org.dorrolio.idcard.model.enquiryDetailModel.EnquiryDetail;
import org.dorrolio.idcard.model.enquiryDetailModel.EnquiryDetailModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.PermissionUtil;

public class EnquiryDetailActivity extends BaseActivity implements EnquiryDetailCallBack, View.OnClickListener, DownloadImageCallBack
{
    private EnquiryController enquiryController;
    private EnquiryDetailBinding enquiryDetailBinding;
    private List<EnquiryDetail> alEnquiry;
    private String strEnquiryId, strPhoneNo = "", strEmail = "", strAgenyName = "";
    private EnquiryChatAdapter adapterEnquiryChat;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    /**
     * Holds the last sent text; postRemarks reads it, so it must be set before the post request is
     * made.
     */
    private String strPostedRemark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enquiry_detail);
        // The binding returned here is the one every other method uses, so its views are the ones
        // on screen.
        enquiryDetailBinding = DataBindingUtil.setContentView(EnquiryDetailActivity.this, R.layout.enquiry_detail);
        initData();
    }

    private void initData()
    {
        AppUtils.hideKeyboardOnTouchOutsideEdittext(EnquiryDetailActivity.this, enquiryDetailBinding.coordinatorLayout);

        setSupportActionBar(enquiryDetailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Null when the extra is absent; the value goes as is to both the detail and the remark
        // requests.
        strEnquiryId = getIntent().getStringExtra("EnquiryId");
        enquiryController = new EnquiryController(EnquiryDetailActivity.this);
        enquiryController.setEnquiryDetailCallBack(this);
        // Without a connection only the dialog appears: no request is made, so
        // getEnquiryQueueDetail never runs and the thread never gets an adapter.
        if (AppUtils.checkInternetConnection(this))
            enquiryController.getAgentEnquiryDetailRequest(strEnquiryId);
        else
            AlertDialogUtil.showSingleButtonDialog(EnquiryDetailActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);

        // Created after the request is sent; getEnquiryQueueDetail and postRemarks both add to
        // this list.
        alEnquiry = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(EnquiryDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        enquiryDetailBinding.rvEnquiryChat.setLayoutManager(mLayoutManager);
        enquiryDetailBinding.rvEnquiryChat.setItemAnimator(new DefaultItemAnimator());

        enquiryDetailBinding.etEnquiry.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any character, spaces included, shows the send icon; the text is trimmed only
                // when sent, so spaces alone would pass an empty string to postRemarkRequest.
                if (s.toString().length() > 0)
                    enquiryDetailBinding.ivSendEnquiry.setVisibility(View.VISIBLE);
                else
                    enquiryDetailBinding.ivSendEnquiry.setVisibility(View.GONE);
            }
        });

        enquiryDetailBinding.llCall.setOnClickListener(this);
        enquiryDetailBinding.llEmail.setOnClickListener(this);
        enquiryDetailBinding.ivSendEnquiry.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getEnquiryQueueDetail(EnquiryDetailModel enquiryDetailModel)
    {
        // The title is the enquiry-id label, then " #" and the reference, so reference 42 reads as
        // the label followed by " #42".
        enquiryDetailBinding.tvTitle.setText(getResources().getString(R.string.enquiry_id) + " #" + enquiryDetailModel.getEnquiry().getEnqRef());
        enquiryDetailBinding.tvEnquiryTitle.setText(enquiryDetailModel.getEnquiry().getListingTitle());
        enquiryDetailBinding.tvSupplierDate.setText(getResources().getString(R.string.supplier) + ": " + enquiryDetailModel.getEnquiry().getAgencyName()
                + " | " + getResources().getString(R.string.travel_date) + ": " + enquiryDetailModel.getEnquiry().getTravelDate());

        // Status "1" shows waiting for reply and "3" shows closed; any other value leaves the
        // status text as the layout set it.
        if (enquiryDetailModel.getEnquiry().getEnquiryStatus().equalsIgnoreCase("1"))
            enquiryDetailBinding.tvEnquiryStatus.setText(getResources().getString(R.string.waiting_for_reply));
        else if (enquiryDetailModel.getEnquiry().getEnquiryStatus().equalsIgnoreCase("3"))
            enquiryDetailBinding.tvEnquiryStatus.setText(getResources().getString(R.string.closed));

        Glide.with(this).load(enquiryDetailModel.getEnquiry().getDealImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(enquiryDetailBinding.ivOffer);

        // These feed the call and email buttons, and the agency name is kept so postRemarks can
        // rebuild the adapter without the detail model.
        strPhoneNo = enquiryDetailModel.getEnquiry().getContactNo();
        strEmail = enquiryDetailModel.getEnquiry().getEmail();
        strAgenyName = enquiryDetailModel.getEnquiry().getAgencyName();

        enquiryDetailBinding.tvCategory.setVisibility(View.VISIBLE);
        enquiryDetailBinding.tvCategory.setText(enquiryDetailModel.getEnquiry().getType());
        enquiryDetailBinding.tvCall.setText("" + strPhoneNo);
        enquiryDetailBinding.tvEmail.setText("" + strEmail);

        // The enquiry itself becomes the first thread entry: its agent remarks are the opening
        // message, supplier fields are empty strings and the timestamp is the creation date.
        EnquiryDetail enquiryDetail = new EnquiryDetail();
        enquiryDetail.setAgentID(enquiryDetailModel.getEnquiry().getAgentID());
        enquiryDetail.setAgentRemarks(enquiryDetailModel.getEnquiry().getAgentRemarks());
        enquiryDetail.setSupplierID("");
        enquiryDetail.setSupplierRemarks("");
        enquiryDetail.setTimeStamp(enquiryDetailModel.getEnquiry().getDateCreated());
        alEnquiry.add(enquiryDetail);
        // Server entries follow the opening message in the order the model returns them.
        alEnquiry.addAll(enquiryDetailModel.getEnquiryDetail());
        // A fresh adapter is set over the list, with the agency name passed alongside.
        adapterEnquiryChat = new EnquiryChatAdapter(EnquiryDetailActivity.this, alEnquiry, enquiryDetailModel.getEnquiry().getAgencyName());
        enquiryDetailBinding.rvEnquiryChat.setAdapter(adapterEnquiryChat);

        // The cast expects tvCategory's background to be a GradientDrawable. The type is matched
        // case-insensitively against string resources, so matching follows the app's strings, and
        // a type matching none keeps the background's current color.
        GradientDrawable drawable = (GradientDrawable) enquiryDetailBinding.tvCategory.getBackground();
        if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.hotel)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.hotel_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.flight)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.flight_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.tickets)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.ticker_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.transfer)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.transfer_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.sightseeing)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.sightseeing_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.car)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.car_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.fam_trip)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.famtrip_color));
        else if (enquiryDetailModel.getEnquiry().getType().equalsIgnoreCase(getResources().getString(R.string.cruise)))
            drawable.setColor(ContextCompat.getColor(EnquiryDetailActivity.this, R.color.cruise_color));

        // The same image URL Glide shows is downloaded again as a bitmap; this activity is the
        // task's context and implements DownloadImageCallBack, whose imageDownloaded builds the
        // palette.
        downloadImageAsyncTask = new DownloadImageAsyncTask(EnquiryDetailActivity.this);
        downloadImageAsyncTask.execute(enquiryDetailModel.getEnquiry().getDealImage());
    }

    @Override
    public void postRemarks(String strTime)
    {
        EnquiryDetail enquiryDetail = new EnquiryDetail();
        // The new entry is attributed to the sub-agent id stored in preferences, with strTime as
        // its timestamp.
        enquiryDetail.setAgentID(AppPreference.getInstance(EnquiryDetailActivity.this).getSubAgentId());
        // The text saved when send was tapped is used, so later typing does not change the entry.
        enquiryDetail.setAgentRemarks(strPostedRemark);
        enquiryDetail.setSupplierID("");
        enquiryDetail.setSupplierRemarks("");
        enquiryDetail.setTimeStamp("" + strTime);
        alEnquiry.add(enquiryDetail);
        // The adapter is rebuilt over the whole list rather than notified, then the view scrolls
        // to the last entry; with an opening message and two earlier replies, size is 4 after this
        // post and position 3 is shown.
        adapterEnquiryChat = new EnquiryChatAdapter(EnquiryDetailActivity.this, alEnquiry, strAgenyName);
        enquiryDetailBinding.rvEnquiryChat.setAdapter(adapterEnquiryChat);
        enquiryDetailBinding.rvEnquiryChat.scrollToPosition(alEnquiry.size() - 1);
        // The field is cleared only if it still holds the posted text, so typing done while the
        // request was pending is kept: sending "Hi" and then typing "Hi there" leaves "Hi there"
        // in place.
        if (enquiryDetailBinding.etEnquiry.getText().toString().trim().equals(strPostedRemark))
            enquiryDetailBinding.etEnquiry.setText("");
    }

    @Override
    public void onClick(View view)
    {
        // Taps are dispatched by view id; only the three views registered in initData use this
        // listener.
        switch (view.getId()) {
            case R.id.ll_call:
                // Without CALL_PHONE the permission is requested with code 101 and the call is
                // placed later in onRequestPermissionsResult; with it the call starts at once.
                if (!PermissionUtil.checkPermission(EnquiryDetailActivity.this, Manifest.permission.CALL_PHONE))
                    PermissionUtil.requestPermission(EnquiryDetailActivity.this, Manifest.permission.CALL_PHONE, 101);
                else
                    AppUtils.callingIntent(EnquiryDetailActivity.this, strPhoneNo);
                break;
            case R.id.ll_email:
                AppUtils.emailIntent(EnquiryDetailActivity.this, strEmail);
                break;
            case R.id.iv_send_enquiry:
                // The posted text is saved here so postRemarks copies exactly what was sent into
                // the thread. The field is cleared in postRemarks, not here.
                strPostedRemark = enquiryDetailBinding.etEnquiry.getText().toString().trim();
                enquiryController.postRemarkRequest(strEnquiryId, strPostedRemark);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // The call goes ahead only when the first result is granted; an empty result
                // array, as when the request is interrupted, does nothing.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    AppUtils.callingIntent(EnquiryDetailActivity.this, strPhoneNo);
                else if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_DENIED))
                    ActivityCompat.shouldShowRequestPermissionRationale(EnquiryDetailActivity.this, Manifest.permission.CALL_PHONE);
                break;
        }
    }

    @Override
    public void imageDownloaded(Bitmap bitmap)
    {
        // Generate palette asynchronously from the downloaded bitmap
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener()
        {
            public void onGenerated(Palette palette)
            {
                int mutedColor = palette.getMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)); // Returns the muted color (if not found, use default colorPrimary value)
                // The status bar scrim takes the dark muted swatch, falling back to
                // colorPrimaryDark when the palette has none.
                int darkMutedColor = palette.getDarkMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                int vibrantColor = palette.getVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

                // Apply the colors to the collapsing toolbar scrims
                enquiryDetailBinding.collapsingToolbar.setContentScrimColor(mutedColor);
                enquiryDetailBinding.collapsingToolbar.setStatusBarScrimColor(darkMutedColor);
            }
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancels any pending request tagged "GetAgentEnquiryDetail" when the screen is destroyed.
        AndroidNetworking.cancel("GetAgentEnquiryDetail");
        // The controller, adapter and download task references are cleared after the cancel, then
        // the shared preference helper's onDestroy is called.
        enquiryController = null;
        adapterEnquiryChat = null;
        downloadImageAsyncTask = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
