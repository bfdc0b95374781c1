/*
 * Shows a paged list that mixes notice-board entries and notifications, fetched through
 * NotificationController, which answers through the getAdvertiseNotification and
 * isMoreNotificationToLoad callbacks. Every onResume resets to page 1, clears the list, requests
 * the first page and reinstalls a scroll listener that asks for the next page when the user
 * scrolls down to the bottom. pageNo, alNotification and the two boolean flags are shared by the
 * callbacks, the scroll listener and the tap handler. A tap routes by item type: a notice entry
 * acts only when it is the renewal reminder, notifications record a view and then open a screen
 * chosen by target page and category, and any other item opens enquiry details.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.NotificationAdapter;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.AdvertiseNotificationCallBack;
import org.dorrolio.idcard.model.advertisementnotificationmodel.AdvertisementNotificationModel;
import org.dorrolio.idcard.model.advertisementnotificationmodel.NoticeBoardList;
import org.dorrolio.idcard.model.advertisementnotificationmodel.NotificationList;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

public class AdvertiseNotificationActivity extends AppCompatActivity implements AdvertiseNotificationCallBack {

    private String strTitle;
    private String strMessage;
    private NotificationController notificationController;
    /**
     * Set once the end-of-list dialog has been shown, so it appears at most once until onResume
     * resets it.
     */
    private boolean isNoMoreNotificationAvailable;
    private Toolbar toolbar;
    private TextView tvTitle;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Value reported by the controller through isMoreNotificationToLoad; while it is true,
     * reaching the bottom neither requests a page nor shows the end-of-list dialog.
     */
    private boolean ismoreNotification;
    /**
     * Handed to the controller with every page request; the scroll listener requests a page only
     * while this view is not visible.
     */
    private LinearLayout llLoadMoreView;
    private RecyclerView rvNotification;
    /**
     * Holds NoticeBoardList and NotificationList objects side by side; the adapter gets this same
     * instance, so notifyDataSetChanged is enough to show any change.
     */
    private ArrayList<Object> alNotification;
    private NotificationAdapter adapterNotification;
    private SupportMapFragment mapFragment;
    /**
     * One-based page number: reset to 1 in onResume and increased by one each time the list bottom
     * is reached.
     */
    private int pageNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise_notification);

        initView();
        initData();

    }

    /**
     * Must run before initData, which uses tvTitle, rvNotification, coordinatorLayout and
     * llLoadMoreView.
     */
    private void initView() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        // The Up arrow this enables is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is shown in the toolbar's own tvTitle instead of the action bar's title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        rvNotification = (RecyclerView)findViewById(R.id.rv_notification);
        coordinatorLayout= (CoordinatorLayout)findViewById(R.id.coordinator_layout);
        llLoadMoreView = (LinearLayout)findViewById(R.id.ll_load_more_view);
    }

    private void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.notifications));

        // The callback is registered here, before any request; the first page is requested in
        // onResume, which runs after onCreate.
        notificationController = new NotificationController(this);
        notificationController.setAdvertiseNotificationCallBack(this);
        ismoreNotification=false;
        LoginController loginController = new LoginController(this);
        loginController.refreshTokenRequest();

        isNoMoreNotificationAvailable = false;
        pageNo=1;
        alNotification = new ArrayList<Object>();
        adapterNotification = new NotificationAdapter(this, alNotification);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNotification.setLayoutManager(layoutManager);

        rvNotification.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 16));
        rvNotification.setItemAnimator(new DefaultItemAnimator());
        rvNotification.setAdapter(adapterNotification);

        //region Recycler view on click.
        rvNotification.addOnItemTouchListener(new RecyclerTouchListener(this, rvNotification, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {


                Intent intent = null;
                // Only a notice whose title contains the renewal phrase reacts, which matches the
                // entry built in getAdvertiseNotification; SINGLE_TOP reuses MainActivity if it is
                // already on top.
                if (alNotification.get(position) instanceof NoticeBoardList) {
                    if (((NoticeBoardList) alNotification.get(position)).getTitle().contains("Your ID Card is expiring soon")) {
                        intent = new Intent(AdvertiseNotificationActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                } else {

                    // Every non-notice item is treated as a NotificationList; a null entry fails
                    // instanceof, casts without error here and is then skipped by the null check.
                    NotificationList data = (NotificationList) alNotification.get(position);


                    if (alNotification.get(position) != null) {


                        // Send types without "Notification" are treated as enquiries and handled
                        // in the else branch below.
                        if (data.getSendType().contains("Notification")) {
                            // Opening a notification from the list records the view. The screens it
                            // opens record only a push's "NotificationId", not "NOTIFICATION_ID".
                            notificationController.setSaveNotificationViewData(AppPreference.getInstance(AdvertiseNotificationActivity.this).getSAUserId(),
                                    AppPreference.getInstance(AdvertiseNotificationActivity.this).getSub_AgentID(), String.valueOf(data.getTargetPage()), data.getNotification_Id(), "KT");
                            // Target page 1 expects a target code of "dealId,category"; for
                            // "4512,X", DealId becomes 4512 and X is compared, ignoring case, with
                            // each category string resource in turn. Without a comma, parts has
                            // one element and parts[1] throws ArrayIndexOutOfBoundsException.
                            if (data.getTargetPage() == 1) {
                                String parts[] = data.getTargetCode().split(",");// splitting code and deal category, seperated by comma
                                if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.hotel))) {
                                    //intent redirect to hotel activity
                                    intent = new Intent(getApplicationContext(), OfferDetailHotelActivity.class);
                                    // Each category branch puts the same four extras; only the
                                    // screen that opens differs.
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());

                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.flight))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailFlightActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.car))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailCarActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.cruise))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailCruiseActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.fam_trip))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailFamTripActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.others))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailOtherActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.parking))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailParkingActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.sightseeing))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailSightSeeingActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.tickets))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailTicketActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.transfer))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailTransferActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());

                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.merchandise_notification))) {
                                    intent = new Intent(getApplicationContext(), MerchendiseEducationActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());

                                } else if (parts[1].equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.boutique_hotels_by_blla))) {
                                    intent = new Intent(getApplicationContext(), OfferDetailBoutiqueHotelBllaActivity.class);
                                    intent.putExtra("DealId", parts[0]);
                                    intent.putExtra("ImageUrl", data.getImageUrl());
                                    intent.putExtra("Target_Page", data.getTargetPage());
                                    intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());


                                }

                                // A category matching none of the resources leaves intent null, so
                                // the tap records the view but opens nothing.
                                if (intent != null) {
                                    startActivity(intent);
                                }

                            } else if (data.getTargetPage() == 2) {
                                // Target page 2 opens MainActivity carrying the deal extras; only
                                // parts[0] of the target code is used.
                                String parts[] = data.getTargetCode().split(",");// splitting code and deal category, seperated by comma

                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                i.putExtra("DealId", parts[0]);
                                i.putExtra("ImageUrl", data.getImageUrl());
                                i.putExtra("Target_Page", data.getTargetPage());
                                i.putExtra("NOTIFICATION_ID", data.getNotification_Id());

                                // "TargetPage" is a different key from the integer "Target_Page"
                                // above and is sent as an empty string.
                                i.putExtra("TargetPage", "");
                                startActivity(i);


                            } else if (data.getTargetPage() == 3) {
                                // Target page 3 opens the offer list filtered by category:
                                // parts[0] is the deal code, parts[1] the category, and the target
                                // view is sent as a string.
                                String parts[] = data.getTargetCode().split(",");// splitting code and deal category, seperated by comma
                                intent = new Intent(getApplicationContext(), OfferListActivity.class);
                                intent.putExtra("DealCode", parts[0]);
                                intent.putExtra("DealType", parts[1]);//get the deal category type
                                intent.putExtra("SearchPararm", "CategoryType");
                                intent.putExtra("Target_Page", data.getTargetPage());
                                intent.putExtra("Target_View", String.valueOf(data.getTargetView()));
                                intent.putExtra("NOTIFICATION_ID", data.getNotification_Id());
                                startActivity(intent);


                            } else if (data.getTargetPage() == 4) {
                                data.getTargetCode().split(",");

                                // Target page 4 opens MainActivity with no extras; target page 5
                                // below opens the profile, and any other page value opens nothing.
                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(i);


                            } else if (data.getTargetPage() == 5) {
                                data.getTargetCode().split(",");

                                Intent i = new Intent(getApplicationContext(), MyProfileActivity.class);
                                startActivity(i);

                            }
                        } else {
                            // Enquiry items go to the detail screen keyed only by their enquiry
                            // ID, and no view is recorded for them.
                            intent = new Intent(AdvertiseNotificationActivity.this, EnquiryDetailActivity.class);
                            intent.putExtra("EnquiryId", data.getEnquiryID());
                            startActivity(intent);
                        }
                    }

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // endregion

        if (!AppUtils.checkInternetConnection(this)) {
            AppUtils.showSnackBar(coordinatorLayout, getResources().getString(R.string.network_not_available));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            //If the "Up" button in the ActionBar is pressed, go back.
            case android.R.id.home:
                // Up behaves like Back, and onBackPressed also calls finish.
                onBackPressed();
                break;

            default:
                break;
        }
        // The superclass is still called for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getAdvertiseNotification(AdvertisementNotificationModel advertisementNotificationModel) {
        // Status 1 appends the result; any other status adds nothing from the response and acts
        // only on page 1.
        if (advertisementNotificationModel.getStatus()==1) {
            // Page 1 order is notice-board entries, then the optional renewal entry, then
            // notifications; later pages append notifications only.
            if(pageNo==1) {
                alNotification.addAll(advertisementNotificationModel.getNoticeBoardList());
                // Reads MainActivity's static isRenewal flag, so the reminder depends on state set
                // outside this screen.
                if(MainActivity.isRenewal)
                {
                    NoticeBoardList nodexpiying=null;
                    nodexpiying=new NoticeBoardList();
                    nodexpiying.setDateModified("");
                    // The click handler finds this entry by the phrase "Your ID Card is expiring
                    // soon", so the title must keep it.
                    nodexpiying.setTitle("Your ID Card is expiring soon. You can renew it on the app today!");
                    nodexpiying.setShortDescription("Renew Your Id Card!");
                    nodexpiying.setDetailedDescription("");
                    nodexpiying.setNoticeID("056");
                    nodexpiying.setPreffered("011");
                    alNotification.add(nodexpiying);
                }

                adapterNotification.notifyDataSetChanged();
            }

            // Runs for every page, page 1 included, after the notices and any renewal entry.
            alNotification.addAll(advertisementNotificationModel.getNotificationList());
            adapterNotification.notifyDataSetChanged();
        }
        else
        {
            // A failed page 1 shows either the renewal entry or a dialog with the server's
            // message; failures on later pages produce no visible response.
            if(pageNo==1) {
                if(MainActivity.isRenewal){
                    NoticeBoardList nodexpiying=null;
                    nodexpiying=new NoticeBoardList();
                    nodexpiying.setDateModified("");
                    nodexpiying.setTitle("Your ID Card is expiring soon. You can renew it on the app today!");
                    nodexpiying.setShortDescription("Renew Your Id Card!");
                    nodexpiying.setDetailedDescription("");
                    nodexpiying.setNoticeID("056");
                    nodexpiying.setPreffered("011");
                    alNotification.add(nodexpiying);
                    adapterNotification.notifyDataSetChanged();

                }else {
                    AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name),
                            advertisementNotificationModel.getMessage(), false);
                }

            }
        }
    }

    @Override
    public void isMoreNotificationToLoad(boolean ismoreNotification) {
        // Read by the scroll listener; onResume clears it after sending each first-page request.
        this.ismoreNotification=ismoreNotification;
    }

    private void implementScrollListener() {
        // onResume calls this every time; keep a single listener
        rvNotification.clearOnScrollListeners();
        rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (positive dy) can load more.
                if (dy > 0) {
                    // A positive direction asks whether the list can scroll further down; false
                    // means the bottom has been reached, and only the sign of 130 matters.
                    if (!recyclerView.canScrollVertically(130)) {
                        // Example: at page 1 with the load view hidden and the flag false,
                        // reaching the bottom requests page 2.
                        if (llLoadMoreView.getVisibility() != View.VISIBLE && !ismoreNotification) {
                            pageNo=pageNo + 1;
                            notificationController.getAdvertiseNotificationRequest(pageNo, llLoadMoreView);

                        } else if (!isNoMoreNotificationAvailable && !ismoreNotification) {
                            isNoMoreNotificationAvailable = true;
                            AlertDialogUtil.showSingleButtonDialog(AdvertiseNotificationActivity.this, getResources().getString(R.string.app_name),
                                    getResources().getString(R.string.no_more_offer_available), false);
                            llLoadMoreView.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the list is rebuilt from page
        // 1 each time instead of keeping earlier pages.
        pageNo=1;
        isNoMoreNotificationAvailable=false;
        alNotification.clear();
        adapterNotification.notifyDataSetChanged();
        notificationController.getAdvertiseNotificationRequest(pageNo,llLoadMoreView);
        // Cleared after the request is sent; the controller's callback may set it again.
        ismoreNotification=false;
        // Reinstalled on each resume; the listener clears earlier ones first, so only one stays
        // attached.
        implementScrollListener();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops references to the adapter, controller and list, then calls AppPreference's
        // onDestroy.
        if (adapterNotification != null) {
            adapterNotification = null;
        }
        if (notificationController != null) {
            notificationController = null;
        }
        if (alNotification != null) {
            alNotification = null;
        }
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
