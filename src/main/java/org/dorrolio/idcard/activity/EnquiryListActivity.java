/*
 * Shows the agent's enquiries in a vertical list that three clickable labels filter to all
 * enquiries, those waiting for a reply, or closed ones. At creation the controller is given this
 * activity as its callback and asked for the list, and the response comes back through
 * getEnquiryQueue. That method fills the displayed list and a full copy, and sorts the enquiries
 * into two status lists. A label click copies one of these source lists into the displayed list
 * and refreshes the adapter. Tapping a row opens EnquiryDetailActivity for that enquiry, and
 * onDestroy cancels the tagged request and drops the references.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.EnquiryAdapter;
import org.dorrolio.idcard.controller.EnquiryController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.OfferEnquiryQueueBinding;
import org.dorrolio.idcard.listener.EnquiryQueueCallBack;
import org.dorrolio.idcard.model.enquiryModel.EnquiryList;
import org.dorrolio.idcard.model.enquiryModel.EnquiryListModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

/**
 * It is an Enquiry List Activity implements EnquiryQueueCallBack, View.OnClickListener.
 * This activity contains list of  all the enquiries summary.
 */

public class EnquiryListActivity extends BaseActivity implements EnquiryQueueCallBack, View.OnClickListener {
    private OfferEnquiryQueueBinding offerEnquiryQueueBinding;
    private EnquiryAdapter adapterEnquiryQueue;
    /**
     * alEnquiryQueue is the list handed to the adapter and the one row taps read, so it always
     * holds what is on screen; the other three are sources whose contents are copied into it with
     * clear and addAll, never by assigning a new list.
     */
    private List<EnquiryList> alAllEnquiryQueue, alEnquiryQueue, alWaitingForReplyEnquiryQueue, alCloseEnquiryQueue;
    private EnquiryController enquiryController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and is the only route to its views, so it must be set
        // before initData touches the toolbar, list or labels.
        offerEnquiryQueueBinding = DataBindingUtil.setContentView(EnquiryListActivity.this, R.layout.offer_enquiry_queue);

