/*
 * Shows one offer of the Others category: onCreate finds the map fragment, then initData reads the
 * extras, starts the header image download and the detail request, and wires the buttons that do
 * not need the offer. Everything that does need it waits for getOfferDetail, which stores
 * offerDetail, fills the page, calls setKeyDetail, sets the wishlist icon and only then asks for
 * the map. Because the options menu and the detail can arrive in either order, each of
 * onCreateOptionsMenu and getOfferDetail sets the icon when the other has already run, and
 * wishlist and share taps are ignored while offerDetail is null. Wishlist callbacks update the
 * flag on offerDetail, which back and home report to the caller, and the regulations lookup keeps
 * its first answer in covidInfo.
 */
package org.dorrolio.idcard.activity;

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
import org.dorrolio.idcard.databinding.OfferDetailOtherBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel.OfferDetail;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.MarkerClickListener;
import org.dorrolio.idcard.util.MessageChatProperties;

/**
 * Detail screen for an offer of the "Others" category, keyed by the "DealId" extra. It fills in
 * once OfferController calls getOfferDetail, and it also handles booking, enquiry, reviews, the
 * map, wishlist toggling, sharing, header image colouring and Timatic lookups. When opened from
 * the wishlist or an offer list it hands the wishlist state and the row position back.
 */
public class OfferDetailOtherActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {

