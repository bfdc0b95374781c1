/*
 * Lets the user write a new review of a deal, or edit an existing one. A review has an overall
 * rating, a travel agent rating, a travel date, free text and a set of category ratings that
 * depends on the deal type. The intent extras pick the mode: Review_ID means edit, and the screen
 * asks CommunityController for the stored review, which comes back through getReviewDeatil to fill
 * the form; DealId alone means a new review. initData labels and hides the category rows for the
 * deal type. The submit listener reads those rows back in the same order into a
 * WriteReviewRequestModel, then sends it through CommunityController for edits or OfferController
 * for new reviews, with the travel date arriving from DatePickerFragment through getTravelDate.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.CommunityController;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.WriteReviewBinding;
import org.dorrolio.idcard.listener.MyReviewsCallBack;
import org.dorrolio.idcard.listener.SendEnquiryCallBack;
import org.dorrolio.idcard.model.WriteReviewRequestModel;
import org.dorrolio.idcard.model.myreviewmodel.MyReview;
import org.dorrolio.idcard.model.myreviewmodel.MyReviewsModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DatePickerFragment;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.dorrolio.idcard.util.EnumDatePicker;
import org.json.JSONObject;

/**
 * Acts as the listener for three sources. SendEnquiryCallBack delivers the date picked in
 * DatePickerFragment, View.OnClickListener handles taps on the travel date field, and
 * MyReviewsCallBack receives the stored review's details in edit mode.
 */
public class WriteReviewActivity extends BaseActivity implements SendEnquiryCallBack,View.OnClickListener,MyReviewsCallBack {

    /**
     * Holds the views of R.layout.write_review from onCreate until onDestroy sets it to null.
     */
    private WriteReviewBinding writeReviewBinding;
    private int day, month, year;
    static final int DATE_PICKER_ID = 1111;
    /**
     * Sends newly written reviews; created in initData and set to null in onDestroy.
     */
    private OfferController offerController;
    /**
     * Requests an existing review's details and sends the edited review back in edit mode.
     */
    private CommunityController communityController;
    /**
     * Replaced with a new instance on every submit, so category values from an earlier tap or
     * another deal type never carry over.
     */
    private WriteReviewRequestModel writeReviewRequestModel;
    /**
     * These start as empty strings. When the intent carries neither Review_ID nor DealId they stay
     * empty, so dealType matches no category: no rows are relabelled and submit sends nothing.
     */
    private  String strDealId="",strDealTitle="",strDealImageUrl="",dealType="",reviewId="";
    private MyReviewsCallBack myReviewsCallBack;
    private List<MyReview> allReviewList;

