/*
 * Collects an enquiry about one deal and submits it through OfferController. initData reads the
 * deal id and the notification flag from the launching intent, fills email and names from
 * AppPreference, and wires the submit button, the phone field and the travel date field. Tapping
 * the travel date opens DatePickerFragment, which sends the chosen date back through
 * getTravelDate. A submission is sent only when a connection is present and Validation accepts the
 * fields. onPause cancels requests tagged "PostEnquiry".
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.SendEnquiryBinding;
import org.dorrolio.idcard.listener.SendEnquiryCallBack;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DatePickerFragment;
import org.dorrolio.idcard.util.EnumDatePicker;
import org.dorrolio.idcard.util.Validation;

/**
 * To send an enquiry for a deal
 */

public class SendEnquiryActivity extends BaseActivity implements SendEnquiryCallBack, View.OnClickListener {

    /**
     * Stays empty when the intent has no "DealId" extra, and the empty value is then passed to
     * postEnquiryRequest as it is.
     */
    private String strDealId = "";
    private SendEnquiryBinding sendEnquiryBinding;
    private OfferController offerController;
    /**
     * Empty unless the launching intent carried "Is_From_Notification". It goes unchanged as the
     * last argument of postEnquiryRequest.
     */
    private String isNotificationSend = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendEnquiryBinding = DataBindingUtil.setContentView(this, R.layout.send_enquiry);
        // Needs the binding's coordinator layout, so setContentView has to run before this call.
        AppUtils.hideKeyboardOnTouchOutsideEdittext(SendEnquiryActivity.this, sendEnquiryBinding.coordinatorLayout);
        initData();
    }

    /**
     * To initialize views and variables
     */
    private void initData() {
        setSupportActionBar(sendEnquiryBinding.include.toolbar);
        sendEnquiryBinding.include.tvTitle.setVisibility(View.VISIBLE);
        sendEnquiryBinding.include.tvTitle.setText("" + getResources().getString(R.string.send_enquiry));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
        }
        if (getIntent().hasExtra("Is_From_Notification")) {
            isNotificationSend = getIntent().getStringExtra("Is_From_Notification");
        }

        // Created inside initData, before any click can happen, because the submit listener calls
        // it.
        offerController = new OfferController(this);

        //getting email address from preferences
        sendEnquiryBinding.etEmail.setText(AppUtils.base64Decode(AppPreference.getInstance(SendEnquiryActivity.this).getEmailAddress()));

        //getting first name from preferences
        sendEnquiryBinding.etFirstName.setText(AppPreference.getInstance(SendEnquiryActivity.this).getUserFirstName());

        //getting last name from preferences
        sendEnquiryBinding.etLastName.setText(AppPreference.getInstance(SendEnquiryActivity.this).getUserLastName());

        //performing on click on submit button
        sendEnquiryBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first. An offline tap only shows the snackbar and never
                // reaches Validation.
                if (AppUtils.checkInternetConnection(SendEnquiryActivity.this)) {
                    // Each field is trimmed for validation, and the same trimmed text is read
                    // again for the request. The prefilled email is not among the values checked
                    // or sent.
                    if (Validation.validateSendEnquiry(SendEnquiryActivity.this, sendEnquiryBinding.etFirstName.getText().toString().trim(),
                            sendEnquiryBinding.etLastName.getText().toString().trim(),
                            sendEnquiryBinding.etPhone.getText().toString().trim(),
                            sendEnquiryBinding.tvTravelDate.getText().toString().trim(),
                            sendEnquiryBinding.etMoreDetails.getText().toString().trim())) {
                        // The arguments go in this order: deal id, first name, last name, phone,
                        // travel date, details, notification flag.
                        offerController.postEnquiryRequest(strDealId,
                                sendEnquiryBinding.etFirstName.getText().toString().trim(),
                                sendEnquiryBinding.etLastName.getText().toString().trim(),
                                sendEnquiryBinding.etPhone.getText().toString().trim(),
                                sendEnquiryBinding.tvTravelDate.getText().toString().trim(),
                                sendEnquiryBinding.etMoreDetails.getText().toString().trim(),
                                isNotificationSend);
                    }

                } else {
                    AppUtils.showSnackBar(sendEnquiryBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
                }
            }
        });

        //disabling the text selection menu on the phone field
        sendEnquiryBinding.etPhone.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the action mode from starting, so selecting text in the
                // phone field shows no cut, copy or paste menu.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        //performing travel date
        sendEnquiryBinding.tvTravelDate.setOnClickListener(this);
    }

    /**
     * To handle event of supportActionBar
     *
     * @param item respective Item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the item is still passed to the superclass, and that
        // call's result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * To set data to traveling date
     *
     * @param strDate date coming from popup dialog
     */
    @Override
    public void getTravelDate(String strDate) {
        // DatePickerFragment calls this through SendEnquiryCallBack after a date is picked. The
        // string is shown exactly as delivered, so the fragment decides its format.
        sendEnquiryBinding.tvTravelDate.setText("" + strDate);
    }

    /**
     * To implement click on views
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Only the travel date view is registered with this listener. The submit button has its
        // own anonymous listener.
        switch (view.getId()) {
            case R.id.tv_travel_date:
                // Each tap creates a new picker, and TRAVEL_DATE tells it which date it is
                // picking. The callback is set before show so that the picked date comes back to
                // getTravelDate.
                DatePickerFragment datePickerFragment = new DatePickerFragment(SendEnquiryActivity.this, EnumDatePicker.TRAVEL_DATE);
                datePickerFragment.setSendEnquiryCallBack(SendEnquiryActivity.this);
                datePickerFragment.show(getFragmentManager(), "datePicker");
                break;
        }
    }

    /**
     * Cancelling network requests in onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only requests tagged "PostEnquiry" are cancelled, and nothing here sends them again on
        // resume.
        AndroidNetworking.cancel("PostEnquiry");
    }

    /**
     * Nulling the object to remove memory leaks
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller and the binding after the superclass teardown, and also calls
        // onDestroy on the shared AppPreference instance.
        offerController = null;
        sendEnquiryBinding = null;
        AppPreference.getInstance(SendEnquiryActivity.this).onDestroy();
    }
}
