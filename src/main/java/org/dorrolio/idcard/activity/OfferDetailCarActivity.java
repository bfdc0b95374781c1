/*
 * Shows the details of one car rental offer and lets the user bookmark, share, book, enquire about
 * or review it. onCreate reads the deal id from the launching intent, starts the header image
 * download and asks OfferController for the offer. The reply arrives in getOfferDetail, which
 * stores offerDetail, fills every section, builds the key-detail card and requests the map; until
 * then offerDetail is null, and the menu and button handlers that read it return early. Wishlist
 * changes go through WishlistController and come back through addToWishlist or removeWishlist. The
 * COVID-19 regulations are fetched on the first tap, then kept in covidInfo. When the screen
 * closes, it can hand the wishlist flag and list position back to the caller.
 */
package org.dorrolio.idcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.OfferDetailDealImageAdapter;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.controller.TimaticController;
import org.dorrolio.idcard.controller.WishlistController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.OfferDetailCarBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel.OfferDetail;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.MarkerClickListener;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.dorrolio.idcard.util.ZoomTextListener;

public class OfferDetailCarActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback,
        WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Set in onMapReady. It holds the map that the single offer marker is drawn on.
     */
    private GoogleMap mMap;
    View selection;
    /**
     * Looked up in onCreate once the content view exists. getOfferDetail calls getMapAsync on it
     * only after offerDetail has been filled, so onMapReady can read the coordinates.
     */
    private SupportMapFragment mapFragment;
    private MenuItem menuItemWishlist, menuItemShareOffer;
    /**
     * Null until getOfferDetail runs, and set back to null in onDestroy. The home, wishlist, share
     * and Timatic handlers check for null first. Other readers rely on running after the reply has
     * arrived.
     */
    private OfferDetail offerDetail;
    private OfferController offerController;
    /**
     * Set from the "DealId" extra and reused for the detail request, wishlist calls, booking,
     * enquiry, review and share payloads. It stays an empty string when the extra is absent.
     */
    private String strDealId = "";
    private String strImageUrl = "";
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private WishlistController wishlistController;
    private OfferDetailDealImageAdapter adapterDealImage;
    private OfferDetailCarBinding offerDetailCarBinding;
    private TextView overView;
    private TextView bookingInstruction;
    private TextView termsConditions;
    private TextView amenities;
    private TextView ratingCount;
    /**
     * Row index in the calling list, taken from the "Position" extra (default 0). It is returned
     * unchanged in the result intent so the caller can update that row.
     */
    private int position;
    private String targetPage;
    private String notificationId;
    private NotificationController notificationController;
    private Activity context;
    private String avg_rating;
    /**
     * true while the detailed rating breakdown (llReviewsParent) is shown; the show/hide button
     * flips it.
     */
    private boolean isHide;
    /**
     * Cached first CovidInfo from the last Timatic reply. While it is non-null, the Timatic button
     * shows the popup without sending another request.
     */
    private CovidInfo covidInfo;
    TimaticController timaticController;


    /**
     * The binding must be created before findFragmentById, because the map fragment only exists
     * once the layout is set. initView runs before initData so the text view fields are assigned
     * before anything else uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerDetailCarBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_car);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        initView();
        initData();

    }

    /**
     * Caches the three in-depth text views from the binding so other helpers can reach them
     * without going through the binding each time.
     */
    private void initView() {

        //initialize views for in depth info tab item
        overView = offerDetailCarBinding.tvOverview;
        bookingInstruction = offerDetailCarBinding.tvBookingInstruction;
        termsConditions = offerDetailCarBinding.tvTermsCondition;

    }

    /**
     * Gives each of the three in-depth text views its own ZoomTextListener instance as its touch
     * handler.
     */
    private void tvTauchListener() {

        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());

    }

    /**
     * Reads the launch extras, sets up the toolbar, controllers and click handlers, then starts
     * the image download and the offer request. Both results come back later through the callback
     * methods of this activity.
     */
    private void initData() {

        //initialize isHide for show hide functionality in rating section
        isHide = false;

        //Get extra value from intent
        if (getIntent().hasExtra("DealId")) {
            // ImageUrl is read only together with DealId. Without the DealId extra, both strings
            // keep their empty defaults.
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        // Without the extra, position stays at 0, the default for an int field.
        if (getIntent().hasExtra("Position")) {
            position = getIntent().getIntExtra("Position", 0);
        }

        //configure screen toolbar
        setSupportActionBar(offerDetailCarBinding.includeImage.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the binding's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailCarBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed means the offset has used the whole scroll range. For example, with a
                // range of 300, an offset of -300 gives 300 - 300 = 0, so the title shows "Car".
                // An offset of -120 gives -180, so the title is cleared and the expanded header
                // image is not covered.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    offerDetailCarBinding.includeImage.collapsingToolbar.setTitle("Car");

                } else {
                    //Expanded
                    offerDetailCarBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        //initialize timaticController class and set callback
        timaticController = new TimaticController(this);
        // The activity itself receives the regulations through getTimaticAlert.
        timaticController.setTimaticCallBack(this);

        offerDetailCarBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the offer has loaded, because the destination country code
                // comes from offerDetail.
                if (offerDetail == null)
                    return;
                // The first tap fetches the regulations; getTimaticAlert then caches them and
                // opens the popup. Later taps reuse covidInfo without calling the network.
                if (covidInfo == null)
                    timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                else
                    showCovidTimaticPopup();
            }
        });


        //call class to download offer detail image
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        // Downloads the header image from the intent's URL. The bitmap comes back through
        // imageDownloaded, where it tints the collapsing toolbar. onDestroy cancels the task if
        // the screen closes first.
        downloadImageAsyncTask.execute(strImageUrl);

        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        notificationController = new NotificationController(this);

        // The callbacks must be registered before the request is sent, or the reply would have no
        // receiver.
        offerController.setOfferDetailCallback(OfferDetailCarActivity.this);
        wishlistController.setWishlistAddRemoveCallBack(this);


        // When offline, only a dialog is shown and no request is made. offerDetail then stays
        // null, so the wishlist, share and Timatic actions do nothing.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this,
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.network_not_available_dialog), false);
        }

        // Initialize text view

        offerDetailCarBinding.includeRating.tv1.setText("Location cleanliness");
        offerDetailCarBinding.includeRating.tv2.setText("Customer service ");
        offerDetailCarBinding.includeRating.tv3.setText("Pick-up wait ");
        offerDetailCarBinding.includeRating.tv4.setText("Drop-off wait ");
        offerDetailCarBinding.includeRating.tv5.setText("Car cleanliness ");
        offerDetailCarBinding.includeRating.tv6.setText("Vehicle condition");
        offerDetailCarBinding.includeRating.tv7.setText("Value for money  ");
        // The shared rating layout has nine criterion rows. A car offer fills only seven (labels
        // above, values in getOfferDetail), so rows 8 and 9 are hidden.
        offerDetailCarBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailCarBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailCarBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Toggles the detailed breakdown. The first tap shows llReviewsParent and switches
                // the label to HideRating; the next tap hides it and restores ShowRating.
                if (!isHide) {

                    isHide = true;

                    offerDetailCarBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailCarBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));


                } else {

                    isHide = false;

                    offerDetailCarBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailCarBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));


                }
            }
        });


        offerDetailCarBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the review count in the info header scrolls the page to its bottom.
                offerDetailCarBinding.scroll.fullScroll(View.FOCUS_DOWN);

            }
        });

    }

    /**
     * The menu can be built before or after the offer reply. If offerDetail already exists, the
     * heart icon is set here; otherwise getOfferDetail sets it once the reply arrives.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);

        // Only the share and wishlist entries of the shared main menu are used here. Notification,
        // report error and profile switch are hidden.
        menuItemShareOffer.setVisible(true);

        MenuItem itemReportError = menu.findItem(R.id.notification);
        MenuItem itemReportErrr = menu.findItem(R.id.report_error);
        MenuItem itemsw = menu.findItem(R.id.profileswitch);

        itemsw.setVisible(false);
        itemReportError.setVisible(false);
        itemReportErrr.setVisible(false);
        itemsw.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Home mirrors onBackPressed. It sets the result and may open MainActivity before
            // finishing.
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                if (offerDetail != null) {
                    // The result is set only for callers that started this screen from the
                    // wishlist or offer list. It carries the current wishlist flag (changed by
                    // addToWishlist or removeWishlist) and the original row position.
                    if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                        Intent returnIntent = new Intent();
                        ///Send result as IS WISHLIST Vaule
                        returnIntent.putExtra("IsWishlist", offerDetail.getWishList());
                        returnIntent.putExtra("Position", position);
                        setResult(RESULT_OK, returnIntent);
                    }
                }


                // Opened from a notification, there may be no parent screen in the back stack, so
                // MainActivity is started before this one finishes.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(OfferDetailCarActivity.this, MainActivity.class));

                }

                finish();
                break;

            case R.id.wishlist:

                if (offerDetail == null)
                    break;
                if (AppUtils.checkInternetConnection(this)) {

                    // The current flag decides the request. The icon and flag only change when the
                    // controller calls addToWishlist or removeWishlist, so a failed request leaves
                    // them as they were. The 0 position is passed through and ignored by those
                    // callbacks.
                    if (offerDetail.getWishList()) {
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));

                break;

            // Builds the share sheet arguments from the loaded offer. This needs at least one
            // DealRating entry, because the ranking is read from index 0.
            case R.id.offer_share:
                if (offerDetail == null)
                    break;

                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);

                Bundle bundle = new Bundle();

                bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(),
                        offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(),
                        "", offerDetail.getDefaultImgUrl(),
                        "", "", AppPreference.getInstance(context).getSAUserId(), "0",strDealId, "", "", ""));
                // The share link goes in a separate string argument next to the parcelable chat
                // properties.
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                shareOfferDetailBottomSheetFragment.setArguments(bundle);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;

        }


        // Every case falls through to the superclass after it has been handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when OfferController delivers the offer. It stores offerDetail and fills the image
     * pager, info header, booking buttons, HTML sections, rating breakdown, up to two review rows
     * and the key-detail card. It then updates the wishlist icon, requests the map and, for
     * notification launches, records that the notification was viewed.
     */
    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {

        // From here on, the menu handlers, onMapReady and the wishlist callbacks can all use this
        // object.
        offerDetail = offerDetailModel.getCarOfferDetailModel().getOfferDetail();

        adapterDealImage = new OfferDetailDealImageAdapter(OfferDetailCarActivity.this, alDealImages);
        offerDetailCarBinding.includeImage.viewPager.setAdapter(adapterDealImage);

        offerDetailCarBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The booking/enquiry bar shows when at least one flag reads "True", in any case.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCarBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        } else {
            offerDetailCarBinding.llSendEnquiryBook.setVisibility(View.GONE);
        }

        // Chooses the buttons from the pair of flags. For example, Bookable "true" with Enquiry
        // "FALSE" takes the second branch and shows only Booking. Only exact True/False pairs
        // reach the first three branches; any other value falls to the last one and hides both.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCarBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailCarBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailCarBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailCarBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCarBinding.btnBooking.setVisibility(View.GONE);
            offerDetailCarBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailCarBinding.btnBooking.setVisibility(View.GONE);
            offerDetailCarBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // This cast needs the category label's background to be a GradientDrawable. Its fill is
        // set to the car colour.
        GradientDrawable bgShape = (GradientDrawable) offerDetailCarBinding.includeImage.tvCategory.getBackground();
        bgShape.setColor(ContextCompat.getColor(OfferDetailCarActivity.this, R.color.car_color));

        // Concatenating with "" turns each value into a String, so setText receives text.
        offerDetailCarBinding.includeInfo.tvPrice.setText(offerDetail.getTotalPrice() + "");
        offerDetailCarBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailCarBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailCarBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());


        // The ranking is a numeric string, such as "4.5". An empty value leaves the bar at its
        // default.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailCarBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        }

        // This normalises the ranking through float parsing, so "4" becomes "4.0". An empty
        // ranking becomes "0.0", which the next branch shows as "0".
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        if (avg_rating.equals("0.0")) {
            offerDetailCarBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {

            offerDetailCarBinding.includeInfo.tvTotalAvgrating.setText(avg_rating + "");
        }

        // The header count is the number of DealReview entries followed by the iata_reviews
        // string.
        offerDetailCarBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));


        Spanned overviewText;
        // On API 24 (N) and later, the flag-taking fromHtml overload is used with legacy mode;
        // older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            overviewText = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            overviewText = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailCarBinding.tvOverview.setText(overviewText);
        // LinkMovementMethod makes links in the converted HTML clickable.
        offerDetailCarBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned bookingInstruction;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            bookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailCarBinding.tvBookingInstruction.setText(bookingInstruction);
        offerDetailCarBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned termsConditions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termsConditions = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            termsConditions = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailCarBinding.tvTermsCondition.setText(termsConditions);
        offerDetailCarBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Emptiness is tested on the converted text, so HTML that renders to nothing also hides
        // its card.
        if (TextUtils.isEmpty(overviewText)) {
            offerDetailCarBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailCarBinding.cvOverview.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bookingInstruction)) {
            offerDetailCarBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailCarBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(termsConditions)) {
            offerDetailCarBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailCarBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        // The second argument tells the booking request whether the screen was opened from a
        // notification: "1" if so, otherwise "0".
        offerDetailCarBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailCarBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SendEnquiryActivity receives "1" for notification launches and an empty string
                // otherwise.
                String is_From_Notification = "";
                if (getIntent().hasExtra("NotificationId")) {
                    is_From_Notification = "1";
                }

                startActivity(new Intent(OfferDetailCarActivity.this, SendEnquiryActivity.class).
                        putExtra("DealId", strDealId).
                        putExtra("Is_From_Notification", is_From_Notification));

            }
        });

        // The rating-section bar is set from the first DealRating's ranking, the same value the
        // header bar uses.
        if (!TextUtils.isEmpty(offerDetail.getDealRanking())) {

            offerDetailCarBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // This count uses the same DealReview list as the header count but the agent_reviews
        // label. avg_rating is then worked out again for the rating section.
        offerDetailCarBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        if (avg_rating.equals("0.0")) {
            offerDetailCarBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {

            offerDetailCarBinding.includeRating.tvTotalAvgrating.setText(avg_rating + "");
        }


        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLocationCleanliness().toString())) {

            // Each criterion score is taken to be out of 5 and scaled to a percentage using
            // integer arithmetic. For example, 4 * 100 / 5 = 80 and 3 * 100 / 5 = 60, so a score
            // of 5 fills the bar.
            int progress = offerDetail.getDealRating().get(0).getLocationCleanliness() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar1.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getLocationCleanliness().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {

            int progress = offerDetail.getDealRating().get(0).getCustomerService() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar2.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getCustomerService().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getPickUpWait().toString())) {

            int progress = offerDetail.getDealRating().get(0).getPickUpWait() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar3.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getPickUpWait().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDropOffWait().toString())) {

            int progress = offerDetail.getDealRating().get(0).getDropOffWait() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar4.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount4.setText("" + offerDetail.getDealRating().get(0).getDropOffWait().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCarCleanliness().toString())) {

            int progress = offerDetail.getDealRating().get(0).getCarCleanliness() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar5.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount5.setText("" + offerDetail.getDealRating().get(0).getCarCleanliness().toString());

        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getVehicleCondition().toString())) {

            int progress = offerDetail.getDealRating().get(0).getVehicleCondition() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar6.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount6.setText("" + offerDetail.getDealRating().get(0).getVehicleCondition().toString());

        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {

            int progress = offerDetail.getDealRating().get(0).getValueForMoney() * 100 / 5;
            offerDetailCarBinding.includeRating.progressBar7.setProgress(progress);
            offerDetailCarBinding.includeRating.tvRatingAvgcount7.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }


        // The divider above the review list shows only when there is at least one review.
        if (alDealReview.size() > 0) {
            offerDetailCarBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailCarBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }

        // Only two reviews are shown inline, so Read More appears only when there are more than
        // two.
        if (alDealReview.size() > 2) {
            offerDetailCarBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailCarBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }
        // Inflates a row for indices 0 and 1 only. Later reviews are reachable through Read More,
        // which passes the full list on.
        for (int i = 0; i < alDealReview.size(); i++) {
            if (i < 2) {
                View view1 = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = view1.findViewById(R.id.tv_description);
                TextView tvReceiver = view1.findViewById(R.id.tv_receiver);

                BaseRatingBar ratingBar1 = view1.findViewById(R.id.rating_bar);
                TextView tvToatalAvgRating = view1.findViewById(R.id.tvToatalAvgRating);
                View ratingDivider = view1.findViewById(R.id.view_divider);

                // A row's divider is hidden only when it is the last review overall. With two
                // reviews, the second row has none. With three, both shown rows keep theirs,
                // because index 2 is never inflated.
                if (i == alDealReview.size() - 1) {
                    ratingDivider.setVisibility(View.GONE);
                } else {
                    ratingDivider.setVisibility(View.VISIBLE);
                }

                // A review without a rating leaves the bar at its default and shows "0". Otherwise
                // the value is parsed as a float, so "4" is shown as "4.0".
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {

                    ratingBar1.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvToatalAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));

                } else {
                    tvToatalAvgRating.setText("0");
                }

                // The receiver line joins the from label, reviewer name, country, the on label and
                // the review timestamp.
                tvReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(i).getReviewDesc());


                offerDetailCarBinding.includeRating.llRatingReview.addView(view1);
            }
        }

        offerDetailCarBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is cast to ArrayList so it can travel as a parcelable array-list extra.
                // ReadAllReviewActivity gets every review, not just the two shown.
                startActivity(new Intent(OfferDetailCarActivity.this, ReadAllReviewActivity.class).
                        putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));

            }
        });

        // The key-detail card is filled after the rating section, using the same offerDetail.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }

        // The map is requested only now, so onMapReady always finds offerDetail set.
        mapFragment.getMapAsync(this);

        // For notification launches, this reports the view with the stored user and sub-agent ids,
        // the target page and the notification id.
        if (getIntent().getStringExtra("NotificationId") != null) {
            notificationId = getIntent().getStringExtra("NotificationId");
            targetPage = getIntent().getStringExtra("Target_Page");

            String saUserId = AppPreference.getInstance(this).getSAUserId();
            String subAgentId = AppPreference.getInstance(this).getSub_AgentID();

            notificationController.setSaveNotificationViewData(saUserId, subAgentId, targetPage, notificationId, "KT");


        }
    }

    /**
     * Implements an OfferDetailCallback method. It opens the offer's booking URL and needs
     * offerDetail to be loaded.
     */
    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }


    /**
     * Fills the key-detail card from offerDetail. Each row and its divider are hidden when the
     * source value is empty. It also wires the copy-promo-code and write-review buttons.
     */
    private void setKeyDetail() {

        offerDetailCarBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        offerDetailCarBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        // Shows only the part after the first hyphen: "A-B" shows "B". A value without a hyphen
        // throws an index exception, which is swallowed, so the field keeps its previous text.
        try {
            offerDetailCarBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {

        }

        offerDetailCarBinding.tvCarTypeValue.setText("" + offerDetail.getCarClassCategory());
        offerDetailCarBinding.tvCarNameValue.setText("" + offerDetail.getCarName());
        offerDetailCarBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());
        offerDetailCarBinding.tvCarVendorValue.setText("" + offerDetail.getAgencyName());
        // Both address lines are joined with a space. The row is hidden further down only when
        // both are empty.
        offerDetailCarBinding.tvCarRentalAddressValue.setText(offerDetail.getAgencyoffAddress1() + " " + offerDetail.getAgencyoffAddress2());

        // Operational days are comma-separated entries, and "|" separates a day from its hours.
        // For example, "Mon|9-5,Tue|10-4" becomes two lines, each starting with the bullet_symbol
        // string: "Mon, 9-5" and "Tue, 10-4".
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {

            if (offerDetail.getOperationalDays().contains(",")) {
                String strOPDaysTime = "";
                String arrOpData[] = offerDetail.getOperationalDays().split(",");
                for (int i = 0; i < arrOpData.length; i++) {

                    if (i == 0) {
                        strOPDaysTime = strOPDaysTime + getResources().getString(R.string.bullet_symbol) + " " + arrOpData[i];
                    } else {
                        strOPDaysTime = strOPDaysTime + "\n" + getResources().getString(R.string.bullet_symbol) + " " + arrOpData[i];
                    }
                }
                // The pipe replacement runs on the joined text, after the bullets and line breaks
                // have been added.
                if (strOPDaysTime.contains("|")) {
                    String replaceTime = "";
                    replaceTime = strOPDaysTime.replace("|", ", ");
                    strOPDaysTime = replaceTime;
                }
                offerDetailCarBinding.tvOperationalDaysTimeValue.setText("" + strOPDaysTime);
            } else {

                // A single entry is written back into offerDetail with its pipes already replaced
                // before it is shown.
                if (offerDetail.getOperationalDays().contains("|")) {
                    String replaceTime = "";
                    replaceTime = offerDetail.getOperationalDays().replace("|", ", ");
                    offerDetail.setOperationalDays(replaceTime);
                }
                offerDetailCarBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
            }
        }


        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailCarBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailCarBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailCarBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvOperationalDaysTime.setVisibility(View.GONE);
            offerDetailCarBinding.viewOperationDaysTime.setVisibility(View.GONE);

        } else {

            offerDetailCarBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailCarBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvValidityDate.setVisibility(View.GONE);

        } else {

            offerDetailCarBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvValidityDate.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getCarClassCategory())) {
            offerDetailCarBinding.tvCarTypeValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvCarType.setVisibility(View.GONE);
            offerDetailCarBinding.viewCarType.setVisibility(View.GONE);

        } else {

            offerDetailCarBinding.tvCarTypeValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvCarType.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewCarType.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(offerDetail.getCarName())) {
            offerDetailCarBinding.tvCarName.setVisibility(View.GONE);
            offerDetailCarBinding.tvCarNameValue.setVisibility(View.GONE);
            offerDetailCarBinding.viewCarName.setVisibility(View.GONE);

        } else {

            offerDetailCarBinding.tvCarName.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvCarNameValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewCarName.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailCarBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailCarBinding.viewGdsCode.setVisibility(View.GONE);

        } else {

            offerDetailCarBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(offerDetail.getAgencyName())) {
            offerDetailCarBinding.tvCarVendorValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvCarVendor.setVisibility(View.GONE);
            offerDetailCarBinding.viewCarVendor.setVisibility(View.GONE);
        } else {

            offerDetailCarBinding.tvCarVendorValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvCarVendor.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewCarVendor.setVisibility(View.VISIBLE);
        }


        // The address row hides only when both lines are empty; one non-empty line is enough to
        // show it.
        if (TextUtils.isEmpty(offerDetail.getAgencyoffAddress1())
                && TextUtils.isEmpty(offerDetail.getAgencyoffAddress2())) {
            offerDetailCarBinding.tvCarRentalAddressValue.setVisibility(View.GONE);
            offerDetailCarBinding.tvCarRentalAddress.setVisibility(View.GONE);
            offerDetailCarBinding.viewCarRentalAddress.setVisibility(View.GONE);
        } else {

            offerDetailCarBinding.tvCarRentalAddressValue.setVisibility(View.VISIBLE);
            offerDetailCarBinding.tvCarRentalAddress.setVisibility(View.VISIBLE);
            offerDetailCarBinding.viewCarRentalAddress.setVisibility(View.VISIBLE);
        }


        // Copies the current promo code, read when tapped, to the clipboard.
        offerDetailCarBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(OfferDetailCarActivity.this, offerDetail.getPromoCode());
            }
        });


        offerDetailCarBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The review screen gets the deal id, title and default image, with DealType fixed
                // to "Car".
                Intent i = new Intent(OfferDetailCarActivity.this, WriteReviewActivity.class);
                i.putExtra("DealId", strDealId);
                i.putExtra("Deal_Title", offerDetail.getDealTitle());
                i.putExtra("DealImage", offerDetail.getDefaultImgUrl());
                i.putExtra("DealType", "Car");
                startActivity(i);

            }
        });


    }

    /**
     * Returns true when both strings start with a number that NumberFormat can parse. Parsing uses
     * the US locale, so the dot is the decimal separator whatever the device locale.
     * Trailing text after the number is ignored.
     */
    private boolean isItemReadyToAdd(String latitude, String longitude) {

        try {
            // Works only as a validity check: it throws on text that does not start with a number,
            // which the catch turns into false. onMapReady parses the same strings again to get
            // the values.
            NumberFormat mNumberFormat = NumberFormat.getInstance(Locale.US);
            Number mNumberLatitude = mNumberFormat.parse(latitude);
            Number mNumberLongitude = mNumberFormat.parse(longitude);
            double latitudeResult = mNumberLatitude.doubleValue();
            double longitudeResult = mNumberLongitude.doubleValue();
            LatLng itemLocation = new LatLng(latitudeResult, longitudeResult);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Opens an external viewer for a geo Uri. resolveActivity guards against there being no app
     * that can handle the intent, in which case nothing happens.
     */
    public void showMap(Uri geoLocation) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(geoLocation);
        // Verify that the intent will resolve to an activity
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Called once the map is ready; getOfferDetail only asks for it after offerDetail is set. When
     * both coordinates are non-blank and parse, it places a marker, zooms to level 14 and sends
     * marker and map taps to MarkerClickListener. Any exception, such as a null coordinate, is
     * caught and printed, leaving the map without a marker.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {

            // trim means coordinates made only of whitespace count as missing.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {

                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    NumberFormat mNumberFormat = NumberFormat.getInstance(Locale.US);
                    Number mNumberLatitude = mNumberFormat.parse(offerDetail.getLatitude());
                    Number mNumberLongitude = mNumberFormat.parse(offerDetail.getLongitude());
                    double latitudeResult = mNumberLatitude.doubleValue();
                    double longitudeResult = mNumberLongitude.doubleValue();
                    LatLng itemLocation = new LatLng(latitudeResult, longitudeResult);
                    builder.include(itemLocation);
                    mMap.addMarker(new MarkerOptions().position(itemLocation).draggable(true));
                    mMap.addMarker(new MarkerOptions().position(itemLocation).draggable(true));
                    builder.build();
                    // Zoom 14 centres the camera on the single point. The bounds builder is not
                    // used for the camera.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(itemLocation, 14);
                    googleMap.moveCamera(cu);
                    // moveCamera jumps straight to the target; animateCamera then animates to the
                    // same update.
                    googleMap.animateCamera(cu);
                    mMap.setOnMarkerClickListener(new MarkerClickListener(OfferDetailCarActivity.this));
                    mMap.setOnMapClickListener(new MarkerClickListener(OfferDetailCarActivity.this));
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception nfe) {
            nfe.printStackTrace();
        }
    }


    /**
     * Called by WishlistController after an add succeeds. The icon and the model flag are updated
     * together so a later home or back returns the new IsWishlist value. The position argument is
     * not used.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setWishList(true);
    }

    /**
     * Counterpart of addToWishlist after a removal succeeds; it clears the flag and restores the
     * outline icon.
     */
    @Override
    public void removeWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite);
        offerDetail.setWishList(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged "GetOfferDetails" keep running while paused and are cancelled here.
        AndroidNetworking.cancel("GetOfferDetails");
        // The controllers and offerDetail are dropped so late callbacks cannot keep the activity's
        // data alive through these fields.
        offerController = null;

        // Stops the header image download if it is still running; the true argument allows an
        // interrupt.
        if (downloadImageAsyncTask != null) {
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        // Ends the shared preference helper's work for this activity.
        AppPreference.getInstance(this).onDestroy();
    }

    /**
     * Same result and navigation rules as the toolbar home action. Opening MainActivity is also
     * triggered by a "NOTIFICATION_ID" extra.
     */
    @Override
    public void onBackPressed() {

        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        if (offerDetail != null) {
            if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                Intent returnIntent = new Intent();
                ///Send result as IS WISHLIST Vaule
                returnIntent.putExtra("IsWishlist", offerDetail.getWishList());
                returnIntent.putExtra("Position", position);
                setResult(RESULT_OK, returnIntent);
            }
        }


        if (getIntent().hasExtra("NotificationId")) {
            startActivity(new Intent(OfferDetailCarActivity.this, MainActivity.class));

        }

        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(OfferDetailCarActivity.this, MainActivity.class));

        }

        super.onBackPressed();

        finish();

    }

    /**
     * Receives the bitmap from DownloadImageAsyncTask and derives toolbar scrim colours from it.
     */
    @Override
    public void imageDownloaded(Bitmap bitmap) {

        // Palette generation runs asynchronously, and the colours are applied in onGenerated.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @SuppressWarnings("ResourceType")
            @Override
            public void onGenerated(Palette palette) {
                // Each swatch falls back to the given theme colour when the image has none. The
                // muted colour becomes the collapsed toolbar scrim and the dark muted colour the
                // status bar scrim.
                int vibrantColor = palette.getMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                int vibrantDarkColor = palette.getDarkMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                int accentColor = palette.getVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                offerDetailCarBinding.includeImage.collapsingToolbar.setContentScrimColor(vibrantColor);
                offerDetailCarBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(vibrantDarkColor);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //FireBase Analytics current screen class
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this screen to Firebase Analytics under a fixed name every time it comes to the
        // foreground.
        mFirebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null);
    }


    /**
     * Opens the regulations bottom sheet from covidInfo. It must only run once covidInfo is set,
     * either from getTimaticAlert or from the cache on a later tap.
     */
    public void showCovidTimaticPopup() {
        TimaticAlertBottomSheetFragment timaticBottomSheetFragment = new TimaticAlertBottomSheetFragment(this);
        Bundle bundle = new Bundle();
        // Each CovidInfo field goes under its own string key, which the bottom sheet reads from
        // its arguments.
        bundle.putString("Country", covidInfo.getCountryCode());
        bundle.putString("CountryName", covidInfo.getCountryName());
        bundle.putString("EntryRestrictions", covidInfo.getEntryRestrictions());
        bundle.putString("TransitRestrictions", covidInfo.getTransitRestrictions());
        bundle.putString("Quarantine", covidInfo.getQuarantineSelfIsolation());
        bundle.putString("COVID19Test", covidInfo.getCOVID19Test());
        bundle.putString("LatestRegulations", covidInfo.getLatestRegulations());
        timaticBottomSheetFragment.setArguments(bundle);
        timaticBottomSheetFragment.show(getSupportFragmentManager(), timaticBottomSheetFragment.getTag());
    }

    /**
     * Receives the Timatic reply for the destination country.
     */
    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {
        // Only the first CovidInfo entry is kept; it is cached so the next button tap skips the
        // request.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            // An empty list leaves covidInfo null, so the next tap requests the regulations again.
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
