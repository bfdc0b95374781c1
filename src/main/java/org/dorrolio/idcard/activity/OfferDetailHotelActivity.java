/*
 * Shows the detail screen for one hotel offer. onCreate binds the layout, and initData reads the
 * deal id, image URL and list position from the launching intent. It then starts the header image
 * download, which ends in imageDownloaded, and asks OfferController for the offer, which ends in
 * getOfferDetail. That callback fills the price, ratings, HTML sections, amenities, reviews and
 * key details, then requests the map for onMapReady. The offerDetail field is null until that
 * reply arrives, and the menu actions, the Timatic button and back navigation check or read it.
 * Wishlist and Timatic requests go through their own controllers and come back through the
 * matching callback methods.
 */
package org.dorrolio.idcard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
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
import org.dorrolio.idcard.databinding.OfferDetailHotelBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.OfferDetail;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.model.wishlistmodelV5.WishList;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.MarkerClickListener;
import org.dorrolio.idcard.util.MessageChatProperties;

/**
 * Acts as the callback target for five listeners: offer detail and booking URL, map readiness,
 * wishlist add and remove, image download, and Timatic regulations. Each controller created in
 * initData is handed this activity.
 */
public class OfferDetailHotelActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Holds the data-binding object for offer_detail_hotel. Every view in this screen is reached
     * through it, so it must be set before initView or initData runs.
     */
    private OfferDetailHotelBinding offerDetailHotelBinding;

    private String isNotificationSend;
    private String avg_rating;
    private Context context;
    private MenuItem menuItemShareOffer;
    private SupportMapFragment mapFragment;
    private GoogleMap mMap;
    private ArrayList<Object> alNotification;
    private String targetPage, notificationId;
    NotificationController notificationController;
    /**
     * The deal id from the "DealId" extra. It is the key for the offer, wishlist, booking,
     * enquiry, review and Timatic requests. It stays "" when the extra is absent.
     */
    private String strDealId = "";
    private String destinationCode = "";
    private String isFromNotification = "";
    private String chatProperty;

    private OfferDetailDealImageAdapter adapterDealImage;
    private boolean isHide;
    private MenuItem menuItemWishlist;
    private List<WishList> alWishlist;

    private WishlistController wishlistController;

    private TextView overView, bookingInstruction, amenities, termsConditions, promoCode, roomType, boardBasis, location, address, webSite, eMail, phnNo, validity, chkInOut;
    /**
     * The caller's list index from the "Position" extra, 0 by default. It is sent back unchanged
     * in the result intent so the caller can update that row's wishlist state.
     */
    private int position;
    /**
     * The header image URL from the "ImageUrl" extra. It is read only when "DealId" is also
     * present, and is handed to DownloadImageAsyncTask.
     */
    private String strImageUrl = "";
    private OfferController offerController;
    /**
     * The loaded hotel offer. It is null from launch until getOfferDetail runs and again after
     * onDestroy, so every click handler that can fire early checks it first.
     */
    private OfferDetail offerDetail;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    /**
     * The first CovidInfo from the last Timatic reply that had entries. Once set, later Timatic
     * taps show it again without a new request.
     */
    private CovidInfo covidInfo;
    String entry_restrictions;
    String country;

    TimaticController timaticController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // setContentView goes through DataBindingUtil so the generated binding is returned and
        // kept. The fields in initView and initData all read through it.
        offerDetailHotelBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_hotel);

        // Looks up the map fragment by its layout id. Nothing is requested from it until
        // getOfferDetail calls getMapAsync, because onMapReady needs the offer's coordinates.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        overView = offerDetailHotelBinding.tvOverview;

        // initView caches the text views first, then initData wires listeners and starts the
        // network work.
        initView();
        initData();
    }

    /**
     * Caches four section TextViews from the binding into fields.
     */
    private void initView() {

        overView = (TextView) offerDetailHotelBinding.tvOverview;
        bookingInstruction = (TextView) offerDetailHotelBinding.tvBookingInstruction;
        amenities = (TextView) offerDetailHotelBinding.tvAmenities;
        termsConditions = (TextView) offerDetailHotelBinding.tvTermsCondition;

    }

    /**
     * Sets up the toolbar, listeners, controllers and the two background loads. Only the offer
     * request fills the screen, and its reply arrives later in getOfferDetail.
     */
    private void initData() {
        // isHide false means the rating-details panel is hidden and the next tap on the toggle
        // will show it; the listener below flips it on each tap.
        isHide = false;

        // The deal id and image URL are read only together. Without a "DealId" extra both stay "",
        // and that "" is what the image task and the offer request receive.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        notificationController = new NotificationController(this);

        position = getIntent().getIntExtra("Position", 0);

        // The include's toolbar becomes the action bar with its own title hidden. The collapsing
        // toolbar's title, set in the offset listener below, takes its place.
        setSupportActionBar(offerDetailHotelBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // The callback is registered here, before the Timatic button can be tapped, so any reply
        // reaches getTimaticAlert.
        timaticController = new TimaticController(this);
        timaticController.setTimaticCallBack(this);



        offerDetailHotelBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The app bar is fully collapsed when the absolute offset equals the total scroll
                // range. For example, a range of 300 with an offset of -300 gives 300 - 300 = 0,
                // so the hotel title shows; any smaller offset clears it.
                if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    offerDetailHotelBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.hotel));
                } else {
                    //Expanded
                    offerDetailHotelBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        offerDetailHotelBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the offer arrives there is no country code to ask about, so the tap is
                // ignored.
                if (offerDetail == null)
                    return;
                // The first tap, or any tap after an empty reply, sends a request for the offer's
                // destination country, and getTimaticAlert shows the result. When a cached entry
                // exists, the destination country code is checked for null before the popup is
                // reused.
                if (covidInfo == null)
                    timaticController.getTimaticRegulations(strDealId,offerDetail.getDesinationCountryCode());
                else
                    if(offerDetail.getDesinationCountryCode() == null)
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
                    else
                        showCovidTimaticPopup();
            }
        });


        // The header image loads in the background. Its bitmap only colours the toolbar scrims in
        // imageDownloaded and does not hold up the offer request.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);
        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        // Both callbacks are attached before any request is sent so that no reply is lost.
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // With no connection, only a dialog is shown. offerDetail then stays null, the sections
        // keep their layout defaults, and the share, wishlist and Timatic actions do nothing.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);

        // Hotel ratings use four criteria, so rows 1 to 4 are labelled here and rows 5 to 9 of the
        // shared rating layout are hidden. getOfferDetail fills bars 1 to 4 in the same order.
        offerDetailHotelBinding.includeRating.tv1.setText("Service");
        offerDetailHotelBinding.includeRating.tv2.setText("Cleanliness");
        offerDetailHotelBinding.includeRating.tv3.setText("Location");
        offerDetailHotelBinding.includeRating.tv4.setText("Value for money");
        offerDetailHotelBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailHotelBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailHotelBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailHotelBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailHotelBinding.includeRating.ll9.setVisibility(View.GONE);


        // Shows or hides llReviewsParent on each tap and swaps the label between the HideRating
        // and ShowRating strings, with isHide tracking which state is current.
        offerDetailHotelBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHide) {
                    isHide = true;
                    offerDetailHotelBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailHotelBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailHotelBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailHotelBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        // Tapping the review count scrolls the ScrollView to its end.
        offerDetailHotelBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDetailHotelBinding.scroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * The menu can be built before or after the offer reply. The wishlist icon is set here only if
     * the offer is already loaded; otherwise getOfferDetail sets it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem menuItemSwitch = menu.findItem(R.id.profileswitch);
        MenuItem menuItemNotification = menu.findItem(R.id.notification);
        MenuItem menuItemReportError = menu.findItem(R.id.report_error);

        // menu_main is shared, so the profile switch, notification and report-error items are
        // hidden on this screen, leaving wishlist and share.
        menuItemSwitch.setVisible(false);
        menuItemNotification.setVisible(false);
        menuItemReportError.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case breaks out of the switch, and the method then returns whatever the
        // superclass's onOptionsItemSelected returns for the item.
        switch (item.getItemId()) {
            case android.R.id.home:
                // When opened from the wishlist or the offer list, the caller gets RESULT_OK with
                // the current wishlist flag and the original Position. setResult has to come
                // before finish() for the caller to receive it.
                if (offerDetail != null) {
                    if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                        Intent intent = new Intent();
                        intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                        intent.putExtra("Position", position);
                        setResult(Activity.RESULT_OK, intent);
                    }
                }

                // When opened from a notification, MainActivity is started before this screen
                // finishes.
                if (getIntent().hasExtra("NotificationId"))
                    startActivity(new Intent(this, MainActivity.class));

                finish();
                break;

            case R.id.offer_share:
                // Sharing needs the loaded offer's title, price, rating, image and share link.
                if (offerDetail == null)
                    break;

                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();

                // The chat properties read the first DealRating entry, so sharing expects the
                // rating list to have at least one item. The user id comes from AppPreference and
                // the deal id from strDealId.
                MessageChatProperties messageChatProperties = new MessageChatProperties(offerDetail.getDealTitle(),
                        offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(),
                        "",
                        offerDetail.getDefaultImgUrl(), "", "",
                        AppPreference.getInstance(context).getSAUserId(),
                        "0", strDealId, "",
                        "",
                        "");

                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                bundle.putParcelable("MessageChatProperties", messageChatProperties);
                shareOfferDetailBottomSheetFragment.setArguments(bundle);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;

            // Toggles the wishlist state: it sends a remove request when the offer is already
            // wishlisted and an add request otherwise, both with index 0. The icon and flag change
            // only when addToWishlist or removeWishlist is called back.
            case R.id.wishlist:

                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail != null) {
                        if (offerDetail.getIsWishList())
                            wishlistController.removeWishlistRequest(strDealId, 0);
                        else
                            wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the whole screen from the offer reply. Several sections read getDealRating().get(0),
     * so the rating list is expected to have at least one entry. The first two reviews are added
     * as rows here, and the map request is made only at the end, once offerDetail is set.
     */
    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        // From here on offerDetail is non-null. setKeyDetail, onMapReady, the menu and the click
        // handlers all read it.
        offerDetail = offerDetailModel.getHotelOfferDetailModel().getOfferDetail();

        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        offerDetailHotelBinding.includeImage.viewPager.setAdapter(adapterDealImage);
        offerDetailHotelBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The more-images chip shows only when the frame URL is neither empty nor "0". Its click,
        // set in setKeyDetail, opens that URL in WebviewActivity.
        if (!TextUtils.isEmpty(offerDetail.getFrameUrl()) && !offerDetail.getFrameUrl().equalsIgnoreCase("0")) {
            offerDetailHotelBinding.includeImage.llDistance.setVisibility(View.VISIBLE);
            GradientDrawable shapeDrawable = (GradientDrawable) offerDetailHotelBinding.includeImage.llDistance.getBackground();
            shapeDrawable.setColor(ContextCompat.getColor(this, R.color.black_30));
        } else {
            offerDetailHotelBinding.includeImage.llDistance.setVisibility(View.GONE);
        }

        offerDetailHotelBinding.includeImage.tvDistance.setText(getResources().getString(R.string.more_images));

        // The booking and enquiry container is hidden only when neither flag equals "True",
        // compared without regard to case.
        if (!offerDetail.getIsBookable().equalsIgnoreCase("True") && !offerDetail.getIsEnquiry().equalsIgnoreCase("True"))
            offerDetailHotelBinding.llSendEnquiryBook.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        // Picks the buttons from the two flags. True/True shows both, True/False shows booking
        // only, and False/True shows enquiry only. Any other combination, including values other
        // than "True" or "False", reaches the last branch and hides both.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailHotelBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {

            offerDetailHotelBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.btnSendEnquiry.setVisibility(View.GONE);

        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailHotelBinding.btnBooking.setVisibility(View.GONE);
            offerDetailHotelBinding.btnSendEnquiry.setVisibility(View.VISIBLE);

        } else {
            offerDetailHotelBinding.btnBooking.setVisibility(View.GONE);
            offerDetailHotelBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // Tints the category tag's GradientDrawable background with hotel_color; the same cast is
        // used for llDistance above.
        GradientDrawable shapeDrawable = (GradientDrawable) offerDetailHotelBinding.includeImage.tvCategory.getBackground();
        shapeDrawable.setColor(ContextCompat.getColor(this, R.color.hotel_color));

        // Prefixing "" turns each value into text. A null value shows as the word "null".
        offerDetailHotelBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailHotelBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailHotelBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailHotelBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // The rating bar is set only when the ranking string is non-empty. Float.parseFloat throws
        // on text that is not a number.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailHotelBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        offerDetailHotelBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));

        // An empty ranking counts as 0. For example, "4" parses to 4.0f and displays as "4.0",
        // while an empty string gives 0f, whose text "0.0" is replaced by "0".
        float rat = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? 0f : Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking());
        avg_rating = Float.toString(rat);
        if (avg_rating.equals("0.0"))
            offerDetailHotelBinding.includeInfo.tvTotalAvgrating.setText("0");
        else
            offerDetailHotelBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);

        // The local overView hides the field of the same name inside this method. On API 24 and up
        // the flagged Html.fromHtml overload is used, and older versions use the one-argument
        // form; LinkMovementMethod then makes the links tappable.
        Spanned overView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            overView = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            overView = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailHotelBinding.tvOverview.setText(overView);
        offerDetailHotelBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned BookingInstructions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BookingInstructions = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            BookingInstructions = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailHotelBinding.tvBookingInstruction.setText(BookingInstructions);
        offerDetailHotelBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());


        Spanned CancellationPolicy;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CancellationPolicy = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            CancellationPolicy = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailHotelBinding.tvTermsCondition.setText(CancellationPolicy);
        offerDetailHotelBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());


        // A pipe-separated list becomes one bulleted line per item. "A|B" becomes bullet_symbol +
        // " A", a newline, then bullet_symbol + " B". A value without "|" gets a single bullet.
        if (!TextUtils.isEmpty(offerDetail.getAmenityIds())) {
            if (offerDetail.getAmenityIds().contains("|")) {

                String[] amenities = offerDetail.getAmenityIds().split("\\|");
                String amenities1 = "";

                for (int i = 0; i < amenities.length; i++) {

                    if (i == 0)
                        amenities1 = amenities1 + getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    else
                        amenities1 = amenities1 + "\n" + getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                }

                offerDetailHotelBinding.tvAmenities.setText("" + amenities1);

            } else
                offerDetailHotelBinding.tvAmenities.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getAmenityIds());
        }

        // Each section card is hidden when its parsed text is empty; the amenities card instead
        // uses the raw amenity id string.
        if (TextUtils.isEmpty(overView))
            offerDetailHotelBinding.cvOverview.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.cvOverview.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(BookingInstructions))
            offerDetailHotelBinding.cvBookingInstruction.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.cvBookingInstruction.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(CancellationPolicy))
            offerDetailHotelBinding.cvTermsCondition.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.cvTermsCondition.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(offerDetail.getAmenityIds()))
            offerDetailHotelBinding.cvAmenities.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.cvAmenities.setVisibility(View.VISIBLE);

        // Sends "1" as the second addBooking argument when launched with a "NotificationId" extra,
        // and "0" otherwise.
        offerDetailHotelBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");

                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        // Opens the enquiry form with the deal id, and "1" or "" in Is_From_Notification depending
        // on the "NotificationId" extra.
        offerDetailHotelBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromNotification = "";
                if (getIntent().hasExtra("NotificationId"))
                    fromNotification = "1";
                startActivity(new Intent(OfferDetailHotelActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId).putExtra("Is_From_Notification", fromNotification));
            }
        });

        // Passes the full review list, not just the two shown rows. The cast needs the callback's
        // list to actually be an ArrayList.
        offerDetailHotelBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailHotelActivity.this, ReadAllReviewActivity.class).putParcelableArrayListExtra("DealReviewModel", (ArrayList<DealReviewModel>) alDealReview));
            }
        });
        //for rating details show
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailHotelBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        offerDetailHotelBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));

        float rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? 0f : Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking());
        avg_rating = Float.toString(rating);
        if (avg_rating.equals("0.0"))
            offerDetailHotelBinding.includeRating.tvTotalAvgrating.setText("0");
        else
            offerDetailHotelBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getService().toString())) {
            // Converts a 0–5 score to a 0–100 progress value, assuming the bar's default max of
            // 100. The fraction is kept, so 4.6 gives 92.
            int getService = Math.round(offerDetail.getDealRating().get(0).getService().floatValue() * 100 / 5);
            offerDetailHotelBinding.includeRating.progressBar1.setProgress(getService);
            offerDetailHotelBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getService().toString());
        }
        // Cleanliness, location and value-for-money follow the same 0 to 5 into 0 to 100
        // conversion on progressBar2 to progressBar4, with the raw score as text.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCleanliness().toString())) {
            int getCleanliness = Math.round(offerDetail.getDealRating().get(0).getCleanliness().floatValue() * 100 / 5);
            offerDetailHotelBinding.includeRating.progressBar2.setProgress(getCleanliness);
            offerDetailHotelBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getCleanliness().toString());
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLocation().toString())) {
            int getLocation = Math.round(offerDetail.getDealRating().get(0).getLocation().floatValue() * 100 / 5);
            offerDetailHotelBinding.includeRating.progressBar3.setProgress(getLocation);
            offerDetailHotelBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getLocation().toString());
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int getValueForMoney = Math.round(offerDetail.getDealRating().get(0).getValueForMoney().floatValue() * 100 / 5);
            offerDetailHotelBinding.includeRating.progressBar4.setProgress(getValueForMoney);
            offerDetailHotelBinding.includeRating.tvRatingAvgcount4.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }

         /* for reviews */

        if (alDealReview.size() > 0)
            offerDetailHotelBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        else
            offerDetailHotelBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);

        // Read more appears from two reviews up. With 1 review the button is hidden; with 3, two
        // rows are added below and the button lists all three.
        if (alDealReview.size() >= 2)
            offerDetailHotelBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        else
            offerDetailHotelBinding.includeRating.btnReadMore.setVisibility(View.GONE);

        // The first two reviews are inflated into llRatingReview here; "Read more" lists them all.
        for (int count = 0; count < alDealReview.size(); count++) {
            if (count < 2) {

                View view = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                TextView tvFrom = (TextView) view.findViewById(R.id.tv_receiver);
                TextView tvToatalAvgRating = (TextView) view.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = (BaseRatingBar) view.findViewById(R.id.rating_bar);
                View viewDivider = (View) view.findViewById(R.id.view_divider);

                // no divider after the last review
                if (count == alDealReview.size() - 1)
                    viewDivider.setVisibility(View.GONE);
                else
                    viewDivider.setVisibility(View.VISIBLE);

                // A non-empty rating is shown as its parsed float, so "4" displays as "4.0". An
                // empty rating leaves the bar unset and shows "0".
                if (!TextUtils.isEmpty(alDealReview.get(count).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(count).getRating()));
                    tvToatalAvgRating.setText("" + Float.parseFloat(alDealReview.get(count).getRating()));
                } else
                    tvToatalAvgRating.setText("" + "0");

                // Builds the "from" string resource, the name, a comma, the country, the "on"
                // string resource and the timestamp, each part separated by spaces.
                tvFrom.setText(getResources().getString(R.string.from) + " " + alDealReview.get(count).getReceiverName() + ", " + alDealReview.get(count).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(count).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(count).getReviewDesc());
                offerDetailHotelBinding.includeRating.llRatingReview.addView(view);
            }
        }

        // The key details read the same offerDetail, so they are filled here rather than in
        // initData.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList())
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        else
            menuItemWishlist.setIcon(R.mipmap.favorite);

        // The map is requested only now because onMapReady reads the offer's latitude and
        // longitude.
        mapFragment.getMapAsync(this);

        // When opened from a notification, records that notification as viewed, using the
        // notification id, target page and the user and sub-agent ids from AppPreference.
        if (getIntent().getStringExtra("NotificationId") != null) {
            String notificationIdExtra = getIntent().getStringExtra("NotificationId");
            String targetPageExtra = getIntent().getStringExtra("Target_Page");
            String saUserId = AppPreference.getInstance(this).getSAUserId();
            String subAgentId = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(saUserId, subAgentId, targetPageExtra, notificationIdExtra, "KT");
        }


    }

    /**
     * Opens the offer's booking URL when OfferController calls back through OfferDetailCallback.
     * It needs offerDetail to be loaded.
     */
    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /**
     * Fills the key-details card and wires its buttons. Each row hides its label, value and
     * divider together when its value is empty, so no empty rows are left.
     */
    private void setKeyDetail() {
        offerDetailHotelBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(offerDetail.getStarCategory())) {
            offerDetailHotelBinding.ratingStarCategory.setVisibility(View.GONE);
            offerDetailHotelBinding.tvStarRatingText.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.ratingStarCategory.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvStarRatingText.setVisibility(View.VISIBLE);
        }

        // Colours layer 2 of the RatingBar's LayerDrawable, the filled-star layer, with
        // colorPrimary, then sets the star category as the rating. The category must parse as a
        // float.
        if (!TextUtils.isEmpty(offerDetail.getStarCategory())) {

            LayerDrawable stars = (LayerDrawable) offerDetailHotelBinding.ratingStarCategory.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            offerDetailHotelBinding.ratingStarCategory.setRating(Float.parseFloat(offerDetail.getStarCategory()));
        }

        // Shows check-in and check-out joined by " - ". The row is hidden below when the check-in
        // time is empty, even if check-out has a value.
        offerDetailHotelBinding.tvCheckinCheckoutValue.setText(offerDetail.getCheckInTime() + " - " + offerDetail.getCheckOutTime());
        offerDetailHotelBinding.tvLocationValue.setText("" + offerDetail.getCityName());

        offerDetailHotelBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());

        offerDetailHotelBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailHotelBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());

        // Shows only the part after the first "-". For example, "A-B" shows "B", and any spaces
        // around the dash are kept. A value without "-" throws, which is caught, so the validity
        // text stays as it was.
        try {
            String[] vailidityDate = offerDetail.getValidation().split("-");
            offerDetailHotelBinding.tvValidityDateValue.setText("" + vailidityDate[1]);
        } catch (Exception e) {
        }

        // The two address parts are joined with a space. The row hides only when both are empty.
        offerDetailHotelBinding.tvAddressValue.setText(offerDetail.getAddress1() + " " + offerDetail.getAddress2());

        // Both numbers show as "p1 , p2" and a single one shows alone. With neither, the text is
        // not set and the row is hidden further down.
        if (!TextUtils.isEmpty(offerDetail.getPhoneNo1()) && !TextUtils.isEmpty(offerDetail.getPhoneNo2()))
            offerDetailHotelBinding.tvPhoneNumberValue.setText(offerDetail.getPhoneNo1() + " , " + offerDetail.getPhoneNo2());
        else if (!TextUtils.isEmpty(offerDetail.getPhoneNo1()))
            offerDetailHotelBinding.tvPhoneNumberValue.setText("" + offerDetail.getPhoneNo1());
        else if (!TextUtils.isEmpty(offerDetail.getPhoneNo2()))
            offerDetailHotelBinding.tvPhoneNumberValue.setText("" + offerDetail.getPhoneNo2());

        offerDetailHotelBinding.tvEmailValue.setText("" + offerDetail.getEmailAddress());
        offerDetailHotelBinding.tvRoomTypeValue.setText("" + offerDetail.getRoomType());
        offerDetailHotelBinding.tvBoardBasisValue.setText("" + offerDetail.getBoardBasis());
        offerDetailHotelBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());

        if (TextUtils.isEmpty(offerDetail.getPromoCode()))
            offerDetailHotelBinding.rlPromoCode.setVisibility(View.GONE);
        else
            offerDetailHotelBinding.rlPromoCode.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(offerDetail.getCheckInTime())) {
            offerDetailHotelBinding.tvCheckinCheckoutValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvCheckinCheckout.setVisibility(View.GONE);
            offerDetailHotelBinding.viewCheckinCheckout.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvCheckinCheckoutValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvCheckinCheckout.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewCheckinCheckout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getCityName())) {
            offerDetailHotelBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvLocation.setVisibility(View.GONE);
            offerDetailHotelBinding.viewLocation.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailHotelBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailHotelBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailHotelBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailHotelBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailHotelBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailHotelBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewValidityDate.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getAddress1()) && TextUtils.isEmpty(offerDetail.getAddress2())) {
            offerDetailHotelBinding.tvAddress.setVisibility(View.GONE);
            offerDetailHotelBinding.tvAddressValue.setVisibility(View.GONE);
            offerDetailHotelBinding.viewAddress.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvAddress.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvAddressValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewAddress.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getPhoneNo1()) && TextUtils.isEmpty(offerDetail.getPhoneNo2())) {
            offerDetailHotelBinding.tvPhoneNumberValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvPhoneNumber.setVisibility(View.GONE);
            offerDetailHotelBinding.viewPhoneNumber.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvPhoneNumberValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewPhoneNumber.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getEmailAddress())) {
            offerDetailHotelBinding.tvEmailValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvEmail.setVisibility(View.GONE);
            offerDetailHotelBinding.viewEmail.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvEmailValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvEmail.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewEmail.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getRoomType())) {
            offerDetailHotelBinding.tvRoomTypeValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvRoomType.setVisibility(View.GONE);
            offerDetailHotelBinding.viewRoomType.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvRoomTypeValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvRoomType.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.viewRoomType.setVisibility(View.VISIBLE);
        }
        // Board basis has no divider view, so only its label and value are toggled.
        if (TextUtils.isEmpty(offerDetail.getBoardBasis())) {
            offerDetailHotelBinding.tvBoardBasisValue.setVisibility(View.GONE);
            offerDetailHotelBinding.tvBoardBasis.setVisibility(View.GONE);
        } else {
            offerDetailHotelBinding.tvBoardBasisValue.setVisibility(View.VISIBLE);
            offerDetailHotelBinding.tvBoardBasis.setVisibility(View.VISIBLE);
        }


        // Copies the promo code to the clipboard through AppUtils. The row holding this button is
        // hidden when the code is empty.
        offerDetailHotelBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.copyToClipboard(OfferDetailHotelActivity.this, offerDetail.getPromoCode());
            }
        });

        // Opens the review form with the deal id, title, default image and DealType "Hotel".
        offerDetailHotelBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferDetailHotelActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgUrl());
                intent.putExtra("DealType", "Hotel");
                startActivity(intent);
            }
        });

        // The more-images chip opens the frame URL in WebviewActivity; the chip is only visible
        // when that URL is set and not "0".
        offerDetailHotelBinding.includeImage.llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailHotelActivity.this, WebviewActivity.class).putExtra("HotelMoreImages", offerDetail.getFrameUrl()));
            }
        });

    }

    /**
     * Returns true only when both strings parse with a US-locale NumberFormat. The decimal
     * separator must therefore be a dot. Parsing stops at the first character it cannot
     * use, so "12.5abc" reads as 12.5.
     */
    private boolean isItemReadyToAdd(String latitude, String longitude) {
        try {
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            // The LatLng is built only so that both strings must parse; the object is then
            // dropped. A null string also ends in false, because NumberFormat.parse throws on
            // null.
            new LatLng(format.parse(latitude).doubleValue(), format.parse(longitude).doubleValue());
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Runs after getMapAsync, so offerDetail is loaded by now. A null coordinate makes trim()
     * throw, and the catch then leaves the map without a marker or camera move.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {

            // Both coordinates must be non-blank after trimming and must parse with the US number
            // format before any marker is added.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    LatLng latLng = new LatLng(format.parse(offerDetail.getLatitude()).doubleValue(), format.parse(offerDetail.getLongitude()).doubleValue());
                    builder.include(latLng);
                    mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                    builder.build();
                    // Centres the camera on the offer at zoom 14. moveCamera jumps there at once,
                    // and animateCamera then runs to the same target.
                    CameraUpdate location = CameraUpdateFactory.newLatLngZoom(latLng, 14f);
                    googleMap.moveCamera(location);
                    googleMap.animateCamera(location);

                    // Taps on the marker and on the map both go to MarkerClickListener, built with
                    // this activity. The map toolbar is turned off.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(OfferDetailHotelActivity.this));
                    mMap.setOnMapClickListener(new MarkerClickListener(OfferDetailHotelActivity.this));
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called back by WishlistController after an add. It turns the icon pink and sets the flag
     * that onBackPressed and the home action return. The position argument is not read, since this
     * screen sends 0.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink); //set icon pink
        offerDetail.setIsWishList(true);
    }

    /**
     * Called back after a remove. It restores the plain icon and clears the flag.
     */
    @Override
    public void removeWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite);
        offerDetail.setIsWishList(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Cancels in-flight "GetOfferDetails" requests and the image task, then drops the controller
     * and offer references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged "GetOfferDetails" keep running while paused and are cancelled here.
        AndroidNetworking.cancel("GetOfferDetails");
        offerController = null;
        // cancel(true) also interrupts the task's thread if it is running.
        if (downloadImageAsyncTask != null)
            downloadImageAsyncTask.cancel(true);
        downloadImageAsyncTask = null;
        offerDetail = null;

        wishlistController = null;

        AppPreference.getInstance(this).onDestroy();
    }

    /**
     * Mirrors the home action: it sets the wishlist result for list callers and starts
     * MainActivity for either notification extra. super.onBackPressed() comes last so the result
     * is set before the activity finishes.
     */
    @Override
    public void onBackPressed() {

        if (offerDetail != null) {
            if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                Intent intent = new Intent();
                intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                intent.putExtra("Position", position);
                setResult(Activity.RESULT_OK, intent);
            }
        }

        if (getIntent().hasExtra("NotificationId"))
            startActivity(new Intent(this, MainActivity.class));

        if (getIntent().hasExtra("NOTIFICATION_ID"))
            startActivity(new Intent(OfferDetailHotelActivity.this, MainActivity.class));
        super.onBackPressed();
    }

    /**
     * Colours the collapsing toolbar from the downloaded header image. Palette runs off the main
     * thread and calls onGenerated when done.
     */
    @Override
    public void imageDownloaded(Bitmap bitmap) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                int defaultColor = ContextCompat.getColor(OfferDetailHotelActivity.this.getApplicationContext(), R.color.colorPrimary);

                // The vibrant swatch colours the content scrim and the dark vibrant swatch colours
                // the status-bar scrim. When the image lacks a swatch, colorPrimary and
                // colorPrimaryDark are used instead.
                int vibrantColor = palette.getVibrantColor(defaultColor);
                int darkVibrantColor = palette.getDarkVibrantColor(ContextCompat.getColor(OfferDetailHotelActivity.this.getApplicationContext(), R.color.colorPrimaryDark));
                palette.getVibrantColor(ContextCompat.getColor(OfferDetailHotelActivity.this.getApplicationContext(), R.color.colorAccent));

                offerDetailHotelBinding.includeImage.collapsingToolbar.setContentScrimColor(vibrantColor);
                offerDetailHotelBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(darkVibrantColor);
            }
        });
    }

    /**
     * Reports the screen name to Firebase Analytics on every resume, not just on the first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Offer Detail Screen", null);
    }

    /**
     * Shows the Timatic bottom sheet from the cached covidInfo, passing seven of its fields as
     * string arguments. covidInfo must be non-null before this is called.
     */
    public void showCovidTimaticPopup() {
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

    /**
     * Keeps only the first CovidInfo entry and shows it. With an empty list, a dialog is shown and
     * covidInfo stays null, so the next tap on the Timatic button sends a new request.
     */
    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {
        if(covidTimaticRegulations.getCovidInfo().size()>0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
    }
}