        // Used to check internet connectivity
        if (!AppUtils.checkInternetConnection(EnquiryListActivity.this)) {
            // The dialog only informs; setup still runs afterwards, so the enquiry request is sent
            // even without a connection.
            AlertDialogUtil.showSingleButtonDialog(EnquiryListActivity.this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.network_not_available_dialog), false
            );
        }
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(offerEnquiryQueueBinding.include.toolbar);
        offerEnquiryQueueBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        offerEnquiryQueueBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.enquiry_queue)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set Enquiry Count to empty in preference
        AppPreference.getInstance(this).setEnquiryCount("");

        // Instantiate the EnquiryController
        enquiryController = new EnquiryController(this);
        // The callback is registered before the request is sent so that the response can reach
        // getEnquiryQueue.
        enquiryController.setEnquiryQueueCallBack(this);
        // getEnquiryQueue uses the lists and adapter created below, so the response must not be
        // delivered before initData returns.
        enquiryController.getAgentEnquiryListRequest(offerEnquiryQueueBinding.progressBar);

        // Instantiate lists
        alEnquiryQueue = new ArrayList<>();
        alWaitingForReplyEnquiryQueue = new ArrayList<>();
        alCloseEnquiryQueue = new ArrayList<>();
        alAllEnquiryQueue = new ArrayList<>();

        // Set the adapter for the Enquiry Queue
        adapterEnquiryQueue = new EnquiryAdapter(EnquiryListActivity.this, alEnquiryQueue);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        offerEnquiryQueueBinding.rvEnquiryQueue.setLayoutManager(mLayoutManager);
        // Adds a divider between rows, built with a vertical orientation and the value 16.
        offerEnquiryQueueBinding.rvEnquiryQueue.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        offerEnquiryQueueBinding.rvEnquiryQueue.setItemAnimator(new DefaultItemAnimator());
        offerEnquiryQueueBinding.rvEnquiryQueue.setAdapter(adapterEnquiryQueue);


        // Open details activity on clicking an enquiry
        offerEnquiryQueueBinding.rvEnquiryQueue.addOnItemTouchListener(new RecyclerTouchListener(EnquiryListActivity.this,
                offerEnquiryQueueBinding.rvEnquiryQueue, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent enquiryDetailIntent = new Intent(EnquiryListActivity.this, EnquiryDetailActivity.class);
                // position indexes the list currently shown, so under the Closed filter position 0
                // opens the first closed enquiry, not the first enquiry overall.
                enquiryDetailIntent.putExtra("EnquiryId", alEnquiryQueue.get(position).getEnquiryID());
                startActivity(enquiryDetailIntent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Set the on click listener
        offerEnquiryQueueBinding.tvAll.setOnClickListener(this);
        // All three labels share this activity's onClick, which tells them apart by view id.
        offerEnquiryQueueBinding.tvWaitingForReply.setOnClickListener(this);
        offerEnquiryQueueBinding.tvClosed.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initData arrives as android.R.id.home and closes the screen; the
        // item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            EnquiryListActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getEnquiryQueue(EnquiryListModel enquiryListModel) {

        // Add data to the Enquiry Queue list
        alEnquiryQueue.clear();
        // The response replaces the displayed rows at once, so the screen starts on the full list
        // whichever label looks selected.
        alEnquiryQueue.addAll(enquiryListModel.getEnquiryList());
        adapterEnquiryQueue.notifyDataSetChanged();
        // The full copy is appended to rather than cleared, and it is the source the All label
        // restores.
        alAllEnquiryQueue.addAll(enquiryListModel.getEnquiryList());

        // Filter the list on the basis of Enquiry Status
        for (int intFilter = 0; intFilter < alEnquiryQueue.size(); intFilter++) {
            if (alEnquiryQueue.get(intFilter).getEnquiryStatus().equalsIgnoreCase("1")) {
                alWaitingForReplyEnquiryQueue.add(alEnquiryQueue.get(intFilter));
            } else if (alEnquiryQueue.get(intFilter).getEnquiryStatus().equalsIgnoreCase("3")) {
                alCloseEnquiryQueue.add(alEnquiryQueue.get(intFilter));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case marks its own label with the pink background and primary text colour, greys
        // the other two, then swaps the displayed rows for that label's source list.
        switch (v.getId()) {
            case R.id.tv_all:
                // Set selected and unselected background and text colors
                offerEnquiryQueueBinding.tvAll.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_pink));
                offerEnquiryQueueBinding.tvAll.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.colorPrimary));
                offerEnquiryQueueBinding.tvWaitingForReply.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvWaitingForReply.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));
                offerEnquiryQueueBinding.tvClosed.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvClosed.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));

                // Change list
                alEnquiryQueue.clear();
                alEnquiryQueue.addAll(alAllEnquiryQueue);
                adapterEnquiryQueue.notifyDataSetChanged();
                break;
            case R.id.tv_waiting_for_reply:
                // Set selected and unselected background and text colors
                offerEnquiryQueueBinding.tvWaitingForReply.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_pink));
                offerEnquiryQueueBinding.tvWaitingForReply.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.colorPrimary));
                offerEnquiryQueueBinding.tvAll.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvAll.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));
                offerEnquiryQueueBinding.tvClosed.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvClosed.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));

                // Change list
                alEnquiryQueue.clear();
                alEnquiryQueue.addAll(alWaitingForReplyEnquiryQueue);
                adapterEnquiryQueue.notifyDataSetChanged();
                break;
            case R.id.tv_closed:
                // Set selected and unselected background and text colors
                offerEnquiryQueueBinding.tvClosed.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_pink));
                offerEnquiryQueueBinding.tvClosed.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.colorPrimary));
                offerEnquiryQueueBinding.tvAll.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvAll.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));
                offerEnquiryQueueBinding.tvWaitingForReply.setBackground(ContextCompat.getDrawable(EnquiryListActivity.this, R.drawable.custom_rounded_enquiry_grey));
                offerEnquiryQueueBinding.tvWaitingForReply.setTextColor(ContextCompat.getColor(EnquiryListActivity.this, R.color.grey_dark));

                // Change list
                alEnquiryQueue.clear();
                alEnquiryQueue.addAll(alCloseEnquiryQueue);
                adapterEnquiryQueue.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * To release memory from the variable used in the activity and draw for garbage collection
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The enquiry list request is sent only at create, so it keeps running while paused and
        // is cancelled here. The tag must match the one the request was sent with.
        AndroidNetworking.cancel("GetAgentEnquiryList");
        // These references are cleared only after the request with the matching tag has been
        // cancelled.
        enquiryController = null;
        adapterEnquiryQueue = null;
        alEnquiryQueue = null;
        alWaitingForReplyEnquiryQueue = null;
        alCloseEnquiryQueue = null;
        alAllEnquiryQueue = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
