/*
 * Shows the detail screen for one fam-trip deal, identified by the "DealId" intent extra. onCreate
 * binds the layout, and initData sets up the toolbar, buttons and controllers, starts the header
 * image download and requests the offer detail. The controller answers through getOfferDetail,
 * which stores offerDetail, fills every section, calls setKeyDetail and only then asks for the
 * map, so onMapReady can read the coordinates. offerDetail is the shared state: it is null until
 * that reply, so the menu actions and the regulations button check it first, and the other click
 * handlers are only attached once it is set. Wishlist and regulation replies come back through
 * callbacks that update offerDetail, the menu icon or the cached covidInfo.
 */
package org.dorrolio.idcard.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import org.dorrolio.idcard.databinding.OfferDetailFamtripBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel.OfferDetail;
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
 * The activity is its own listener for the offer, map, wishlist, image-download and regulation
 * callbacks, so each controller created in initData reports straight back into the methods below.
 */
public class OfferDetailFamTripActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack,
        DownloadImageCallBack , TimaticCallBack {

    /**
     * Created in initData with this activity as its callback; replies arrive in getTimaticAlert.
     */
    TimaticController timaticController;
    private OfferDetailFamtripBinding offerDetailFamtripBinding;
    private OfferController offerController;
    /**
     * Null until getOfferDetail runs and set back to null in onDestroy; every use outside
     * getOfferDetail's own flow either checks for null or is reachable only after the reply.
     */
    private OfferDetail offerDetail;
    /**
     * True while the detailed rating panel is expanded; the tvShowRatingDetails handler flips it
     * together with the panel's visibility and the button label.
     */
    private boolean isHide;
    private NotificationController notificationController;
    private OfferDetailDealImageAdapter adapterDealImage;
    /**
     * The id and image URL stay empty when the intent has no "DealId" extra, and those empty
     * values are still passed to the image task and the detail request.
     */
    private String notificationId, targetPage, strDealId = "", strImageUrl = "";
    private DownloadImageAsyncTask downloadImageAsyncTask;
    /**
     * Text form of the deal ranking, set to "0.0" when the ranking is empty; getOfferDetail
     * computes it twice, once for each rating section.
     */
    private String avg_rating;
    /**
     * Null until onCreateOptionsMenu runs; the detail reply may arrive before or after that, and
     * both paths set the icon.
     */
    private MenuItem menuItemWishlist;
    private MenuItem menuItemShareOffer;
    private TextView overView, bookingInstruction, termsConditions, ratingCount;
    private WishlistController wishlistController;
    /**
     * List position from the "Position" extra, handed back unchanged in the result so the caller
     * knows which row to update.
     */
    private int position;
    /**
     * Looked up once in onCreate; getMapAsync is called on it only from getOfferDetail, after
     * offerDetail is set.
     */
    private SupportMapFragment mapFragment;
    private GoogleMap mMap;
    private Context context;
    /**
     * Cache for the first regulation entry; while null, a tap on the regulations button fetches
     * it, and once set, later taps show it without a new request.
     */
    private CovidInfo covidInfo;

    /**
     * The binding has to exist before initView and initData run, because both read views from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerDetailFamtripBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_famtrip);

        // Finds the map fragment declared in the layout; the map itself is not requested until the
        // offer detail arrives.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        initView();
        initData();
    }

    /**
     * Keeps references to the three long HTML text views so tvTauchListener can attach zoom
     * handling to them.
     */
    private void initView() {

        overView = offerDetailFamtripBinding.tvOverview;
        bookingInstruction = offerDetailFamtripBinding.tvBookingInstruction;
        termsConditions = offerDetailFamtripBinding.tvTermsCondition;


    }

    /**
     * Gives each text view its own ZoomTextListener instance rather than sharing one.
     */
    private void tvTauchListener() {

        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
    }

    /**
     * Reads the intent, wires the toolbar and click handlers, registers the callbacks and then
     * sends the detail request.
     */
    private void initData() {
        // The rating panel starts out counted as hidden, so the first tap on tvShowRatingDetails
        // shows it.
        isHide = false;
        // The image URL is read only when "DealId" is present; otherwise both keep their empty
        // defaults.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        notificationController = new NotificationController(this);
        // Defaults to 0 when the caller passed no position.
        position = getIntent().getIntExtra("Position", 0);

        setSupportActionBar(offerDetailFamtripBinding.includeImage.toolbar);

        // setSupportActionBar was called just above, so getSupportActionBar returns the bound
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        offerDetailFamtripBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative while scrolling, so its absolute value equals
                // the total range only when fully collapsed; with a range of 300, offset -300
                // gives 0 and shows the title, while -120 gives -180 and clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    offerDetailFamtripBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.fam_trip));
                } else {
                    offerDetailFamtripBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });


        timaticController=new TimaticController(this);
        timaticController.setTimaticCallBack(this);
        // The first tap requests regulations for the destination country and getTimaticAlert shows
        // the result; if offerDetail has not loaded yet, the tap does nothing.
        offerDetailFamtripBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(covidInfo == null) {
                    if (offerDetail != null)
                        timaticController.getTimaticRegulations(strDealId,offerDetail.getDesinationCountryCode());
                }else {
                    showCovidTimaticPopup();
                }
            }
        });

        // The bitmap comes back in imageDownloaded, which tints the collapsing toolbar from its
        // colours.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);

        // Both callbacks are registered before any request is sent, so replies always have a
        // receiver.
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // When offline only a dialog is shown, offerDetail stays null, and the wishlist and share
        // menu items then do nothing.
        if (AppUtils.checkInternetConnection(this)) {

            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }


        // Fam trips use three rating categories, matching progressBar1 to progressBar3 filled in
        // getOfferDetail, so rows four to nine are hidden.
        offerDetailFamtripBinding.includeRating.tv1.setText("Educational experience ");
        offerDetailFamtripBinding.includeRating.tv2.setText("Customer service");
        offerDetailFamtripBinding.includeRating.tv3.setText("Value for money");

        offerDetailFamtripBinding.includeRating.ll4.setVisibility(View.GONE);
        offerDetailFamtripBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailFamtripBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailFamtripBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailFamtripBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailFamtripBinding.includeRating.ll9.setVisibility(View.GONE);

        // Toggles the detailed rating panel and swaps the button label between the show and hide
        // strings.
        offerDetailFamtripBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHide) {
                    isHide = true;
                    offerDetailFamtripBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailFamtripBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailFamtripBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailFamtripBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        // Tapping the review count scrolls the page to its end.
        offerDetailFamtripBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDetailFamtripBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * If the detail reply has already arrived, the wishlist icon is set from its flag here;
     * otherwise getOfferDetail sets it later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        // Only share and wishlist stay usable on this screen; notification, report and profile
        // items are hidden.
        menuItemShareOffer.setVisible(true);

        MenuItem menuItemNotification = menu.findItem(R.id.notification);
        MenuItem menuItemReport = menu.findItem(R.id.report_error);
        MenuItem menuItemProfile = menu.findItem(R.id.profileswitch);
        menuItemProfile.setVisible(false);
        menuItemNotification.setVisible(false);
        menuItemReport.setVisible(false);
        menuItemProfile.setVisible(false);
        return true;
    }

    /**
     * Every branch falls through to the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // A result is only set when the screen was opened from a wishlist or offer list,
                // returning the current wishlist flag and the original position.
                if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
                    Intent intent = new Intent();
                    intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                    intent.putExtra("Position", position);
                    setResult(Activity.RESULT_OK, intent);
                }
                // Unlike onBackPressed, only the "NotificationId" extra is checked here; when
                // present, MainActivity is started before this screen finishes.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.wishlist:
                // Ignored until the offer detail has loaded, since the current wishlist state
                // comes from it.
                if (offerDetail == null) break;
                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail.getIsWishList()) {
                        // Only the request is sent here; the icon and the flag change later in
                        // addToWishlist or removeWishlist. The 0 is the position argument, which
                        // those callbacks do not use.
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                }
                break;
            case R.id.offer_share:
                // Sharing needs the loaded share link and title, so it is ignored before the
                // reply.
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment bottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                // Reads the first rating entry for the ranking, so the rating list must be
                // non-empty.
                bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(), "", offerDetail.getDefaultImgurl(), "", "", AppPreference.getInstance(context).getSAUserId(), "0", strDealId, "", "", ""));
                bottomSheetFragment.setArguments(bundle);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Main render path, called by OfferController with the parsed reply; it stores offerDetail,
     * fills every section and then sets up the key details, the map and the notification logging.
     */
    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {

        // From here on offerDetail is non-null, which the menu handlers and onMapReady rely on.
        offerDetail = offerDetailModel.getFamTripOfferDetailModel().getOfferDetail();
        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        offerDetailFamtripBinding.includeImage.viewPager.setAdapter(adapterDealImage);
        offerDetailFamtripBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The flags are strings compared without regard to case; bookable "TRUE" with enquiry
        // "false" shows only Booking, while any value other than true or false, such as an empty
        // string, lands in the last branch and hides both buttons.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailFamtripBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailFamtripBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailFamtripBinding.btnBooking.setVisibility(View.GONE);
            offerDetailFamtripBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailFamtripBinding.btnBooking.setVisibility(View.GONE);
            offerDetailFamtripBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // The category badge's background must be a GradientDrawable for this cast; only its fill
        // colour is changed.
        GradientDrawable materialShape = (GradientDrawable) offerDetailFamtripBinding.includeImage.tvCategory.getBackground();
        materialShape.setColor(ContextCompat.getColor(this, R.color.famtrip_color));
        // Appending "" turns each value into text, so a null field shows as the word "null".
        offerDetailFamtripBinding.includeInfo.tvPrice.setText(offerDetail.getTotalPrice() + "");
        offerDetailFamtripBinding.includeInfo.tvDealTitle.setText(offerDetail.getDealTitle() + "");
        offerDetailFamtripBinding.includeInfo.tvSupplier.setText(offerDetail.getSupplierName() + "");
        offerDetailFamtripBinding.includeImage.tvCategory.setText(offerDetail.getProduct() + "");

        // The ranking is parsed as a float only when non-empty; an empty ranking leaves the bar at
        // its layout value.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailFamtripBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        // The review count label in the info section is filled only when a ranking exists.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()))
            offerDetailFamtripBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));

        // "4" becomes "4.0", while an empty ranking or "0" gives "0.0", which the branch below
        // shows as a plain "0".
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailFamtripBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailFamtripBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        // Scales a score out of 5 to a percentage with integer arithmetic: 4 gives 400 / 5 = 80
        // and 2 gives 40.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getEducationalExperience().toString())) {
            int progress1_int1 = (offerDetail.getDealRating().get(0).getEducationalExperience() * 100) / 5;
            offerDetailFamtripBinding.includeRating.progressBar1.setProgress(progress1_int1);
            offerDetailFamtripBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getEducationalExperience().toString());
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            int progress1_int2 = (offerDetail.getDealRating().get(0).getCustomerService() * 100) / 5;
            offerDetailFamtripBinding.includeRating.progressBar2.setProgress(progress1_int2);
            offerDetailFamtripBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getCustomerService().toString());
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int progress1_int3 = (offerDetail.getDealRating().get(0).getValueForMoney() * 100) / 5;
            offerDetailFamtripBinding.includeRating.progressBar3.setProgress(progress1_int3);
            offerDetailFamtripBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }

        Spanned textOverView;
        Spanned textBookingInstruction;
        Spanned textCancellationPolicy;
        // The two-argument fromHtml exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            textOverView = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
            textBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
            textCancellationPolicy = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            textOverView = Html.fromHtml(offerDetail.getOverview());
            textBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions());
            textCancellationPolicy = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailFamtripBinding.tvOverview.setText(textOverView);
        // LinkMovementMethod makes the links inside the converted HTML tappable.
        offerDetailFamtripBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        offerDetailFamtripBinding.tvBookingInstruction.setText(textBookingInstruction);
        offerDetailFamtripBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        offerDetailFamtripBinding.tvTermsCondition.setText(textCancellationPolicy);
        offerDetailFamtripBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());


        // Splits on a literal pipe, which must be escaped as the split argument is a regex, and
        // puts each item on its own bulleted line: "Hotel|Meals" becomes "<bullet> Hotel",
        // newline, "<bullet> Meals". Trailing empty pieces are dropped by split, so "Hotel|"
        // yields one line.
        if (!TextUtils.isEmpty(offerDetail.getInclusions())) {
            if (offerDetail.getInclusions().contains("|")) {
                String text = "";
                String[] split = offerDetail.getInclusions().split("\\|");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        text = text + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    } else {
                        text = text + "\n" + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    }
                }
                offerDetailFamtripBinding.tvWhatsIncluded.setText(text + "");
            } else {
                offerDetailFamtripBinding.tvWhatsIncluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getInclusions());
            }
        }

        // Same bullet formatting as the inclusions, applied to the exclusions.
        if (!TextUtils.isEmpty(offerDetail.getExclusions())) {
            if (offerDetail.getExclusions().contains("|")) {
                String text = "";
                String[] split = offerDetail.getExclusions().split("\\|");
                for (int i = 0; i < split.length; i++) {

                    if (i == 0) {
                        text = text + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    } else {
                        text = text + "\n" + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    }
                }
                offerDetailFamtripBinding.tvWhatsExcluded.setText(text + "");
            } else {
                offerDetailFamtripBinding.tvWhatsExcluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getExclusions());
            }
        }


        // Visibility is decided on the converted text, so HTML that holds only tags also hides its
        // card.
        if (TextUtils.isEmpty(textOverView)) {
            offerDetailFamtripBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.cvOverview.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(textBookingInstruction)) {
            offerDetailFamtripBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(textCancellationPolicy)) {
            offerDetailFamtripBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        // The inclusion and exclusion cards are decided on the raw strings, which were only
        // formatted above when non-empty.
        if (TextUtils.isEmpty(offerDetail.getInclusions())) {
            offerDetailFamtripBinding.cvWhatIncluded.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.cvWhatIncluded.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getExclusions())) {
            offerDetailFamtripBinding.cvWhatExcluded.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.cvWhatExcluded.setVisibility(View.VISIBLE);
        }

        // Passes "1" when the screen came from a notification and "0" otherwise; the booking URL
        // is opened later from goToOpenBookingUrl.
        offerDetailFamtripBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }

            }
        });

        offerDetailFamtripBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailFamTripActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId));
            }
        });
        // The same ranking also feeds the larger rating section.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailFamtripBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // This count uses offerDetail's own review list, while the rows below are built from
        // alDealReview.
        offerDetailFamtripBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailFamtripBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailFamtripBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        // The divider shows when there is at least one review, and Read more only when there are
        // more than the three rows shown inline.
        if (alDealReview.size() > 0) {
            offerDetailFamtripBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailFamtripBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }

        if (alDealReview.size() > 3) {
            offerDetailFamtripBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailFamtripBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }

        // Only indexes 0 to 2 inflate a row; with five reviews the third row keeps its divider
        // because it is not the last review, while with two reviews the second row hides it.
        for (int i = 0; i < alDealReview.size(); i++) {
            if (i < 3) {
                // Inflated without a parent and attached below with addView.
                @SuppressLint("InflateParams") View addView = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView textViewDesc = addView.findViewById(R.id.tv_description);
                TextView textViewReceiver = addView.findViewById(R.id.tv_receiver);
                TextView tvReviewTotalRating = addView.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar baseRatingBar = addView.findViewById(R.id.rating_bar);

                View viewDivider = addView.findViewById(R.id.view_divider);

                if (i == alDealReview.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }

                // "4" shows as "4.0"; an empty rating shows "0" and leaves the bar untouched.
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    baseRatingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvReviewTotalRating.setText(Float.parseFloat(alDealReview.get(i).getRating()) + "");
                } else {
                    tvReviewTotalRating.setText("0");
                }

                textViewReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                textViewDesc.setText(alDealReview.get(i).getReviewDesc() + "");

                // Rows are appended to whatever llRatingReview already holds.
                offerDetailFamtripBinding.includeRating.llRatingReview.addView(addView);
            }
        }
        offerDetailFamtripBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires alDealReview to be an ArrayList whose items are Parcelable,
                // because the whole list is put into the intent.
                startActivity(new Intent(OfferDetailFamTripActivity.this, ReadAllReviewActivity.class).putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));


            }
        });

        // Needs offerDetail set, as it reads many of its fields.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }

        // Requested only now so that onMapReady finds offerDetail loaded.
        mapFragment.getMapAsync(this);

        // When opened from a notification, the view is reported with the saved user and agent ids,
        // the target page and the "KT" code.
        if (getIntent().getStringExtra("NotificationId") != null) {
            notificationId = getIntent().getStringExtra("NotificationId");
            targetPage = getIntent().getStringExtra("Target_Page");
            String SAUserID = AppPreference.getInstance(this).getSAUserId();
            String SAAgentID = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(SAUserID, SAAgentID, targetPage, notificationId, "KT");
        }


    }


    /**
     * Called back by OfferController after addBooking and opens the deal's booking URL.
     */
    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingurl());
    }

    /**
     * Fills the key-detail card and hides each row whose value is empty, together with its label
     * and divider.
     */
    private void setKeyDetail() {

        offerDetailFamtripBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        offerDetailFamtripBinding.tvPromoCode.setText(offerDetail.getPromoCode() + "");
        offerDetailFamtripBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailFamtripBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Shows the part after the first hyphen: "A-B" shows "B". Text without a hyphen throws
            // on the index and the empty catch leaves the view as it was.
            offerDetailFamtripBinding.tvValidityDateValue.setText(offerDetail.getValidation().split("-")[1] + "");
        } catch (Exception e) {
        }
        // The meeting point fills both the location and the start-location values.
        offerDetailFamtripBinding.tvLocationValue.setText(offerDetail.getMeetingPoint() + "");
        offerDetailFamtripBinding.tvStartLocationValue.setText(offerDetail.getMeetingPoint() + "");
        offerDetailFamtripBinding.tvEndLocationValue.setText(offerDetail.getEndLocation() + "");
        offerDetailFamtripBinding.tvGdsCodeValue.setText(offerDetail.getGDSCode() + "");
        if (!TextUtils.isEmpty(offerDetail.getFamTripDuration())) {
            // "2:30" shows as "2 <hours>, 30 <minutes>", while "3" shows as "3<hours>" with no
            // space before the unit.
            if (offerDetail.getFamTripDuration().contains(":")) {
                String[] split = offerDetail.getFamTripDuration().split(":");
                offerDetailFamtripBinding.tvTourDurationValue.setText(split[0] + " " + getResources().getString(R.string.hours) + ", " + split[1] + " " + getResources().getString(R.string.minutes));
            } else {
                offerDetailFamtripBinding.tvTourDurationValue.setText(offerDetail.getFamTripDuration() + getResources().getString(R.string.hours));
            }
        }
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            // Each comma-separated entry gets its own bulleted line, and pipes inside entries
            // become ", ": "Mon|Tue,Sat" gives "<bullet> Mon, Tue", newline, "<bullet> Sat".
            if (offerDetail.getOperationalDays().contains(",")) {
                String text = "";
                String[] split = offerDetail.getOperationalDays().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        text = text + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    } else {
                        text = text + "\n" + getResources().getString(R.string.bullet_symbol) + " " + split[i];
                    }
                    if (text.contains("|")) {
                        text = text.replace("|", ", ");
                    }
                }
                offerDetailFamtripBinding.tvOperationalDaysTimeValue.setText(text + "");
            } else {
                // For a single entry the pipe replacement is written back into offerDetail, so the
                // model keeps the edited text.
                if (offerDetail.getOperationalDays().contains("|")) {
                    offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));
                }
                offerDetailFamtripBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
            }
        }


        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailFamtripBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getFamTripDuration())) {
            offerDetailFamtripBinding.tvTourDuration.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvTourDurationValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewTourDuration.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvTourDuration.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvTourDurationValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewTourDuration.setVisibility(View.VISIBLE);
        }

        // The location row, which shows the meeting point, is shown or hidden together with the
        // end-location row based on the end location.
        if (TextUtils.isEmpty(offerDetail.getEndLocation())) {
            offerDetailFamtripBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvLocation.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewLocation.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvEndLocationValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvEndLocation.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewLocation.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvEndLocationValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvEndLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getMeetingPoint())) {
            offerDetailFamtripBinding.tvStartLocation.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvStartLocationValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewStartLocation.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvStartLocation.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvStartLocationValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewStartLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailFamtripBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailFamtripBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewValidityDate.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailFamtripBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvOperationalDaysTime.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewOperationDaysTime.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailFamtripBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailFamtripBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailFamtripBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailFamtripBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailFamtripBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }


        // Copies the current promo code from offerDetail at tap time.
        offerDetailFamtripBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(OfferDetailFamTripActivity.this, offerDetail.getPromoCode());
            }
        });

        // Opens the review form with the deal id, title and image, marked with the "FAM Trip"
        // type.
        offerDetailFamtripBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferDetailFamTripActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgurl());
                intent.putExtra("DealType", "FAM Trip");
                startActivity(intent);

            }
        });

    }

    /**
     * Returns true only when both strings parse as numbers. It uses the US locale's
     * NumberFormat, so the dot is the decimal separator whatever the device locale.
     */
    private boolean isItemReadyToAdd(String lt, String lg) {

        try {
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            // The LatLng is built only to force both parses; NumberFormat.parse reads a leading
            // number and ignores the rest, so "12.5x" passes as 12.5, and only text with no
            // leading number throws.
            LatLng p = new LatLng(nf.parse(lt).doubleValue(), nf.parse(lg).doubleValue());
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Places one marker at the deal's coordinates and zooms to it; null or blank coordinates leave
     * the map without a marker, any exception inside the try is printed, and the map stays as it
     * is.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        try {
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    NumberFormat nf = NumberFormat.getInstance(Locale.US);
                    // Parsed with the US format again so that "12.5" reads the same on every
                    // device; the Maps LatLng clamps latitude to between -90 and 90 and wraps
                    // longitude.
                    LatLng latLongMarker = new LatLng(nf.parse(offerDetail.getLatitude()).doubleValue(), nf.parse(offerDetail.getLongitude()).doubleValue());
                    builder.include(latLongMarker);
                    mMap.addMarker(new MarkerOptions().position(latLongMarker).draggable(true));

                    builder.build();
                    // Zoom level 14 centred on the marker; the same update is applied at once and
                    // then animated.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLongMarker, 14);
                    googleMap.moveCamera(cu);
                    googleMap.animateCamera(cu);

                    // Separate MarkerClickListener instances handle marker taps and map taps.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(OfferDetailFamTripActivity.this));
                    mMap.setOnMapClickListener(new MarkerClickListener(OfferDetailFamTripActivity.this));

                    mMap.getUiSettings().setMapToolbarEnabled(false);

                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by wishlistController after an add request; the flag it sets is what the back and
     * home paths return to the caller.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

    /**
     * Counterpart of addToWishlist after a remove request, resetting the icon and the flag.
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
     * Cancels the detail request and the image download and drops the controller and model
     * references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged GetOfferDetails when the screen is destroyed.
        AndroidNetworking.cancel("GetOfferDetails");
        offerController = null;
        if (downloadImageAsyncTask != null) {
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        // Also calls onDestroy on the shared AppPreference instance.
        AppPreference.getInstance(this).onDestroy();
    }

    /**
     * The result has to be set before super.onBackPressed finishes the activity, or the caller
     * would not receive it.
     */
    @Override
    public void onBackPressed() {
        if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
            Intent intent = new Intent();
            intent.putExtra("IsWishlist", offerDetail.getIsWishList());
            intent.putExtra("Position", position);
            setResult(Activity.RESULT_OK, intent);
        }
        if (getIntent().hasExtra("NotificationId")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Either notification extra, "NotificationId" or "NOTIFICATION_ID", starts MainActivity
        // before this screen closes.
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * Palette runs asynchronously; the muted colour becomes the toolbar scrim and the dark muted
     * colour the status bar scrim, with the theme colours used when the image lacks such a swatch.
     */
    @Override
    public void imageDownloaded(Bitmap bitmap) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {

                int defaultValue = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
                int colorPrimary = palette.getMutedColor(defaultValue);

                int defaultValueDark = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);
                int colorPrimaryDark = palette.getDarkMutedColor(defaultValueDark);

                int defaultValueAccent = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
                int colorAccent = palette.getVibrantColor(defaultValueAccent);

                offerDetailFamtripBinding.includeImage.collapsingToolbar.setContentScrimColor(colorPrimary);

                offerDetailFamtripBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(colorPrimaryDark);
            }
        });
    }

    /**
     * Reports the screen name to analytics on every resume, not only on first open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null);
    }


    /**
     * Requires covidInfo to be set; both callers, the button handler and getTimaticAlert, call it
     * only after it is assigned.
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
     * Caches only the first entry; an empty list shows a dialog and leaves covidInfo null, so the
     * next tap on the button requests the regulations again.
     */
    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {

        if(covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        }else {
            AlertDialogUtil.showSingleButtonDialog(OfferDetailFamTripActivity.this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
