package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.FeedbackController;
import org.dorrolio.idcard.databinding.FeedbackFifthBinding;
import org.dorrolio.idcard.model.FeedbackModel;
import org.dorrolio.idcard.util.AppUtils;
import org.json.JSONObject;

/**
 * It is an Feedback Fifth Activity.
 * It contains details to enter your opinion or advise become more helpful to you.
 */

public class FeedbackFifthActivity extends BaseActivity {
    /**
     * This is the final step of the feedback flow. It receives the model built by the earlier
     * steps and submits it.
     */
    private FeedbackFifthBinding feedbackFifthBinding;
    private FeedbackController feedbackController;
    private boolean isViewPagerVisible;
    private FeedbackModel feedbackModel;
    private int intTabPreviousPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackFifthBinding = DataBindingUtil.setContentView(FeedbackFifthActivity.this, R.layout.feedback_fifth);
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(feedbackFifthBinding.include.toolbar);
        feedbackFifthBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        feedbackFifthBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.feedback)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Instantiate the feedback Controller
        feedbackController = new FeedbackController(FeedbackFifthActivity.this);
        // Missing extras fall back to 0 and false. Both values are forwarded to the controller
        // unchanged.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        // The model must be present in the intent, because setDoBetter below dereferences it
        // without a null check.
        feedbackModel = (FeedbackModel) getIntent().getSerializableExtra("FeedbackModel");
        feedbackFifthBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the message is validated. When offline, only the
                // network toast is shown, whatever was typed.
                if (AppUtils.checkInternetConnection(FeedbackFifthActivity.this)) {
                    // A message that contains only whitespace counts as empty after trim, so it is
                    // rejected.
                    if (TextUtils.isEmpty(feedbackFifthBinding.etMessage.getText().toString().trim())) {
                        // Show toast message
                        AppUtils.showToast(FeedbackFifthActivity.this, getResources().getString(R.string.pls_enter_your_feedback));
                    } else {
                        // The trimmed message is stored in the model before the JSON is built, so
                        // the request carries it.
                        feedbackModel.setDoBetter(feedbackFifthBinding.etMessage.getText().toString().trim());
                        // Generate feedback json object
                        JSONObject jsonFeedbackRequest = feedbackController.getFeedbackJson(feedbackModel);
                        // The previous tab position and the view pager flag travel unchanged
                        // through every feedback step to reach this call.
                        feedbackController.getFeedbackRequest(jsonFeedbackRequest, intTabPreviousPosition, isViewPagerVisible);
                    }
                } else {
                    // Show toast message
                    AppUtils.showToast(FeedbackFifthActivity.this, getResources().getString(R.string.network_not_available));

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FeedbackFifthActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
