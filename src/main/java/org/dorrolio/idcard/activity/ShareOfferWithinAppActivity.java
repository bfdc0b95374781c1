/*
 * Offers three ways to search for the recipient of an offer: by IATA agency code, by agency name
 * or by ID card holder name. Each button opens OfferSeachByCodeActivity. It passes on the
 * MessageChatProperties parcel from the launching intent and a prompt string naming the chosen
 * search. The next screen gets the choice only as that prompt text.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.ActivityShareOfferWithinAppBinding;
import org.dorrolio.idcard.util.MessageChatProperties;

/**
 * To choose how to search for the recipient of an offer shared within the app
 */

public class ShareOfferWithinAppActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityShareOfferWithinAppBinding activityShareOfferWithinAppBinding;

    private MessageChatProperties messageChatProperties;
    private String chatProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShareOfferWithinAppBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_offer_within_app);
        // The code button is wired here and again in initData. Setting the same listener a second
        // time just replaces it.
        activityShareOfferWithinAppBinding.btnSearchBycode.setOnClickListener(this);
        initData();
    }


    public void initData() {
        setSupportActionBar(activityShareOfferWithinAppBinding.include.toolbar);
        activityShareOfferWithinAppBinding.include.tvTitle.setVisibility(View.VISIBLE);
        activityShareOfferWithinAppBinding.include.tvTitle.setText("" + getResources().getString(R.string.share_within_app));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityShareOfferWithinAppBinding.btnSearchBycode.setOnClickListener(this);
        activityShareOfferWithinAppBinding.btnSearchByname.setOnClickListener(this);
        activityShareOfferWithinAppBinding.btnSearchBycompany.setOnClickListener(this);
        // Null when the intent has no such extra. It is forwarded as it is to the next screen.
        messageChatProperties = getIntent().getParcelableExtra("MessageChatProperties");


    }

    /**
     * To handle event of supportActionBar
     *
     * @param item respective Item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes back to the previous screen, then still passes the item to the superclass.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * All three choices open the same activity. Only the "byCode" extra differs, so that exact
     * prompt string is the only thing that tells the searches apart.
     */
    public void goToNextScreen(String valueTopass) {
        Intent intent = new Intent(ShareOfferWithinAppActivity.this, OfferSeachByCodeActivity.class);
        intent.putExtra("MessageChatProperties", messageChatProperties);
        intent.putExtra("byCode", valueTopass);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.btn_search_bycode:
                goToNextScreen("Enter IATA Agency Code");
                break;
            case R.id.btn_search_bycompany:
                goToNextScreen("Enter Agency (Company) name");
                break;
            case R.id.btn_search_byname:
                goToNextScreen("Enter ID Card holder name");
                break;
        }
    }
}
