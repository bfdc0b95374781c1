/*
 * Shows the reviews returned by the community controller in a RecyclerView, with All, Published
 * and Pending tabs that swap the contents of one shared list. initData sends the request and wires
 * up the list; the response arrives through getMyReviews, which fills the all list and splits it
 * by approval flag. A tap opens the offer detail screen for the row's deal type, while a long
 * press on an unexpired, unapproved review records its row position and opens a bottom sheet.
 * editReviewMethod, deleteMethod and cancelMethod then act on that recorded position, so they
 * depend on the long press having set it first.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.MyReviewAdapter;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ActivityMyReviewsBinding;
import org.dorrolio.idcard.fragment.MyReviewBottomSheetDialogFragment;
import org.dorrolio.idcard.listener.MyReviewsCallBack;
import org.dorrolio.idcard.model.myreviewmodel.MyReview;
import org.dorrolio.idcard.model.myreviewmodel.MyReviewsModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;
import org.json.JSONObject;

/**
 ****************************************************************
 * this is the community review class to perform all operation
 * to provide activities data
 * ***************************************************************
 */
public class MyReviewsActivity extends AppCompatActivity implements View.OnClickListener, MyReviewsCallBack {

    private ActivityMyReviewsBinding myReviesBinding;
    private RecyclerView rv_myReview;
    private MyReviewAdapter adapterMyReview;
    /**
     * The list the adapter actually displays; the tab handlers refill this same instance in place,
     * so the adapter never has to be given a new list.
     */
    private List<MyReview> myReviewList;
    /**
     * Every review from the last response, kept as the source for the All tab.
     */
    private List<MyReview> allReviewList;
    /**
     * Reviews whose approval flag is "1"; only ever filled in getMyReviews and not touched by
     * deleteMethod.
     */
    private List<MyReview> publishedReviewList;
    /**
     * Reviews whose approval flag is "0"; these are the only rows a long press can act on, so
     * deleteMethod removes from here.
     */
    private List<MyReview> pendingReviewList;
    private CommunityController communityController;
    private ProgressBar progressBar;
    MyReview myReviews;
    private Toolbar toolbar;
    private String ReviewId = "";
    /**
     * Row index in myReviewList chosen by the last long press, or -1 when none is pending; edit
     * and delete read it and reset it after use.
     */
    private int positionToPerform;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is needed before initData, which reaches the toolbar, title, tabs and
        // RecyclerView through it.
        myReviesBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_reviews);

        initData();
    }

    /**
     * initiate data for myReview activity
     */
    private void initData() {

        // The title is shown in the custom TextView, so the action bar's own title is hidden below
        // while the Up arrow stays enabled.
        setSupportActionBar(myReviesBinding.include.toolbar);

        myReviesBinding.include.tvTitle.setVisibility(View.VISIBLE);
        myReviesBinding.include.tvTitle.setText("" + getResources().getString(R.string.my_reviews));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        communityController = new CommunityController(this);
        // The callback must be registered before the request is sent so the response can be routed
        // back to getMyReviews.
        communityController.setMyReviewsCallBack(this);
        communityController.getMyReviewsRequest(myReviesBinding.progressBar);

        // These lists are created after the request is issued, so getMyReviews relies on the
        // response arriving after initData has returned.
        myReviewList = new ArrayList<>();
        allReviewList = new ArrayList<>();
        publishedReviewList = new ArrayList<>();
        pendingReviewList = new ArrayList<>();
        myReviews = new MyReview();
        positionToPerform = -1;
        positionToPerform = -1;


        // The adapter holds a reference to myReviewList, which is why later code changes that list
        // and then calls notify methods instead of rebuilding the adapter.
        adapterMyReview = new MyReviewAdapter(this, myReviewList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myReviesBinding.rvEnquiryQueue.setLayoutManager(mLayoutManager);
        // Adds a vertical divider between rows, passing 16 as the extra argument to the project's
        // divider class.
        myReviesBinding.rvEnquiryQueue.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        myReviesBinding.rvEnquiryQueue.setItemAnimator(new DefaultItemAnimator());
        myReviesBinding.rvEnquiryQueue.setAdapter(adapterMyReview);

        myReviesBinding.tvAll.setOnClickListener(this);
        myReviesBinding.tvPublished.setOnClickListener(this);
        myReviesBinding.tvPending.setOnClickListener(this);

        myReviesBinding.rvEnquiryQueue.addOnItemTouchListener(new RecyclerTouchListener(this, myReviesBinding.rvEnquiryQueue, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // An isExpire value of "0" only shows the expired-offer dialog and does not
                // navigate.
                if (myReviewList.get(position).getIsExpire().equals("0")) {
                    AlertDialogUtil.showSingleButtonDialog(MyReviewsActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.offer_has_expired), false);
                } else {
                    // The deal type is compared case-insensitively with each string resource in
                    // turn, and the first match picks the detail screen; every branch passes the
                    // same DealId extra, and a type matching none of them does nothing.
                    if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailHotelActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailFlightActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailCarActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailCruiseActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailSightSeeingActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailTransferActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailFamTripActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailTicketActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailParkingActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.others))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailOtherActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    } else if (myReviewList.get(position).getDealType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
                        Intent i = new Intent(MyReviewsActivity.this, OfferDetailBoutiqueHotelBllaActivity.class);
                        i.putExtra("DealId", myReviewList.get(position).getDealId());
                        startActivity(i);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // The bottom sheet opens only when the review is not expired and its approval flag
                // is "0"; published or expired rows ignore the long press.
                if (!myReviewList.get(position).getIsExpire().equals("0")) {
                    if (myReviewList.get(position).getIsApproved().equals("0")) {
                        // Both branches end with positionToPerform equal to the pressed row, so
                        // after this block it always holds the current position.
                        if (positionToPerform < 0) {
                            positionToPerform = position;
                        } else if (positionToPerform != position) {
                            positionToPerform = position;
                        }
                        // The sheet is built with this activity and shown without arguments; the
                        // Bundle created next is never attached to it.
                        MyReviewBottomSheetDialogFragment orderBottomSheetDialogFragment = new MyReviewBottomSheetDialogFragment(MyReviewsActivity.this);
                        Bundle data = new Bundle();
                        orderBottomSheetDialogFragment.show(getSupportFragmentManager(), orderBottomSheetDialogFragment.getTag());
                    }
                }
            }
        }));

    }

    /**
     * update a review
     */
    public void editReviewMethod() {

        // Requires positionToPerform to index a row of myReviewList; with -1 the get call would
        // throw IndexOutOfBoundsException. The extras carry the deal's id, title, image URL, type
        // and the review id to the writing screen.
        Intent i = new Intent(this, WriteReviewActivity.class);
        i.putExtra("DealId", myReviewList.get(positionToPerform).getDealId());
        i.putExtra("Deal_Title", myReviewList.get(positionToPerform).getDealTitle());
        i.putExtra("DealImage", myReviewList.get(positionToPerform).getDefaultImgUrl());
        i.putExtra("DealType", myReviewList.get(positionToPerform).getDealType());
        i.putExtra("Review_ID", myReviewList.get(positionToPerform).getReviewId());
        startActivity(i);
    }

    /**
     * cancel the method
     */
    public void cancelMethod() {
        // Clears the recorded row so a later delete call does nothing until another long press
        // sets it again.
        positionToPerform = -1;
        System.out.println("positipn" + positionToPerform);

    }

    /**
     * delete a review
     */
    public void deleteMethod() {
        // The -1 guard makes repeated or cancelled deletes a no-op.
        if (positionToPerform != -1) {
            // positionToPerform indexes the list currently shown
            final MyReview enquiryList = myReviewList.get(positionToPerform);
            myReviewList.remove(positionToPerform);
            allReviewList.remove(enquiryList);
            pendingReviewList.remove(enquiryList);
            // The row is removed locally and animated out before the server delete is sent, so the
            // list does not wait on the network.
            adapterMyReview.notifyItemRemoved(positionToPerform);
            communityController.deleteReview(enquiryList.getReviewId());
            // Reset so a second call cannot remove whatever row has since moved into this
            // position.
            positionToPerform = -1;
        }
    }

	/**
	 * Required by MyReviewsCallBack but empty here, since the row was already removed locally
	 * before the request.
	 */
	@Override
	public void deleteReview() {

	}

	/**
	 * Required by MyReviewsCallBack; no detail response is handled on this screen.
	 */
	@Override
	public void getReviewDeatil(JSONObject response) {

	}

    /**
     * clicking event
     */
    @Override
    public void onClick(View v) {
        // Each tab highlights its own label in blue, greys the other two, then replaces
        // myReviewList with a copy of the matching source list and redraws everything.
        switch (v.getId()) {

            case R.id.tv_all:
                myReviesBinding.tvAll.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.updated_blue));
                myReviesBinding.tvPublished.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviesBinding.tvPending.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviewList.clear();
                myReviewList.addAll(allReviewList);
                adapterMyReview.notifyDataSetChanged();
                break;

            case R.id.tv_published:
                myReviesBinding.tvPublished.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.updated_blue));
                myReviesBinding.tvAll.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviesBinding.tvPending.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviewList.clear();
                myReviewList.addAll(publishedReviewList);
                adapterMyReview.notifyDataSetChanged();
                break;

            case R.id.tv_pending:
                myReviesBinding.tvPending.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.updated_blue));
                myReviesBinding.tvAll.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviesBinding.tvPublished.setTextColor(ContextCompat.getColor(MyReviewsActivity.this, R.color.grey_dark));
                myReviewList.clear();
                myReviewList.addAll(pendingReviewList);
                adapterMyReview.notifyDataSetChanged();
                break;
        }
    }

    /**
     * option menu select
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * get all reviews from controller
     * @param myReviewsModel
     * this method use to get reviews
     */
    @Override
    public void getMyReviews(MyReviewsModel myReviewsModel) {
        // Appends the response to the displayed list and the All list, then sorts each review by
        // approval flag; for three reviews flagged "1", "0" and "2", published gets one, pending
        // gets one, and the "2" review appears only under All.
        myReviewList.addAll(myReviewsModel.getMyReview());
        adapterMyReview.notifyDataSetChanged();
        allReviewList.addAll(myReviewsModel.getMyReview());

        // The loop reads myReviewList, so any rows already present before this response are sorted
        // again along with the new ones.
        for (int i = 0; i < myReviewList.size(); i++) {
            if (myReviewList.get(i).getIsApproved().equalsIgnoreCase("1")) {
                publishedReviewList.add(myReviewList.get(i));
            } else if (myReviewList.get(i).getIsApproved().equalsIgnoreCase("0")) {
                pendingReviewList.add(myReviewList.get(i));

            }
        }
    }

    /**
     * cancel the api
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any network request tagged with this string when the screen leaves the
        // foreground.
        AndroidNetworking.cancel("GetAgentEnquiryList");
    }

    /**
     * release references
     */
    @Override
    protected void onDestroy() {
        // Drops the controller, adapter and lists so nothing stays referenced after the activity
        // ends, then lets AppPreference release its own state.
        super.onDestroy();
        communityController = null;
        adapterMyReview = null;
        myReviewList = null;
        publishedReviewList = null;
        pendingReviewList = null;
        allReviewList = null;
        AppPreference.getInstance(this).onDestroy();
    }


}