    /**
     * Binding for offer_detail_other; its includes group the header image, info and rating blocks.
     */
    private OfferDetailOtherBinding offerDetailOtherBinding;
    private OfferController offerController;
    private WishlistController wishlistController;
    private NotificationController notificationController;
    private TimaticController timaticController;
    private OfferDetail offerDetail;
    private OfferDetailDealImageAdapter adapterDealImage;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    /**
     * Found in onCreate; if the layout yields no map fragment, no map is requested.
     */
    private SupportMapFragment mapFragment;
    /**
     * Set in onMapReady and used only there.
     */
    private GoogleMap mMap;
    /**
     * Null until onCreateOptionsMenu runs; the wishlist callbacks and getOfferDetail check for
     * that.
     */
    private MenuItem menuItemWishlist, menuItemShareOffer;
    /**
     * Both stay empty strings when the DealId extra is missing, and those empty values are what
     * the detail request and the image download then receive.
     */
    private String strDealId = "", strImageUrl = "";
    /**
     * String form of the first rating entry's ranking, "0.0" when there is none; both average
     * labels read it.
     */
    private String avg_rating;
    private int position;
    /**
     * True while the rating details panel is shown; the first tap on the show-rating link shows
     * it.
     */
    private boolean isHide;
    private CovidInfo covidInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerDetailOtherBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_other);
        // The map fragment is declared in this layout, so it can only be found after the content
        // view has been set.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        initData();
    }

    private void initData() {
        isHide = false;
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            // ImageUrl is read only together with DealId; without DealId it stays empty.
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }
        // Defaults to 0. It is handed back unchanged with the wishlist result so the caller can
        // find its row.
        position = getIntent().getIntExtra("Position", 0);
        // Used only at the end of getOfferDetail to record a notification-launched view.
        notificationController = new NotificationController(this);

        setSupportActionBar(offerDetailOtherBinding.includeImage.toolbar);
        // The up arrow is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        offerDetailOtherBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title shows only when the bar is fully collapsed.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    // E.g. with a scroll range of 300, an offset of -300 gives 300 - 300 = 0 and
                    // the title appears; any smaller collapse, such as -299, clears it.
                    offerDetailOtherBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.others));
                } else {
                    offerDetailOtherBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        //Covid Timatic
        timaticController = new TimaticController(this);
        // The controller answers through getTimaticAlert, registered here before any button can
        // send a request.
        timaticController.setTimaticCallBack(this);
        offerDetailOtherBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination country comes from the offer, so nothing is sent before it has
                // loaded. The first answer is kept in covidInfo and reused on later taps.
                if (offerDetail == null) {
                    return;
                }
                if (covidInfo == null) {
                    // The request carries the deal id and the offer's destination country code.
                    timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });

        // The header image downloads in the background and arrives in imageDownloaded; the task is
        // kept so onDestroy can cancel it.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);
        // The offer controller answers through getOfferDetail and the wishlist controller through
        // addToWishlist and removeWishlist, both on this activity.
        offerController = new OfferController(this);
        wishlistController = new WishlistController(this);
        offerController.setOfferDetailCallback(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        // Offline, no detail request is sent, so offerDetail stays null and the wishlist, share
        // and regulations taps that check it do nothing.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }

        // "Others" offers are rated on two categories, so rows 3 to 9 of the shared rating layout
        // are hidden.
        offerDetailOtherBinding.includeRating.tv1.setText("Customer service");
        offerDetailOtherBinding.includeRating.tv2.setText("Value for money");
        offerDetailOtherBinding.includeRating.ll3.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll4.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailOtherBinding.includeRating.ll9.setVisibility(View.GONE);

        offerDetailOtherBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isHide and swaps both the panel's visibility and the link text
                // between the hide and show strings.
                if (!isHide) {
                    isHide = true;
                    offerDetailOtherBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailOtherBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailOtherBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailOtherBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        offerDetailOtherBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the bottom of the page, where the rating and review block sits.
                offerDetailOtherBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Of menu_main, share is forced visible and notification, report-error and profile-switch
        // are hidden; the wishlist item keeps the visibility the menu gives it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem notification = menu.findItem(R.id.notification);
        MenuItem reportError = menu.findItem(R.id.report_error);
        MenuItem profileSwitch = menu.findItem(R.id.profileswitch);
        profileSwitch.setVisible(false);
        notification.setVisible(false);
        reportError.setVisible(false);
        // The detail may have arrived before the menu was built.
        if (offerDetail != null) {
            setWishlistIcon();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The wishlist result is set before finish so it goes back with this activity's
                // closing.
                setWishlistResult();
                // Opened from a notification under either extra name, MainActivity is started
                // before this screen finishes, so the agent lands on the main screen.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                if (getIntent().hasExtra("NOTIFICATION_ID")) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;

            case R.id.wishlist:
                // Add or remove depends on the loaded offer's state, so a tap before it has
                // loaded does nothing.
                if (offerDetail == null) {
                    break;
                }
                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail.getIsWishList() != null && offerDetail.getIsWishList()) {
                        // The 0 passed as position is not used by this screen's addToWishlist and
                        // removeWishlist, which ignore their argument.
                        wishlistController.removeWishlistRequest(strDealId, 0);
                    } else {
                        wishlistController.addToWishlistRequest(strDealId, 0);
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                }
                break;

            case R.id.offer_share:
                if (offerDetail == null) {
                    break;
                }
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(this);
                Bundle bundle = new Bundle();
                // The share sheet gets the offer link plus a MessageChatProperties built from
                // title, price, ranking, image, the signed-in user id and the deal id.
                bundle.putString("offerDetail_Link", offerDetail.getShareLink());
                // An offer without rating entries is shared with an empty ranking.
                String dealRanking = "";
                if (offerDetail.getDealRating() != null && offerDetail.getDealRating().size() > 0) {
                    // Only the first rating entry's ranking is shared.
                    dealRanking = offerDetail.getDealRating().get(0).getDealRanking();
                }
                bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), dealRanking, "",
                        offerDetail.getDefaultImgurl(), "", "", AppPreference.getInstance(this).getSAUserId(), "0", strDealId, "", "", ""));
                shareOfferDetailBottomSheetFragment.setArguments(bundle);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;
        }
        // Every branch then falls through to the superclass call, which also sees the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
        // The detail comes nested in the model's Others part; the image list feeds the header
        // pager.
        offerDetail = offerDetailModel.getOtherOfferDetailModel().getOfferDetail();
        // A new image adapter replaces any earlier one each time the detail arrives.
        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
        offerDetailOtherBinding.includeImage.viewPager.setAdapter(adapterDealImage);
        offerDetailOtherBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The bar shows when either flag is "True"; each button follows its own flag.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailOtherBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        } else {
            offerDetailOtherBinding.llSendEnquiryBook.setVisibility(View.GONE);
        }
        // A button shows only when its flag is "True" and the other flag is "True" or "False", in
        // any case; e.g. Bookable True with Enquiry False shows Book only, and any other value on
        // either flag falls through to hiding both.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailOtherBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailOtherBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailOtherBinding.btnBooking.setVisibility(View.GONE);
            offerDetailOtherBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailOtherBinding.btnBooking.setVisibility(View.GONE);
            offerDetailOtherBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // The cast needs the category label's background to be a GradientDrawable; it is tinted
        // with the Others colour.
        GradientDrawable bgShape = (GradientDrawable) offerDetailOtherBinding.includeImage.tvCategory.getBackground();
        bgShape.setColor(ContextCompat.getColor(this, R.color.others_color));

        offerDetailOtherBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailOtherBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailOtherBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailOtherBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // An empty rating list gives null, and every later use of the ranking checks for that.
        DealRating dealRating = offerDetail.getDealRating().isEmpty() ? null : offerDetail.getDealRating().get(0);
        if (dealRating != null && !TextUtils.isEmpty(dealRating.getDealRanking())) {
            // A ranking that is present must parse as a float here.
            offerDetailOtherBinding.includeInfo.ratingBar.setRating(Float.parseFloat(dealRating.getDealRanking()));
        }
        // The header count is the size of offerDetail's own review list; the inline rows below use
        // the alDealReview argument.
        offerDetailOtherBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));
        // Round-tripping through Float shows "4" as "4.0"; a zero or missing ranking is shown as "0".
        avg_rating = dealRating != null && !TextUtils.isEmpty(dealRating.getDealRanking()) ? Float.toString(Float.parseFloat(dealRating.getDealRanking())) : "0.0";
        if (avg_rating.equals("0.0")) {
            offerDetailOtherBinding.includeInfo.tvTotalAvgrating.setText("0");
        } else {
            // A ranking of "3" shows as 3.0 here.
            offerDetailOtherBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        Spanned html;
        // From API 24 the flag form of fromHtml is used; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailOtherBinding.tvOverview.setText(html);
        // LinkMovementMethod makes links in the rendered HTML tappable.
        offerDetailOtherBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned htmlBooking;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlBooking = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlBooking = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailOtherBinding.tvBookingInstruction.setText(htmlBooking);
        offerDetailOtherBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned htmlTerms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlTerms = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlTerms = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailOtherBinding.tvTermsCondition.setText(htmlTerms);
        offerDetailOtherBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Cards are hidden when the rendered text is empty, so markup without text hides them too.
        if (TextUtils.isEmpty(html)) {
            offerDetailOtherBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.cvOverview.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(htmlBooking)) {
            offerDetailOtherBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(htmlTerms)) {
            offerDetailOtherBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        offerDetailOtherBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" when the screen was opened from a notification, "0" otherwise.
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailOtherBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enquiry screen receives only the deal id.
                startActivity(new Intent(OfferDetailOtherActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId));
            }
        });

        // The rating block repeats the header's stars and average, using the same ranking and
        // avg_rating.
        if (dealRating != null && !TextUtils.isEmpty(dealRating.getDealRanking())) {
            offerDetailOtherBinding.includeRating.ratingBar.setRating(Float.parseFloat(dealRating.getDealRanking()));
        }
        offerDetailOtherBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
        if (avg_rating.equals("0.0")) {
            offerDetailOtherBinding.includeRating.tvTotalAvgrating.setText("0");
        } else {
            offerDetailOtherBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        // Sub-ratings on a 5-point scale are mapped to a 0–100 progress value.
        if (dealRating != null && dealRating.getCustomerService() != null) {
            // E.g. a customer-service score of 4.2 gives 4.2 * 100 / 5 = 84, rounded to progress
            // 84; 3.33 gives 66.6, rounded to 67.
            offerDetailOtherBinding.includeRating.progressBar1.setProgress(Math.round(dealRating.getCustomerService().floatValue() * 100 / 5));
            // The label shows the score through its string form parsed as a float.
            offerDetailOtherBinding.includeRating.tvRatingAvgcount1.setText("" + Float.parseFloat(dealRating.getCustomerService().toString()));
        }
        if (dealRating != null && dealRating.getValueForMoney() != null) {
            offerDetailOtherBinding.includeRating.progressBar2.setProgress(Math.round(dealRating.getValueForMoney().floatValue() * 100 / 5));
            // Value for money follows the same scale, e.g. 3 gives 60.
            offerDetailOtherBinding.includeRating.tvRatingAvgcount2.setText("" + Float.parseFloat(dealRating.getValueForMoney().toString()));
        }

        if (alDealReview.size() > 0) {
            // The divider above the inline reviews shows only when there is at least one review.
            offerDetailOtherBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailOtherBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }
        // The first three reviews are shown inline; Read More opens the full list when there are
        // more.
        if (alDealReview.size() > 3) {
            offerDetailOtherBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailOtherBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }
        // The loop stops at three or at the list's end, whichever comes first, so one or two
        // reviews give one or two rows.
        for (int i = 0; i < alDealReview.size() && i < 3; i++) {
            // Rows are inflated without a parent, so the row root's own layout attributes are
            // dropped and the parent's defaults apply when it is added.
            View v = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
            TextView tvDescription = v.findViewById(R.id.tv_description);
            TextView tvReceiver = v.findViewById(R.id.tv_receiver);
            TextView tvAvgRating = v.findViewById(R.id.tvToatalAvgRating);
            BaseRatingBar baseRatingBar = v.findViewById(R.id.rating_bar);
            View viewDivider = v.findViewById(R.id.view_divider);

            // The divider is hidden under the row that is the list's last review and shown under
            // every other row.
            if (i == alDealReview.size() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
                // The same rating string drives both the stars and the number beside them; it must
                // parse as a float, and an empty one leaves the stars as inflated and shows 0.
                baseRatingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
                tvAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
            } else {
                tvAvgRating.setText("0");
            }

            // Reads as from name, country on timestamp, using the localized from and on strings.
            tvReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + ", " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
            tvDescription.setText("" + alDealReview.get(i).getReviewDesc());
            // Rows are appended to the rating block's list in review order.
            offerDetailOtherBinding.includeRating.llRatingReview.addView(v);
        }

        offerDetailOtherBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole review list goes to ReadAllReviewActivity; copying it into an
                // ArrayList<Parcelable> compiles because DealReviewModel is Parcelable.
                startActivity(new Intent(OfferDetailOtherActivity.this, ReadAllReviewActivity.class)
                        .putParcelableArrayListExtra("DealReviewModel", new ArrayList<Parcelable>(alDealReview)));
            }
        });

        // Key details run only now, since they read offerDetail throughout.
        setKeyDetail();

        // The menu may not exist yet; onCreateOptionsMenu sets the icon then.
        if (menuItemWishlist != null) {
            setWishlistIcon();
        }

        // The map is requested only now because onMapReady reads the offer's coordinates.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // A notification-launched view is reported once the detail has loaded.
        if (getIntent().getStringExtra("NotificationId") != null) {
            // The view is saved with the user id, the sub-agent id, the target page and the
            // notification id read from the intent.
            String notification_id = getIntent().getStringExtra("NotificationId");
            String target_Page = getIntent().getStringExtra("Target_Page");
            String strUserID = AppPreference.getInstance(this).getSAUserId();
            String strAgentId = AppPreference.getInstance(this).getSub_AgentID();
            notificationController.setSaveNotificationViewData(strUserID, strAgentId, target_Page, notification_id, "KT");
        }
    }

    @Override
    public void goToOpenBookingUrl() {
        // Opens the loaded offer's booking URL when this callback is reached; it reads
        // offerDetail, so it needs the detail to be loaded.
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /*show KeyDetail For Others*/
    private void setKeyDetail() {
        // The key detail card is shown unconditionally; each row below is hidden on its own when
        // its value is empty.
        offerDetailOtherBinding.cvKeyDetail.setVisibility(View.VISIBLE);
        // Prefixing with an empty string makes a null value read as the text null, though rows
        // with null or empty values are hidden below.
        offerDetailOtherBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        // The website text becomes a spannable link built by AppUtils, made tappable by the
        // movement method.
        offerDetailOtherBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailOtherBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());
        // Splitting on every dash means element 1 is the text between the first and second dash;
        // e.g. "A-B" shows B, and a value with no dash throws, which the empty catch swallows,
        // leaving the row's text as it was.
        try {
            // Validation holds "from-to"; the row shows the date the offer is valid till.
            offerDetailOtherBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {
        }
        offerDetailOtherBinding.tvProductNameValue.setText("" + offerDetail.getProductName());
        offerDetailOtherBinding.tvProductTypeValue.setText("" + offerDetail.getProductType());
        offerDetailOtherBinding.tvLocationValue.setText("" + offerDetail.getLocation());
        offerDetailOtherBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());

        // E.g. "A|B,C" becomes two bullet lines, "A, B" and "C"; a value without commas becomes
        // one bullet line.
        if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            // Commas separate days, one bullet line each; "|" inside a day becomes ", ".
            if (offerDetail.getOperationalDays().contains(",")) {
                // Each piece keeps any spaces around it; split does not trim them.
                String[] days = offerDetail.getOperationalDays().split(",");
                String operationalDays = "";
                // The first day gets no leading newline; each later day starts a new line.
                for (int i = 0; i < days.length; i++) {
                    if (i == 0) {
                        operationalDays = operationalDays + getResources().getString(R.string.bullet_symbol) + " " + days[i];
                    } else {
                        operationalDays = operationalDays + "\n" + getResources().getString(R.string.bullet_symbol) + " " + days[i];
                    }
                }
                if (operationalDays.contains("|")) {
                    // The pipe replacement runs after joining, over all lines at once.
                    operationalDays = operationalDays.replace("|", ", ");
                }
                offerDetailOtherBinding.tvOperationalDaysTimeValue.setText("" + operationalDays);
            } else {
                if (offerDetail.getOperationalDays().contains("|")) {
                    // This branch writes the replaced text back into offerDetail, so the model
                    // itself changes.
                    offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));
                }
                offerDetailOtherBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
            }
        }

        // The promo code hides its whole row rather than a label, value and divider trio.
        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailOtherBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        // Each key detail below hides or shows its label, value and divider together; null counts
        // as empty.
        if (TextUtils.isEmpty(offerDetail.getProductName())) {
            offerDetailOtherBinding.tvProductNameValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvProductName.setVisibility(View.GONE);
            offerDetailOtherBinding.viewProductName.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvProductNameValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvProductName.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewProductName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getProductType())) {
            offerDetailOtherBinding.tvProductTypeValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvProductType.setVisibility(View.GONE);
            offerDetailOtherBinding.viewProductType.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvProductTypeValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvProductType.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewProductType.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
            offerDetailOtherBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvOperationalDaysTime.setVisibility(View.GONE);
            offerDetailOtherBinding.viewOperationDaysTime.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getLocation())) {
            offerDetailOtherBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvLocation.setVisibility(View.GONE);
            offerDetailOtherBinding.viewLocation.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailOtherBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailOtherBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }

        // The website row tests the raw URL, not the spannable built from it.
        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailOtherBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailOtherBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        // Validity has no divider, so only its label and value are toggled.
        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailOtherBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailOtherBinding.tvValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailOtherBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailOtherBinding.tvValidityDate.setVisibility(View.VISIBLE);
        }

        offerDetailOtherBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the promo code as it stands when tapped.
                AppUtils.copyToClipboard(OfferDetailOtherActivity.this, offerDetail.getPromoCode());
            }
        });

        offerDetailOtherBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen gets the deal id, title and default image.
                Intent intent = new Intent(OfferDetailOtherActivity.this, WriteReviewActivity.class);
                intent.putExtra("DealId", strDealId);
                intent.putExtra("Deal_Title", offerDetail.getDealTitle());
                intent.putExtra("DealImage", offerDetail.getDefaultImgurl());
                // WriteReviewActivity compares the deal type with R.string.others.
                intent.putExtra("DealType", getResources().getString(R.string.others));
                startActivity(intent);
            }
        });
    }

    private void setWishlistIcon() {
        // A null wishlist flag counts as not in the wishlist and gets the outline icon.
        if (offerDetail.getIsWishList() != null && offerDetail.getIsWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }
    }

    /**
     * Hands the current wishlist state and the caller's row position back when the screen was
     * opened from the wishlist or an offer list and the detail has loaded.
     */
    private void setWishlistResult() {
        // Before the detail loads no result is set, so the caller gets the default
        // RESULT_CANCELED.
        if (offerDetail != null) {
            if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
                Intent intent = new Intent();
                intent.putExtra("IsWishlist", offerDetail.getIsWishList() != null && offerDetail.getIsWishList());
                intent.putExtra("Position", position);
                // RESULT_OK with IsWishlist and Position lets the caller update the matching row.
                setResult(RESULT_OK, intent);
            }
        }
    }

    /*Check Map Marker Ready For Add*/
    private boolean isItemReadyToAdd(String markerLat, String markerLong) {
        // Parses both strings with the US number format, so the decimal separator is a dot; parse
        // reads a leading number and ignores trailing text, and a null or non-numeric value throws
        // and gives false. The LatLng is built only to run the parse and is discarded.
        try {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            new LatLng(numberFormat.parse(markerLat).doubleValue(), numberFormat.parse(markerLong).doubleValue());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Any exception while placing the marker is printed and the map is left as it is.
        try {
            // The marker is placed only when both coordinates are present and parse.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
                // Parsing is checked first, so a value that will not parse skips the marker
                // instead of throwing.
                if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                    NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                    LatLng latLng = new LatLng(numberFormat.parse(offerDetail.getLatitude()).doubleValue(), numberFormat.parse(offerDetail.getLongitude()).doubleValue());
                    mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                    // Zoom 14 centres the camera on the marker; the update is applied at once and
                    // then animated.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14f);
                    googleMap.moveCamera(cameraUpdate);
                    googleMap.animateCamera(cameraUpdate);
                    // Marker taps and map taps both open the location in Google Maps.
                    mMap.setOnMarkerClickListener(new MarkerClickListener(this));
                    mMap.setOnMapClickListener(new MarkerClickListener(this));
                    mMap.getUiSettings().setMapToolbarEnabled(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void addToWishlist(int position) {
        if (menuItemWishlist != null) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        }
        // The flag on offerDetail is what setWishlistResult returns and what the next wishlist tap
        // reads; the position argument is ignored.
        offerDetail.setIsWishList(true);
    }

    @Override
    public void removeWishlist(int position) {
        if (menuItemWishlist != null) {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }
        offerDetail.setIsWishList(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        offerController = null;
        if (downloadImageAsyncTask != null) {
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        // Cancels any networking request tagged GetOfferDetails.
        AndroidNetworking.cancel("GetOfferDetails");
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same steps as the home arrow: the result first, then MainActivity for
        // notification launches.
        setWishlistResult();
        if (getIntent().hasExtra("NotificationId")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // The superclass back handling then finishes the screen with the result set above.
        super.onBackPressed();
    }

    @Override
    public void imageDownloaded(Bitmap bitmap) {
        // The muted swatch colours the collapsed toolbar and the dark muted swatch the status bar;
        // each falls back to the theme colour.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // E.g. an image with no muted swatch leaves the collapsed toolbar in colorPrimary.
                int mutedColor = palette.getMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                int darkMutedColor = palette.getDarkMutedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                offerDetailOtherBinding.includeImage.collapsingToolbar.setContentScrimColor(mutedColor);
                offerDetailOtherBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(darkMutedColor);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports the screen name to Firebase Analytics each time the screen comes to the front.
        mFirebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null);
    }

    /**
     * Shows the stored covidInfo; called only after getTimaticAlert has filled it.
     */
    public void showCovidTimaticPopup() {
        TimaticAlertBottomSheetFragment timaticAlertBottomSheetFragment = new TimaticAlertBottomSheetFragment(this);
        // Each field of covidInfo goes into the bottom sheet's arguments under its own key.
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
        // Only the first CovidInfo entry is used. An empty list shows a dialog instead.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            // With no entries a plain dialog reports that none are available, and covidInfo stays
            // null, so the next tap asks again.
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
