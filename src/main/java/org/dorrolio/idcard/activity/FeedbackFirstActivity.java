package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.FeedbackFirstBinding;
import org.dorrolio.idcard.model.FeedbackModel;

/**
 * It is an Feedback First Activity.
 * It contains the ratings of the IATA AgentExperience app (design, navigation, overall, clarity,
 * content, handling issues and contacting the app team).
 */

public class FeedbackFirstActivity extends BaseActivity {
    /**
     * This step starts a new feedback model, records the seven ratings and passes the model on to
     * the second step.
     */
    private FeedbackFirstBinding feedbackFirstBinding;
    private boolean isViewPagerVisible;
    private int intTabPreviousPosition;
    private FeedbackModel feedbackModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackFirstBinding = DataBindingUtil.setContentView(FeedbackFirstActivity.this, R.layout.feedback_first);
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(feedbackFirstBinding.include.toolbar);
        feedbackFirstBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        feedbackFirstBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.feedback)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The tab the survey was started from; the last step returns MainActivity to it.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        feedbackModel = new FeedbackModel();

        setRatingListener(feedbackFirstBinding.seekBarDesign, feedbackFirstBinding.tvRatingDesign);
        setRatingListener(feedbackFirstBinding.seekBarNavigation, feedbackFirstBinding.tvRatingNavigation);
        setRatingListener(feedbackFirstBinding.seekBarOverall, feedbackFirstBinding.tvRatingOverall);
        setRatingListener(feedbackFirstBinding.seekBarClarity, feedbackFirstBinding.tvRatingClarity);
        setRatingListener(feedbackFirstBinding.seekBarContent, feedbackFirstBinding.tvRatingContent);
        setRatingListener(feedbackFirstBinding.seekBarHandling, feedbackFirstBinding.tvRatingHandling);
        setRatingListener(feedbackFirstBinding.seekBarContacting, feedbackFirstBinding.tvRatingContacting);

        feedbackFirstBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ratings are read from the seek bars as they stand when Next is pressed.
                feedbackModel.setDesgin(feedbackFirstBinding.seekBarDesign.getProgress());
                feedbackModel.setEaseOfNavigation(feedbackFirstBinding.seekBarNavigation.getProgress());
                feedbackModel.setOverall(feedbackFirstBinding.seekBarOverall.getProgress());
                feedbackModel.setClarityOfInstructions(feedbackFirstBinding.seekBarClarity.getProgress());
                feedbackModel.setContent(feedbackFirstBinding.seekBarContent.getProgress());
                feedbackModel.setEaseOfHandlingIssue(feedbackFirstBinding.seekBarHandling.getProgress());
                feedbackModel.setEaseOfContactingApp(feedbackFirstBinding.seekBarContacting.getProgress());

                Intent feedbackSecondIntent = new Intent(FeedbackFirstActivity.this, FeedbackSecondActivity.class);
                feedbackSecondIntent.putExtra("FeedbackModel", feedbackModel);
                feedbackSecondIntent.putExtra("tabPreviousPosition", intTabPreviousPosition);
                feedbackSecondIntent.putExtra("ViewpagerVisible", isViewPagerVisible);
                startActivity(feedbackSecondIntent);
            }
        });
    }

    /**
     * Shows the seek bar's value in its rating label, from the start and on every change.
     */
    private void setRatingListener(SeekBar seekBar, final TextView tvRating) {
        tvRating.setText("" + seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                tvRating.setText("" + progresValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FeedbackFirstActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
