package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.EventAdapter;
import org.dorrolio.idcard.controller.EventController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.EventBinding;
import org.dorrolio.idcard.listener.EventCallBack;
import org.dorrolio.idcard.model.eventModel.EventModel;

/**
 * It is an  Event Activity implements EventCallBack.
 * It contain details about upcoming events.
 */

public class EventActivity extends BaseActivity implements EventCallBack {
    /**
     * Shows upcoming events once the events response arrives.
     */
    private EventBinding eventBinding;
    private EventController eventController;
    private EventAdapter adapterEvent;
    private boolean eventsRequestCancelled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBinding = DataBindingUtil.setContentView(EventActivity.this, R.layout.event);
        initData();
    }

    /**
     * This method is to initialize all the programmatically created views instances also for setting layout params of views and other data required for the functionality.
     */
    private void initData() {

        // Set the support action bar
        setSupportActionBar(eventBinding.include.toolbar);
        eventBinding.include.tvTitle.setVisibility(View.VISIBLE);

        // Set the title of the support action bar
        eventBinding.include.tvTitle.setText(String.valueOf(getResources().getString(R.string.upcoming_events)));

        // Enable back button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Instantiate the event Controller
        eventController = new EventController(EventActivity.this);
        eventController.setEventCallBack(this);
        // No adapter is attached until getEvents runs, so the list stays empty until the response
        // is delivered.
        eventController.getEventsRequest(eventBinding.progressBar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            EventActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getEvents(EventModel eventModel) {
        // Set the adapter for the Event
        adapterEvent = new EventAdapter(EventActivity.this, eventModel.getEvents());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        eventBinding.rvEvent.setLayoutManager(mLayoutManager);
        eventBinding.rvEvent.setItemAnimator(new DefaultItemAnimator());
        eventBinding.rvEvent.setAdapter(adapterEvent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This cancels the pending events request when the screen pauses. The tag must match the
        // one the request uses.
        AndroidNetworking.cancel("GetEvents");
        if (adapterEvent == null) {
            eventsRequestCancelled = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (eventsRequestCancelled && adapterEvent == null) {
            eventsRequestCancelled = false;
            eventController.getEventsRequest(eventBinding.progressBar);
        }
    }


    /**
     * To release memory from the variable used in the activity and draw for garbage collection
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventController = null;
        adapterEvent = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
