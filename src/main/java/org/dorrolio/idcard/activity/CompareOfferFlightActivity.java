/*
 * Shows a comparison of flight deals whose ids arrive in the launching intent. onCreate binds the
 * compare_offer layout and calls initData, which sets up the toolbar, reads three deal ids and a
 * category id, and passes them to an OfferController. The controller reports back through
 * getCompareListOffer, which fills the view pager from the model's flight list; the toolbar's home
 * button closes the screen.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CompareOfferFlightAdapter;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.databinding.CompareOfferBinding;
import org.dorrolio.idcard.listener.CompareOfferCallBack;
import org.dorrolio.idcard.model.compareOfferModel.CompareOfferModel;

public class CompareOfferFlightActivity extends BaseActivity implements CompareOfferCallBack {
    private CompareOfferFlightAdapter adapterCompareOfferFlight;
    private CompareOfferBinding compareOfferBinding;
    private OfferController offerController;
    /**
     * Empty-string defaults are what the request receives when the intent has no "DealId1" extra.
     */
    private String strDealId1 = "",strDealId2 = "",strDealId3 = "",strDealCategoryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareOfferBinding = DataBindingUtil.setContentView(this, R.layout.compare_offer);
        initData();
    }

    private void initData() {

        setSupportActionBar(compareOfferBinding.include.toolbar);
        compareOfferBinding.include.tvTitle.setVisibility(View.VISIBLE);
        compareOfferBinding.include.tvTitle.setText("" + getResources().getString(R.string.compare));
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // All four extras are read only when "DealId1" is present, and any of the other three that
        // is absent becomes null instead of the empty default.
        if (getIntent().hasExtra("DealId1")){
            strDealId1 = getIntent().getStringExtra("DealId1");
            strDealId2 = getIntent().getStringExtra("DealId2");
            strDealId3 = getIntent().getStringExtra("DealId3");
            strDealCategoryId = getIntent().getStringExtra("DealCategoryId");
        }

        offerController = new OfferController(this);
        // The callback is registered before the request is made, so the controller already holds
        // this activity when it reports the result.
        offerController.setCompareOfferCallBack(this);
        offerController.getCompareListOfferRequest(strDealId1, strDealId2, strDealId3, strDealCategoryId);
    }

    @Override
    public void getCompareListOffer(CompareOfferModel compareOfferModel) {
        // Each result builds a new adapter over the flight list alone and replaces whatever the
        // pager showed before.
        adapterCompareOfferFlight = new CompareOfferFlightAdapter(this, compareOfferModel.getAlFlight());
        compareOfferBinding.viewPager.setAdapter(adapterCompareOfferFlight);
    }

    /*--------------------------- MENU ----------------------------------------*/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity, but the break still passes the item to the
                // superclass, whose answer is returned.
                finish();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
