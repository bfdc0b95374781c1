/*
 * Feature-selection step of the feedback flow: it receives the shared FeedbackModel, a tab
 * position and a view-pager flag from its intent. The user ticks the features they find most
 * useful, with an Other option whose text field is enabled only while it is checked. On Next, each
 * checkbox state is copied into the model, and text is required when Other is ticked. Then the
 * model and both values are passed on to FeedbackThirdActivity.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.FeedbackSecondBinding;
import org.dorrolio.idcard.model.FeedbackModel;
import org.dorrolio.idcard.util.AppUtils;

/**
 * It is an Feedback Second Activity implements View.OnClickListener.
 * It contains details to know the most useful features of the IATA Agent App.
 */

public class FeedbackSecondActivity extends BaseActivity implements View.OnClickListener {
    private FeedbackSecondBinding feedbackSecondBinding;
    private boolean isViewPagerVisible;
    private FeedbackModel feedbackModel;
    private int intTabPreviousPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackSecondBinding = DataBindingUtil.setContentView(FeedbackSecondActivity.this, R.layout.feedback_second);
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(feedbackSecondBinding.include.toolbar);
        feedbackSecondBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        feedbackSecondBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.feedback)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // If an extra is missing, the position falls back to 0, the flag to false, and the model
        // to null.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        feedbackModel = (FeedbackModel) getIntent().getSerializableExtra("FeedbackModel");
        // Only Other and Next get listeners; the other checkboxes are read only when Next is
        // pressed.
        feedbackSecondBinding.cbOther.setOnClickListener(this);
        feedbackSecondBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FeedbackSecondActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Checked boxes set their flag to true. Unchecked boxes set their flag to false.
                if (feedbackSecondBinding.cbDigitalIdcard.isChecked()) {
                    feedbackModel.setDigitalIdCard(true);
                } else {
                    feedbackModel.setDigitalIdCard(false);
                }
                if (feedbackSecondBinding.cbMobileVersion.isChecked()) {
                    feedbackModel.setMobileVersionAgentExperience(true);
                } else {
                    feedbackModel.setMobileVersionAgentExperience(false);
                }
                if (feedbackSecondBinding.cbIdcardQrcode.isChecked()) {
                    feedbackModel.setIdCardQrCode(true);
                } else {
                    feedbackModel.setIdCardQrCode(false);
                }
                if (feedbackSecondBinding.cbTapToShare.isChecked()) {
                    feedbackModel.setTapToShareIdCard(true);
                } else {
                    feedbackModel.setTapToShareIdCard(false);
                }
                if (feedbackSecondBinding.cbNearbyOffer.isChecked()) {
                    feedbackModel.setNearByOffer(true);
                } else {
                    feedbackModel.setNearByOffer(false);
                }
                if (feedbackSecondBinding.cbOther.isChecked()) {
                    feedbackModel.setOther(true);
                } else {
                    feedbackModel.setOther(false);
                }
                // The six flags are already written to the model before this check, so a blocked
                // attempt still leaves them updated. For example, Other ticked with only spaces
                // typed trims to empty, shows the toast and stays on this screen.
                if (feedbackSecondBinding.cbOther.isChecked() && TextUtils.isEmpty(feedbackSecondBinding.etMessage.getText().toString().trim())) {
                    // Show toast message
                    AppUtils.showToast(FeedbackSecondActivity.this, getResources().getString(R.string.pls_specify_other_feature));
                } else {
                    // With Other unticked this stores whatever trimmed text the field holds,
                    // possibly empty. Disabling the field does not clear text typed earlier, so
                    // that text is still saved.
                    feedbackModel.setOtherAnswer(feedbackSecondBinding.etMessage.getText().toString().trim());
                    Intent intentFeedbackThird = new Intent(FeedbackSecondActivity.this, FeedbackThirdActivity.class);
                    // The next screen receives the same three keys this one read, so the position,
                    // flag and model carry through the flow.
                    intentFeedbackThird.putExtra("tabPreviousPosition", intTabPreviousPosition);
                    intentFeedbackThird.putExtra("ViewpagerVisible", isViewPagerVisible);
                    intentFeedbackThird.putExtra("FeedbackModel", feedbackModel);
                    startActivity(intentFeedbackThird);
                }
                break;
            case R.id.cb_other:
                // A checkbox toggles before its click listener runs, so isChecked already reflects
                // the new state when it is read here.
                if (feedbackSecondBinding.cbOther.isChecked()) {
                    feedbackSecondBinding.etMessage.setEnabled(true);

                } else {
                    feedbackSecondBinding.etMessage.setEnabled(false);

                }
                break;

        }
    }
}
