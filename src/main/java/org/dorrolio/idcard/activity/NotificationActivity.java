/*
 * Lists notice-board items and enquiries fetched by the notification controller in one
 * RecyclerView of mixed types. initData clears the stored notification count, sends a token
 * refresh and then the notification request, and prepares the list; results come back through
 * getNotification. When MainActivity.isRenewal is set, a renewal notice is added locally, and
 * tapping it opens MainActivity, while tapping an enquiry opens its detail screen.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.NotificationAdapter;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.NotificationBinding;
import org.dorrolio.idcard.listener.NotificationCallBack;
import org.dorrolio.idcard.model.notificationModel.EnquiryList;
import org.dorrolio.idcard.model.notificationModel.NoticeBoardList;
import org.dorrolio.idcard.model.notificationModel.NotificationModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

/**
 * ***************************************************************
 * this is the notification activity class to perform all operations
 * to provide activities data
 * ***************************************************************
 */
public class NotificationActivity extends BaseActivity implements  NotificationCallBack {
    private NotificationBinding notificationBinding;
    private NotificationController notificationController;
    /**
     * Holds EnquiryList and NoticeBoardList objects together, so each use checks the element's
     * type before casting.
     */
    private ArrayList<Object> alNotification;
    private NotificationAdapter adapterNotification;
    private String strMessage, strTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationBinding = DataBindingUtil.setContentView(this, R.layout.notification);
        initData();
    }

    /**
     * initial data for activity
     */
    private void initData() {
        setSupportActionBar(notificationBinding.include.toolbar);
        notificationBinding.include.tvTitle.setVisibility(View.VISIBLE);
        notificationBinding.include.tvTitle.setText("" + getResources().getString(R.string.notifications));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // An empty notification count is stored as soon as the screen opens, before any
        // notifications have been loaded.
        AppPreference.getInstance(this).setNotificationCount("");

        notificationController = new NotificationController(this);
        notificationController.setNotificationCallBack(this);

        // The token refresh is sent before the notification request, in that order.
        LoginController loginController = new LoginController(this);
        loginController.refreshTokenRequest();

        notificationController.getNotificationRequest(notificationBinding.progressBar);

        alNotification = new ArrayList<>();
        adapterNotification = new NotificationAdapter(this, alNotification);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationBinding.rvNotification.setLayoutManager(mLayoutManager);
        notificationBinding.rvNotification.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        notificationBinding.rvNotification.setItemAnimator(new DefaultItemAnimator());
        notificationBinding.rvNotification.setAdapter(adapterNotification);

        // Anything that is not an EnquiryList is cast to NoticeBoardList, so the list may only
        // ever contain these two types.
        notificationBinding.rvNotification.addOnItemTouchListener(new RecyclerTouchListener(this, notificationBinding.rvNotification, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (alNotification.get(position) instanceof EnquiryList) {
                    Intent i = new Intent(NotificationActivity.this, EnquiryDetailActivity.class);
                    i.putExtra("EnquiryId", ((EnquiryList) alNotification.get(position)).getEnquiryID());
                    startActivity(i);
                } else {
                    NoticeBoardList noticeBoardList = (NoticeBoardList) alNotification.get(position);
                    String title = noticeBoardList.getTitle();
                    // Only the locally added renewal notice contains this phrase, so the title
                    // match is what tells it apart from server notices; FLAG_ACTIVITY_SINGLE_TOP
                    // reuses MainActivity if it is already on top of the stack.
                    if (title.contains("Your ID Card is expiring soon")) {
                        Intent i = new Intent(NotificationActivity.this, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    }
                }
            }

            // Long presses are ignored on this screen.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Connectivity is checked only after the request has been sent, and without a connection
        // the result is just a snackbar message.
        if (!AppUtils.checkInternetConnection(this)) {
            AppUtils.showSnackBar(notificationBinding.coordinatorLayout, getResources().getString(R.string.network_not_available));
        }
    }

    /**
     * select item from option menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * get all notification from controller
     * @param notificationModel
     */
    @Override
    public void getNotification(NotificationModel notificationModel) {
        // The status string must be numeric, otherwise Integer.parseInt throws
        // NumberFormatException. With status 1, the order is notice-board items, then the renewal
        // notice if flagged, then enquiries.
        if (Integer.parseInt(notificationModel.getStatus()) == 1) {
            alNotification.addAll(notificationModel.getNoticeBoardList());
            if (MainActivity.isRenewal) {
                NoticeBoardList noticeBoardList = new NoticeBoardList();
                noticeBoardList.setDateModified("");
                noticeBoardList.setTitle("Your ID Card is expiring soon. You can renew it on the app today!");
                noticeBoardList.setShortDescription("Renew Your Id Card!");
                noticeBoardList.setDetailedDescription("");
                noticeBoardList.setNoticeID("056");
                noticeBoardList.setPreffered("011");
                alNotification.add(noticeBoardList);
            }
            alNotification.addAll(notificationModel.getEnquiryList());
            adapterNotification.notifyDataSetChanged();
        } else {
            // On any other status the renewal notice is still shown when flagged, and the server
            // message appears in a dialog only when it is not.
            if (MainActivity.isRenewal) {
                NoticeBoardList noticeBoardList = new NoticeBoardList();
                noticeBoardList.setDateModified("");
                noticeBoardList.setTitle("Your ID Card is expiring soon. You can renew it on the app today!");
                noticeBoardList.setShortDescription("Renew Your Id Card!");
                noticeBoardList.setDetailedDescription("");
                noticeBoardList.setNoticeID("056");
                noticeBoardList.setPreffered("011");
                alNotification.add(noticeBoardList);
                adapterNotification.notifyDataSetChanged();
            } else {
                AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), notificationModel.getMessage(), false);
            }
        }
    }

    /**
     * stop the api while pause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any request tagged with this string when the screen is paused.
        AndroidNetworking.cancel("GetNotificationDetail");
    }

    /**
     * release references
     */
    @Override
    protected void onDestroy() {
        // Clears the references held by this screen and asks AppPreference to release its own
        // state.
        super.onDestroy();
        notificationController = null;
        alNotification = null;
        adapterNotification = null;
        notificationBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }


}
