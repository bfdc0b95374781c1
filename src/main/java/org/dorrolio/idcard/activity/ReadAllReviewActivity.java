package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.ReadAllReviewAdapter;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ReadAllReviewBinding;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;

/**
 * Lists every review of one offer. The detail screens pass the reviews they already loaded as the
 * Parcelable list extra "DealReviewModel"; nothing is requested from the network.
 */
public class ReadAllReviewActivity extends BaseActivity {
    private ReadAllReviewBinding readAllReviewBinding;
    private ReadAllReviewAdapter adapterReadAllReview;
    private ArrayList<DealReviewModel> alDealReview = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAllReviewBinding = DataBindingUtil.setContentView(this, R.layout.read_all_review);
        initData();
    }

    private void initData() {
        setSupportActionBar(readAllReviewBinding.include.toolbar);
        readAllReviewBinding.include.tvTitle.setVisibility(View.VISIBLE);
        readAllReviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.reviews));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getParcelableArrayListExtra("DealReviewModel") != null) {
            alDealReview = getIntent().getParcelableArrayListExtra("DealReviewModel");
        }

        adapterReadAllReview = new ReadAllReviewAdapter(this, alDealReview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        readAllReviewBinding.rvReadAllReview.setLayoutManager(mLayoutManager);
        readAllReviewBinding.rvReadAllReview.setItemAnimator(new DefaultItemAnimator());
        readAllReviewBinding.rvReadAllReview.setAdapter(adapterReadAllReview);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapterReadAllReview = null;
        alDealReview = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
