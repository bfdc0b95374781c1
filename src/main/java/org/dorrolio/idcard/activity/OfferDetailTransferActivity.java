/*
 * Shows the detail page of one transfer offer, built from intent extras and several asynchronous
 * replies. onCreate binds the layout. initData then reads the "DealId", "ImageUrl" and "Position"
 * extras, sets up the toolbar and listeners, starts the header image download and, when online,
 * requests the offer detail. The detail arrives in getOfferDetail, which stores it in offerDetail
 * and fills the info, text, rating and key-detail sections. Only then does it ask for the map,
 * because onMapReady reads offerDetail to place the marker. offerDetail is null before that reply
 * and again after onDestroy, so the options menu and back handling check it before use. Wishlist
 * and Timatic replies come back through their own callbacks and update offerDetail or covidInfo;
 * on exit the wishlist flag and position are returned to a caller that came from a wishlist or
 * offer list.
 */
package org.dorrolio.idcard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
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
import org.dorrolio.idcard.databinding.OfferDetailTransferBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel.OfferDetail;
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
 * Implements five callback interfaces so the offer, wishlist and Timatic controllers, the map
 * fragment and the image download can all report back to this activity. The activity then updates
 * its views through the binding.
 */
public class OfferDetailTransferActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Created in onCreate by setContentView. Every view lookup in this class goes through it, so
     * it must exist before initView or initData runs.
     */
    private OfferDetailTransferBinding offerDetailTransferBinding;
    private OfferController offerController;
    private OfferDetailDealImageAdapter adapterDealImage;
    /**
     * Tracks whether the rating breakdown (llReviewsParent) is showing. It starts false in
     * initData and is flipped by the tvShowRatingDetails click listener, which also swaps the
     * button text.
     */
    private boolean isHide;
    private WishlistController wishlistController;
    /**
     * Read from the "Position" extra with a default of 0. It is only echoed back unchanged in the
     * result intent, so the calling list can find the row whose wishlist state may have changed.
     */
    private int position;
    /**
     * Holds the transfer part of the detail reply. It is null until getOfferDetail runs and is set
     * back to null in onDestroy.
     */
    private OfferDetail offerDetail;
    private Context context;
    /**
     * Only the first five are assigned, in initView. They are the views tvTauchListener gives zoom
     * touch listeners to.
     */
    private TextView overView, bookingInstruction, termsConditions, included, excluded, amenities, ratingCount;
    /**
     * strDealId and strImageUrl stay "" when the intent has no "DealId" extra, and that value is
     * then sent in every request. avg_rating is reused for both rating sections in getOfferDetail.
     */
    private String avg_rating, strDealId = "", strImageUrl = "";
    /**
     * Both items stay null until onCreateOptionsMenu runs, which can happen before or after the
     * detail reply arrives.
     */
    private MenuItem menuItemWishlist, menuItemShareOffer;
    private NotificationController notificationController;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private SupportMapFragment mapFragment;
    /**
     * Assigned when the map fragment reports ready. It is read only inside onMapReady.
     */
    private GoogleMap mMap;
    TimaticController timaticController;
    /**
     * Caches the first Timatic entry for this offer. While it is null, the Timatic button fetches
     * regulations; once set, later clicks show the popup from this cache without a new request.
     */
    private CovidInfo covidInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerDetailTransferBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_transfer);
        // The map fragment is declared in the layout, so it can only be found after setContentView
        // has inflated it. It is kept for the getMapAsync call made once the detail has loaded.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // initView runs first so the cached TextView fields are set before initData wires
        // listeners and starts the requests.
        initView();
        initData();
    }

    /**
     * Caches five text views from the binding in fields so tvTauchListener can reach them without
     * the binding path.
     */
    private void initView() {
        overView = offerDetailTransferBinding.tvOverview;
        bookingInstruction = offerDetailTransferBinding.tvBookingInstruction;
        termsConditions = offerDetailTransferBinding.tvTermsCondition;
        included = offerDetailTransferBinding.tvWhatsIncluded;
        excluded = offerDetailTransferBinding.tvWhatsExcluded;
    }

    /**
     * Gives each text section its own ZoomTextListener instance, so touch state is never shared
     * between the five views.
     */
    private void tvTauchListener() {
        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
        included.setOnTouchListener(new ZoomTextListener());
        excluded.setOnTouchListener(new ZoomTextListener());
    }

    /**
     * Reads the intent, installs the toolbar, and registers listeners and callbacks before it
     * starts the two asynchronous jobs. That way a fast reply always finds its callback set.
     */
    private void initData() {
        isHide = false;
        // "ImageUrl" is read only when "DealId" is present. If "DealId" is there without
        // "ImageUrl", getStringExtra returns null and that null goes to the image download.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }
        notificationController = new NotificationController(this);

        // A missing "Position" extra gives 0, which is then returned as the position in the result
        // intent.
        position = getIntent().getIntExtra("Position", 0);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // used on the next lines.
        setSupportActionBar(offerDetailTransferBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailTransferBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Show the title only when the toolbar is fully collapsed
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    // Example: with a scroll range of 300 and a vertical offset of -300, 300 - 300
                    // is 0, so the transfer title appears. At -299 the difference is -1 and the
                    // title is cleared.
                    offerDetailTransferBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.transfer));
                } else {
                    offerDetailTransferBinding.includeImage.collapsingToolbar.setTitle("");
                }

            }

        });

        timaticController = new TimaticController(this);
        // The callback is registered before any request can be made, so getTimaticAlert always has
        // a receiver.
        timaticController.setTimaticCallBack(this);
        offerDetailTransferBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click with no cached info asks the controller for regulations, using
                // the deal id and the offer's destination country code. The reply reaches
                // getTimaticAlert, which caches covidInfo and shows the popup. Before the detail
                // has loaded, offerDetail is null and the click does nothing.
                if (covidInfo == null) {
                    if (offerDetail != null)
                        timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });

        // The download starts whatever the connection state, and its bitmap is delivered to
        // imageDownloaded. onDestroy cancels it and clears the field.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        // Both callbacks are set before the detail request, so replies from either controller have
        // a receiver.
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // When offline, only the dialog is shown and no detail request is made. offerDetail then
        // stays null, so share and wishlist do nothing and back or home leave without a result.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }

        // Labels for the seven rating rows. tv1 to tv7 pair with progressBar1 to progressBar7,
        // which getOfferDetail fills in this same order: location cleanliness through value for
        // money.
        offerDetailTransferBinding.includeRating.tv1.setText("Location cleanliness");
        offerDetailTransferBinding.includeRating.tv2.setText("Customer service ");
        offerDetailTransferBinding.includeRating.tv3.setText("Pick-up wait ");
        offerDetailTransferBinding.includeRating.tv4.setText("Drop-off wait ");
        offerDetailTransferBinding.includeRating.tv5.setText("Car cleanliness ");
        offerDetailTransferBinding.includeRating.tv6.setText("Vehicle condition");
        offerDetailTransferBinding.includeRating.tv7.setText("Value for money  ");
        // Rows 8 and 9 are hidden because only seven rating categories are filled for a transfer.
        offerDetailTransferBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailTransferBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailTransferBinding.includeRating.tvShowRatingDetails.setOnClickListener(view -> {
            // Toggles the breakdown: the first click shows llReviewsParent with the hide text, and
            // the next click hides it again with the show text.
            if (!isHide) {
                isHide = true;
                offerDetailTransferBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                offerDetailTransferBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
            } else {
                isHide = false;
                offerDetailTransferBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                offerDetailTransferBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
            }
        });

        offerDetailTransferBinding.includeInfo.tvRatingCount.setOnClickListener(view -> {
            // Tapping the review count scrolls the page to its bottom.
            offerDetailTransferBinding.scroll.fullScroll(View.FOCUS_DOWN);
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem mProfileMenuItem = menu.findItem(R.id.notification);
        MenuItem mProfileMenuItem2 = menu.findItem(R.id.report_error);
        MenuItem mProfileMenuItem3 = menu.findItem(R.id.profileswitch);
        mProfileMenuItem3.setVisible(false);
        mProfileMenuItem.setVisible(false);
        mProfileMenuItem2.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Without loaded detail, home only finishes and sets no result. With detail, a
                // caller that came from a wishlist or offer list gets RESULT_OK with the current
                // wishlist flag and position, and a notification launch first opens MainActivity.
                if (offerDetail != null) {
                    if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                        Intent intent = new Intent();
                        intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                        intent.putExtra("Position", position);
                        setResult(RESULT_OK, intent);
                    }
                    if (getIntent().hasExtra("NotificationId")) {
                        Intent notificationIntent = new Intent(this, MainActivity.class);
                        startActivity(notificationIntent);
                    }
                    if (getIntent().hasExtra("NOTIFICATION_ID")) {
                        Intent notificationIntent = new Intent(this, MainActivity.class);
                        startActivity(notificationIntent);
                    }
                }
                finish();
                break;
            case R.id.offer_share:
                // Sharing needs loaded detail, because the share link, title, price, image and
                // first rating entry all come from offerDetail.
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                shareOfferDetailBottomSheetFragment.setArguments(bundle);

                // Reads getDealRating().get(0), so the rating list must hold at least one entry or
                // this throws. The empty strings and "0" fill MessageChatProperties slots that
                // this screen does not supply.
                bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(),
                        "", offerDetail.getDefaultImgurl(), "", "", AppPreference.getInstance(this).getSAUserId(), "0", strDealId, "", "", ""));
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());

                break;
            case R.id.wishlist:
                // The current flag picks the request: remove when already wishlisted, otherwise
                // add. The icon and flag change only when the controller calls addToWishlist or
                // removeWishlist back, and offline shows a toast with no change.
                if (offerDetail == null) break;
                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail.getIsWishList())
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    else
                        wishlistController.addToWishlistRequest(strDealId, 0);
                } else
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));

                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        // Every later step reads this field, including onMapReady, the menu handlers and the
        // button listeners, so it must be assigned first.
        offerDetail = offerDetailModel.getTransferOfferDetailModel().getOfferDetail();
        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        offerDetailTransferBinding.includeImage.viewPager.setAdapter(adapterDealImage);

        offerDetailTransferBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The flags are strings compared case-insensitively with "True". The container shows when
        // either flag is "True"; for example "TRUE" and "false" show the container and the booking
        // button but hide the enquiry button.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailTransferBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        } else {
            offerDetailTransferBinding.llSendEnquiryBook.setVisibility(View.GONE);
        }


        // Only the exact words "True" and "False" (any case) reach the middle branches. A value
        // such as "yes" for bookable with "True" for enquiry fails every test and reaches the last
        // branch, which hides both buttons while the container stays visible.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {

            offerDetailTransferBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.btnSendEnquiry.setVisibility(View.VISIBLE);

        } else {
            if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {

                offerDetailTransferBinding.btnBooking.setVisibility(View.VISIBLE);
                offerDetailTransferBinding.btnSendEnquiry.setVisibility(View.GONE);

            } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {

                offerDetailTransferBinding.btnBooking.setVisibility(View.GONE);
                offerDetailTransferBinding.btnSendEnquiry.setVisibility(View.VISIBLE);

            } else {
                offerDetailTransferBinding.btnBooking.setVisibility(View.GONE);
                offerDetailTransferBinding.btnSendEnquiry.setVisibility(View.GONE);
            }
        }

        // The category label's background must be a GradientDrawable in the layout, or this cast
        // throws. Only its fill colour is changed, to the transfer colour.
        GradientDrawable drawable = (GradientDrawable) offerDetailTransferBinding.includeImage.tvCategory.getBackground();
        drawable.setColor(ContextCompat.getColor(this, R.color.transfer_color));


        // The "" + prefix turns any value into text, so a null price, title or supplier shows as
        // "null".
        offerDetailTransferBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailTransferBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailTransferBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());

        offerDetailTransferBinding.includeImage.tvCategory.setText(""+offerDetail.getProduct());

        // An empty ranking leaves the bar at its layout default; a non-empty one must parse as a
        // float or this throws.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailTransferBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // The count uses the review list inside offerDetail, not the alDealReview parameter,
        // followed by the IATA reviews label.
        offerDetailTransferBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + (getResources().getString(R.string.iata_reviews)));

        // An empty ranking counts as "0.0", like the guard above. Otherwise the ranking must be a
        // parseable number. "4" becomes "4.0" and "0" becomes "0.0".
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        // Both an empty ranking and a zero ranking give "0.0", which is shown as "0". Any other
        // value keeps its float form, so "4.5" shows "4.5".
        if (avg_rating.equals("0.0")) {
            offerDetailTransferBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailTransferBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        Spanned overviewText;
        // From Android N the mode argument is required, and FROM_HTML_MODE_LEGACY keeps the older
        // line-break handling. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            overviewText = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            overviewText = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailTransferBinding.tvOverview.setText(overviewText);
        // LinkMovementMethod makes the links in the rendered HTML respond to taps.
        offerDetailTransferBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned bookingText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bookingText = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            bookingText = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailTransferBinding.tvBookingInstruction.setText(bookingText);
        offerDetailTransferBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned termsText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termsText = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            termsText = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailTransferBinding.tvTermsCondition.setText(termsText);
        offerDetailTransferBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Inclusions separated by "|" become one bullet per line; "|" is escaped because split
        // takes a regex. With B as the bullet_symbol string, "Water|WiFi" becomes "B Water" and "B
        // WiFi" on two lines. Trailing empty parts are dropped by split, so "Water|" gives one
        // bullet.
        if (!TextUtils.isEmpty(offerDetail.getInclusions())) {
            if (offerDetail.getInclusions().contains("|")) {
                String strText = "";
                String[] strInclusion = offerDetail.getInclusions().split("\\|");

                for (int i = 0; i < strInclusion.length; i++) {
                    if (i == 0) {
                        strText = strText + (getResources().getString(R.string.bullet_symbol)) + " " + strInclusion[i];
                    } else {
                        strText = strText + "\n" + (getResources().getString(R.string.bullet_symbol)) + " " + strInclusion[i];
                    }
                }

                offerDetailTransferBinding.tvWhatsIncluded.setText(strText + "");
            } else {
                offerDetailTransferBinding.tvWhatsIncluded.setText((getResources().getString(R.string.bullet_symbol)) + " " +offerDetail.getInclusions());
            }
        }

        // Same layout as inclusions: "A|B" becomes two bullet lines, and text without "|" becomes
        // one bullet.
        if (!TextUtils.isEmpty(offerDetail.getExclusions())) {
            if (offerDetail.getExclusions().contains("|")) {
                String strText = "";
                String[] strExclusion = offerDetail.getExclusions().split("\\|");

                for (int i = 0; i < strExclusion.length; i++) {
                    if (i == 0) {
                        strText = strText + (getResources().getString(R.string.bullet_symbol)) + " " + strExclusion[i];
                    } else {
                        strText = strText + "\n" + (getResources().getString(R.string.bullet_symbol)) + " " + strExclusion[i];
                    }
                }

                offerDetailTransferBinding.tvWhatsExcluded.setText(strText + "");
            } else {
                offerDetailTransferBinding.tvWhatsExcluded.setText((getResources().getString(R.string.bullet_symbol)) + " " +offerDetail.getExclusions());
            }
        }

        // The cards are hidden based on the rendered text, so HTML that renders to nothing hides
        // its card. For inclusions and exclusions, the raw string from the model is checked
        // instead.
        if (TextUtils.isEmpty(overviewText)) {
            offerDetailTransferBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.cvOverview.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bookingText)) {
            offerDetailTransferBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(termsText)) {
            offerDetailTransferBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getInclusions())) {
            offerDetailTransferBinding.cvWhatIncluded.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.cvWhatIncluded.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getExclusions())) {
            offerDetailTransferBinding.cvWhatExcluded.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.cvWhatExcluded.setVisibility(View.VISIBLE);
        }

        // Setting a listener replaces any earlier one, so a repeated reply does not stack clicks.
        // The second argument is "1" when the screen was opened with a "NotificationId" extra and
        // "0" otherwise.
        offerDetailTransferBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().hasExtra("NotificationId"))
                    offerController.addBooking(strDealId, "1");
                else
                    offerController.addBooking(strDealId, "0");
            }
        });

        offerDetailTransferBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the deal id; the enquiry screen gets everything else itself.
                startActivity(new Intent(OfferDetailTransferActivity.this, SendEnquiryActivity.class)
                        .putExtra("DealId", strDealId));
            }
        });

        // Fills the second rating section (includeRating) with the same ranking rules used for
        // includeInfo above: the bar is set only for a non-empty ranking, and "0.0" shows as "0".
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailTransferBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // This count uses the agent reviews label where the info section uses the IATA label, but
        // both take the size of offerDetail's review list.
        offerDetailTransferBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + (getResources().getString(R.string.agent_reviews)));

        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        if (avg_rating.equals("0.0")) {
            offerDetailTransferBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailTransferBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }


        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLocationCleanliness().toString())) {
            // Maps a 0–5 score onto the 0–100 progress bar. The fraction is kept through the
            // scaling, so 4.6 gives 92 and 5 gives 100. The value must be non-null,
            // because toString() runs before the emptiness check.
            int progress = Math.round(offerDetail.getDealRating().get(0).getLocationCleanliness().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar1.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount1.setText(offerDetail.getDealRating().get(0).getLocationCleanliness().toString() + "");
        }

        // The same mapping applies to the other six categories: 3.5 gives 70 and 0 gives 0. Each
        // one calls toString on its value, so none may be null.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getCustomerService().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar2.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount2.setText(offerDetail.getDealRating().get(0).getCustomerService().toString() + "");
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getPickUpWait().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getPickUpWait().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar3.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount3.setText(offerDetail.getDealRating().get(0).getPickUpWait().toString() + "");
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDropOffWait().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getDropOffWait().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar4.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount4.setText(offerDetail.getDealRating().get(0).getDropOffWait().toString() + "");
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCarCleanliness().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getCarCleanliness().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar5.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount5.setText(offerDetail.getDealRating().get(0).getCarCleanliness().toString() + "");
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getVehicleCondition().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getVehicleCondition().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar6.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount6.setText(offerDetail.getDealRating().get(0).getVehicleCondition().toString() + "");
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int progress = Math.round(offerDetail.getDealRating().get(0).getValueForMoney().floatValue() * 100 / 5);
            offerDetailTransferBinding.includeRating.progressBar7.setProgress(progress);
            offerDetailTransferBinding.includeRating.tvRatingAvgcount7.setText(offerDetail.getDealRating().get(0).getValueForMoney().toString() + "");
        }

        // The divider appears only when at least one review came with the reply.
        if (alDealReview.size() > 0) {
            offerDetailTransferBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailTransferBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }


        // Read More shows only when there are more than three reviews, because only the first
        // three are drawn inline below.
        if (alDealReview.size() > 3) {
            offerDetailTransferBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailTransferBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }

        for (int i = 0; i < alDealReview.size(); i++) {
            // The loop visits every review but inflates a row only for indexes 0 to 2.
            if (i < 3) {
                View view = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                TextView tvReceiver = (TextView) view.findViewById(R.id.tv_receiver);
                TextView tvToatalAvgRating = (TextView) view.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
                View viewDivider = view.findViewById(R.id.view_divider);

                // The divider is hidden only on a row that is also the last review. With two
                // reviews, the second row hides its divider; with five, all three drawn rows keep
                // theirs, because index 4 is never drawn.
                if (i == alDealReview.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }

                // A non-empty rating must parse as a float. It is shown in float form, so "4"
                // shows "4.0", and an empty rating shows "0" with the bar untouched.
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvToatalAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
                } else {
                    tvToatalAvgRating.setText("0");
                }

                // Builds "<from> Name, Country <on> timestamp" from the resource words and the
                // review fields. A null field shows as "null".
                tvReceiver.setText((getResources().getString(R.string.from)) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + (getResources().getString(R.string.on)) + " " + alDealReview.get(i).getReviewTimeStamp());
                tvDescription.setText(alDealReview.get(i).getReviewDesc() + "");
                // Rows are appended to llRatingReview in list order.
                offerDetailTransferBinding.includeRating.llRatingReview.addView(view);
            }
        }

        offerDetailTransferBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OfferDetailTransferActivity.this, ReadAllReviewActivity.class)
                        .putParcelableArrayListExtra("DealReviewModel", (ArrayList<DealReviewModel>) alDealReview));
            }
        });

        offerDetailTransferBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OfferDetailTransferActivity.this, ReadAllReviewActivity.class)
                        .putParcelableArrayListExtra("DealReviewModel", (ArrayList<DealReviewModel>) alDealReview));
            }
        });

        //----------------------key detail-------------------
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList())
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        else
            menuItemWishlist.setIcon(R.mipmap.favorite);

        // The map is requested only here, after offerDetail is set, because onMapReady reads its
        // latitude and longitude.
        mapFragment.getMapAsync(this);
        // A view is recorded only when the "NotificationId" extra holds a value. It sends the
        // agent and sub-agent ids from preferences, the "Target_Page" extra, the notification id
        // and the fixed "KT" code.
        if (getIntent().getStringExtra("NotificationId") != null) {
            String strNotificationId = getIntent().getStringExtra("NotificationId");
            String strTargetPage = getIntent().getStringExtra("Target_Page");
            String strAgentId = AppPreference.getInstance(this).getSAUserId();
            String strSubAgentId = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(strAgentId, strSubAgentId, strTargetPage, strNotificationId, "KT");
        }

    }

    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    private void setKeyDetail() {
        // Makes the key-detail card visible, writes every value, and then hides each row whose
        // source value is empty. Writing happens first, so a hidden row still holds its text.
        offerDetailTransferBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        offerDetailTransferBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());

        // The website URL is turned into a clickable span, and the movement method on the next
        // line lets that link receive taps.
        offerDetailTransferBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailTransferBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            // Shows the part after the first "-" in the validity text, so "x-y" shows "y". With no
            // "-" the whole validity text is shown; a null value's row is hidden further down.
            offerDetailTransferBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {
            // A missing "-" makes index 1 out of range, and a null value throws on split. Both
            // land here and are logged before the fallback.
            Log.w("OfferDetailTransfer", "Validity text has no date range", e);
            offerDetailTransferBinding.tvValidityDateValue.setText("" + offerDetail.getValidation());
        }
        // Each value goes through "" +, so a null shows "null"; those rows are hidden by the
        // emptiness checks below.
        offerDetailTransferBinding.tvVehicleTypeValue.setText("" + offerDetail.getVehicleClassCategory());
        offerDetailTransferBinding.tvPickupTypeValue.setText("" + offerDetail.getPickuptype());
        offerDetailTransferBinding.tvPickupLocationValue.setText("" + offerDetail.getTransferFrom());
        offerDetailTransferBinding.tvDropoffTypeValue.setText("" + offerDetail.getDropOffType());
        offerDetailTransferBinding.tvDropoffLocationValue.setText("" + offerDetail.getTransferTo());
        offerDetailTransferBinding.tvVehicleNameValue.setText("" + offerDetail.getVehicleName());
        offerDetailTransferBinding.tvGdsCodeValue.setText("" + offerDetail.getGdsCode());

        // Commas split the days into bullet lines, and any "|" inside a line then becomes ", ".
        // With B as the bullet_symbol string, "Mon|Tue,Wed" gives "B Mon, Tue" and "B Wed" on two
        // lines.
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            if (offerDetail.getOperationalDays().contains(",")) {

                String strText = "";
                String arr[] = offerDetail.getOperationalDays().split(",");

                for (int i = 0; i < arr.length; i++) {

                    if (i == 0) {
                        strText = strText + (getResources().getString(R.string.bullet_symbol)) + " " + arr[i];
                    } else {
                        strText = strText + "\n" + (getResources().getString(R.string.bullet_symbol)) + " " + arr[i];
                    }
                }

                if (strText.contains("|")) {
                    // The replacement runs on the joined text after the bullets are added, so it
                    // affects only "|" inside entries.
                    strText = strText.replace("|", ", ");
                }

                offerDetailTransferBinding.tvOperationalDaysTimeValue.setText("" + strText);
            } else {
                if (offerDetail.getOperationalDays().contains("|")) {
                    // Without commas, the "|" replacement is written back into offerDetail, so
                    // later reads of the operational days see ", " instead of "|".
                    offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));
                }

                offerDetailTransferBinding.tvOperationalDaysTimeValue.setText((getResources().getString(R.string.bullet_symbol)) + " " + offerDetail.getOperationalDays());
            }
        }

        // Only the promo row is handled as one view. Each row below hides or shows its label,
        // value and divider together, except operational days, which has no divider.
        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailTransferBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getVehicleClassCategory())) {
            offerDetailTransferBinding.tvVehicleTypeValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvVehicleType.setVisibility(View.GONE);
            offerDetailTransferBinding.viewVehicleType.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvVehicleTypeValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvVehicleType.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewVehicleType.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getPickuptype())) {
            offerDetailTransferBinding.tvPickupTypeValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvPickupType.setVisibility(View.GONE);
            offerDetailTransferBinding.viewPickupType.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvPickupTypeValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvPickupType.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewPickupType.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGdsCode())) {
            offerDetailTransferBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailTransferBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getTransferFrom())) {
            offerDetailTransferBinding.tvPickupLocationValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvPickupLocation.setVisibility(View.GONE);
            offerDetailTransferBinding.viewPickupLocation.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvPickupLocationValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvPickupLocation.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewPickupLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getDropOffType())) {
            offerDetailTransferBinding.tvDropoffTypeValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvDropoffType.setVisibility(View.GONE);
            offerDetailTransferBinding.viewDropoffType.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvDropoffTypeValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvDropoffType.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewDropoffType.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getTransferTo())) {
            offerDetailTransferBinding.tvDropoffLocationValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvDropoffLocation.setVisibility(View.GONE);
            offerDetailTransferBinding.viewDropoffLocation.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvDropoffLocationValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvDropoffLocation.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewDropoffLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getVehicleName())) {
            offerDetailTransferBinding.tvVehicleName.setVisibility(View.GONE);
            offerDetailTransferBinding.tvVehicleNameValue.setVisibility(View.GONE);
            offerDetailTransferBinding.viewVehicleName.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvVehicleName.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvVehicleNameValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewVehicleName.setVisibility(View.VISIBLE);
        }

        // Checks the model value, which may already have had "|" replaced above; that replacement
        // never makes it empty.
        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailTransferBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvOperationalDaysTime.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailTransferBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailTransferBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        // A null or empty validity hides the row, including the fallback text written in the catch
        // block.
        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailTransferBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailTransferBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailTransferBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailTransferBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailTransferBinding.viewValidityDate.setVisibility(View.VISIBLE);
        }

        offerDetailTransferBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever promo code the offer holds; the button sits in the promo row,
                // which is hidden when the code is empty.
                AppUtils.copyToClipboard(OfferDetailTransferActivity.this, offerDetail.getPromoCode());
            }
        });

        offerDetailTransferBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the deal id, title, default image and the fixed "Transfer" type, so the
                // review screen does not need to load the offer again.
                Intent intent = new Intent(OfferDetailTransferActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgurl());
                intent.putExtra("DealType", "Transfer");
                startActivity(intent);
            }
        });
    }

    /**
     * Only checks that both strings parse; the LatLng built here is discarded. Parsing uses the
     * US locale, so the decimal and grouping separators it accepts are the same on every device.
     * NumberFormat.parse also accepts a numeric prefix followed by other text.
     */
    private boolean isItemReadyToAdd(String latitude, String longitude) {
        // A null string makes parse throw, which also returns false. The US grouping separator is
        // the comma, so "25,5" parses as 255 instead of failing.
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        try {
            // Out-of-range numbers still pass: LatLng clamps latitude to between -90 and 90 and
            // wraps longitude. So a latitude of 95 counts as ready and is placed at 90.
            new LatLng(format.parse(latitude).doubleValue(), format.parse(longitude).doubleValue());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {
            // Trimming first means whitespace-only coordinates count as empty. Only the check is
            // trimmed: the untrimmed strings are what get parsed.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {

                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    // Parsing is repeated with the same US format used in the check, so the marker
                    // position matches what was validated. For example, "25.2048" becomes 25.2048.
                    LatLng latLng = new LatLng(format.parse(offerDetail.getLatitude()).doubleValue(), format.parse(offerDetail.getLongitude()).doubleValue());
                    builder.include(latLng);
                    mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));

                    builder.build();

                    // The camera centres on the single marker at zoom level 14 rather than fitting
                    // bounds.
                    final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 14);
                    googleMap.moveCamera(cu);
                    googleMap.animateCamera(cu);

                    // Marker taps and map taps share one listener class, each given this activity.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(this));
                    mMap.setOnMapClickListener(new MarkerClickListener(this));

                    mMap.getUiSettings().setMapToolbarEnabled(false);
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


