/*
 * Shows a yes/no feedback question. Either answer sets the "did you get" flag on the FeedbackModel
 * taken from the launching Intent, then opens FeedbackFourthActivity. The tab position, the
 * pager-visibility flag and the updated model are passed on under the same extra keys this screen
 * read them from.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.FeedbackThirdBinding;
import org.dorrolio.idcard.model.FeedbackModel;

public class FeedbackThirdActivity extends BaseActivity {

    private FeedbackThirdBinding feedbackThirdBindingBinding;
    /**
     * Read once from the Intent in initData and only forwarded, never changed here.
     */
    private int intTabPreviousPosition;
    private boolean isViewPagerVisible;
    private FeedbackModel feedbackModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackThirdBindingBinding = DataBindingUtil.setContentView(this, R.layout.feedback_third);
        initData();
    }

    private void initData() {
        setSupportActionBar(feedbackThirdBindingBinding.include.toolbar);
        // The custom title view is shown, and the built-in toolbar title is turned off below, so
        // the feedback text is not displayed twice.
        feedbackThirdBindingBinding.include.tvTitle.setVisibility(View.VISIBLE);
        feedbackThirdBindingBinding.include.tvTitle.setText(getResources().getString(R.string.feedback) + "");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Missing extras fall back to 0 and false, and those defaults are what gets forwarded.
        intTabPreviousPosition = getIntent().getIntExtra("tabPreviousPosition", 0);
        isViewPagerVisible = getIntent().getBooleanExtra("ViewpagerVisible", false);
        feedbackModel = (FeedbackModel) getIntent().getSerializableExtra("FeedbackModel");
        feedbackThirdBindingBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackThirdActivity.this, FeedbackFourthActivity.class);
                // The flag is set before putExtra so the model put in the Intent carries the
                // answer; the No handler is the same path with false.
                feedbackModel.setDidYouGet(true);
                intent.putExtra("tabPreviousPosition", intTabPreviousPosition);
                intent.putExtra("ViewpagerVisible", isViewPagerVisible);
                intent.putExtra("FeedbackModel", feedbackModel);
                startActivity(intent);
            }
        });
        feedbackThirdBindingBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackThirdActivity.this, FeedbackFourthActivity.class);
                feedbackModel.setDidYouGet(false);
                intent.putExtra("tabPreviousPosition", intTabPreviousPosition);
                intent.putExtra("ViewpagerVisible", isViewPagerVisible);
                intent.putExtra("FeedbackModel", feedbackModel);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow closes only this screen, returning to the previous feedback step; the
            // super call still runs for every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
