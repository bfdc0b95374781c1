/*
 * Shows one flight offer loaded by deal id. onCreate binds the layout, and initData starts three
 * things: the hero image download, the offer detail request and the click wiring. When
 * OfferController answers through getOfferDetail, the returned OfferDetail is stored in
 * offerDetail. That object then drives each later section: buttons, HTML text blocks, rating bars,
 * up to three inline reviews, the key-detail card through setKeyDetail, and finally the map
 * through getMapAsync. Share, wishlist and the Timatic button read offerDetail and do nothing
 * while it is still null. Wishlist changes, the downloaded bitmap and Timatic data come back
 * through the implemented callbacks, and leaving the screen can hand the current wishlist flag and
 * list position back to the caller.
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
import com.google.android.gms.maps.UiSettings;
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
import org.dorrolio.idcard.databinding.OfferDetailFlightBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel.OfferDetail;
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
 * Implements five callback interfaces so the controllers, the map fragment and the image task can
 * report back here; each callback writes straight into the bound views or the cached state.
 */
public class OfferDetailFlightActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {
    /**
     * Average rating as text, computed twice in getOfferDetail: once for the header and once for
     * the rating section.
     */
    private String avg_rating;
    private TextView ratingCount, overView, bookingInstruction, termsConditions, departureCity, amenities;
    private OfferController offerController;
    /**
     * Deal id from the "DealId" extra. It stays empty when that extra is missing, and is still
     * sent with the detail, wishlist, booking and Timatic requests.
     */
    private String strDealId="";
    /**
     * Hero image URL, read only alongside DealId and passed to DownloadImageAsyncTask in initData.
     */
    private String strImageUrl="";
    /**
     * The loaded offer: null until getOfferDetail runs and again after onDestroy, which is why the
     * click handlers and menu actions check it first.
     */
    private OfferDetail offerDetail;