//-----------------------------------Wishlist---------------------

    @Override
    public void addToWishlist(int offerDetailPosition) {
        // Called only after the controller confirms the add. It assumes the menu has been created,
        // sets the filled icon, and records the flag that onBackPressed and the home case return
        // to the caller.
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

    @Override
    public void removeWishlist(int offerDetailPosition) {
        // The mirror of addToWishlist: the plain icon and a false flag, which the next wishlist
        // tap then turns into an add request.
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
        // Drops references on destroy. Callbacks that arrive after this see offerDetail and the
        // controllers as null.
        // Requests tagged "GetOfferDetails" keep running while paused and are cancelled here.
        AndroidNetworking.cancel("GetOfferDetails");
        offerController = null;
        if (downloadImageAsyncTask != null)
            downloadImageAsyncTask.cancel(true);
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        AppPreference.getInstance(this).onDestroy();
    }

    //-----------------------Back Click Event--------------------

    @Override
    public void onBackPressed() {
        // Like the home case, the result is set only with loaded detail. Unlike home, a
        // notification launch opens MainActivity here even when the detail never arrived.
        if (offerDetail != null) {
            if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                Intent intent = new Intent();
                intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                intent.putExtra("Position", position);
                setResult(RESULT_OK, intent);
            }
        }
        if (getIntent().hasExtra("NotificationId")) {
            Intent notificationIntent = new Intent(this, MainActivity.class);
            startActivity(notificationIntent);
        }

        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            Intent notificationIntent = new Intent(this, MainActivity.class);
            startActivity(notificationIntent);
        }
        // super.onBackPressed finishes the activity after the result has been set, so the caller
        // receives it.
        super.onBackPressed();
    }

    @Override
    public void imageDownloaded(Bitmap bitmap) {
        // Palette works out the colours off the main thread and calls back once they are ready. If
        // the image has no muted or dark muted colour, the theme's primary or primary dark colour
        // is used instead.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {

                int defaultColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
                int primaryColor = palette.getMutedColor(defaultColor);

                int defaultdarkColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);
                int primaryDarkColor = palette.getDarkMutedColor(defaultdarkColor);

                int defaultAccentColor = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
                palette.getVibrantColor(defaultAccentColor);

                // The muted colour fills the collapsed toolbar, and the dark muted colour fills
                // the status bar area behind it.
                offerDetailTransferBinding.includeImage.collapsingToolbar.setContentScrimColor(primaryColor);
                offerDetailTransferBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(primaryDarkColor);


            }
        });
    }

    /**
     * Needs covidInfo to be set, as it is at both call sites. Its seven fields go to the bottom
     * sheet as string arguments under the keys the sheet reads.
     */
    public void showCovidTimaticPopup() {

        TimaticAlertBottomSheetFragment shareOfferDetailBottomSheetFragment = new TimaticAlertBottomSheetFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("Country", covidInfo.getCountryCode());
        bundle.putString("CountryName", covidInfo.getCountryName());
        bundle.putString("EntryRestrictions", covidInfo.getEntryRestrictions());
        bundle.putString("TransitRestrictions", covidInfo.getTransitRestrictions());
        bundle.putString("Quarantine", covidInfo.getQuarantineSelfIsolation());
        bundle.putString("COVID19Test", covidInfo.getCOVID19Test());
        bundle.putString("LatestRegulations", covidInfo.getLatestRegulations());
        shareOfferDetailBottomSheetFragment.setArguments(bundle);
        shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());

    }

    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {

        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }

    }
}
