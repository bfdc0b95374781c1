/*
 * Shows the detail screen for one cruise offer. onCreate binds the layout and finds the map
 * fragment. initData then reads the intent extras, sets up the toolbar and click handlers, starts
 * the header image download and asks OfferController for the offer. The reply arrives in
 * getOfferDetail, which stores offerDetail, fills every section, calls setKeyDetail and only then
 * requests the map, so onMapReady can read the coordinates. offerDetail is the shared state: menu
 * actions, the Timatic button, the wishlist callbacks and the back paths all read it, and most of
 * them do nothing while it is still null.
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
import org.dorrolio.idcard.databinding.OfferDetailCruiseBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.cruiseOfferDetailModel.OfferDetail;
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
 * Acts as the listener for the offer detail reply, the map, wishlist add/remove results, the
 * header image download and the Timatic reply. Each controller is handed this activity as its
 * callback in initData.
 */
public class OfferDetailCruiseActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Data binding for R.layout.offer_detail_cruise, created in onCreate. Every view on the
     * screen, including the included image, info and rating sections, is reached through it.
     */
    private OfferDetailCruiseBinding offerDetailCruiseBinding;
    private OfferController offerController;
    private WishlistController wishlistController;
    /**
     * Stays null until getOfferDetail runs, and is set back to null in onDestroy. Handlers that
     * can fire before the reply check it first.
     */
    private OfferDetail offerDetail;
    /**
     * overView, bookingInstruction, termsConditions and cruiseItinerary are assigned in initView
     * from the binding.
     */
    private TextView overView, bookingInstruction, termsConditions, cruiseItinerary, amenities;
    private Context context;
    /**
     * Text form of the first rating's DealRanking. It is recomputed for the info section and again
     * for the rating section.
     */
    private String avg_rating;
    /**
     * True while the detailed rating list (llReviewsParent) is shown. The toggle in initData flips
     * it on each tap.
     */
    private boolean isHide;
    private TextView ratingCount;
    /**
     * strDealId and strImageUrl keep "" when the intent has no "DealId" extra. targetPage and
     * notificationId are set only when the screen is opened with a "NotificationId" extra.
     */
    private String strDealId = "", strImageUrl = "", targetPage, notificationId;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private MenuItem menuItemWishlist, menuItemShareOffer;
    /**
     * Row index from the "Position" extra, 0 if it is absent. It is sent back unchanged in the
     * RESULT_OK intent so the caller can update that row.
     */
    private int position;
    private NotificationController notificationController;
    private OfferDetailDealImageAdapter adapterDealImage;
    TimaticController timaticController;
    /**
     * First entry of the last non-empty Timatic reply. Once it is set, the Timatic button shows
     * the popup without sending a new request.
     */
    private CovidInfo covidInfo;

    private SupportMapFragment mapFragment;
    /**
     * Set in onMapReady. It is only used there.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map fragment is declared inside this layout, so setContentView must run before
        // findFragmentById or the lookup has nothing to find.
        offerDetailCruiseBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_cruise);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Views are cached before initData registers callbacks and starts the requests that will
        // fill them.
        initView();
        initData();
    }

    /**
     * Copies four TextViews from the binding into fields.
     */
    private void initView() {
        overView = offerDetailCruiseBinding.tvOverview;
        bookingInstruction = offerDetailCruiseBinding.tvBookingInstruction;
        termsConditions = offerDetailCruiseBinding.tvTermsCondition;
        cruiseItinerary = offerDetailCruiseBinding.tvCruiseItinerary;

    }

    private void tvTauchListener() {
        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
        cruiseItinerary.setOnTouchListener(new ZoomTextListener());
    }

    private void initData() {

        // Starts collapsed, so the first tap on the rating toggle expands the details.
        this.isHide = false;

        // ImageUrl is read only together with DealId. Without DealId, both stay "" and are still
        // passed to the image download and the offer request below.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        notificationController = new NotificationController(this);
        // The default of 0 is what gets returned to the caller when no "Position" extra was sent.
        position = getIntent().getIntExtra("Position", 0);

        // setSupportActionBar must come first so that getSupportActionBar below returns the action
        // bar built from this toolbar.
        setSupportActionBar(offerDetailCruiseBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailCruiseBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and minus the total scroll range
                // when it is fully collapsed. With a range of 300, an offset of -300 gives 300 -
                // 300 = 0, so the cruise title is shown. An offset of -150 gives -150, so the
                // title is cleared.
                if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0) {
                    offerDetailCruiseBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.cruise));
                } else {
                    offerDetailCruiseBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        timaticController = new TimaticController(this);
        timaticController.setTimaticCallBack(this);

        offerDetailCruiseBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request needs the destination country code from offerDetail, so taps before
                // the offer has loaded are ignored.
                if (offerDetail == null) return;
                // The first tap fetches the regulations, and getTimaticAlert caches them and opens
                // the popup. Later taps reuse covidInfo. If a reply has no entries, covidInfo
                // stays null and the next tap asks again.
                if (covidInfo == null) {
                    timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });

        // The bitmap arrives in imageDownloaded, where its colors tint the collapsing toolbar
        // scrims.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);

        // Callbacks are registered before the request is sent, so the reply has a listener when it
        // arrives.
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);

        // When offline, no request is made and offerDetail stays null. The guarded menu actions
        // and the Timatic button then do nothing.
        if (AppUtils.checkInternetConnection(this))
            offerController.getOfferDetailRequest(strDealId);
        else
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);

        //Rating
        offerDetailCruiseBinding.includeRating.tv1.setText("Cabin");
        // The nine labels match, in order, progressBar1 to progressBar9 and tvRatingAvgcount1 to
        // 9, which getOfferDetail fills from cabin through value for money.
        offerDetailCruiseBinding.includeRating.tv2.setText("Dining");
        offerDetailCruiseBinding.includeRating.tv3.setText("Embarkation");
        offerDetailCruiseBinding.includeRating.tv4.setText("Entertainment");
        offerDetailCruiseBinding.includeRating.tv5.setText("Public rooms");
        offerDetailCruiseBinding.includeRating.tv6.setText("Fitness & Recreation");
        offerDetailCruiseBinding.includeRating.tv7.setText("Shore excursion ");
        offerDetailCruiseBinding.includeRating.tv8.setText("Customer service ");
        offerDetailCruiseBinding.includeRating.tv9.setText("Value for money");

        // Shows or hides llReviewsParent, and switches the link text between the ShowRating and
        // HideRating strings to match.
        offerDetailCruiseBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHide) {
                    isHide = true;
                    offerDetailCruiseBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailCruiseBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));

                } else {
                    isHide = false;
                    offerDetailCruiseBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailCruiseBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));

                }
            }
        });

        // fullScroll(FOCUS_DOWN) scrolls the whole page to its bottom.
        offerDetailCruiseBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDetailCruiseBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * This can run before or after the offer arrives. The wishlist icon is set here only when
     * offerDetail is already loaded.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        // Share is forced visible. Notification, report_error and profileswitch from the shared
        // menu_main are hidden on this screen.
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem item = menu.findItem(R.id.notification);
        MenuItem item1 = menu.findItem(R.id.report_error);
        MenuItem profileswitch = menu.findItem(R.id.profileswitch);
        profileswitch.setVisible(false);
        item.setVisible(false);
        item1.setVisible(false);
        profileswitch.setVisible(false);

        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up behaves like onBackPressed for the result intent, but it starts MainActivity only
            // for the "NotificationId" extra.
            case android.R.id.home:
                if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
                    Intent intent = new Intent();
                    intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                    intent.putExtra("Position", position);
                    // IsWishlist carries the flag as last changed by addToWishlist or
                    // removeWishlist, so the calling list can refresh the row at Position.
                    setResult(RESULT_OK, intent);
                }
                if (getIntent().hasExtra("NotificationId")) {
                    // When opened from a notification, MainActivity is started before this screen
                    // finishes.
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;

            case R.id.offer_share:
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                // Uses getDealRating().get(0), so the offer must carry at least one rating entry.
                // The message carries title, total price, ranking, default image, the user id from
                // AppPreference and the deal id.
                bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(), "", offerDetail.getDefaultImgurl(), "", "", AppPreference.getInstance(this).getSAUserId(), "0", strDealId, "", "", ""));
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                shareOfferDetailBottomSheetFragment.setArguments(bundle);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;

            // Sends the opposite of the current flag: remove if listed, add otherwise. The icon
            // and flag change only when addToWishlist or removeWishlist is called back. Position 0
            // is passed in both cases.
            case R.id.wishlist:
                if (offerDetail == null) break;
                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail.getIsWishList()) {
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));

                break;
        }

        // Every item, including home after finish(), also goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called with the parsed offer. It reads the cruise part into offerDetail and fills the
     * header, info, text sections, ratings, reviews and key details. It then requests the map.
     * getDealRating().get(0) is used throughout, so at least one rating entry is expected.
     */
    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {

        offerDetail = offerDetailModel.getCruiseOfferDetailModel().getOfferDetail();

        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        offerDetailCruiseBinding.includeImage.viewPager.setAdapter(adapterDealImage);

        offerDetailCruiseBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The booking/enquiry bar is hidden only when neither flag equals "True", ignoring case.
        if (!offerDetail.getIsBookable().equalsIgnoreCase("True") && !offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCruiseBinding.llSendEnquiryBook.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        }

        // Flags are compared with the exact words "True" and "False". If IsBookable is "True" and
        // IsEnquiry is "", no named branch matches, so both buttons fall to GONE. The bar above
        // stays visible because IsBookable was "True".
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCruiseBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailCruiseBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailCruiseBinding.btnBooking.setVisibility(View.GONE);
            offerDetailCruiseBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailCruiseBinding.btnBooking.setVisibility(View.GONE);
            offerDetailCruiseBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        ((GradientDrawable) offerDetailCruiseBinding.includeImage.tvCategory.getBackground()).setColor(ContextCompat.getColor(this, R.color.cruise_color));

        // Concatenating with "" turns any value into text. A null field appears as the word null.
        offerDetailCruiseBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailCruiseBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailCruiseBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailCruiseBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // Float.parseFloat throws NumberFormatException for non-numeric text, so the ranking must
        // be empty or numeric.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailCruiseBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // An empty ranking becomes 0f, giving "0.0", which is shown as "0". "4" becomes 4.0f and
        // is shown as "4.0". "4.5" is shown as "4.5".
        avg_rating = (Float.toString(TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? 0f : Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking())));
        if (avg_rating.equals("0.0")) {
            offerDetailCruiseBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailCruiseBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        // The count comes from offerDetail.getDealReview(), not from the alDealReview list passed
        // in.
        offerDetailCruiseBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));

        Spanned sp = null;
        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used. Older devices
        // use the one-argument form. Both parse the HTML the same legacy way.
        if (Build.VERSION.SDK_INT >= 24) {
            sp = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailCruiseBinding.tvOverview.setText(sp);
        // LinkMovementMethod makes links in the parsed HTML respond to taps.
        offerDetailCruiseBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned sp1 = null;
        if (Build.VERSION.SDK_INT >= 24) {
            sp1 = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp1 = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailCruiseBinding.tvBookingInstruction.setText(sp1);
        offerDetailCruiseBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned sp2 = null;
        if (Build.VERSION.SDK_INT >= 24) {
            sp2 = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp2 = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailCruiseBinding.tvTermsCondition.setText(sp2);
        offerDetailCruiseBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty itinerary leaves the text view as it is, and its card is hidden further down.
        if (!TextUtils.isEmpty(offerDetail.getCruiseItinerary())) {

            if (offerDetail.getCruiseItinerary().contains("|")) {
                // split takes a regex, so the pipe is escaped to match a literal "|". "A|B|C"
                // becomes three lines of bullet + " " + text, joined with "\n". Trailing empties
                // are dropped, so "A|B|" gives only two lines.
                String[] stringArray = offerDetail.getCruiseItinerary().split("\\|");
                String strTemp = "";
                for (int i = 0; i < stringArray.length; i++) {
                    if (i == 0) {
                        strTemp = strTemp + getResources().getString(R.string.bullet_symbol) + " " + stringArray[i];
                    } else {
                        strTemp = strTemp + "\n" + getResources().getString(R.string.bullet_symbol) + " " + stringArray[i];
                    }
                }
                offerDetailCruiseBinding.tvCruiseItinerary.setText("" + strTemp);
            } else {
                offerDetailCruiseBinding.tvCruiseItinerary.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getCruiseItinerary());
            }
        }

        // Each card is hidden when its parsed text is empty. HTML made only of tags, such as
        // "<p></p>", parses to empty text and hides the card too.
        if (TextUtils.isEmpty(sp)) {
            offerDetailCruiseBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.cvOverview.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(sp1)) {
            offerDetailCruiseBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(sp2)) {
            offerDetailCruiseBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getCruiseItinerary())) {
            offerDetailCruiseBinding.cvCruiseItenary.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.cvCruiseItenary.setVisibility(View.VISIBLE);
        }

        // addBooking gets "1" when opened from a notification and "0" otherwise.
        // goToOpenBookingUrl, part of OfferDetailCallback, opens offerDetail's booking URL.
        offerDetailCruiseBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailCruiseBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailCruiseActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId));
            }
        });

        //Rating Info of agent
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            // The rating section uses the same DealRanking as the info header above.
            offerDetailCruiseBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        offerDetailCruiseBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));

        // Same derivation as the header value: an empty ranking is shown as "0", any other as its
        // float text.
        avg_rating = (Float.toString(TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? 0f : Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking())));
        if (avg_rating.equals("0.0")) {
            offerDetailCruiseBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailCruiseBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        //Rating bar And progress Bar
        int value = 0;
        // Each category score is a boxed number on a 0–5 scale. Its toString is never empty, so
        // these checks pass for any non-null value. The score is multiplied before dividing to get
        // a 0–100 progress value: 4 * 100 / 5 = 80, 3 gives 60.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCabin().toString())) {
            value = offerDetail.getDealRating().get(0).getCabin() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar1.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getCabin().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDining().toString())) {
            value = offerDetail.getDealRating().get(0).getDining() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar2.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getDining().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getEmbarkation().toString())) {
            value = offerDetail.getDealRating().get(0).getEmbarkation() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar3.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getEmbarkation().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getEntertainment().toString())) {
            value = offerDetail.getDealRating().get(0).getEntertainment() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar4.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount4.setText("" + offerDetail.getDealRating().get(0).getEntertainment().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getPublicRooms().toString())) {
            value = offerDetail.getDealRating().get(0).getPublicRooms() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar5.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount5.setText("" + offerDetail.getDealRating().get(0).getPublicRooms().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getFitnessAndRecreation().toString())) {
            value = offerDetail.getDealRating().get(0).getFitnessAndRecreation() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar6.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount6.setText("" + offerDetail.getDealRating().get(0).getFitnessAndRecreation().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getShoreExcursion().toString())) {
            value = offerDetail.getDealRating().get(0).getShoreExcursion() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar7.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount7.setText("" + offerDetail.getDealRating().get(0).getShoreExcursion().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            value = offerDetail.getDealRating().get(0).getCustomerService() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar8.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount8.setText("" + offerDetail.getDealRating().get(0).getCustomerService().toString());
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            value = offerDetail.getDealRating().get(0).getValueForMoney() * 100 / 5;
            offerDetailCruiseBinding.includeRating.progressBar9.setProgress(value);
            offerDetailCruiseBinding.includeRating.tvRatingAvgcount9.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }

        // The divider above the review rows appears only when at least one review exists.
        if (alDealReview.size() > 0) {
            offerDetailCruiseBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailCruiseBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }

        // At most three reviews are inflated below. Read more appears only when there are more
        // than three, and opens the full list.
        if (alDealReview.size() > 3) {
            offerDetailCruiseBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailCruiseBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }

        // Stops at the fourth review through the break. Rows are appended to llRatingReview
        // without clearing it first.
        for (int i = 0; i < alDealReview.size(); i++) {

            if (i < 3) {

                // Inflating with a null parent ignores the layout_* attributes of the row's root
                // view.
                View layout = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = layout.findViewById(R.id.tv_description);
                TextView tvReceiverName = layout.findViewById(R.id.tv_receiver);
                TextView tvToatalAvgRating = layout.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = layout.findViewById(R.id.rating_bar);
                View view = layout.findViewById(R.id.view_divider);

                // The divider is hidden only on the last review overall. With five reviews, the
                // third row (i = 2) keeps its divider because size - 1 is 4.
                if (i == alDealReview.size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

                // A non-empty rating is parsed once for the stars and once for the label, so "4"
                // shows as "4.0". An empty rating shows "0" with the stars unset.
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvToatalAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
                } else {
                    tvToatalAvgRating.setText("0");
                }
                // Builds the line from the "from" string, the reviewer name and country, the "on"
                // string and the raw timestamp text.
                tvReceiverName.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(i).getReviewDesc());
                offerDetailCruiseBinding.includeRating.llRatingReview.addView(layout);
            } else {
                break;
            }
        }

        offerDetailCruiseBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cast to ArrayList for the extra, so the controller must hand over an
                // ArrayList or the tap throws ClassCastException.
                startActivity(new Intent(OfferDetailCruiseActivity.this, ReadAllReviewActivity.class).putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));
            }
        });

        // Needs offerDetail, which was set at the top of this method.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList())
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        else
            menuItemWishlist.setIcon(R.mipmap.favorite);

        // The map is requested only now, so onMapReady finds the coordinates already loaded.
        mapFragment.getMapAsync(this);

        //When Cruise Detail is open from Notification.
        if (getIntent().getStringExtra("NotificationId") != null) {
            // Records that the notification was viewed, sending the user id, sub-agent id, target
            // page, notification id and "KT".
            notificationId = getIntent().getStringExtra("NotificationId");
            targetPage = getIntent().getStringExtra("Target_Page");
            String username = AppPreference.getInstance(this).getSAUserId();
            String subagentId = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(username, subagentId, targetPage, notificationId, "KT");
        }
    }

    /**
     * Reads offerDetail, so it relies on the offer having loaded before booking is possible.
     */
    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /**
     * Fills the key detail card. Each row's value, label and divider are hidden together when its
     * value is empty. It also wires the copy-code and write-review buttons. Only call it after
     * offerDetail is set.
     */
    private void setKeyDetail() {
        offerDetailCruiseBinding.cvKeyDetail.setVisibility(View.VISIBLE);
        offerDetailCruiseBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        // getSpannableLink builds spannable text, and LinkMovementMethod on the next line makes it
        // respond to taps.
        offerDetailCruiseBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailCruiseBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Validation is split on "-" and the second part is shown, so "A-B" shows "B". A value
            // without "-" throws, is caught, and is shown whole.
            offerDetailCruiseBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {
            offerDetailCruiseBinding.tvValidityDateValue.setText("" + offerDetail.getValidation());
        }

        offerDetailCruiseBinding.tvCruiseShipNameValue.setText("" + offerDetail.getCruiseShipname());
        offerDetailCruiseBinding.tvCruiseLineNameValue.setText("" + offerDetail.getCruiseLinename());
        offerDetailCruiseBinding.tvTripTypeValue.setText("" + offerDetail.getTripType());
        offerDetailCruiseBinding.tvDestinationCityValue.setText("" + offerDetail.getArrivalCity());
        offerDetailCruiseBinding.tvClassServiceValue.setText("" + offerDetail.getCabinClass());


        // The promo row is hidden as a whole container. Other rows toggle their views one by one.
        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailCruiseBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        // The visibility checks use the raw getters, so a null value also counts as empty and
        // hides the row.
        if (TextUtils.isEmpty(offerDetail.getCruiseShipname())) {
            offerDetailCruiseBinding.tvCruiseShipNameValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvCruiseShipName.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewCruiseShipName.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvCruiseShipNameValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvCruiseShipName.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewCruiseShipName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getCruiseLinename())) {
            offerDetailCruiseBinding.tvCruiseLineNameValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvCruiseLineName.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewCruiseLineName.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvCruiseLineNameValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvCruiseLineName.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewCruiseLineName.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(offerDetail.getArrivalCity())) {
            offerDetailCruiseBinding.tvDestinationCity.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvDestinationCityValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewDestinationCity.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvDestinationCity.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvDestinationCityValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewDestinationCity.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getTripType())) {
            offerDetailCruiseBinding.tvTripTypeValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvTripType.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewTripType.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvTripTypeValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvTripType.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewTripType.setVisibility(View.VISIBLE);
        }


        // The website row has no divider to toggle, only its label and value.
        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailCruiseBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvWebsite.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvWebsite.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(offerDetail.getCabinClass())) {
            offerDetailCruiseBinding.tvClassService.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvClassServiceValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewClassService.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvClassService.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvClassServiceValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewClassService.setVisibility(View.VISIBLE);
        }


        // The check uses the full validation text, not the part shown after "-".
        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailCruiseBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailCruiseBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailCruiseBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailCruiseBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailCruiseBinding.viewValidityDate.setVisibility(View.VISIBLE);
        }


        offerDetailCruiseBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies offerDetail's current promo code, which is set once the offer has loaded.
                AppUtils.copyToClipboard(OfferDetailCruiseActivity.this, offerDetail.getPromoCode());
            }
        });

        offerDetailCruiseBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the deal id, title, default image and the fixed type "Cruise" to the
                // review screen.
                Intent intent = new Intent(OfferDetailCruiseActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgurl());
                intent.putExtra("DealType", "Cruise");
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true only when both strings parse with a US-locale NumberFormat, and false on
     * any parse failure. NumberFormat.parse reads a leading number and ignores
     * trailing text.
     */
    private boolean isItemReadyToAdd(String sSwLat, String sSwLong) {

        // Any parse failure, including null input, is caught and returns false.
        try {

            // The decimal and grouping separators are the US ones, whatever the device locale.
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            // The LatLng constructor clamps latitude to [-90, 90] and wraps longitude, so "95"
            // still passes as 90. US parsing reads "12.5" as 12.5 and "1,234.5" as 1234.5. "abc"
            // throws and yields false.
            LatLng swLatLng = new LatLng(format.parse(sSwLat).doubleValue(),
                    format.parse(sSwLong).doubleValue());

            // A constructed object is never null, so whether this returns true depends only on
            // whether parsing threw.
            return !(swLatLng == null);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once getMapAsync from getOfferDetail completes, so offerDetail is normally set
        // here. Any exception is caught below.
        mMap = googleMap;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {

            // trim makes whitespace-only coordinates count as empty. A null coordinate throws, is
            // caught, and leaves the map with no marker.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) &&
                    !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    //Adding marker and center the map
                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    // Parsed with the same US format as the check, so the marker lands exactly at
                    // the value that passed.
                    LatLng location = new LatLng(format.parse(offerDetail.getLatitude()).doubleValue(), format.parse(offerDetail.getLongitude()).doubleValue());
                    builder.include(location);

                    mMap.addMarker(new MarkerOptions().position(location).draggable(true));
                    builder.build();
                    // The camera is moved and then animated to the same target at zoom 14, so the
                    // map opens centred on the marker.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, (float) (14.0)));
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, (float) (14.0)));
                    // The same MarkerClickListener type handles both marker taps and taps
                    // elsewhere on the map.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(this));
                    mMap.setOnMapClickListener(new MarkerClickListener(this));
                    // Hides the Maps toolbar, which otherwise appears when a marker is tapped.
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                    this.mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception e) {
            // On any failure the map stays as it is and the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * The position argument is not used. The icon and the flag change here, and back or up later
     * report the flag as IsWishlist.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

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
     * Cancels pending work and drops references when the screen goes away. Callbacks that arrive
     * later find offerDetail null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels AndroidNetworking requests tagged "GetOfferDetails" when the screen is destroyed.
        AndroidNetworking.cancel("GetOfferDetails");

        offerController = null;

        // cancel(true) also allows the running download thread to be interrupted.
        if (downloadImageAsyncTask != null)
            downloadImageAsyncTask.cancel(true);
        downloadImageAsyncTask = null;

        offerDetail = null;

        wishlistController = null;

        // Calls AppPreference's own onDestroy on the shared instance.
        AppPreference.getInstance(this).onDestroy();

    }

    /**
     * Returns the same result as the up button. It also starts MainActivity when the
     * "NOTIFICATION_ID" extra is present, which up does not check.
     */
    @Override
    public void onBackPressed() {
        if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
            Intent intent = new Intent();
            intent.putExtra("IsWishlist", offerDetail.getIsWishList());
            intent.putExtra("Position", position);
            setResult(RESULT_OK, intent);
        }
        if (getIntent().hasExtra("NotificationId")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void imageDownloaded(Bitmap bitmap) {
        // Palette runs asynchronously. When the image lacks a muted swatch, the content scrim
        // falls back to colorPrimary, and without a dark muted swatch the status bar scrim falls
        // back to colorPrimaryDark.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                int primaryDark = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
                int primary = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);
                offerDetailCruiseBinding.includeImage.collapsingToolbar.setContentScrimColor(palette.getMutedColor(primaryDark));
                offerDetailCruiseBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(palette.getDarkMutedColor(primary));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics as "Android Offer Detail Screen" each time it
        // resumes.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Android Offer Detail Screen", null);
    }

    /**
     * Reads covidInfo without a check, so call it only once covidInfo is set. Both callers here do
     * so. The bundle keys are what the bottom sheet receives.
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

    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {

        // Only the first entry is kept. An empty reply shows a dialog and leaves covidInfo null,
        // so the next tap sends a new request.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }

    }
}
