/*
 * Shows one ticket offer and lets the user act on it. On creation it reads a deal id and a header
 * image URL from the launching intent, starts the image download and requests the offer detail
 * from the offer controller. It then fills the layout when that controller calls back
 * getOfferDetail. That callback stores offerDetail, which is the state most handlers share: share
 * and wishlist taps do nothing while it is null, the Covid regulation button needs it, and the map
 * is requested only once it is set. The downloaded image's palette colours the collapsing toolbar.
 * Back and up navigation hand the current wishlist state and list position back to a caller that
 * came from a wishlist or offer list.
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
import org.dorrolio.idcard.databinding.OfferDetailTicketBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel.OfferDetail;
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
 * The controllers created in initData are given this activity as their listener, so their replies
 * come back through the interface methods below on this single instance.
 */
public class OfferDetailTicketActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    private Context context;
    private OfferDetailTicketBinding offerDetailTicketBinding;
    private OfferController offerController;
    private WishlistController wishlistController;
    /**
     * Null until getOfferDetail runs and null again after onDestroy; menu, share, wishlist,
     * Timatic and back handlers check it before reading it.
     */
    private OfferDetail offerDetail;
    /**
     * Both stay empty strings when the intent has no "DealId" extra, and requests are then sent
     * with the empty id.
     */
    private String strDealId = "", strImageUrl = "";
    private MenuItem menuItemWishlist, menuItemShareOffer;
    private GoogleMap mMap;
    private OfferDetailDealImageAdapter adapterDealImage;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private SupportMapFragment mapFragment;
    private String avg_rating;
    /**
     * The caller's list position, echoed back unchanged in the result intent so the caller can
     * update that row.
     */
    private int position;
    /**
     * True while the detailed rating panel is shown; the "show rating details" link flips it on
     * each tap.
     */
    private boolean isHide;
    private NotificationController notificationController;

    //texview
    private TextView overView, bookingInstruction, termsConditions, included, excluded, amenities, ratingCount;
    TimaticController timaticController;
    /**
     * Holds the first Covid entry from the last successful Timatic reply, so later taps on the
     * button reuse it instead of requesting again.
     */
    private CovidInfo covidInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; every view in this class is reached
        // through this binding.
        offerDetailTicketBinding = DataBindingUtil.setContentView(OfferDetailTicketActivity.this, R.layout.offer_detail_ticket);
        // The fragment is looked up here, but getMapAsync is called only from getOfferDetail, so
        // onMapReady runs after the offer's coordinates are loaded.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        initView();
        initData();
    }

    /**
     * Caches five section text views in fields; tvTauchListener reads them, so it must run only
     * after this method.
     */
    private void initView() {
        //tvs
        overView = offerDetailTicketBinding.tvOverview;
        bookingInstruction = offerDetailTicketBinding.tvBookingInstruction;
        termsConditions = offerDetailTicketBinding.tvTermsCondition;
        included = offerDetailTicketBinding.tvWhatsIncluded;
        excluded = offerDetailTicketBinding.tvWhatsExcluded;
    }

    /**
     * Gives each section text its own ZoomTextListener instance, so touch state is not shared
     * between views.
     */
    private void tvTauchListener() {
        overView.setOnTouchListener(new ZoomTextListener());
        bookingInstruction.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
        included.setOnTouchListener(new ZoomTextListener());
        excluded.setOnTouchListener(new ZoomTextListener());
    }

    private void initData() {
        isHide = false;
        // "ImageUrl" is read only when "DealId" is present; otherwise the download below is
        // started with an empty URL.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }
        //Notification
        notificationController = new NotificationController(this);
        // Defaults to 0 when the caller passes no position.
        position = getIntent().getIntExtra("Position", 0);
        setSupportActionBar(offerDetailTicketBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The action bar title is hidden because the collapsing toolbar shows its own title, set
        // by the offset listener below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailTicketBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when fully expanded and minus the total scroll range when fully
                // collapsed. With a range of 300, an offset of -300 gives 300 - 300 = 0 and the
                // title is set; any offset from -299 to 0 clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    // Collapsed
                    offerDetailTicketBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.tickets));
                } else {
                    // Not collapsed
                    offerDetailTicketBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });
        //Covid Timatic
        timaticController = new TimaticController(this);
        // The callback is registered before any tap can send a request, so every reply reaches
        // getTimaticAlert.
        timaticController.setTimaticCallBack(this);
        offerDetailTicketBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap requests regulations, and getTimaticAlert caches the first result
                // in covidInfo and shows it. Later taps reuse the cache. The request is sent only
                // once offerDetail is loaded, because its country code is read here.
                if (covidInfo == null) {
                    // While the offer detail has not arrived, a tap does nothing, because the
                    // destination country code comes from offerDetail.
                    if (offerDetail != null)
                        timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });

        // The task is given this activity, and imageDownloaded receives the finished bitmap to
        // colour the toolbar. An AsyncTask can execute only once, so a new one is made on each
        // creation.
        downloadImageAsyncTask = new DownloadImageAsyncTask(OfferDetailTicketActivity.this);
        downloadImageAsyncTask.execute(new String[]{strImageUrl});
        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        // Both listeners are set before the detail request is sent, so a fast reply cannot be
        // lost.
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // Without a connection only a dialog is shown and no detail request is made. offerDetail
        // then stays null, the map is never requested, and the actions that need the offer stay
        // inactive.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
        // The shared rating layout has more sub-rating rows than tickets use. The first two are
        // relabelled here and rows 3 to 9 are hidden, so getOfferDetail fills only progressBar1
        // and progressBar2.
        offerDetailTicketBinding.includeRating.tv1.setText("Customer service");
        offerDetailTicketBinding.includeRating.tv2.setText("Value for money");
        offerDetailTicketBinding.includeRating.ll3.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll4.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailTicketBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailTicketBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isHide and swaps the panel visibility together with the link text, so the
                // text always names the action the next tap will take.
                if (!isHide) {
                    isHide = true;
                    offerDetailTicketBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailTicketBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailTicketBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailTicketBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        offerDetailTicketBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the review count scrolls the page to its bottom.
                offerDetailTicketBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });

    }

    /**
     * The menu can be built before or after the detail reply. The wishlist icon is set here only
     * when the offer is already loaded; otherwise it keeps the icon from the menu resource until
     * getOfferDetail updates it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        // Of the shared main menu, only share and wishlist stay available here; notification,
        // report error and profile switch are hidden.
        menuItemShareOffer.setVisible(true);
        MenuItem notificationItem = menu.findItem(R.id.notification);
        MenuItem ReportError = menu.findItem(R.id.report_error);
        MenuItem profileSwitch = menu.findItem(R.id.profileswitch);
        profileSwitch.setVisible(false);
        notificationItem.setVisible(false);
        ReportError.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handled items still fall through to super.onOptionsItemSelected after the switch, and
        // its return value is passed back.
        switch (item.getItemId()) {

            // Does the same as onBackPressed. A result with the current wishlist flag and position
            // is set only when the offer is loaded and the caller passed "ViaWishlist" or
            // "ViaOfferlist".
            case android.R.id.home:
                if (offerDetail != null) {
                    if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                        Intent intent = new Intent();
                        intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                        intent.putExtra("Position", position);
                        setResult(RESULT_OK, intent);
                    }
                }
                // Each notification extra key that is present starts MainActivity before this
                // screen finishes.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                if (getIntent().hasExtra("NOTIFICATION_ID")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.offer_share:
                // Sharing needs a loaded offer. It reads the first entry of getDealRating, so that
                // list must not be empty.
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                // Carries the title, total price, first rating ranking, default image, the stored
                // user id and the deal id; the empty strings and "0" fill the other constructor
                // slots.
                MessageChatProperties mixPropertiesModel = new MessageChatProperties(offerDetail.getDealTitle(),
                        offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(), "",
                        offerDetail.getDefaultImgurl(), "", "",
                        AppPreference.getInstance(context).getSAUserId(), "0", strDealId,
                        "", "", "");
                bundle.putParcelable("MessageChatProperties", mixPropertiesModel);
                // The offer's share link is passed next to the chat properties under its own key.
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                shareOfferDetailBottomSheetFragment.setArguments(bundle);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;
            case R.id.wishlist:
                if (offerDetail == null) break;
                if (AppUtils.checkInternetConnection(this)) {
                    // The tap only sends the request, and always passes 0 as the position. The
                    // icon and the stored flag change later, in addToWishlist or removeWishlist,
                    // once the controller replies.
                    if (offerDetail.getIsWishList()) {
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                }
                break;
        }
        // Returns super's result for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        // This assignment must come first: every later step, setKeyDetail and the map callback
        // read offerDetail.
        offerDetail = offerDetailModel.getTicketOfferDetailModel().getOfferDetail();

        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        // The header pager shows every image from the reply through a new adapter, replacing any
        // earlier one.
        offerDetailTicketBinding.includeImage.viewPager.setAdapter(adapterDealImage);
        offerDetailTicketBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The button bar is shown if either flag equals "True" in any letter case. Below, only the
        // exact True/False pairs choose buttons. For example "true"/"FALSE" shows booking only,
        // while any other value, such as "yes", falls to the last branch and hides both buttons.
        if ((offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True"))) {
            offerDetailTicketBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        } else {
            offerDetailTicketBinding.llSendEnquiryBook.setVisibility(View.GONE);
        }
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailTicketBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailTicketBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailTicketBinding.btnBooking.setVisibility(View.GONE);
            offerDetailTicketBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailTicketBinding.btnBooking.setVisibility(View.GONE);
            offerDetailTicketBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        //Background colour of preview text
        int colorCode = ContextCompat.getColor(this, R.color.ticker_color);
        // The cast requires the category label's background in the layout to be a shape drawable;
        // recolouring it changes that label's own drawable.
        GradientDrawable bgShape = (GradientDrawable) offerDetailTicketBinding.includeImage.tvCategory.getBackground();
        bgShape.setColor(colorCode);

        offerDetailTicketBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailTicketBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailTicketBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());

        offerDetailTicketBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // Reads only the first rating entry. The ranking is parsed as a float, so a non-numeric
        // value throws out of this callback.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailTicketBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        offerDetailTicketBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));
        // Normalises the ranking through Float. An empty ranking gives "0.0", which is shown as
        // "0"; "4" becomes "4.0"; "3.50" becomes "3.5" and is shown as is.
        String val = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        avg_rating = val;
        if (val.equals("0.0")) {
            offerDetailTicketBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            offerDetailTicketBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        Spanned htmlOverviewText;
        // API 24 and later use FROM_HTML_MODE_LEGACY; older versions use the single-argument form,
        // which renders the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlOverviewText = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlOverviewText = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailTicketBinding.tvOverview.setText(htmlOverviewText);
        // LinkMovementMethod makes links inside the rendered HTML tappable; the two sections below
        // are set up the same way.
        offerDetailTicketBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned htmlBookingInstText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlBookingInstText = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlBookingInstText = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailTicketBinding.tvBookingInstruction.setText(htmlBookingInstText);
        offerDetailTicketBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned htmlTermsConditionText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlTermsConditionText = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlTermsConditionText = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailTicketBinding.tvTermsCondition.setText(htmlTermsConditionText);
        offerDetailTicketBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // A piped list becomes one bulleted line per item. "Entry|Guide" gives bullet Entry, a
        // newline, then bullet Guide. String.split drops trailing empty items, so "A|B|" gives two
        // lines, while a leading pipe gives an empty first bullet.
        if (!TextUtils.isEmpty(offerDetail.getInclusions())) {
            if (offerDetail.getInclusions().contains("|")) {
                String[] spl = offerDetail.getInclusions().split("\\|");
                String whatsIncluded = "";
                for (int i = 0; i < spl.length; i++) {
                    if (i == 0) {
                        whatsIncluded = whatsIncluded + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    } else {
                        whatsIncluded = whatsIncluded + "\n" + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    }
                }
                offerDetailTicketBinding.tvWhatsIncluded.setText("" + whatsIncluded);
            } else {
                offerDetailTicketBinding.tvWhatsIncluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getInclusions());
            }
        }
        if (!TextUtils.isEmpty(offerDetail.getExclusions())) {
            if (offerDetail.getExclusions().contains("|")) {
                String[] spl = offerDetail.getExclusions().split("\\|");
                String whatsExcluded = "";
                for (int i = 0; i < spl.length; i++) {
                    if (i == 0) {
                        whatsExcluded = whatsExcluded + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    } else {
                        whatsExcluded = whatsExcluded + "\n" + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    }
                }
                offerDetailTicketBinding.tvWhatsExcluded.setText("" + whatsExcluded);
            } else {
                offerDetailTicketBinding.tvWhatsExcluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getExclusions());
            }
        }
        // The HTML cards are hidden by their rendered text, so markup that renders to nothing
        // hides the card. The inclusion and exclusion cards test the raw strings instead.
        if (TextUtils.isEmpty(htmlOverviewText)) {
            offerDetailTicketBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.cvOverview.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(htmlBookingInstText)) {
            offerDetailTicketBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(htmlTermsConditionText)) {
            offerDetailTicketBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getInclusions())) {
            offerDetailTicketBinding.cvWhatIncluded.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.cvWhatIncluded.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getExclusions())) {
            offerDetailTicketBinding.cvWhatExcluded.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.cvWhatExcluded.setVisibility(View.VISIBLE);
        }

        offerDetailTicketBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booking sends "1" when the screen was opened with the "NotificationId" extra and
                // "0" otherwise.
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailTicketBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enquiry screen gets only the deal id and loads what it needs from it.
                startActivity(new Intent(OfferDetailTicketActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId));
            }
        });

        // The rating section repeats the header figures: the same ranking and review count, shown
        // with the agent reviews label and the same "0" rule for an empty ranking.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailTicketBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }
        offerDetailTicketBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
        val = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        avg_rating = val;
        if (val.equals("0.0")) {
            offerDetailTicketBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailTicketBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
            // Sub-ratings on a 5-point scale are mapped to a 0–100 progress value. The fraction
            // is kept, so 4.6 gives 92.
            int progressValue = Math.round(offerDetail.getDealRating().get(0).getCustomerService().floatValue() * 100 / 5);
            offerDetailTicketBinding.includeRating.progressBar1.setProgress(progressValue);
            offerDetailTicketBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getCustomerService().toString());
        }
        // The same 5-point to 0–100 mapping as customer service: 3 gives round(3 × 100 / 5) = 60.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int progressValue = Math.round(offerDetail.getDealRating().get(0).getValueForMoney().floatValue() * 100 / 5);
            offerDetailTicketBinding.includeRating.progressBar2.setProgress(progressValue);
            offerDetailTicketBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }
        // The divider above the inline reviews appears only when at least one review exists.
        if (alDealReview.size() > 0) {
            offerDetailTicketBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailTicketBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }
        // Up to three reviews are shown inline; the read-more button appears only when there are
        // more than three.
        if (alDealReview.size() > 3) {
            offerDetailTicketBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailTicketBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }
        // The loop runs over every review but inflates rows only for indexes 0 to 2. A row's
        // divider is hidden only when that row is the final review in the list.
        for (int i = 0; i < alDealReview.size(); i++) {
            if (i < 3) {
                // Each row is inflated without a parent and then appended to llRatingReview.
                View view = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tvReceiver = view.findViewById(R.id.tv_receiver);
                TextView tvToatalAvgrating = view.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
                View viewDivider = view.findViewById(R.id.view_divider);
                if (i == alDealReview.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }
                // An empty rating shows "0" and leaves the bar at its layout default. A filled one
                // is parsed twice, so "4" shows as "4.0".
                if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                    ratingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                    tvToatalAvgrating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
                } else {
                    tvToatalAvgrating.setText("0");
                }
                // Forms the line "from Name, Country on Timestamp", with the from and on words
                // taken from string resources.
                tvReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(i).getReviewDesc());
                offerDetailTicketBinding.includeRating.llRatingReview.addView(view);
            }
        }
        offerDetailTicketBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the list from the controller to be an ArrayList of parcelable
                // reviews at run time; the full list goes to the review screen.
                startActivity(new Intent(OfferDetailTicketActivity.this, ReadAllReviewActivity.class).putParcelableArrayListExtra("DealReviewModel", (ArrayList) alDealReview));
            }
        });
        // Runs only after offerDetail is assigned, because every key detail row reads it.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }
        // The map is requested only at this point, so onMapReady finds the offer's coordinates
        // loaded.
        mapFragment.getMapAsync(this);
        // When opened from a notification, the view is reported with the stored user and sub-agent
        // ids, the "Target_Page" extra as the type id and the fixed tag "KT".
        if (getIntent().getStringExtra("NotificationId") != null) {
            String notification_id = getIntent().getStringExtra("NotificationId");
            String notificationTypeId = getIntent().getStringExtra("Target_Page");
            String sAUserId = AppPreference.getInstance(OfferDetailTicketActivity.this).getSAUserId();
            String subAgencyId = AppPreference.getInstance(OfferDetailTicketActivity.this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(sAUserId, subAgencyId, notificationTypeId, notification_id, "KT");
        }
    }

    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /**
     * Fills the key detail card. Each row with an empty value is hidden together with its label
     * and divider; the validity row has no divider.
     */
    private void setKeyDetail() {
        offerDetailTicketBinding.cvKeyDetail.setVisibility(View.VISIBLE);
        offerDetailTicketBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        offerDetailTicketBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailTicketBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            // Shows the part after the first dash, so "start-end" shows "end". A value with no
            // dash throws an index error, which is caught, and the text keeps its layout default.
            offerDetailTicketBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {

        }
        // "2:30" becomes "2 hours, 30 minutes" using the string resources. A value without a
        // colon, such as "3", is joined to the hours string with no space between them.
        if (!TextUtils.isEmpty(offerDetail.getTicketeventDuration())) {
            if (offerDetail.getTicketeventDuration().contains(":")) {
                String[] spl = offerDetail.getTicketeventDuration().split(":");
                offerDetailTicketBinding.tvDurationValue.setText(spl[0] + " " + getResources().getString(R.string.hours) + ", " + spl[1] + " " + getResources().getString(R.string.minutes));
            } else {
                offerDetailTicketBinding.tvDurationValue.setText(offerDetail.getTicketeventDuration() + getResources().getString(R.string.hours));
            }
        }

        offerDetailTicketBinding.tvLocationValue.setText("" + offerDetail.getLocation());
        offerDetailTicketBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());
        // Commas split the value into bulleted lines, and pipes inside an entry become ", ".
        // "Mon|Tue,Sat" gives bullet Mon, Tue on one line and bullet Sat on the next.
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            if (offerDetail.getOperationalDays().contains(",")) {
                String[] spl = offerDetail.getOperationalDays().split(",");
                String operationalDays = "";
                for (int i = 0; i < spl.length; i++) {
                    if (i == 0) {
                        operationalDays = operationalDays + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    } else {
                        operationalDays = operationalDays + "\n" + getResources().getString(R.string.bullet_symbol) + " " + spl[i];
                    }
                }
                if (operationalDays.contains("|")) {
                    operationalDays = operationalDays.replace("|", ", ");
                }
                offerDetailTicketBinding.tvOperationalDaysTimeValue.setText("" + operationalDays);
            } else {
                if (offerDetail.getOperationalDays().contains("|")) {
                    // In the single-entry case the rewritten text is stored back into offerDetail,
                    // so later reads of getOperationalDays see the commas.
                    offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));
                }
                offerDetailTicketBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
            }
        }

        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailTicketBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailTicketBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailTicketBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailTicketBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvOperationalDaysTime.setVisibility(View.GONE);
            offerDetailTicketBinding.viewOperationDaysTime.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getTicketeventDuration())) {
            offerDetailTicketBinding.tvDurationValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvDuration.setVisibility(View.GONE);
            offerDetailTicketBinding.viewDuration.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvDurationValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvDuration.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.viewDuration.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getLocation())) {
            offerDetailTicketBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvLocation.setVisibility(View.GONE);
            offerDetailTicketBinding.viewLocation.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.viewLocation.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailTicketBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailTicketBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.viewWebsite.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailTicketBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailTicketBinding.tvValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailTicketBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailTicketBinding.tvValidityDate.setVisibility(View.VISIBLE);
        }

        // The promo code is read from offerDetail at tap time, not when the listener is attached.
        offerDetailTicketBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.copyToClipboard(OfferDetailTicketActivity.this, offerDetail.getPromoCode());
            }
        });
        offerDetailTicketBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen receives the deal id, title, default image and the fixed type
                // "Tickets".
                Intent intent = new Intent(OfferDetailTicketActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgurl());
                intent.putExtra("DealType", "Tickets");
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true only if both strings parse with a US-locale NumberFormat, so
     * the decimal separator is a dot. NumberFormat.parse stops at the first character it
     * cannot use, so trailing text after a leading number still counts as valid.
     */
    private boolean isItemReadyToAdd(String strLat, String strLng) {
        LatLng latLng;
        try {
            NumberFormat nf_in = NumberFormat.getInstance(Locale.US);
            latLng = new LatLng(nf_in.parse(strLat).doubleValue(), nf_in.parse(strLng).doubleValue());
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Shows a single point. The camera is centred on it at zoom level 14, first moved and then
     * animated with the same update.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        LatLng latLng = null;
        try {
            // Add a marker at the offer location and move the camera
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    NumberFormat nf_in = NumberFormat.getInstance(Locale.US);
                    // Parsed again with the same US-locale format that isItemReadyToAdd used, so
                    // the check and the value always agree.
                    latLng = new LatLng(nf_in.parse(offerDetail.getLatitude()).doubleValue(), nf_in.parse(offerDetail.getLongitude()).doubleValue());
                    b.include(latLng);
                    mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                    LatLngBounds bounds = b.build();
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 14);
                    googleMap.moveCamera(cu);
                    googleMap.animateCamera(cu);

                    // Marker taps and map taps go to the same listener class, each given this
                    // activity.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(this));
                    mMap.setOnMapClickListener(new MarkerClickListener(this));
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Called after the add request succeeds. The position argument is not used here; the icon and
     * the stored flag change together, and back navigation later reads that flag.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

    @Override
    public void removeWishlist(int position) {
        // Resets both the icon and the stored flag, so the next wishlist tap sends an add request.
        menuItemWishlist.setIcon(R.mipmap.favorite);
        offerDetail.setIsWishList(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Cancels the image task with interruption and drops the controllers and the offer, so this
     * activity no longer holds on to them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged "GetOfferDetails" keep running while paused and are cancelled here.
        AndroidNetworking.cancel("GetOfferDetails");
        offerController = null;
        if (downloadImageAsyncTask != null) {
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;

        // Calls onDestroy on the shared preference instance after this activity's own cleanup.
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super.onBackPressed finishes the activity, so the caller receives
        // the wishlist state and position.
        if (offerDetail != null) {
            if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                Intent intent = new Intent();
                intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                intent.putExtra("Position", position);
                setResult(RESULT_OK, intent);
            }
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
        // The palette is computed off the main thread. Each colour falls back to the matching
        // theme colour when the image has no swatch of that kind.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                int mutedColor = palette.getMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                int darkMutedColor = palette.getDarkMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                int vibrantColor = palette.getVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

                // The muted colour fills the collapsed toolbar, and the dark muted colour fills
                // the status bar area behind it.
                offerDetailTicketBinding.includeImage.collapsingToolbar.setContentScrimColor(mutedColor);
                offerDetailTicketBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(darkMutedColor);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics on every resume, not only on the first
        // open.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null /* class override */);
    }

    /**
     * Needs covidInfo to be set. It is reached only after getTimaticAlert has cached an entry, or
     * from the button when the cache is already filled.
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
        // Only the first Covid entry is used. With an empty list a dialog is shown and covidInfo
        // stays null, so the next button tap sends the request again.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = (CovidInfo) covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