    /**
     * List position from the "Position" extra, default 0, returned unchanged in the result so the
     * calling list can refresh the matching row.
     */
    private int position;
    private String notificationId;
    private MenuItem menuItemShareOffer,menuItemWishlist;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private Context context;
    private OfferDetailFlightBinding offerDetailFlightBinding;
    TimaticController timaticController;
    /**
     * First Timatic entry for the destination country, cached so later taps on the Timatic button
     * open the sheet without another request.
     */
    private CovidInfo covidInfo;
    private String targetPage;
    private NotificationController notificationController;
    private SupportMapFragment mapFragment;
    private GoogleMap mMap;
    private WishlistController wishlistController;
    private OfferDetailDealImageAdapter adapterDealImage;
    /**
     * True while the per-category rating breakdown is expanded; flipped by the show/hide rating
     * link.
     */
    private boolean isHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding used for all view access in this class.
        offerDetailFlightBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_flight);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        initView();

        initData();
    }

    /**
     * Keeps direct references to the four long text views so touch listeners can be attached to
     * them.
     */
    private void initView() {
        overView = offerDetailFlightBinding.tvOverview;
        bookingInstruction = offerDetailFlightBinding.tvBookingInstruction;
        termsConditions = offerDetailFlightBinding.tvTermsCondition;
        departureCity = offerDetailFlightBinding.tvDeparture;
    }

    /**
     * Each long text view gets its own ZoomTextListener instance rather than a shared one.
     */
    private void tvTauchListener() {
        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
        departureCity.setOnTouchListener(new ZoomTextListener());
    }

    private void initData() {
        // The rating breakdown starts collapsed, so the first tap on the toggle expands it.
        isHide = false;
        // The image URL is read only when a deal id is present; without DealId both fields keep
        // their empty defaults.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }
        notificationController = new NotificationController(this);
        position = getIntent().getIntExtra("Position", 0);

        // setBackButton
        setSupportActionBar(offerDetailFlightBinding.includeImage.toolbar);
        // getSupportActionBar is non-null at this point because setSupportActionBar was just
        // called with the included toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /* Collapsing Listener */
        offerDetailFlightBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and falls to minus the total scroll
                // range when fully collapsed. With a range of 300, the flight title appears only
                // at offset -300; any offset from -299 up to 0 blanks it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    offerDetailFlightBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.flight));
                } else {
                    //Expanded
                    offerDetailFlightBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        timaticController = new TimaticController(this);
        // Timatic results come back through getTimaticAlert, which fills covidInfo and opens the
        // sheet.
        timaticController.setTimaticCallBack(this);
        offerDetailFlightBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the offer arrives, the destination country code is unknown, so the tap is
                // ignored.
                if (offerDetail == null) return;
                // The first tap fetches regulations for the deal and destination country; every
                // later tap reuses the cached covidInfo and needs no network.
                if (covidInfo == null) {
                    timaticController.getTimaticRegulations(strDealId,offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });
        // The image download runs alongside the detail request. Its bitmap only feeds the toolbar
        // scrim colours in imageDownloaded, so the order in which the two finish does not matter.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        // Both controllers are created and given this activity as callback before the detail
        // request goes out, so replies always have a receiver.
        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // Without a connection no detail request is sent. offerDetail then stays null, and the
        // screen keeps only the static labels set below.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
        // Fixed labels for the eight flight rating categories, in the same order as progressBar1
        // to progressBar8 filled in getOfferDetail.
        offerDetailFlightBinding.includeRating.tv1.setText("Legroom");
        offerDetailFlightBinding.includeRating.tv2.setText("Seat comfort");
        offerDetailFlightBinding.includeRating.tv3.setText("In-flight entertainment");
        offerDetailFlightBinding.includeRating.tv4.setText("Customer service ");
        offerDetailFlightBinding.includeRating.tv5.setText("Cleanliness");
        offerDetailFlightBinding.includeRating.tv6.setText("Check-in & boarding ");
        offerDetailFlightBinding.includeRating.tv7.setText("Food & beverage ");
        offerDetailFlightBinding.includeRating.tv8.setText("Value for money");

        // The layout has a ninth rating row that flights do not fill, so it is hidden.
        offerDetailFlightBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailFlightBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isHide and switches both the breakdown visibility and the link
                // text between the HideRating and ShowRating strings.
                if(!isHide){
                    isHide=true;
                    offerDetailFlightBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailFlightBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));


                }else{
                    isHide=false;
                    offerDetailFlightBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailFlightBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        offerDetailFlightBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header review count scrolls the page to its bottom.
                offerDetailFlightBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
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
        MenuItem notificationMenuItem = menu.findItem(R.id.notification);
        final MenuItem reportErrorItem = menu.findItem(R.id.report_error);
        MenuItem changeProfile = menu.findItem(R.id.profileswitch);
        changeProfile.setVisible(false);
        notificationMenuItem.setVisible(false);
        reportErrorItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.offer_share:

                // The share sheet receives the share link plus a MessageChatProperties parcel
                // built from title, price, the first rating ranking, default image, current user
                // id and deal id. The first DealRating entry must exist, or get(0) throws.
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment bottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                bottomSheetFragment.setArguments(bundle);

                bundle.putParcelable("MessageChatProperties",
                        new MessageChatProperties(offerDetail.getDealTitle(),
                                offerDetail.getTotalPrice(),
                                offerDetail.getDealRating().get(0).getDealRanking(), "", offerDetail.getDefaultImgUrl(),
                                "", "", AppPreference.getInstance(context).getSAUserId(), "0",
                                strDealId, "", "", ""));

                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;
            case R.id.wishlist:
                // Before the offer loads there is no wishlist flag to toggle, so the tap is
                // ignored.
                if (offerDetail == null) break;
                if (AppUtils.checkInternetConnection(this)) {
                    // The request follows the current flag. The flag and icon only change when
                    // WishlistController calls addToWishlist or removeWishlist back; position 0 is
                    // passed.
                    if (offerDetail.getIsWishList()) {
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else {
                    // Offline, only a toast is shown and the wishlist state is untouched.
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                }
                break;
            case android.R.id.home:
                // When launched from a wishlist or offer list, the current wishlist flag and
                // position are returned so the caller can update that row; onBackPressed does the
                // same.
                if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IsWishlist", offerDetail.getIsWishList());
                    returnIntent.putExtra("Position", position);
                    setResult(RESULT_OK, returnIntent);
                }

                // When opened with a "NotificationId" extra, MainActivity is started before this
                // screen finishes.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, final List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        offerDetail = offerDetailModel.getFlightOfferDetailModel().getOfferDetail();

        // A new image adapter is built per reply from alDealImages and attached to the header
        // ViewPager.
        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);

        offerDetailFlightBinding.includeImage.viewPager.setAdapter(adapterDealImage);
        offerDetailFlightBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // Both flags are strings compared without case, so "true" with "FALSE" shows only the
        // booking button. Any value other than True or False on either flag falls to the last
        // branch and hides both buttons.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailFlightBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailFlightBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailFlightBinding.btnBooking.setVisibility(View.GONE);
            offerDetailFlightBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailFlightBinding.btnBooking.setVisibility(View.GONE);
            offerDetailFlightBinding.btnSendEnquiry.setVisibility(View.GONE);
        }
        // The category badge background must be a GradientDrawable for this cast; it is tinted
        // with the hotel_color resource.
        GradientDrawable drawable = (GradientDrawable) offerDetailFlightBinding.includeImage.tvCategory.getBackground();
        drawable.setColor(ContextCompat.getColor(this, R.color.hotel_color));
        // Concatenating with "" lets non-String values such as the price go straight into setText.
        offerDetailFlightBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailFlightBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailFlightBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailFlightBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());
        // An empty first ranking leaves the header rating bar at its layout default; a non-empty
        // one must parse as a float.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailFlightBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        // The count uses the offer's getDealReview list, not the alDealReview parameter.
        offerDetailFlightBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));
        // Float.toString normalises the ranking, so "4" becomes "4.0" and "0" becomes "0.0". The
        // zero case is then shown as a plain "0". An empty first DealRating ranking also counts
        // as zero; otherwise it must be numeric.
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailFlightBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailFlightBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }
        Spanned html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            html = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(offerDetail.getOverview());
        }
        // LinkMovementMethod makes the links inside the parsed HTML respond to taps; the booking
        // and terms blocks below do the same.
        offerDetailFlightBinding.tvOverview.setText(html);
        offerDetailFlightBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned html1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            html1 = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            html1 = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailFlightBinding.tvBookingInstruction.setText(html1);
        offerDetailFlightBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned html2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            html2 = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            html2 = Html.fromHtml(offerDetail.getCancellationPolicy());
        }

        offerDetailFlightBinding.tvTermsCondition.setText(html2);
        offerDetailFlightBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Pipe-separated departure cities become one bulleted line each. For "A|B" the text is the
        // bullet_symbol string, a space and "A", then a newline and the same for "B". String.split
        // drops trailing empty pieces, so "A|B|" still gives two lines.
        if (!TextUtils.isEmpty(offerDetail.getDepartureCity())) {
            if (offerDetail.getDepartureCity().contains("|")) {
                String strSourceCodes[] = offerDetail.getDepartureCity().split("\\|");
                String Sources = "";
                for (int i = 0; i < strSourceCodes.length; i++) {
                    if (i == 0) {
                        Sources = Sources + getResources().getString(R.string.bullet_symbol) + " " + strSourceCodes[i];
                    } else {
                        Sources = Sources + "\n" + getResources().getString(R.string.bullet_symbol) + " " + strSourceCodes[i];
                    }
                }
                offerDetailFlightBinding.tvDeparture.setText("" + Sources);
            } else {
                offerDetailFlightBinding.tvDeparture.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getDepartureCity());
            }
        }

        // Each HTML card is hidden when its parsed text has length zero. The departure card below
        // is tested on the raw city string instead.
        if (TextUtils.isEmpty(html)) {
            offerDetailFlightBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.cvOverview.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(html1)) {

            offerDetailFlightBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(html2)) {
            offerDetailFlightBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getDepartureCity())) {
            offerDetailFlightBinding.cvDepartureCities.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.cvDepartureCities.setVisibility(View.VISIBLE);
        }
        offerDetailFlightBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second addBooking argument is "1" when the screen was opened from a
                // notification and "0" otherwise.
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId,"1");

                } else {
                    offerController.addBooking(strDealId,"0");

                }
            }
        });
        offerDetailFlightBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enquiry screen receives only the deal id.
                startActivity(new Intent(OfferDetailFlightActivity.this, SendEnquiryActivity.class)
                        .putExtra("DealId", strDealId));
            }
        });

        // The rating section repeats the header's ranking logic for its own rating bar and average
        // label, with the agent_reviews text for the count.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailFlightBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));

        }
        offerDetailFlightBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailFlightBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailFlightBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLegroom().toString())) {
            // Sub-ratings are on a 0–5 scale and are turned into a rounded percentage, keeping
            // the fraction. For example, 3.8 gives 76, matching the text beside the bar.
            int i = Math.round(offerDetail.getDealRating().get(0).getLegroom().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar1.setProgress(i);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount1.setText(offerDetail.getDealRating().get(0).getLegroom().toString()+"");
        }
        // Same 0–5 to percent mapping as legroom. For example, 4.37 gives 87.4, which Math.round
        // turns into 87.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getSeatComfort().toString())) {
            int j = Math.round(offerDetail.getDealRating().get(0).getSeatComfort().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar2.setProgress(j);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount2.setText(offerDetail.getDealRating().get(0).getSeatComfort().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getInFlightEntertainment().toString())) {
            int k = Math.round(offerDetail.getDealRating().get(0).getInFlightEntertainment().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar3.setProgress(k);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount3.setText(offerDetail.getDealRating().get(0).getInFlightEntertainment().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            int l = Math.round(offerDetail.getDealRating().get(0).getCustomerService().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar4.setProgress(l);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount4.setText(offerDetail.getDealRating().get(0).getCustomerService().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCleanliness().toString())) {
            int m = Math.round(offerDetail.getDealRating().get(0).getCleanliness().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar5.setProgress(m);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount5.setText(offerDetail.getDealRating().get(0).getCleanliness().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCheckInAndBoarding().toString())) {
            int n = Math.round(offerDetail.getDealRating().get(0).getCheckInAndBoarding().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar6.setProgress(n);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount6.setText(offerDetail.getDealRating().get(0).getCheckInAndBoarding().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getFoodAndBeverage().toString())) {
            int o = Math.round(offerDetail.getDealRating().get(0).getFoodAndBeverage().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar7.setProgress(o);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount7.setText(offerDetail.getDealRating().get(0).getFoodAndBeverage().toString()+"");
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int p = Math.round(offerDetail.getDealRating().get(0).getValueForMoney().floatValue() * 100 / 5);
            offerDetailFlightBinding.includeRating.progressBar8.setProgress(p);
            offerDetailFlightBinding.includeRating.tvRatingAvgcount8.setText(offerDetail.getDealRating().get(0).getValueForMoney().toString()+"");
        }
        // A divider shows when there is at least one review. Read More shows only with more than
        // three, when some reviews are left for ReadAllReviewActivity.
        if (alDealReview.size() > 0) {
            offerDetailFlightBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailFlightBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }
        if (alDealReview.size() > 3) {
            offerDetailFlightBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailFlightBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }
        // Only the first three reviews are shown inline
        for (int i = 0; i < alDealReview.size(); i++) {
            if (i < 3) {
                // Each shown review row is inflated without a parent and appended to
                // llRatingReview in list order.
                View viewRatingReview = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = viewRatingReview.findViewById(R.id.tv_description);
                TextView tvReceiver = viewRatingReview.findViewById(R.id.tv_receiver);
                TextView tvTotalAvgRating = viewRatingReview.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = viewRatingReview.findViewById(R.id.rating_bar);
                View viewDivider = viewRatingReview.findViewById(R.id.view_divider);
                // The divider is dropped only on the list's last element. With two reviews the
                // second row has none; with five reviews the third shown row keeps its divider.
                if (i == alDealReview.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }
                // Ratings arrive as strings, and Float's string form shows "4" as "4.0". An empty
                // rating shows "0" and leaves the bar at its default.
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvTotalAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
                } else {
                    tvTotalAvgRating.setText(0 + "");
                }

                // The receiver line joins the from string, name, a comma, country, the on string
                // and the timestamp.
                tvReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(i).getReviewDesc());
                offerDetailFlightBinding.includeRating.llRatingReview.addView(viewRatingReview);
            }
        }
        offerDetailFlightBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferDetailFlightActivity.this, ReadAllReviewActivity.class);
                // The cast requires alDealReview to be an ArrayList of Parcelable elements; any
                // other List type throws ClassCastException here on tap.
                intent.putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview);
                startActivity(intent);

            }
        });
        // setKeyDetail reads offerDetail, which was set at the top of this method.
        setKeyDetail();
        // Reflects the server's wishlist flag on first load. After that, addToWishlist and
        // removeWishlist keep the icon and the flag in step.
        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }
        // The map is requested only after offerDetail is set, so onMapReady can read the offer's
        // coordinates.
        mapFragment.getMapAsync(this);
        // For notification launches, the view is reported to NotificationController with the
        // stored user and sub-agent ids. The local notificationId and targetPage shadow the fields
        // of the same name, which are left unset.
        if (getIntent().getStringExtra("NotificationId") != null) {

            String notificationId = getIntent().getStringExtra("NotificationId");
            String targetPage = getIntent().getStringExtra("Target_Page");
            String userId = AppPreference.getInstance(this).getSAUserId();
            String saId = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(userId, saId, targetPage, notificationId, "KT");

        }
    }

    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingURL());
    }

    private void setKeyDetail() {
        // Fills every key-detail value first, then hides each label, value and divider group whose
        // source string is empty. The service-class group has no divider view, so only its two
        // text views are toggled.
        offerDetailFlightBinding.cvKeyDetail.setVisibility(View.VISIBLE);
        offerDetailFlightBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        // AppUtils builds a spannable link from the website URL; the movement method below makes
        // it tappable.
        offerDetailFlightBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailFlightBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Validation is split on hyphens and the second piece is shown, so "A-B" shows "B".
            // Without a hyphen, index 1 is out of range and the catch leaves the label unchanged;
            // an empty validation also hides the row further down.
            offerDetailFlightBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {
        }
        offerDetailFlightBinding.tvAirlineValue.setText("" + offerDetail.getAirlineName());
        offerDetailFlightBinding.tvDestinationCityValue.setText("" + offerDetail.getArrivalCity());
        offerDetailFlightBinding.tvTripTypeValue.setText("" + offerDetail.getTripType());
        offerDetailFlightBinding.tvClassServiceValue.setText("" + offerDetail.getServiceClass());
        offerDetailFlightBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());

        // The promo row, copy button included, is hidden when there is no promo code.
        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailFlightBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.rlPromoCode.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getAirlineName())) {
            offerDetailFlightBinding.tvAirlineValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvAirline.setVisibility(View.GONE);
            offerDetailFlightBinding.viewAirline.setVisibility(View.GONE);

        } else {
            offerDetailFlightBinding.tvAirlineValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvAirline.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewAirline.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getArrivalCity())) {
            offerDetailFlightBinding.tvDestinationCity.setVisibility(View.GONE);
            offerDetailFlightBinding.tvDestinationCityValue.setVisibility(View.GONE);
            offerDetailFlightBinding.viewDestinationCity.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.tvDestinationCity.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvDestinationCityValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewDestinationCity.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailFlightBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailFlightBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewGdsCode.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getTripType())) {
            offerDetailFlightBinding.tvTripTypeValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvTripType.setVisibility(View.GONE);
            offerDetailFlightBinding.viewTripType.setVisibility(View.GONE);

        } else {
            offerDetailFlightBinding.tvTripTypeValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvTripType.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewTripType.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getServiceClass())) {
            offerDetailFlightBinding.tvClassServiceValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvClassService.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.tvClassServiceValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvClassService.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailFlightBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailFlightBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewWebsite.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailFlightBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailFlightBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailFlightBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailFlightBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailFlightBinding.viewValidityDate.setVisibility(View.VISIBLE);
        }

        offerDetailFlightBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the promo code as it is at tap time.
                AppUtils.copyToClipboard(OfferDetailFlightActivity.this, offerDetail.getPromoCode());

            }
        });
        offerDetailFlightBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The write-review screen gets deal id, title, default image and the fixed type
                // "Flight".
                Intent intent = new Intent(OfferDetailFlightActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgUrl());
                intent.putExtra("DealType", "Flight");
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true only when both strings parse with NumberFormat in the US locale.
     * Separators therefore are the US ones, and trailing text after a leading number is
     * ignored.
     */
    private boolean isItemReadyToAdd(String lat, String lng) {
        boolean isReady;
        try {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            // NumberFormat.parse throws ParseException when a string has no leading number, and
            // accepts the US grouping separator, so "12,345" reads as 12345. A null string also
            // throws, and every such exception yields false.
            LatLng latLng = new LatLng(numberFormat.parse(lat).doubleValue(),
                    numberFormat.parse(lng).doubleValue());
            isReady = true;
        } catch (Exception e) {
            isReady = false;
        }
        return isReady;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {

            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    // The same US-locale parsing as isItemReadyToAdd, so both agree on which
                    // strings are valid.
                    NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                    LatLng latLng = new LatLng(numberFormat.parse(offerDetail.getLatitude()).doubleValue(),
                            numberFormat.parse(offerDetail.getLongitude()).doubleValue());
                    builder.include(latLng);
                    mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                    LatLngBounds bounds = builder.build();
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14f);
                    googleMap.moveCamera(cameraUpdate);
                    googleMap.animateCamera(cameraUpdate);
                    // Marker taps and map taps each get their own MarkerClickListener instance.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(this));
                    mMap.setOnMapClickListener(new MarkerClickListener(this));
                    UiSettings uiSettings = mMap.getUiSettings();
                    // Disabling the map toolbar hides the overlay buttons that the map shows for a
                    // tapped marker.
                    uiSettings.setMapToolbarEnabled(false);

                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged "GetOfferDetails" keep running while paused and are cancelled here.
        AndroidNetworking.cancel("GetOfferDetails");
        offerController = null;
        if (downloadImageAsyncTask != null) {
            // cancel(true) lets the running image download be interrupted rather than run to
            // completion.
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        // AppPreference is a shared instance; its onDestroy is called here as this screen goes
        // away.
        AppPreference appPreference = AppPreference.getInstance(this);
        appPreference.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Returns the wishlist flag and position to list callers, as the home action does.
        if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IsWishlist", offerDetail.getIsWishList());
            returnIntent.putExtra("Position", position);
            setResult(RESULT_OK, returnIntent);
        }

        // Either notification extra key, "NotificationId" or "NOTIFICATION_ID", starts
        // MainActivity before the default back handling finishes this screen.
        if (getIntent().hasExtra("NotificationId")) {
            startActivity(new Intent(OfferDetailFlightActivity.this, MainActivity.class));
        }
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(OfferDetailFlightActivity.this, MainActivity.class));
        }
        super.onBackPressed();

    }

    @Override
    public void imageDownloaded(Bitmap bitmap) {
        // Palette analyses the bitmap off the main thread and reports back in onGenerated.
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {

                        int defaultColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
                        int defaultDarkColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);
                        int defaultVibrantColor = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);

                        // Each getter returns its colour resource fallback when the image has no
                        // such swatch. The muted swatch colours the collapsed toolbar scrim and
                        // the dark muted swatch the status bar scrim.
                        int defaultDarkMutedColor = palette.getMutedColor(defaultColor);
                        int defaultDarkDarkMutedColor = palette.getDarkMutedColor(defaultDarkColor);
                        int defaultVibrantDarkMutedColor = palette.getVibrantColor(defaultVibrantColor);
                        offerDetailFlightBinding.includeImage.collapsingToolbar.setContentScrimColor(defaultDarkMutedColor);
                        offerDetailFlightBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(defaultDarkDarkMutedColor);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports the screen name to Firebase Analytics on every resume, including returns from
        // the share, review and enquiry screens.
        firebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null /* class override */);


    }

    /**
     * Packs the cached covidInfo fields into the sheet arguments. covidInfo must be non-null,
     * which both callers ensure before calling.
     */
    public void showCovidTimaticPopup() {

        TimaticAlertBottomSheetFragment bottomSheetTimatic = new TimaticAlertBottomSheetFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("Country", covidInfo.getCountryCode());
        bundle.putString("CountryName", covidInfo.getCountryName());
        bundle.putString("EntryRestrictions", covidInfo.getEntryRestrictions());
        bundle.putString("TransitRestrictions", covidInfo.getTransitRestrictions());
        bundle.putString("Quarantine", covidInfo.getQuarantineSelfIsolation());
        bundle.putString("COVID19Test", covidInfo.getCOVID19Test());
        bundle.putString("LatestRegulations", covidInfo.getLatestRegulations());
        bottomSheetTimatic.setArguments(bundle);
        bottomSheetTimatic.show(getSupportFragmentManager(), bottomSheetTimatic.getTag());

    }

    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {
        // Only the first CovidInfo entry is kept and shown at once. An empty list shows a dialog
        // and leaves covidInfo null, so the next tap requests the regulations again.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
