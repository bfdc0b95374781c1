/*
 * Fetches a comparison of up to three offers in one category and shows the returned cars in a
 * ViewPager. initData sends the request through OfferController, with this activity registered as
 * the callback. getCompareListOffer receives the result and is the only place the pager's adapter
 * is set.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CompareOfferCarAdapter;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.databinding.CompareOfferBinding;
import org.dorrolio.idcard.listener.CompareOfferCallBack;
import org.dorrolio.idcard.model.compareOfferModel.CompareOfferModel;

/**
 * This activity shows all the data related To Compare Offer Car Activity.
 */
public class CompareOfferCarActivity extends BaseActivity implements CompareOfferCallBack {

    private CompareOfferBinding compareOfferBinding;
    private CompareOfferCarAdapter adapterCompareOfferCar;
    /**
     * These default to empty strings, which are the values sent when the intent has no DealId1
     * extra.
     */
    private String strDealId1 = "", strDealId2 = "", strDealId3 = "", strDealCategoryId = "";
    private OfferController offerController;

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Only DealId1 is tested; the other three extras are copied as given and become null if
        // absent.
        if (getIntent().hasExtra("DealId1")) {
            strDealId1 = getIntent().getStringExtra("DealId1");
            strDealId2 = getIntent().getStringExtra("DealId2");
            strDealId3 = getIntent().getStringExtra("DealId3");
            strDealCategoryId = getIntent().getStringExtra("DealCategoryId");
        }
        offerController = new OfferController(CompareOfferCarActivity.this);
        offerController.setCompareOfferCallBack(this);
        offerController.getCompareListOfferRequest(strDealId1, strDealId2, strDealId3, strDealCategoryId);
    }

    @Override
    public void getCompareListOffer(CompareOfferModel compareOfferModel) {
        // Each result replaces the pager's adapter with one built from the response's getAlCar
        // list.
        adapterCompareOfferCar = new CompareOfferCarAdapter(CompareOfferCarActivity.this, compareOfferModel.getAlCar());
        compareOfferBinding.viewPager.setAdapter(adapterCompareOfferCar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home arrow closes the screen; other items fall through to the default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
