/*
 * Shows one parking offer. onCreate reads the deal id and image URL from the launching Intent,
 * starts a header-image download and an offer-detail request, and sets up the widgets that need no
 * data. The reply arrives in getOfferDetail, which stores the OfferDetail that most other handlers
 * read, fills the price, text, rating and key-detail sections, and only then asks for the map, so
 * onMapReady can rely on that field. Wishlist and travel-regulation requests go through controller
 * objects, and their replies come back through the callback interfaces this activity implements.
 * Back and up send the latest wishlist state back to a calling list screen.
 */
package org.dorrolio.idcard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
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
import org.dorrolio.idcard.databinding.OfferDetailParkingBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel.OfferDetail;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.MarkerClickListener;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.dorrolio.idcard.util.ZoomTextListener;

/**
 * The activity is itself the listener for each interface, so the controllers registered in
 * initData and the image task started there report straight into the override methods below.
 */
public class OfferDetailParkingActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback,
        WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Generated binding for the offer_detail_parking layout. Every view lookup goes through it,
     * including the nested includeImage, includeInfo and includeRating groups.
     */
    private OfferDetailParkingBinding offerDetailParkingBinding;

    private MenuItem menuItemWishlist, menuItemShareOffer;
    /**
     * Both strings stay empty when the Intent has no "DealId" extra. The detail request and the
     * image download then run with empty values.
     */
    private String strDealId = "";
    private String strImageUrl = "";
    /**
     * True while the per-category rating breakdown (llReviewsParent) is visible. The show/hide
     * button flips it, and initData resets it to false.
     */
    private boolean isHide;

    private SupportMapFragment mapFragment;
    private GoogleMap mMap;
    private OfferDetail offerDetail;
    private OfferController offerController;
    private WishlistController wishlistController;
    /**
     * List position from the "Position" extra, defaulting to 0. It is returned unchanged on back
     * or up so the caller can update that row.
     */
    private int position;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private String avg_rating;
    private NotificationController notificationController;
    private Context context;
    TimaticController timaticController;
    /**
     * Cached first entry of the last regulation reply. While it is null, the regulation button
     * fetches; once it is set, the button shows the popup without a new request.
     */
    private CovidInfo covidInfo;
    private TextView overView, bookingInstruction, termsConditions, amenities, ratingCount;

    private OfferDetailDealImageAdapter adapterDealImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData, since both read views from it.
        offerDetailParkingBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_parking);

        // The map fragment is only held here. getMapAsync is called from getOfferDetail, so
        // onMapReady never runs before offerDetail is set.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // initView must run first, because it fills the TextView fields that tvTauchListener
        // reads.
        initView();
        initData();

    }

    /**
     * Caches the three HTML-backed text views so tvTauchListener can attach listeners without
     * going through the binding each time.
     */
    private void initView() {
        overView = offerDetailParkingBinding.tvOverview;
        bookingInstruction = offerDetailParkingBinding.tvBookingInstruction;
        termsConditions = offerDetailParkingBinding.tvTermsCondition;
    }

    /**
     * Gives each of the three cached text views its own ZoomTextListener. It depends on initView
     * having already set those fields.
     */
    private void tvTauchListener() {
        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
    }

    /**
     * Reads the Intent extras, sets up the collapsing toolbar, and registers this activity as
     * callback for the controllers. It then fires the image download and the detail request, and
     * configures the rating section for parking's four sub-scores.
     */
    private void initData() {
        isHide = false;
        // The image URL is read only together with the deal id, so a missing "DealId" extra leaves
        // both at their empty defaults.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        position = getIntent().getIntExtra("Position", 0);

        notificationController = new NotificationController(this);

        // The toolbar must be installed as the action bar here, before onCreateOptionsMenu
        // inflates the menu into it.
        setSupportActionBar(offerDetailParkingBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailParkingBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The bar counts as collapsed only when the scrolled distance equals the full
                // scroll range. For a range of 300, an offset of -300 gives 300 - 300 = 0, so the
                // "parking" title shows; at -299 the title is blank.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    offerDetailParkingBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.parking));
                } else {
                    //Expanded
                    offerDetailParkingBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        timaticController = new TimaticController(OfferDetailParkingActivity.this);
        timaticController.setTimaticCallBack(this);
        offerDetailParkingBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetching needs both a loaded offer (for the destination country code) and no
                // cached result. A tap before the detail reply arrives does nothing. A tap after a
                // successful fetch reopens the cached popup.
                if (covidInfo == null && offerDetail != null)
                    timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                else if (covidInfo != null)
                    showCovidTimaticPopup();
            }
        });

        // The download runs in the background and hands its bitmap to imageDownloaded, which tints
        // the toolbar scrims.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);

        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);

        // Without a connection only a dialog is shown. No request is sent, so getOfferDetail never
        // runs and offerDetail stays null, which the menu and back handlers check for.
        if (AppUtils.checkInternetConnection(this))
            offerController.getOfferDetailRequest(strDealId);
        else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.network_not_available_dialog), false);


        // Parking uses only the first four rating rows of the shared rating layout. Rows five to
        // nine are hidden below, and their labels are set here to match the four scores filled
        // into progressBar1 to progressBar4 in getOfferDetail.
        offerDetailParkingBinding.includeRating.tv1.setText("Lot condition");
        offerDetailParkingBinding.includeRating.tv2.setText("Ease to find the parking lot");
        offerDetailParkingBinding.includeRating.tv3.setText("Customer (attendant) service");
        offerDetailParkingBinding.includeRating.tv4.setText("Value for money");
        offerDetailParkingBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailParkingBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailParkingBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailParkingBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailParkingBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailParkingBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the breakdown: the first tap shows llReviewsParent and switches the
                // label to "hide", and the next tap reverses both, keyed off isHide.
                if (!isHide) {
                    isHide = true;
                    offerDetailParkingBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailParkingBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailParkingBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailParkingBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });


        offerDetailParkingBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the review count scrolls the whole page to the bottom, where the rating
                // and review section sits.
                offerDetailParkingBinding.scroll.fullScroll(View.FOCUS_DOWN);

            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This can run before or after the detail reply. If offerDetail is still null, the
        // wishlist icon keeps its menu default until getOfferDetail sets it.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem menuItemNotification = menu.findItem(R.id.notification);
        MenuItem menuItemRateApp = menu.findItem(R.id.report_error);
        MenuItem menuItemAlert = menu.findItem(R.id.profileswitch);
        // Of the menu's items, only wishlist and share stay visible on this screen.
        menuItemAlert.setVisible(false);
        menuItemNotification.setVisible(false);
        menuItemRateApp.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For home and share, execution falls through to the super call after the switch. Wishlist
        // exits the switch with break and then also reaches the super call.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result is set only when the caller passed one of the two list markers and
                // the offer has loaded, so a list screen learns the final wishlist flag for the
                // row at position.
                if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IsWishlist", offerDetail.getIsWishList());
                    returnIntent.putExtra("Position", position);
                    setResult(RESULT_OK, returnIntent);
                }

                finish();
                break;

            case R.id.wishlist:
                // Before the detail loads there is no wishlist flag to toggle, so the tap is
                // ignored.
                if (offerDetail == null)
                    break;
                if (AppUtils.checkInternetConnection(this)) {
                    // The current flag decides the direction: an offer already in the wishlist is
                    // removed, otherwise it is added. The reply arrives in addToWishlist or
                    // removeWishlist, which flip the flag.
                    if (offerDetail.getIsWishList())
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    else
                        wishlistController.addToWishlistRequest(strDealId, 0);
                } else
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));

                break;

            case R.id.offer_share:
                if (offerDetail == null)
                    break;
                // The share sheet gets the offer's share link in its arguments, plus chat
                // properties built from the title, price, first rating entry, image and deal id.
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                shareOfferDetailBottomSheetFragment.setArguments(bundle);

                MessageChatProperties messageChatProperties = new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(), ""
                        , offerDetail.getDefaultImgurl(), "", "", AppPreference.getInstance(context).getSAUserId(), "0", strDealId, "", "", "");
                bundle.putParcelable("MessageChatProperties", messageChatProperties);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getOfferDetail(final OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        // Stores the parking part of the reply. Every later step in this method, and all handlers
        // that check offerDetail for null, depend on this assignment.
        offerDetail = offerDetailModel.getParkingOfferDetailModel().getOfferDetail();
        adapterDealImage = new OfferDetailDealImageAdapter(OfferDetailParkingActivity.this, alDealImages);
        offerDetailParkingBinding.includeImage.viewPager.setAdapter(adapterDealImage);

        offerDetailParkingBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        Spanned outSpannedOverview = null;
        GradientDrawable drawable;


        // The booking/enquiry container is hidden only when neither flag equals "True", compared
        // case-insensitively.
        if (!offerDetail.getIsBookable().equalsIgnoreCase("True") && !offerDetail.getIsEnquiry().equalsIgnoreCase("True"))
            offerDetailParkingBinding.llSendEnquiryBook.setVisibility(View.GONE);
        else
            offerDetailParkingBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);

        // Maps the two flags to the two buttons. For example, IsBookable "True" with IsEnquiry
        // "False" shows only the booking button. Any pair not listed, such as "True" with a blank
        // enquiry flag, falls to the last branch and hides both buttons.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailParkingBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailParkingBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailParkingBinding.btnBooking.setVisibility(View.GONE);
            offerDetailParkingBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailParkingBinding.btnBooking.setVisibility(View.GONE);
            offerDetailParkingBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // Recolours the category badge's shape background with the parking colour. This needs the
        // badge's background to be a GradientDrawable, or the cast throws.
        drawable = (GradientDrawable) offerDetailParkingBinding.includeImage.tvCategory.getBackground();
        drawable.setColor(ContextCompat.getColor(OfferDetailParkingActivity.this, R.color.parking_color));

        offerDetailParkingBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailParkingBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailParkingBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailParkingBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // The star bar is set only for a non-empty ranking. The text is parsed as a float, so a
        // value such as "4.5" fills four and a half stars.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailParkingBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        // The count shown is the size of the offer's own review list, not of the alDealReview
        // argument used further down.
        offerDetailParkingBinding.includeInfo.tvRatingCount.setText(+offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));

        // The ranking is normalised through a float. "4" becomes "4.0" and is shown as is, while
        // an empty or "0" ranking becomes "0.0" and is shown as the plain text "0".
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString((Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking())));
        if (avg_rating.equals("0.0")) {
            offerDetailParkingBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailParkingBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }
        // From API 24 the mode-taking fromHtml is used with legacy mode. Older versions only have
        // the one-argument form. The same split repeats for booking instructions and the
        // cancellation policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outSpannedOverview = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            outSpannedOverview = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailParkingBinding.tvOverview.setText(outSpannedOverview);
        // LinkMovementMethod makes the links parsed from the HTML tappable inside the text view.
        offerDetailParkingBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned outSpannedBookingInstruction = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outSpannedBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            outSpannedBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailParkingBinding.tvBookingInstruction.setText(outSpannedBookingInstruction);
        offerDetailParkingBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());


        Spanned outSpannedTermsCondition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outSpannedTermsCondition = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            outSpannedTermsCondition = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailParkingBinding.tvTermsCondition.setText(outSpannedTermsCondition);
        offerDetailParkingBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Each card is hidden when its parsed text has zero length, so an empty HTML field removes
        // its whole card.
        if (TextUtils.isEmpty(outSpannedOverview))
            offerDetailParkingBinding.cvOverview.setVisibility(View.GONE);
        else
            offerDetailParkingBinding.cvOverview.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(outSpannedBookingInstruction))
            offerDetailParkingBinding.cvBookingInstruction.setVisibility(View.GONE);
        else
            offerDetailParkingBinding.cvBookingInstruction.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(outSpannedTermsCondition))
            offerDetailParkingBinding.cvTermsCondition.setVisibility(View.GONE);
        else
            offerDetailParkingBinding.cvTermsCondition.setVisibility(View.VISIBLE);

        offerDetailParkingBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument records whether this screen was opened from a notification:
                // "1" when the "NotificationId" extra exists, else "0".
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailParkingBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailParkingActivity.this, SendEnquiryActivity.class).
                        putExtra("DealId", strDealId));
            }
        });


        // Repeats the ranking logic from the info header for the rating section's own bar and
        // average. The count label here uses the agent-review string.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailParkingBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        offerDetailParkingBinding.includeRating.tvRatingCount.setText(+offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));

        //Get avg rating review
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString((Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking())));
        if (avg_rating.equals("0.0")) {
            offerDetailParkingBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailParkingBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        // The emptiness check runs on the integer's string form. The same pattern repeats for the
        // other three sub-scores.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLotCondition().toString())) {
            // Scales a score out of 5 to a progress value by multiplying first and then dividing,
            // so nothing is lost to integer division. A score of 4 gives 400 / 5 = 80, and 3 gives
            // 60.
            int total = offerDetail.getDealRating().get(0).getLotCondition() * 100;
            total = total / 5;
            offerDetailParkingBinding.includeRating.progressBar1.setProgress(total);
            offerDetailParkingBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getLotCondition().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getEaseToFindTheParkingLot().toString())) {
            int total = offerDetail.getDealRating().get(0).getEaseToFindTheParkingLot() * 100;
            total = total / 5;
            offerDetailParkingBinding.includeRating.progressBar2.setProgress(total);
            offerDetailParkingBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getEaseToFindTheParkingLot().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            int total = offerDetail.getDealRating().get(0).getCustomerService() * 100;
            total = total / 5;
            offerDetailParkingBinding.includeRating.progressBar3.setProgress(total);
            offerDetailParkingBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getCustomerService().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int total = offerDetail.getDealRating().get(0).getValueForMoney() * 100;
            total = total / 5;
            offerDetailParkingBinding.includeRating.progressBar4.setProgress(total);
            offerDetailParkingBinding.includeRating.tvRatingAvgcount4.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }

        // The divider above the review rows appears only when at least one review exists.
        if (alDealReview.size() > 0) {
            offerDetailParkingBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailParkingBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }

        // "Read more" appears only when reviews exceed the three rows inflated inline. With
        // exactly three it stays hidden.
        if (alDealReview.size() > 3) {
            offerDetailParkingBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailParkingBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }

        // Only indices 0 to 2 produce rows. Later reviews are reachable only through
        // ReadAllReviewActivity.
        for (int i = 0; i < alDealReview.size(); i++) {
            if (i < 3) {
                View rowRating = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView textDesc = rowRating.findViewById(R.id.tv_description);
                TextView textView2 = rowRating.findViewById(R.id.tv_receiver);
                TextView textToatalAvgRating = rowRating.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = rowRating.findViewById(R.id.rating_bar);
                View viewDivider = rowRating.findViewById(R.id.view_divider);

                // The divider is hidden only on the row whose index is the list's last. With five
                // reviews, all three inline rows keep their divider.
                if (i == alDealReview.size() - 1)
                    viewDivider.setVisibility(View.GONE);
                else
                    viewDivider.setVisibility(View.VISIBLE);


                // A review with an empty rating shows "0" as text and leaves its star bar at the
                // layout default.
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    // Display avg rating
                    textToatalAvgRating.setText("" + (Float.parseFloat(alDealReview.get(i).getRating())));
                } else {
                    textToatalAvgRating.setText("0");
                }
                // Builds the byline from the "from" and "on" strings around the reviewer name,
                // country and timestamp.
                textView2.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                textDesc.setText("" + alDealReview.get(i).getReviewDesc());
                offerDetailParkingBinding.includeRating.llRatingReview.addView(rowRating);
            }
        }

        offerDetailParkingBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires alDealReview to be an ArrayList at runtime, since the extra
                // takes an ArrayList of Parcelables.
                startActivity(new Intent(OfferDetailParkingActivity.this, ReadAllReviewActivity.class)
                        .putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));
            }
        });


        // Fills the key-detail card. It reads offerDetail, so it must run after the assignment at
        // the top of this method.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList())
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        else
            menuItemWishlist.setIcon(R.mipmap.favorite);
        // Requested only now, so onMapReady always finds offerDetail populated.
        mapFragment.getMapAsync(this);


        // Report that the notification was viewed
        if (getIntent().getStringExtra("NotificationId") != null) {
            // Reports the view only when the screen was opened with a "NotificationId" extra,
            // passing the target page from the Intent and the user and sub-agent ids from stored
            // preferences.
            String notificationId = getIntent().getStringExtra("NotificationId");
            String target_id = getIntent().getStringExtra("Target_Page");
            String userId = AppPreference.getInstance(this).getSAUserId();
            String subAgentId = AppPreference.getInstance(this).getSub_AgentID();
            String eviro = "KT";
            notificationController.setSaveNotificationViewData(userId, subAgentId, target_id, notificationId, eviro);

        }


    }

    @Override
    public void goToOpenBookingUrl() {
        // Opens the offer's booking URL and reads offerDetail, so it depends on the detail having
        // loaded.
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /**
     * Shows the key-detail card. It fills each field with the offer's value, then hides each
     * label/value/divider group whose source value is empty, and wires the copy-code and
     * write-review buttons.
     */
    private void setKeyDetail() {
        offerDetailParkingBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        offerDetailParkingBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        offerDetailParkingBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()),
                TextView.BufferType.SPANNABLE);
        offerDetailParkingBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            // Keeps the part after the first dash, so "A-B" shows "B". A value with no dash makes
            // index 1 throw; the exception is swallowed and the field keeps whatever text it
            // already had.
            String validationDate = offerDetail.getValidation().split("-")[1];
            offerDetailParkingBinding.tvValidityDateValue.setText("" + validationDate);
        } catch (Exception e) {

        }
        offerDetailParkingBinding.tvProductNameValue.setText("" + offerDetail.getProductName());
        offerDetailParkingBinding.tvProductTypeValue.setText("" + offerDetail.getProductType());
        offerDetailParkingBinding.tvLocationValue.setText("" + offerDetail.getLocation());
        offerDetailParkingBinding.tvGdsCodeValue.setText("" + offerDetail.getGdsCode());

        // Commas separate entries and "|" separates items inside an entry. Each entry gets its own
        // bullet line.
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            String strOperationalDays = "";
            String[] strOperatingDays;
            if (offerDetail.getOperationalDays().contains(",")) {
                // Example: "Mon|Tue,Sat" splits into "Mon|Tue" and "Sat". The loop builds a bullet
                // line for each, joined by a newline, and the replace below turns the text into
                // "Mon, Tue" and "Sat" on two bullet lines.
                strOperatingDays = offerDetail.getOperationalDays().split(",");

                for (int i = 0; i < strOperatingDays.length; i++) {
                    if (i == 0)
                        strOperationalDays = strOperationalDays + getResources().getString(R.string.bullet_symbol) + " " + strOperatingDays[i];
                    else
                        strOperationalDays = strOperationalDays + "\n" + getResources().getString(R.string.bullet_symbol) + " " + strOperatingDays[i];
                }

                strOperationalDays = strOperationalDays.contains("|") ? strOperationalDays.replace("|", ", ") : strOperationalDays;

                offerDetailParkingBinding.tvOperationalDaysTimeValue.setText("" + strOperationalDays);

            } else {
                // Without commas the value is rewritten in place on offerDetail with ", " for each
                // "|", then shown as a single bullet line.
                if (offerDetail.getOperationalDays().contains("|"))
                    offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));

                offerDetailParkingBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
            }
        }


        // The visibility pass runs after the texts are set. Validity has no divider view, so only
        // its label and value are toggled.
        if (TextUtils.isEmpty(offerDetail.getPromoCode()))
            offerDetailParkingBinding.rlPromoCode.setVisibility(View.GONE);
        else
            offerDetailParkingBinding.rlPromoCode.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(offerDetail.getProductName())) {
            offerDetailParkingBinding.tvProductNameValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvProductName.setVisibility(View.GONE);
            offerDetailParkingBinding.viewProductName.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvProductNameValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvProductName.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewProductName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getProductType())) {
            offerDetailParkingBinding.tvProductType.setVisibility(View.GONE);
            offerDetailParkingBinding.tvProductTypeValue.setVisibility(View.GONE);
            offerDetailParkingBinding.viewProductType.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvProductType.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvProductTypeValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewProductType.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getLocation())) {
            offerDetailParkingBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvLocation.setVisibility(View.GONE);
            offerDetailParkingBinding.viewLocation.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailParkingBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailParkingBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailParkingBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvValidityDate.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailParkingBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvOperationalDaysTime.setVisibility(View.GONE);
            offerDetailParkingBinding.viewOperationDaysTime.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGdsCode())) {
            offerDetailParkingBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailParkingBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailParkingBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailParkingBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailParkingBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }

        offerDetailParkingBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever promo code the offer holds at tap time. The button sits inside
                // rlPromoCode, which is hidden when the code is empty.
                AppUtils.copyToClipboard(OfferDetailParkingActivity.this, offerDetail.getPromoCode());
            }
        });

        offerDetailParkingBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review screen receives the deal id, title, image and a fixed "Parking" type.
                Intent intentWriteReview = new Intent(OfferDetailParkingActivity.this, WriteReviewActivity.class);
                intentWriteReview.putExtra("DealId", strDealId);
                intentWriteReview.putExtra("Deal_Title", offerDetail.getDealTitle());
                intentWriteReview.putExtra("DealImage", offerDetail.getDefaultImgurl());
                intentWriteReview.putExtra("DealType", "Parking");
                startActivity(intentWriteReview);
            }
        });


    }

    /**
     * Returns true only when both strings parse with a US-locale NumberFormat. The LatLng
     * built here serves only as that parse check.
     */
    private boolean isItemReadyToAdd(String lat, String lng) {
        // Starts true and turns false if either parse throws, for example on a blank string or one
        // with no leading digits.
        boolean ready = true;
        try {
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            LatLng currentPinpoint = new LatLng(format.parse(lat).doubleValue(), format.parse(lng).doubleValue());

        } catch (Exception e) {
            ready = false;
        }
        return ready;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;

        LatLngBounds.Builder builderLatLng = new LatLngBounds.Builder();

        try {
            // Trimmed values must be non-empty and both must parse. The coordinates are then
            // parsed again with the same US-locale format to build the marker position.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim()) && isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                NumberFormat format = NumberFormat.getInstance(Locale.US);

                LatLng latLng = new LatLng(format.parse(offerDetail.getLatitude()).doubleValue(), format.parse(offerDetail.getLongitude()).doubleValue());

                builderLatLng.include(latLng);

                mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                LatLngBounds bounds = builderLatLng.build();
                // Centres on the single offer point at zoom 14.
                CameraUpdate updateCamera = CameraUpdateFactory.newLatLngZoom(latLng, 14.0f);

                // The update is applied twice: moveCamera places the camera at once, and
                // animateCamera then targets the same position.
                googleMap.moveCamera(updateCamera);
                googleMap.animateCamera(updateCamera);


                // One MarkerClickListener instance handles marker taps and a separate one handles
                // map taps, both built with this activity.
                mMap.setOnMarkerClickListener(new MarkerClickListener(OfferDetailParkingActivity.this));
                mMap.setOnMapClickListener(new MarkerClickListener(OfferDetailParkingActivity.this));

                mMap.getUiSettings().setMapToolbarEnabled(false);
                mMap.getUiSettings().setMapToolbarEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addToWishlist(int _position) {
        // Runs when an add succeeds. Updating the flag here is what makes the next wishlist tap
        // send a remove, and what back or up report to the caller.
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

    @Override
    public void removeWishlist(int _position) {
        // Mirror of addToWishlist. Once the flag is cleared, the next tap sends an add.
        menuItemWishlist.setIcon(R.mipmap.favorite);
        offerDetail.setIsWishList(false);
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
        // References are cleared after super.onDestroy. The image task is cancelled with
        // interruption allowed, so a download still in flight does not deliver into this screen.
        offerController = null;
        if (downloadImageAsyncTask != null)
            downloadImageAsyncTask.cancel(true);
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same result logic as the home case in onOptionsItemSelected, needed because the system
        // back press bypasses that handler.
        if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IsWishlist", offerDetail.getIsWishList());
            returnIntent.putExtra("Position", position);
            setResult(RESULT_OK, returnIntent);
        }

        // Either of the two notification extras starts MainActivity before this screen finishes.
        // If both are present, it is started twice.
        if (getIntent().hasExtra("NotificationId"))
            startActivity(new Intent(this, MainActivity.class));

        if (getIntent().hasExtra("NOTIFICATION_ID"))
            startActivity(new Intent(this, MainActivity.class));

        super.onBackPressed();
    }

    @Override
    public void imageDownloaded(final Bitmap bitmap) {

        // Palette extraction runs asynchronously, and the colours are applied in onGenerated on
        // completion.
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        // Each swatch falls back to a theme colour when the image lacks it. The
                        // muted colour tints the collapsed toolbar, and the dark muted colour
                        // tints the status bar scrim.
                        int mutedDark = palette.getMutedColor(ContextCompat.getColor(OfferDetailParkingActivity.this.getApplicationContext(), R.color.colorPrimary));
                        int mutedLight = palette.getDarkMutedColor(ContextCompat.getColor(OfferDetailParkingActivity.this.getApplicationContext(), R.color.colorPrimaryDark));
                        int accent = palette.getVibrantColor(ContextCompat.getColor(OfferDetailParkingActivity.this.getApplicationContext(), R.color.colorAccent));
                        //set color

                        offerDetailParkingBinding.includeImage.collapsingToolbar.setContentScrimColor(mutedDark);
                        offerDetailParkingBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(mutedLight);

                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OfferDetailParkingActivity.this);
        // Logs this screen to Firebase Analytics under a fixed name every time the activity
        // resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null /* class override */);
    }


    public void showCovidTimaticPopup() {

        // Reads every field from covidInfo, so callers must set that field first, as both the
        // button handler and getTimaticAlert do.
        TimaticAlertBottomSheetFragment timaticAlertBottomSheetFragment = new TimaticAlertBottomSheetFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("Country", covidInfo.getCountryCode());
        bundle.putString("CountryName", covidInfo.getCountryName());
        bundle.putString("EntryRestrictions", covidInfo.getEntryRestrictions());
        bundle.putString("TransitRestrictions", covidInfo.getTransitRestrictions());
        bundle.putString("Quarantine", covidInfo.getQuarantineSelfIsolation());
        bundle.putString("COVID19Test", covidInfo.getCOVID19Test());
        bundle.putString("LatestRegulations", covidInfo.getLatestRegulations());
        timaticAlertBottomSheetFragment.setArguments(bundle);
        timaticAlertBottomSheetFragment.show(getSupportFragmentManager(), timaticAlertBottomSheetFragment.getTag());
    }

    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {
        // Only the first country entry is cached and shown. An empty list leaves covidInfo null,
        // so the next button tap fetches again.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            this.covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }

    }
}