    /**
     * Overall star rating cut down to a whole number on each submit, e.g. 3.5 stars gives 3.
     */
    int rating = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initData runs, because initData reads and configures its
        // views.
        writeReviewBinding= DataBindingUtil.setContentView(this, R.layout.write_review);
        // Hands the root layout to AppUtils so touches outside the text fields are handled by its
        // keyboard helper.
        AppUtils.hideKeyboardOnTouchOutsideEdittext(this,writeReviewBinding.rlParent);
        initData();

    }

    /**
     * Reads the deal extras first, because the header, the category rows and the submit listener
     * all depend on dealType. It then sets up the toolbar and header, attaches the submit listener
     * and finally labels and hides the category rows for the deal type.
     */
    private void initData() {
        communityController = new CommunityController(this);
        // Registered before the details request below is made, since edit mode relies on
        // getReviewDeatil receiving the response.
        communityController.setMyReviewsCallBack(this);

        // Review_ID selects edit mode; the submit listener checks the same extra again to choose
        // between update and create calls.
        if(getIntent().hasExtra("Review_ID"))
        {
            // Both branches read the same deal extras; only edit mode also reads the review id.
            strDealId=getIntent().getStringExtra("DealId");
            strDealTitle=getIntent().getStringExtra("Deal_Title");
            strDealImageUrl=getIntent().getStringExtra("DealImage");
            dealType=getIntent().getStringExtra("DealType");
            reviewId=getIntent().getStringExtra("Review_ID");

            // Asks for the stored review so the form can be prefilled; the answer is applied in
            // getReviewDeatil, which expects dealType to be set already, as it is at this point.
            communityController.getReviewDetails(reviewId,strDealId);

        }else if(getIntent().hasExtra("DealId"))
        {
            strDealId=getIntent().getStringExtra("DealId");
            strDealTitle=getIntent().getStringExtra("Deal_Title");
            strDealImageUrl=getIntent().getStringExtra("DealImage");
            dealType=getIntent().getStringExtra("DealType");
        }

        // The toolbar from the included layout becomes the action bar, so getSupportActionBar
        // below returns it rather than null.
        setSupportActionBar(writeReviewBinding.include.toolbar);
        writeReviewBinding.include.tvTitle.setVisibility(View.VISIBLE);
        writeReviewBinding.include.tvTitle.setText(""+getResources().getString(R.string.write_review));
        writeReviewBinding.tvTravelDate.setOnClickListener(this);
        // Shows the up arrow, whose android.R.id.home tap is handled in onOptionsItemSelected by
        // finishing the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The action bar's own title is hidden, and the screen title is shown in the toolbar's
        // tvTitle view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Replaces the instance created above. The update calls in the submit listener go through
        // this new instance, while the details request was made on the earlier one.
        communityController = new CommunityController(this);
        offerController = new OfferController(this);

        // Loads the deal image into ivDeal, with the noimage drawable shown while loading and when
        // the load fails.
        Glide.with(this)
                .load(strDealImageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(writeReviewBinding.ivDeal);

        // The empty-string concatenation turns the value into text; a null extra would appear as
        // the text null.
        writeReviewBinding.tvDealTitle.setText(""+strDealTitle);
        writeReviewBinding.tvDealType.setText(""+dealType);



        // Submit button: validates the input and posts a new review or updates an existing one
        writeReviewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The review text is required; trim makes whitespace-only input count as empty,
                // and the method returns before anything is built or sent.
                if (TextUtils.isEmpty(writeReviewBinding.etReview.getText().toString().trim())) {
                    AppUtils.showToast(WriteReviewActivity.this,"Please enter your review");
                    return;
                }
                // Only used for the console print below, e.g. 4.5 stars prints overall4.5.
                String DealRating = "overall" + writeReviewBinding.ratingBar.getRating();
                System.out.println(" Service Rating is:" + DealRating);
                // Anything below one star counts as 0; otherwise the value is truncated, e.g. 2.5
                // becomes 2.
                if (writeReviewBinding.ratingBar.getRating() < 1.0) {
                    rating = 0;
                } else {
                    rating = (int) writeReviewBinding.ratingBar.getRating();
                }

                // The travel date is required; it can only be filled through the date picker or by
                // getReviewDeatil in edit mode.
                if (TextUtils.isEmpty(writeReviewBinding.tvTravelDate.getText().toString().trim())) {
                    AppUtils.showToast(WriteReviewActivity.this,"Please select date");
                    return;
                }


                // This field text is the date that gets sent. Whether the parse below succeeds or
                // throws ParseException, strTravelDate ends up holding it.
                String  strTravelDate=writeReviewBinding.tvTravelDate.getText().toString();
                try {
                    // Parses the stored card expiry date with the IATA format; a ParseException is
                    // caught and printed, and submission continues.
                    Date cardExpiryDate = DateTimeUtil.sdfIataFormat.parse(AppPreference.getInstance(WriteReviewActivity.this).getCardExpiryDate());
                    strTravelDate = DateTimeUtil.simpleDateFormatProfile.format(cardExpiryDate);
                    strTravelDate =writeReviewBinding.tvTravelDate.getText().toString();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A fresh model per tap; only the setters of the matching deal type below are
                // called on it.
                writeReviewRequestModel =new WriteReviewRequestModel();


                //set agent Rating
                 int AgentRating=(int) writeReviewBinding.ratingBarTraveAgent.getRating();
                 // Recomputes the overall rating by plain truncation, which gives the same value
                 // as the branch above: any rating under 1.0 truncates to 0.
                 rating=(int) writeReviewBinding.ratingBar.getRating();

                // Each category block maps rows 1..n to the model fields in the same order
                // initData labelled them. Changing a label order there requires the same change
                // here and in getReviewDeatil. Category values are sent as strings of whole
                // numbers, e.g. 3.5 stars becomes "3".
                if(dealType.equals("Hotel")) {
                  // Row 1 is Service, row 2 Cleanliness, row 3 Location and row 4 Value for money,
                  // matching the Hotel labels.
                  String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                  writeReviewRequestModel.setService(rating1);
                  String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                  writeReviewRequestModel.setCleanliness(rating2);
                  String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                  writeReviewRequestModel.setLocation(rating3);
                  String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                  writeReviewRequestModel.setValue_For_Money(rating4);
                    // With Review_ID present the existing review is updated through
                    // CommunityController; otherwise OfferController posts a new one for the deal.
                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setHotelReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setHotelReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // hotel if closed.



                // Flight uses eight rows, from Legroom on row 1 to Value for money on row 8, and
                // leaves row 9 unused.
                if(dealType.equals("Flight")) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setLegroom(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setSeat_Comfort(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setIn_Flight_Entertainment(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating4);
                    String rating5= ""+(int) writeReviewBinding.includeCategory.ratingBar5.getRating();
                    writeReviewRequestModel.setCleanliness(rating5);
                    String rating6= ""+(int) writeReviewBinding.includeCategory.ratingBar6.getRating();
                    writeReviewRequestModel.setCheck_In_And_Boarding(rating6);
                    String rating7= ""+(int) writeReviewBinding.includeCategory.ratingBar7.getRating();
                    writeReviewRequestModel.setFood_And_Beverage(rating7);
                    String rating8= ""+(int) writeReviewBinding.includeCategory.ratingBar8.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating8);

                    // Same create-or-update choice as for hotels, using the flight calls of each
                    // controller.
                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setFlightReviewUpadte(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setFlightReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Flight if closed.


                // Cruise is the only type that fills all nine rows; row 9 is Value for money.
                if(dealType.equals(getResources().getString(R.string.cruise))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setCabin(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setDining(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setEmbarkation(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setEntertainment(rating4);
                    String rating5= ""+(int) writeReviewBinding.includeCategory.ratingBar5.getRating();
                    writeReviewRequestModel.setPublic_Rooms(rating5);
                    String rating6= ""+(int) writeReviewBinding.includeCategory.ratingBar6.getRating();
                    writeReviewRequestModel.setFitness_And_Recreation(rating6);
                    String rating7= ""+(int) writeReviewBinding.includeCategory.ratingBar7.getRating();
                    writeReviewRequestModel.setShore_Excursion(rating7);
                    String rating8= ""+(int) writeReviewBinding.includeCategory.ratingBar8.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating8);
                    String rating9= ""+(int) writeReviewBinding.includeCategory.ratingBar9.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating9);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setCruiseReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setCruiseReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Cruise if closed.

                // Car uses seven rows, ending with Value for money on row 7.
                if(dealType.equals(getResources().getString(R.string.car))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setLocation_Cleanliness(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setPick_Up_Wait(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setDrop_Off_Wait(rating4);
                    String rating5= ""+(int) writeReviewBinding.includeCategory.ratingBar5.getRating();
                    writeReviewRequestModel.setCar_Cleanliness(rating5);
                    String rating6= ""+(int) writeReviewBinding.includeCategory.ratingBar6.getRating();
                    writeReviewRequestModel.setVehicle_Condition(rating6);
                    String rating7= ""+(int) writeReviewBinding.includeCategory.ratingBar7.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating7);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setCarReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setCarReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Car if closed.

                // Transfer fills exactly the same seven model fields as car and differs only in
                // the controller calls used to send them.
                if(dealType.equals(getResources().getString(R.string.transfer))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setLocation_Cleanliness(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setPick_Up_Wait(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setDrop_Off_Wait(rating4);
                    String rating5= ""+(int) writeReviewBinding.includeCategory.ratingBar5.getRating();
                    writeReviewRequestModel.setCar_Cleanliness(rating5);
                    String rating6= ""+(int) writeReviewBinding.includeCategory.ratingBar6.getRating();
                    writeReviewRequestModel.setVehicle_Condition(rating6);
                    String rating7= ""+(int) writeReviewBinding.includeCategory.ratingBar7.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating7);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setTransferReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setTransferReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Transfer if closed.

                // Parking uses four rows; row 3 is labelled Customer (attendant) service and is
                // sent as Customer_Service.
                if(dealType.equals(getResources().getString(R.string.parking))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setLot_Condition(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setEase_To_Find_The_Parking_Lot(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating4);


                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setParkingReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setParkingReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Parking if closed.

                // Sightseeing, tickets and others all send two fields: Customer_Service from row 1
                // and Value_For_Money from row 2.
                if(dealType.equals(getResources().getString(R.string.sightseeing))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating2);
                    System.out.println("sightSeeing VFM Rating is Rating is:"+rating2);


                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setSightSeeingReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setSightSeeingReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // SightSeeing if closed.

                // Same two-row layout as sightseeing, sent through the tickets calls.
                if(dealType.equals(getResources().getString(R.string.tickets))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating1);
                    System.out.println("Tickets Customer service RATING IS"+rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating2);
                    System.out.println("Tickets VFM Rating is Rating is:"+rating2);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setTicketsReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setTicketsReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Tickets if closed.

                // Same two-row layout, sent through the others calls.
                if(dealType.equals(getResources().getString(R.string.others))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating1);
                    System.out.println("Others Customer service RATING IS"+rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating2);
                    System.out.println("Others VFM Rating is Rating is:"+rating2);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setOthersReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setOthersReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Others if closed.

                // Fam trip sends three fields: Educational_Experience, Customer_Service and
                // Value_For_Money from rows 1 to 3.
                if(dealType.equals(getResources().getString(R.string.fam_trip))) {
                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setEducational_Experience(rating1);
                    System.out.println("famtrip educational exp. RATING IS"+rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setCustomer_Service(rating2);
                    System.out.println("famtrip Customer service RATING IS"+rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating3);
                    System.out.println("famtrip VFM Rating is Rating is:"+rating3);

                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setFamTripReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setFamTripReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                } // Fam Trip if closed.
                // Boutique hotel deals reuse the hotel fields and the hotel create and update
                // calls, so they are stored exactly like Hotel reviews.
                if(dealType.equals(getResources().getString(R.string.boutique_hotels_by_blla))) {

                    String rating1= ""+(int) writeReviewBinding.includeCategory.ratingBar1.getRating();
                    writeReviewRequestModel.setService(rating1);
                    String rating2= ""+(int) writeReviewBinding.includeCategory.ratingBar2.getRating();
                    writeReviewRequestModel.setCleanliness(rating2);
                    String rating3= ""+(int) writeReviewBinding.includeCategory.ratingBar3.getRating();
                    writeReviewRequestModel.setLocation(rating3);
                    String rating4= ""+(int) writeReviewBinding.includeCategory.ratingBar4.getRating();
                    writeReviewRequestModel.setValue_For_Money(rating4);
                    if(getIntent().hasExtra("Review_ID")){
                        communityController.setHotelReviewUpdate(reviewId,strDealId,rating,AgentRating,writeReviewBinding.etReview.getText().toString().trim(),strTravelDate,writeReviewRequestModel);
                    }else {
                        offerController.setHotelReview(strDealId,rating, AgentRating, writeReviewBinding.etReview.getText().toString().trim(), strTravelDate, writeReviewRequestModel);
                    }
                }

            }
        });

        // Each block below titles the category section and rows 1..n for one deal type, and hides
        // the row containers beyond n. Cruise hides none, since it uses all nine rows.
        if(dealType.equals("Hotel")){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Hotel Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Service");
            writeReviewBinding.includeCategory.tv2.setText("Cleanliness");
            writeReviewBinding.includeCategory.tv3.setText("Location");
            writeReviewBinding.includeCategory.tv4.setText("Value for money");

            // Hotel uses four rows, so containers 5 to 9 are removed from the layout with GONE.
            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);
        }
        // Flight labels eight rows and hides only row 9.
        if(dealType.equals(getResources().getString(R.string.flight))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Flight Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Legroom");
            writeReviewBinding.includeCategory.tv2.setText("Seat comfort");
            writeReviewBinding.includeCategory.tv3.setText("In-flight entertainment");
            writeReviewBinding.includeCategory.tv4.setText("Customer service ");
            writeReviewBinding.includeCategory.tv5.setText("Cleanliness");
            writeReviewBinding.includeCategory.tv6.setText("Check-in & boarding ");
            writeReviewBinding.includeCategory.tv7.setText("Food & beverage ");
            writeReviewBinding.includeCategory.tv8.setText("Value for money");

            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);
        }

        // Car labels seven rows and hides rows 8 and 9.
        if(dealType.equals(getResources().getString(R.string.car))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Car Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Location cleanliness");
            writeReviewBinding.includeCategory.tv2.setText("Customer service ");
            writeReviewBinding.includeCategory.tv3.setText("Pick-up wait ");
            writeReviewBinding.includeCategory.tv4.setText("Drop-off wait ");
            writeReviewBinding.includeCategory.tv5.setText("Car cleanliness ");
            writeReviewBinding.includeCategory.tv6.setText("Vehicle condition");
            writeReviewBinding.includeCategory.tv7.setText("Value for money  ");

            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);

        }


        // Transfer gets the same seven labels and hidden rows as car.
        if(dealType.equals(getResources().getString(R.string.transfer))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Transfer Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Location cleanliness");
            writeReviewBinding.includeCategory.tv2.setText("Customer service ");
            writeReviewBinding.includeCategory.tv3.setText("Pick-up wait ");
            writeReviewBinding.includeCategory.tv4.setText("Drop-off wait ");
            writeReviewBinding.includeCategory.tv5.setText("Car cleanliness ");
            writeReviewBinding.includeCategory.tv6.setText("Vehicle condition");
            writeReviewBinding.includeCategory.tv7.setText("Value for money  ");

            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);

        }

        // All nine rows are labelled and none is hidden.
        if(dealType.equals(getResources().getString(R.string.cruise))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Cruise Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Cabin");
            writeReviewBinding.includeCategory.tv2.setText("Dining");
            writeReviewBinding.includeCategory.tv3.setText("Embarkation");
            writeReviewBinding.includeCategory.tv4.setText("Entertainment");
            writeReviewBinding.includeCategory.tv5.setText("Public rooms");
            writeReviewBinding.includeCategory.tv6.setText("Fitness & Recreation");
            writeReviewBinding.includeCategory.tv7.setText("Shore excursion ");
            writeReviewBinding.includeCategory.tv8.setText("Customer service ");
            writeReviewBinding.includeCategory.tv9.setText("Value for money");


        }
        // Two-row types (tickets, others, sightseeing) hide containers 3 to 9.
        if(dealType.equals(getResources().getString(R.string.tickets))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Tickets Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Customer service");
            writeReviewBinding.includeCategory.tv2.setText("Value for money");

            writeReviewBinding.includeCategory.ll3.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll4.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);

        }
        if(dealType.equals(getResources().getString(R.string.others))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Others Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Customer service");
            writeReviewBinding.includeCategory.tv2.setText("Value for money");

            writeReviewBinding.includeCategory.ll3.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll4.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);
        }
        if(dealType.equals(getResources().getString(R.string.sightseeing))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("SightSeeing Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Customer service");
            writeReviewBinding.includeCategory.tv2.setText("Value for money");

            writeReviewBinding.includeCategory.ll3.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll4.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);
        }
        // Fam trip labels three rows and hides rows 4 to 9.
        if(dealType.equals("FAM Trip")){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Fam Trip Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Educational experience ");
            writeReviewBinding.includeCategory.tv2.setText("Customer service");
            writeReviewBinding.includeCategory.tv3.setText("Value for money");


            writeReviewBinding.includeCategory.ll4.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);


        }
        // Parking labels four rows and hides rows 5 to 9.
        if(dealType.equals(getResources().getString(R.string.parking))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Parking Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Lot condition");
            writeReviewBinding.includeCategory.tv2.setText("Ease to find the parking lot");
            writeReviewBinding.includeCategory.tv3.setText("Customer (attendant) service");
            writeReviewBinding.includeCategory.tv4.setText("Value for money");

            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);


        }
        // Boutique hotels show the same titles and rows as Hotel.
        if(dealType.equals(getResources().getString(R.string.boutique_hotels_by_blla))){
            writeReviewBinding.includeCategory.tvCateogaryName.setText("Hotel Ratings");
            writeReviewBinding.includeCategory.tv1.setText("Service");
            writeReviewBinding.includeCategory.tv2.setText("Cleanliness");
            writeReviewBinding.includeCategory.tv3.setText("Location");
            writeReviewBinding.includeCategory.tv4.setText("Value for money");

            writeReviewBinding.includeCategory.ll5.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll6.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll7.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll8.setVisibility(View.GONE);
            writeReviewBinding.includeCategory.ll9.setVisibility(View.GONE);
        }

    }

    /**
     * Called by DatePickerFragment through SendEnquiryCallBack once a date is picked; the text
     * shown here is what submit later sends as the travel date.
     */
    @Override
    public void getTravelDate(String travelDate) {
        writeReviewBinding.tvTravelDate.setText(""+travelDate);

    }




    /**
     * The up arrow finishes the screen; the item is still passed to the superclass, whose result
     * is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels any AndroidNetworking request tagged PostDealReview when the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AndroidNetworking.cancel("PostDealReview");
    }

    /**
     * Drops the binding and the offer controller so they are not held after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        writeReviewBinding = null;
        offerController =null;
        AppPreference.getInstance(this).onDestroy();
    }

    /**
     * Keeps the default back behaviour, which finishes the screen without submitting.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Only the travel date field is registered with this listener; other ids fall through the
     * switch unhandled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_travel_date:
                // PAST_TRAVEL_DATE is the picker mode used for the travel date of a review.
                DatePickerFragment fragment_from = new DatePickerFragment(this, EnumDatePicker.PAST_TRAVEL_DATE);
                // Makes this activity the receiver, so the picked date comes back through
                // getTravelDate.
                fragment_from.setSendEnquiryCallBack(this);
                fragment_from.show(getFragmentManager(), "datePicker");
                break;

        }
    }

    /**
     * Required by MyReviewsCallBack; this screen takes no action when a delete result arrives.
     */
    @Override
    public void deleteReview() {

    }

    /**
     * Fills the form in edit mode from the review details returned by CommunityController. It
     * expects each read key to hold a numeric string, because optString gives an empty string for
     * a missing key and Float.parseFloat then throws NumberFormatException, which is not caught
     * here.
     */
    @Override
    public void getReviewDeatil(JSONObject jsonObject) {
        // Rating and Agent_Rating arrive as text, e.g. "4" is parsed to 4.0f and shows four stars.
        writeReviewBinding.ratingBar.setRating((float) Float.parseFloat(jsonObject.optString("Rating")));
        writeReviewBinding.ratingBarTraveAgent.setRating((float) Float.parseFloat(jsonObject.optString("Agent_Rating")));

        // Whether the card expiry parse below succeeds or throws ParseException, travelDate ends
        // up as the review's Travel_Date text.
        String travelDate=jsonObject.optString("Travel_Date");
        try {
            Date cardExpiryDate = DateTimeUtil.sdfIataFormat.parse(AppPreference.getInstance(WriteReviewActivity.this).getCardExpiryDate());
            travelDate = DateTimeUtil.simpleDateFormatProfile.format(cardExpiryDate);
            // As on submit, the review's own travel date wins over the card expiry date formatted above.
            travelDate = jsonObject.optString("Travel_Date");
            writeReviewBinding.tvTravelDate.setText(travelDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Sets the date again outside the try, so the field is filled even when the card expiry
        // date fails to parse.
        writeReviewBinding.tvTravelDate.setText(travelDate);
        // The stored review text goes into the editor, where submit later trims and sends it
        // again.
        writeReviewBinding.etReview.setText(jsonObject.optString("Review_Desc"));

        // Each block below reads the category keys of one deal type into rows 1..n, in the same
        // order as the labels in initData and the setters in the submit listener.
        if(dealType.equals("Hotel")){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Service")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Location")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));
        }
        // Flight fills rows 1 to 8 from eight keys, with Value_For_Money on row 8.
        if(dealType.equals("Flight")){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Legroom")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Seat_Comfort")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("In_Flight_Entertainment")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar5.setRating((float) Float.parseFloat(jsonObject.optString("Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar6.setRating((float) Float.parseFloat(jsonObject.optString("Check_In_And_Boarding")));
            writeReviewBinding.includeCategory.ratingBar7.setRating((float) Float.parseFloat(jsonObject.optString("Food_And_Beverage")));
            writeReviewBinding.includeCategory.ratingBar8.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }
        // Cruise fills all nine rows, with Value_For_Money on row 9.
        if(dealType.equals(getResources().getString(R.string.cruise))){

            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Cabin")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Dining")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Embarkation")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Entertainment")));
            writeReviewBinding.includeCategory.ratingBar5.setRating((float) Float.parseFloat(jsonObject.optString("Public_Rooms")));
            writeReviewBinding.includeCategory.ratingBar6.setRating((float) Float.parseFloat(jsonObject.optString("Fitness_And_Recreation")));
            writeReviewBinding.includeCategory.ratingBar7.setRating((float) Float.parseFloat(jsonObject.optString("Shore_Excursion")));
            writeReviewBinding.includeCategory.ratingBar8.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar9.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));


        }
        // Car and transfer read the same seven keys into rows 1 to 7.
        if(dealType.equals(getResources().getString(R.string.car))){

            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Location_Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Pick_Up_Wait")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Drop_Off_Wait")));
            writeReviewBinding.includeCategory.ratingBar5.setRating((float) Float.parseFloat(jsonObject.optString("Car_Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar6.setRating((float) Float.parseFloat(jsonObject.optString("Vehicle_Condition")));
            writeReviewBinding.includeCategory.ratingBar7.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }

        if(dealType.equals(getResources().getString(R.string.transfer))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Location_Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Pick_Up_Wait")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Drop_Off_Wait")));
            writeReviewBinding.includeCategory.ratingBar5.setRating((float) Float.parseFloat(jsonObject.optString("Car_Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar6.setRating((float) Float.parseFloat(jsonObject.optString("Vehicle_Condition")));
            writeReviewBinding.includeCategory.ratingBar7.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }
        // Parking reads four keys; Customer_Service goes to row 3, matching the attendant service
        // label.
        if(dealType.equals(getResources().getString(R.string.parking))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Lot_Condition")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Ease_To_Find_The_Parking_Lot")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }

        // Sightseeing, tickets and others each read Customer_Service into row 1 and
        // Value_For_Money into row 2.
        if(dealType.equals(getResources().getString(R.string.sightseeing))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }
        if(dealType.equals(getResources().getString(R.string.tickets))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }
        if(dealType.equals(getResources().getString(R.string.others))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));

        }
        // Fam trip reads three keys into rows 1 to 3, starting with Educational_Experience.
        if(dealType.equals(getResources().getString(R.string.fam_trip))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Educational_Experience")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Customer_Service")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));
        }
        // Boutique hotels read the same four keys as Hotel.
        if(dealType.equals(getResources().getString(R.string.boutique_hotels_by_blla))){
            writeReviewBinding.includeCategory.ratingBar1.setRating((float) Float.parseFloat(jsonObject.optString("Service")));
            writeReviewBinding.includeCategory.ratingBar2.setRating((float) Float.parseFloat(jsonObject.optString("Cleanliness")));
            writeReviewBinding.includeCategory.ratingBar3.setRating((float) Float.parseFloat(jsonObject.optString("Location")));
            writeReviewBinding.includeCategory.ratingBar4.setRating((float) Float.parseFloat(jsonObject.optString("Value_For_Money")));
        }

    }

    /**
     * Required by MyReviewsCallBack; this screen does not show a list of reviews, so the result is
     * ignored.
     */
    @Override
    public void getMyReviews(MyReviewsModel myReviewsModel) {

    }
}
