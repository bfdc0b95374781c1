/*
 * Rating step of the feedback flow: it receives the shared FeedbackModel, a tab position and a
 * view-pager flag from its intent. The user sets a recommendation rating with a seek bar, and the
 * value is written to the label and the model when a drag ends. Next passes the model and both
 * values on, under the same keys, to FeedbackFifthActivity, which sends the feedback request.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.FeedbackFourBinding;
import org.dorrolio.idcard.model.FeedbackModel;

/**
 * It is an Feedback Four Activity.
 * It contains details to ratings of the recommend IATA agents and ID cards.
 */

public class FeedbackFourthActivity extends BaseActivity {
    private FeedbackFourBinding feedbackFourBinding;
    private boolean isViewPagerVisible;
    private int intTabPreviousPosition;
    private FeedbackModel feedbackModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackFourBinding = DataBindingUtil.setContentView(FeedbackFourthActivity.this, R.layout.feedback_four);
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(feedbackFourBinding.include.toolbar);
        feedbackFourBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        feedbackFourBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.feedback)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // If an extra is missing, the position falls back to 0, the flag to false, and the model
        // to null.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        feedbackModel = (FeedbackModel) getIntent().getSerializableExtra("FeedbackModel");

        // The label starts from the seek bar's current progress, before any drag has happened.
        feedbackFourBinding.tvRatingRecommend.setText("" + feedbackFourBinding.seekBarRecommend.getProgress());
        feedbackFourBinding.seekBarRecommend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the latest value reported while dragging; onProgressChanged only records it,
            // and nothing is stored until the touch ends.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                feedbackFourBinding.tvRatingRecommend.setText("" + progress);
                // The model is updated only here, so if the bar is never dragged the model keeps
                // whatever rating it arrived with.
                feedbackModel.setRatingScale(progress);
            }
        });
        feedbackFourBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent feedbackFifthIntent = new Intent(FeedbackFourthActivity.this, FeedbackFifthActivity.class);
                // FeedbackFifthActivity reads these three extras under the same keys and hands the
                // position and flag to the controller with the feedback request.
                feedbackFifthIntent.putExtra("FeedbackModel", feedbackModel);
                feedbackFifthIntent.putExtra("tabPreviousPosition", intTabPreviousPosition);
                feedbackFifthIntent.putExtra("ViewpagerVisible", isViewPagerVisible);
                startActivity(feedbackFifthIntent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FeedbackFourthActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
