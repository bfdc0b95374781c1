/*
 * Shows one boutique hotel offer and lets the user book, enquire, share, wishlist it and check
 * travel rules for its country. onCreate binds the layout and calls initData, which sets up the
 * toolbar, the header image download, the click handlers and the controllers, then asks
 * OfferController for the deal named by the DealId extra. The reply arrives in getOfferDetail,
 * which stores the OfferDetail that every later handler reads. It then fills images, buttons,
 * ratings, reviews and key details through setKeyDetail, and only then requests the map, so
 * onMapReady always runs after the detail is stored. Wishlist taps go through WishlistController
 * and come back to addToWishlist or removeWishlist, which keep the menu icon and the model flag in
 * step. Leaving by Up or Back hands the wishlist flag and list position back to a caller that
 * opened the screen from a wishlist or offer list.
 */
package org.dorrolio.idcard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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

import androidx.appcompat.app.AppCompatActivity;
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
import org.dorrolio.idcard.databinding.ActivityOfferDetailBoutiqueHotelBllaBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel.OfferDetail;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DownloadImageAsyncTask;
import org.dorrolio.idcard.util.MarkerClickListener;
import org.dorrolio.idcard.util.MessageChatProperties;

/**
 * The activity is its own listener for offer detail, image download, map readiness, wishlist and
 * Timatic replies, so each controller created in initData is simply handed this.
 */
public class OfferDetailBoutiqueHotelBllaActivity extends AppCompatActivity implements OfferDetailCallback,
        DownloadImageCallBack, OnMapReadyCallback, WishlistAddRemoveCallBack, TimaticCallBack {

    /**
     * Every view on the screen is reached through this binding, which onCreate sets before any
     * other step runs.
     */
    private ActivityOfferDetailBoutiqueHotelBllaBinding offerDetailBoutiqueHotelBllaBinding;
    private Context context;
    /**
     * Both stay null until onCreateOptionsMenu runs, which can happen before or after the offer
     * detail arrives; getOfferDetail checks menuItemWishlist for that reason.
     */
    private MenuItem menuItemWishlist, menuItemShareOffer;
    private OfferController offerController;
    private OfferDetailDealImageAdapter adapterDealImage;
    /**
     * strDealId stays empty unless the launching intent carries a DealId, and that value is sent
     * with every offer, wishlist, booking and Timatic request. avg_rating is recomputed each time
     * it is needed in getOfferDetail.
     */
    private String strDealId = "", avg_rating, strImageUrl = "";
    /**
     * Null until getOfferDetail stores the server reply and again after onDestroy; the menu, Up,
     * Back, share and Timatic paths check it before reading.
     */
    private OfferDetail offerDetail;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * The row index the caller passed in the Position extra, 0 when absent, returned unchanged in
     * the result so the caller can update that row.
     */
    private int position;
    private WishlistController wishlistController;
    private DownloadImageAsyncTask downloadImageAsyncTask;
    private NotificationController notificationController;
    private TextView promoCode, location, eMail, roomType, validity, phnNo, address, boardBasis,
            overView, termsConditions, amenities, bookingInstruction, webSite, chkInOut;
    /**
     * True while the detailed rating breakdown (llReviewsParent) is shown; each tap on
     * tvShowRatingDetails flips it together with that view and the link text.
     */
    private boolean isHide;
    private TimaticController timaticController;
    /**
     * Holds the first entry of the last Timatic reply; once set, the Timatic button opens the
     * popup from it without sending a new request.
     */
    private CovidInfo covidInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns the generated binding in one
        // call.
        offerDetailBoutiqueHotelBllaBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_detail_boutique_hotel_blla);
        // The map fragment is declared in the layout; getMapAsync is not called here but in
        // getOfferDetail, once coordinates exist.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        overView = offerDetailBoutiqueHotelBllaBinding.tvOverview;
        // initView only caches views from the binding, so it must follow setContentView; initData
        // then wires everything else.
        initView();
        initData();
    }

    /**
     * Copies four text views from the binding into fields.
     */
    private void initView() {
        overView = offerDetailBoutiqueHotelBllaBinding.tvOverview;
        bookingInstruction = offerDetailBoutiqueHotelBllaBinding.tvBookingInstruction;
        amenities = offerDetailBoutiqueHotelBllaBinding.tvAmenities;
        termsConditions = offerDetailBoutiqueHotelBllaBinding.tvTermsCondition;
    }

    /**
     * Runs once from onCreate and sets up everything that does not depend on the offer data, then
     * starts the offer detail request.
     */
    private void initData() {
        // The toolbar inside the included image layout becomes the action bar, so the options menu
        // and Up arrow appear there; getSupportActionBar is non-null from here on.
        setSupportActionBar(offerDetailBoutiqueHotelBllaBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The action bar title stays off; the collapsing toolbar title is set instead by the
        // offset listener below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);
        // Starts with the rating breakdown treated as hidden, so the first tap on the toggle shows
        // it.
        isHide = false;

        // ImageUrl is read only when DealId is present; without DealId both fields keep their
        // empty defaults.
        if (getIntent().hasExtra("DealId")) {
            strDealId = getIntent().getStringExtra("DealId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }
        notificationController = new NotificationController(this);
        // Missing extra gives 0.
        position = getIntent().getIntExtra("Position", 0);

        // Shows the title only when the app bar is fully collapsed.
        offerDetailBoutiqueHotelBllaBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when collapsed. With a range of 400, an offset of -400 gives 400 - 400 = 0 and
                // sets the title, while -399 gives -1 and clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    offerDetailBoutiqueHotelBllaBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.boutique_hotels_by_blla1));
                } else {
                    //Not collapsed
                    offerDetailBoutiqueHotelBllaBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });

        // Fetches Timatic regulations on the first tap and reuses the cached result on later taps.
        offerDetailBoutiqueHotelBllaBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing cached the tap sends a request whose reply reaches getTimaticAlert;
                // before the offer detail arrives the tap does nothing. timaticController is
                // created at the end of initData, before any tap can occur.
                if (covidInfo == null) {
                    if (offerDetail != null)
                        timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
                } else {
                    showCovidTimaticPopup();
                }
            }
        });

        // This download runs after the extras are read, so it uses the ImageUrl extra; the
        // finished bitmap comes back through imageDownloaded.
        downloadImageAsyncTask = new DownloadImageAsyncTask(this);
        downloadImageAsyncTask.execute(strImageUrl);

        // The callback must be set before the request is sent so the reply can reach
        // getOfferDetail.
        offerController = new OfferController(this);
        offerController.setOfferDetailCallback(this);

        // Without a connection no request is sent and a dialog is shown instead, so offerDetail
        // stays null and every null check elsewhere applies.
        if (AppUtils.checkInternetConnection(this)) {
            offerController.getOfferDetailRequest(strDealId);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }

        // Only four rating categories exist for this offer type; they match progressBar1 to
        // progressBar4 filled in getOfferDetail, and rows 5 to 9 of the shared rating layout are
        // hidden.
        offerDetailBoutiqueHotelBllaBinding.includeRating.tv1.setText("Service");
        offerDetailBoutiqueHotelBllaBinding.includeRating.tv2.setText("Cleanliness");
        offerDetailBoutiqueHotelBllaBinding.includeRating.tv3.setText("Location");
        offerDetailBoutiqueHotelBllaBinding.includeRating.tv4.setText("Value for money");
        offerDetailBoutiqueHotelBllaBinding.includeRating.ll5.setVisibility(View.GONE);
        offerDetailBoutiqueHotelBllaBinding.includeRating.ll6.setVisibility(View.GONE);
        offerDetailBoutiqueHotelBllaBinding.includeRating.ll7.setVisibility(View.GONE);
        offerDetailBoutiqueHotelBllaBinding.includeRating.ll8.setVisibility(View.GONE);
        offerDetailBoutiqueHotelBllaBinding.includeRating.ll9.setVisibility(View.GONE);

        // Toggles the rating breakdown and swaps the link text between the ShowRating and
        // HideRating strings.
        offerDetailBoutiqueHotelBllaBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHide) {
                    isHide = true;
                    offerDetailBoutiqueHotelBllaBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
                    offerDetailBoutiqueHotelBllaBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
                } else {
                    isHide = false;
                    offerDetailBoutiqueHotelBllaBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
                    offerDetailBoutiqueHotelBllaBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
                }
            }
        });

        // Tapping the review count scrolls the page to its bottom.
        offerDetailBoutiqueHotelBllaBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offerDetailBoutiqueHotelBllaBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });

        // Created after the detail request is sent; both are used only from later taps and their
        // replies arrive through this activity's callbacks.
        wishlistController = new WishlistController(this);
        wishlistController.setWishlistAddRemoveCallBack(this);
        timaticController = new TimaticController(this);
        timaticController.setTimaticCallBack(this);
    }

    /**
     * If the detail is already loaded the wishlist icon shows its state here; otherwise
     * getOfferDetail sets it when the reply arrives.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuItemWishlist = menu.findItem(R.id.wishlist);
        if (offerDetail != null)
            menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
        menuItemShareOffer = menu.findItem(R.id.offer_share);
        menuItemShareOffer.setVisible(true);
        MenuItem itemNotification = menu.findItem(R.id.notification);
        MenuItem itemReportError = menu.findItem(R.id.report_error);
        MenuItem itemProfileSwitch = menu.findItem(R.id.profileswitch);
        // menu_main is shared with other screens, so the items this screen does not use are
        // hidden.
        itemNotification.setVisible(false);
        itemReportError.setVisible(false);
        itemProfileSwitch.setVisible(false);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result is set only when the caller came from a wishlist or offer list and
                // the detail loaded; it carries the current wishlist flag and the original
                // position.
                if (offerDetail != null && (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist"))) {
                    Intent intent = new Intent();
                    intent.putExtra("IsWishlist", offerDetail.getIsWishList());
                    intent.putExtra("Position", position);
                    setResult(RESULT_OK, intent);
                }

                // When opened from a notification there may be no screen behind this one, so
                // MainActivity is started before finishing.
                if (getIntent().hasExtra("NotificationId")) {
                    startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, MainActivity.class));
                }

                finish();
                break;
            case R.id.wishlist:
                // Wishlist changes need a connection; a tap before the detail loads is ignored.
                // The icon and flag change only later, in addToWishlist or removeWishlist.
                if (AppUtils.checkInternetConnection(this)) {
                    if (offerDetail != null) {
                        // The request is chosen from the current flag, so each tap asks for the
                        // opposite state.
                        if (offerDetail.getIsWishList()) {
                            wishlistController.removeWishlistRequest(strDealId, 0);
                        } else {
                            wishlistController.addToWishlistRequest(strDealId, 0);
                        }
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.network_not_available));
                }
                break;
            case R.id.offer_share:
                // Sharing needs the loaded detail.
                if (offerDetail == null) break;
                ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(OfferDetailBoutiqueHotelBllaActivity.this);
                Bundle bundleShareOffer = new Bundle();
                // Built from title, price, the first rating entry's ranking, the default image,
                // the stored user id and the deal id; like getOfferDetail it reads the first entry
                // of getDealRating.
                MessageChatProperties properties = new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(),
                        "", offerDetail.getDefaultImgUrl(), "", "", AppPreference.getInstance(context).getSAUserId(), "0", strDealId, "", "", "");
                // The share link and chat properties travel to the bottom sheet as its arguments.
                bundleShareOffer.putString("offerDetail_Link", offerDetail.getShareLink());
                bundleShareOffer.putParcelable("MessageChatProperties", properties);
                shareOfferDetailBottomSheetFragment.setArguments(bundleShareOffer);
                shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Palette works out colours from the header bitmap off the main thread and calls back with the
     * result.
     */
    @Override
    public void imageDownloaded(Bitmap bitmap) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // The colorPrimary and colorPrimaryDark values are fallbacks used when the palette
                // finds no matching swatch.
                int vibrant = palette.getVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                int vibrantDark = palette.getDarkVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                palette.getVibrantColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

                // The content scrim covers the toolbar when collapsed and the status bar scrim
                // uses the darker colour.
                offerDetailBoutiqueHotelBllaBinding.includeImage.collapsingToolbar.setContentScrimColor(vibrant);
                offerDetailBoutiqueHotelBllaBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(vibrantDark);
            }
        });
    }

    /**
     * Returns true only when both strings parse with a US-locale NumberFormat.
     * parse reads the longest numeric prefix, so "12.5xyz" passes. Only text with no leading
     * number fails. The dot is the decimal separator whatever the device locale.
     */
    private boolean isItemReadyToAdd(String strLatitude, String strLongitude) {
        boolean isValid = true;
        try {
            NumberFormat nf_in = NumberFormat.getInstance(Locale.US);
            LatLng location = new LatLng(nf_in.parse(strLatitude).doubleValue(), nf_in.parse(strLongitude).doubleValue());
        } catch (Exception e) {
            // Any parse failure makes the coordinates unusable.
            return false;
        }
        return isValid;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng locaion;
        LatLngBounds bounds;

        try {
            // Blank strings such as two spaces fail the trim test first. Example: latitude "12.5"
            // and longitude "80.25" pass, parse to 12.5 and 80.25, and place the marker there.
            if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim()) && isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
                // A US-locale parser reads the dot as the decimal point on every device, matching
                // the check in isItemReadyToAdd.
                NumberFormat nf_in = NumberFormat.getInstance(Locale.US);
                locaion = new LatLng(nf_in.parse(offerDetail.getLatitude()).doubleValue(), nf_in.parse(offerDetail.getLongitude()).doubleValue());
                builder.include(locaion);
                mMap.addMarker(new MarkerOptions().position(locaion).draggable(true));
                bounds = builder.build();
                // Centres on the marker at zoom 14.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(locaion, 14f);
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(cameraUpdate);
                // Both marker taps and plain map taps go to a MarkerClickListener built on this
                // activity.
                mMap.setOnMarkerClickListener(new MarkerClickListener(OfferDetailBoutiqueHotelBllaActivity.this));
                mMap.setOnMapClickListener(new MarkerClickListener(OfferDetailBoutiqueHotelBllaActivity.this));
                // Hides the map toolbar that normally appears after a marker tap.
                mMap.getUiSettings().setMapToolbarEnabled(false);
                mMap.getUiSettings().setMapToolbarEnabled(false);
            }
        } catch (Exception e) {
            // The map stays usable with no marker and no camera move.
            e.printStackTrace();
        }
    }

    /**
     * Reply to the offer detail request. offerDetail is stored first because everything below, and
     * setKeyDetail, onMapReady and the click handlers, read it; alDealImages feeds the image pager
     * and alDealReview feeds the review list.
     */
    @Override
    public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, List<DealReviewModel> alDealReview) {
        offerDetail = offerDetailModel.getBllaBoutiqueHotelmodel().getOfferDetail();

        // The pager shows the deal images passed with the reply.
        adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);

        offerDetailBoutiqueHotelBllaBinding.includeImage.viewPager.setAdapter(adapterDealImage);

        offerDetailBoutiqueHotelBllaBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // A frame URL other than empty or "0" shows the more-images badge; setKeyDetail makes it
        // open that URL. The cast expects the layout to give llDistance a shape drawable
        // background.
        if (!TextUtils.isEmpty(offerDetail.getFrameUrl()) && !offerDetail.getFrameUrl().equalsIgnoreCase("0")) {
            offerDetailBoutiqueHotelBllaBinding.includeImage.llDistance.setVisibility(View.VISIBLE);
            GradientDrawable bgShape = (GradientDrawable) offerDetailBoutiqueHotelBllaBinding.includeImage.llDistance.getBackground();
            bgShape.setColor(ContextCompat.getColor(this, R.color.black_30));
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeImage.llDistance.setVisibility(View.GONE);
        }

        offerDetailBoutiqueHotelBllaBinding.includeImage.tvDistance.setText(getResources().getString(R.string.more_images));

        // The action bar row is shown when either flag is True, compared without case.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailBoutiqueHotelBllaBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.llSendEnquiryBook.setVisibility(View.GONE);
        }

        // True/True shows both buttons, True/False only booking, False/True only enquiry. Any
        // other value in either flag, such as an empty string, falls to the last branch and hides
        // both buttons.
        if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailBoutiqueHotelBllaBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
            offerDetailBoutiqueHotelBllaBinding.btnBooking.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.btnSendEnquiry.setVisibility(View.GONE);
        } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
            offerDetailBoutiqueHotelBllaBinding.btnBooking.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.btnBooking.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.btnSendEnquiry.setVisibility(View.GONE);
        }

        // Colours the category badge for this offer type; the cast again expects a shape drawable
        // background.
        GradientDrawable bgShape = (GradientDrawable) offerDetailBoutiqueHotelBllaBinding.includeImage.tvCategory.getBackground();
        bgShape.setColor(ContextCompat.getColor(this, R.color.boutique_hotels_by_blla_color));

        // Prefixing "" turns each value into a string; a null field appears as the text null.
        offerDetailBoutiqueHotelBllaBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
        offerDetailBoutiqueHotelBllaBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
        offerDetailBoutiqueHotelBllaBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
        offerDetailBoutiqueHotelBllaBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

        // Only non-empty rankings are parsed; text that is not a number makes parseFloat throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailBoutiqueHotelBllaBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // The count comes from the model's own review list, not the alDealReview argument.
        offerDetailBoutiqueHotelBllaBinding.includeInfo.tvRatingCount.setText("" + offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));

        // Empty gives "0.0"; "4" parses to 4.0 and gives "4.0"; "0" also gives "0.0", which the
        // next check shows as 0.
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailBoutiqueHotelBllaBinding.includeInfo.tvTotalAvgrating.setText("" + 0);
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
        }

        // Writes the same label again straight from the parsed ranking, so "4.50" shows 4.5 and an
        // empty ranking shows 0.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailBoutiqueHotelBllaBinding.includeInfo.tvTotalAvgrating.setText("" + Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeInfo.tvTotalAvgrating.setText("" + 0);
        }


        Spanned strOverview;

        // From Android N the mode argument is required; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            strOverview = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            strOverview = Html.fromHtml(offerDetail.getOverview());
        }
        offerDetailBoutiqueHotelBllaBinding.tvOverview.setText(strOverview);
        // Lets links in the converted HTML be tapped.
        offerDetailBoutiqueHotelBllaBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned strBookingInstruction;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            strBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            strBookingInstruction = Html.fromHtml(offerDetail.getBookingInstructions());
        }
        offerDetailBoutiqueHotelBllaBinding.tvBookingInstruction.setText(strBookingInstruction);
        offerDetailBoutiqueHotelBllaBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned strTermsCondition;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            strTermsCondition = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            strTermsCondition = Html.fromHtml(offerDetail.getCancellationPolicy());
        }
        offerDetailBoutiqueHotelBllaBinding.tvTermsCondition.setText(strTermsCondition);
        offerDetailBoutiqueHotelBllaBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Pipe-separated amenities become bulleted lines: "Pool|Spa|Gym" gives three lines, each
        // the bullet string, a space and one name, joined by newlines. A value with no pipe gives
        // one bulleted line, and an empty value leaves the text alone while the card is hidden
        // below.
        if (!TextUtils.isEmpty(offerDetail.getAmenityIds())) {
            if (offerDetail.getAmenityIds().contains("|")) {
                // The pipe is escaped because split takes a regular expression, where an unescaped
                // | means alternation.
                String[] amenitiesLocal = offerDetail.getAmenityIds().split("\\|");
                String amenitiesFinal = "";
                for (int i = 0; i < amenitiesLocal.length; i++) {
                    if (i == 0) {
                        amenitiesFinal = amenitiesFinal + getResources().getString(R.string.bullet_symbol) + " " + amenitiesLocal[i];
                    } else {
                        amenitiesFinal = amenitiesFinal + "\n" + getResources().getString(R.string.bullet_symbol) + " " + amenitiesLocal[i];
                    }
                }

                offerDetailBoutiqueHotelBllaBinding.tvAmenities.setText("" + amenitiesFinal);
            } else {
                offerDetailBoutiqueHotelBllaBinding.tvAmenities.setText("" + getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getAmenityIds());
            }
        }

        // Each card is judged on the converted text, not the raw HTML.
        if (TextUtils.isEmpty(strOverview)) {
            offerDetailBoutiqueHotelBllaBinding.cvOverview.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.cvOverview.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(strBookingInstruction)) {
            offerDetailBoutiqueHotelBllaBinding.cvBookingInstruction.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(strTermsCondition)) {
            offerDetailBoutiqueHotelBllaBinding.cvTermsCondition.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }

        // Amenities are judged on the raw string.
        if (TextUtils.isEmpty(offerDetail.getAmenityIds())) {
            offerDetailBoutiqueHotelBllaBinding.cvAmenities.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.cvAmenities.setVisibility(View.VISIBLE);
        }

        // Booking sends "1" when the screen was opened from a notification and "0" otherwise.
        offerDetailBoutiqueHotelBllaBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().hasExtra("NotificationId")) {
                    offerController.addBooking(strDealId, "1");
                } else {
                    offerController.addBooking(strDealId, "0");
                }
            }
        });

        offerDetailBoutiqueHotelBllaBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enquiry screen gets "1" when opened from a notification and an empty string
                // otherwise.
                String IS_FROM_NOTIFICATION = "";

                if (getIntent().hasExtra("NotificationId")) {
                    IS_FROM_NOTIFICATION = "1";
                } else {
                    IS_FROM_NOTIFICATION = "";
                }
                startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, SendEnquiryActivity.class)
                        .putExtra("DealId", strDealId)
                        .putExtra("Is_From_Notification", IS_FROM_NOTIFICATION));
            }
        });


        // The cast requires the controller to deliver the reviews as an ArrayList of Parcelable
        // items.
        offerDetailBoutiqueHotelBllaBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, ReadAllReviewActivity.class)
                        .putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));
            }
        });

        // Second rating bar in the rating section, from the same ranking as the header.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
            offerDetailBoutiqueHotelBllaBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        }

        // Same count as the header, labelled as agent reviews.
        offerDetailBoutiqueHotelBllaBinding.includeRating.tvRatingCount.setText("" + offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));

        // Same derivation as the header value: empty gives "0.0", shown as 0.
        avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
        if (avg_rating.equals("0.0")) {
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvTotalAvgrating.setText("" + 0);
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
        }

        // The category scores are Integers on a 0 to 5 scale turned into percentages with integer
        // arithmetic: 4 gives 4 * 100 / 5 = 80 and 3 gives 60. The isEmpty test on toString passes
        // for any non-null score.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getService().toString())) {
            int percent = offerDetail.getDealRating().get(0).getService() * 100 / 5;
            offerDetailBoutiqueHotelBllaBinding.includeRating.progressBar1.setProgress(percent);
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvRatingAvgcount1.setText("" + offerDetail.getDealRating().get(0).getService().toString());
        }
        // Cleanliness uses the same 0 to 5 to percent conversion.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCleanliness().toString())) {
            int percent = offerDetail.getDealRating().get(0).getCleanliness() * 100 / 5;
            offerDetailBoutiqueHotelBllaBinding.includeRating.progressBar2.setProgress(percent);
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvRatingAvgcount2.setText("" + offerDetail.getDealRating().get(0).getCleanliness().toString());
        }
        // Location uses the same conversion.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getLocation().toString())) {
            int percent = offerDetail.getDealRating().get(0).getLocation() * 100 / 5;
            offerDetailBoutiqueHotelBllaBinding.includeRating.progressBar3.setProgress(percent);
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvRatingAvgcount3.setText("" + offerDetail.getDealRating().get(0).getLocation().toString());
        }

        // Value for money uses the same conversion.
        if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
            int percent = offerDetail.getDealRating().get(0).getValueForMoney() * 100 / 5;
            offerDetailBoutiqueHotelBllaBinding.includeRating.progressBar4.setProgress(percent);
            offerDetailBoutiqueHotelBllaBinding.includeRating.tvRatingAvgcount4.setText("" + offerDetail.getDealRating().get(0).getValueForMoney().toString());
        }

        // The divider appears only when at least one review exists.
        if (alDealReview.size() > 0) {
            offerDetailBoutiqueHotelBllaBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
        }

        // Read more uses the same threshold of one review.
        if (alDealReview.size() >= 1) {
            offerDetailBoutiqueHotelBllaBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.includeRating.btnReadMore.setVisibility(View.GONE);
        }

        // Each review is inflated into its own row and appended to llRatingReview.
        for (int j = 0; j < alDealReview.size(); j++) {
            if (alDealReview.size() >= 0) {
                View view = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);

                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tv_receiver = view.findViewById(R.id.tv_receiver);
                TextView tv_totalAvgRating = view.findViewById(R.id.tvToatalAvgRating);
                BaseRatingBar baseRatingBar = view.findViewById(R.id.rating_bar);
                View viewItemDivider = view.findViewById(R.id.view_divider);

                // no divider after the last review
                if (j == alDealReview.size() - 1) {
                    viewItemDivider.setVisibility(View.GONE);
                } else {
                    viewItemDivider.setVisibility(View.VISIBLE);
                }

                // An empty rating leaves the star bar at its default and shows 0.
                if (!TextUtils.isEmpty(alDealReview.get(j).getRating())) {
                    baseRatingBar.setRating(Float.parseFloat(alDealReview.get(j).getRating()));
                    tv_totalAvgRating.setText("" + Float.parseFloat(alDealReview.get(j).getRating()));
                } else {
                    tv_totalAvgRating.setText("" + 0);
                }

                // Reads as the from string, the reviewer name, a comma, the country, the on string
                // and the timestamp.
                tv_receiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(j).getReceiverName() + ", " + alDealReview.get(j).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(j).getReviewTimeStamp());
                tvDescription.setText("" + alDealReview.get(j).getReviewDesc());
                offerDetailBoutiqueHotelBllaBinding.includeRating.llRatingReview.addView(view);
            }
        }


        // Runs after offerDetail is set because it reads it throughout.
        setKeyDetail();

        // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
        if (menuItemWishlist != null)
        if (offerDetail.getIsWishList()) {
            menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        } else {
            menuItemWishlist.setIcon(R.mipmap.favorite);
        }

        // The map is requested only now that coordinates exist; onMapReady reads them from
        // offerDetail.
        mapFragment.getMapAsync(this);

        // When opened from a notification, reports the view with the user and sub-agent ids from
        // AppPreference, the Target_Page extra, the notification id and the literal tag KT.
        if (getIntent().getStringExtra("NotificationId") != null) {
            String strNotificationId = getIntent().getStringExtra("NotificationId");
            String strTargetPage = getIntent().getStringExtra("Target_Page");
            String strUserId = AppPreference.getInstance(this).getSAUserId();
            String strSubAgentId = AppPreference.getInstance(this).getSub_AgentID();

            notificationController.setSaveNotificationViewData(strUserId, strSubAgentId, strTargetPage, strNotificationId, "KT");
        }
    }


    /**
     * Fills the key detail card from offerDetail. Each row, with its label and divider, is hidden
     * when its value is empty, and the copy, rate and more-images taps are wired here.
     */
    private void setKeyDetail() {
        offerDetailBoutiqueHotelBllaBinding.cvKeyDetail.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(offerDetail.getStarCategory())) {
            offerDetailBoutiqueHotelBllaBinding.ratingStarCategory.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvStarRatingText.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.ratingStarCategory.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvStarRatingText.setVisibility(View.VISIBLE);
        }


        // Layer 2 of a RatingBar's layer-list is the filled progress layer, so only the filled
        // stars take colorPrimary; a category of "4" shows four stars.
        if (!TextUtils.isEmpty(offerDetail.getStarCategory())) {
            LayerDrawable stars = (LayerDrawable) offerDetailBoutiqueHotelBllaBinding.ratingStarCategory
                    .getProgressDrawable();
            stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            offerDetailBoutiqueHotelBllaBinding.ratingStarCategory.setRating(Float.parseFloat(offerDetail.getStarCategory()));
        }

        // Shown as check-in, " - ", check-out; the row's visibility below depends on check-in
        // only.
        offerDetailBoutiqueHotelBllaBinding.tvCheckinCheckoutValue.setText("" + offerDetail.getCheckInTime() + " - " + offerDetail.getCheckOutTime());
        offerDetailBoutiqueHotelBllaBinding.tvLocationValue.setText("" + offerDetail.getCityName());
        offerDetailBoutiqueHotelBllaBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
        // AppUtils builds a link span and the movement method makes it tappable.
        offerDetailBoutiqueHotelBllaBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
        offerDetailBoutiqueHotelBllaBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());

        // Shows the part after the first dash: "A-B" shows B and "A-B-C" also shows B. A value
        // with no dash throws ArrayIndexOutOfBoundsException, which is caught and leaves the text
        // as it was.
        try {
            offerDetailBoutiqueHotelBllaBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
        } catch (Exception e) {
        }
        offerDetailBoutiqueHotelBllaBinding.tvAddressValue.setText(offerDetail.getAddress1() + " " + offerDetail.getAddress2());

        // Both numbers are joined with " , "; with one number only that one is shown; with none
        // the text is left as it is and the row is hidden below.
        if (!TextUtils.isEmpty(offerDetail.getPhoneNo1()) && !TextUtils.isEmpty(offerDetail.getPhoneNo2())) {
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumberValue.setText("" + offerDetail.getPhoneNo1() + " , " + offerDetail.getPhoneNo2());
        } else if (!TextUtils.isEmpty(offerDetail.getPhoneNo1())) {
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumberValue.setText("" + offerDetail.getPhoneNo1());
        } else if (!TextUtils.isEmpty(offerDetail.getPhoneNo2())) {
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumberValue.setText("" + offerDetail.getPhoneNo2());
        }

        offerDetailBoutiqueHotelBllaBinding.tvEmailValue.setText("" + offerDetail.getEmailAddress());
        offerDetailBoutiqueHotelBllaBinding.tvRoomTypeValue.setText("" + offerDetail.getRoomType());
        offerDetailBoutiqueHotelBllaBinding.tvBoardBasisValue.setText("" + offerDetail.getBoardBasis());
        offerDetailBoutiqueHotelBllaBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());


        // The promo row, which holds the copy button, is hidden when there is no code.
        if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
            offerDetailBoutiqueHotelBllaBinding.rlPromoCode.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.rlPromoCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getCheckInTime())) {
            offerDetailBoutiqueHotelBllaBinding.tvCheckinCheckoutValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvCheckinCheckout.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewCheckinCheckout.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvCheckinCheckoutValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvCheckinCheckout.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewCheckinCheckout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getCityName())) {
            offerDetailBoutiqueHotelBllaBinding.tvLocationValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvLocation.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewLocation.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvLocationValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvLocation.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewLocation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
            offerDetailBoutiqueHotelBllaBinding.tvGdsCodeValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvGdsCode.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewGdsCode.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvGdsCode.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewGdsCode.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
            offerDetailBoutiqueHotelBllaBinding.tvWebsiteValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvWebsite.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewWebsite.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvWebsite.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewWebsite.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getValidation())) {
            offerDetailBoutiqueHotelBllaBinding.tvValidityDateValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvValidityDate.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewValidityDate.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvValidityDate.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewValidityDate.setVisibility(View.VISIBLE);
        }

        // The address row is hidden only when both address lines are empty.
        if (TextUtils.isEmpty(offerDetail.getAddress1()) && TextUtils.isEmpty(offerDetail.getAddress2())) {
            offerDetailBoutiqueHotelBllaBinding.tvAddress.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvAddressValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewAddress.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvAddress.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvAddressValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewAddress.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getPhoneNo1()) && TextUtils.isEmpty(offerDetail.getPhoneNo2())) {
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumberValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumber.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewPhoneNumber.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumberValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewPhoneNumber.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getEmailAddress())) {
            offerDetailBoutiqueHotelBllaBinding.tvEmailValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvEmail.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewEmail.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvEmailValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvEmail.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewEmail.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(offerDetail.getRoomType())) {
            offerDetailBoutiqueHotelBllaBinding.tvRoomTypeValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvRoomType.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.viewRoomType.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvRoomTypeValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvRoomType.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.viewRoomType.setVisibility(View.VISIBLE);
        }

        // Board basis has no divider view to toggle.
        if (TextUtils.isEmpty(offerDetail.getBoardBasis())) {
            offerDetailBoutiqueHotelBllaBinding.tvBoardBasisValue.setVisibility(View.GONE);
            offerDetailBoutiqueHotelBllaBinding.tvBoardBasis.setVisibility(View.GONE);
        } else {
            offerDetailBoutiqueHotelBllaBinding.tvBoardBasisValue.setVisibility(View.VISIBLE);
            offerDetailBoutiqueHotelBllaBinding.tvBoardBasis.setVisibility(View.VISIBLE);
        }

        // Copies the promo code to the clipboard.
        offerDetailBoutiqueHotelBllaBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.copyToClipboard(OfferDetailBoutiqueHotelBllaActivity.this, offerDetail.getPromoCode());
            }
        });

        // Opens the review screen with the deal id, title, image and the fixed deal type text.
        offerDetailBoutiqueHotelBllaBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OfferDetailBoutiqueHotelBllaActivity.this, WriteReviewActivity.class);
                i.putExtra("DealId", strDealId);
                i.putExtra("Deal_Title", offerDetail.getDealTitle());
                i.putExtra("DealImage", offerDetail.getDefaultImgUrl());
                i.putExtra("DealType", "Boutique Hotels by BLLA");
                startActivity(i);
            }
        });

        // The badge is visible only when a frame URL was set in getOfferDetail, so the URL passed
        // here is the one that showed it.
        offerDetailBoutiqueHotelBllaBinding.includeImage.llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, WebviewActivity.class).putExtra("HotelMoreImages", offerDetail.getFrameUrl()));
            }
        });
    }

    /**
     * Opens the booking URL through AppUtils.
     */
    @Override
    public void goToOpenBookingUrl() {
        AppUtils.openUrl(this, offerDetail.getBookingUrl());
    }

    /**
     * Called after an add succeeds; the icon and the model flag change together, and the flag is
     * what Up or Back returns to the caller.
     */
    @Override
    public void addToWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite_pink);
        offerDetail.setIsWishList(true);
    }

    /**
     * Called after a removal succeeds and mirrors addToWishlist.
     */
    @Override
    public void removeWishlist(int position) {
        menuItemWishlist.setIcon(R.mipmap.favorite);
        offerDetail.setIsWishList(false);
    }

    /**
     * Requests tagged "GetOfferDetails" keep running while paused and are cancelled in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndroidNetworking.cancel("GetOfferDetails");

        offerController = null;
        if (downloadImageAsyncTask != null) {
            downloadImageAsyncTask.cancel(true);
        }
        downloadImageAsyncTask = null;
        offerDetail = null;
        wishlistController = null;
        AppPreference.getInstance(this).onDestroy();
    }

    /**
     * Sets the same result as the Up button before the activity finishes.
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
            startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, MainActivity.class));
        }

        // A second extra key, NOTIFICATION_ID, also leads to MainActivity.
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
            startActivity(new Intent(OfferDetailBoutiqueHotelBllaActivity.this, MainActivity.class));
        }

        // The result must be set before this call, because the default back handling finishes the
        // activity.
        super.onBackPressed();
    }

    /**
     * Reads covidInfo without a null check; both callers reach it only once covidInfo is set.
     */
    public void showCovidTimaticPopup() {
        TimaticAlertBottomSheetFragment timaticAlertBottomSheetFragment = new TimaticAlertBottomSheetFragment(this);
        Bundle condition = new Bundle();
        condition.putString("Country", covidInfo.getCountryCode());
        condition.putString("CountryName", covidInfo.getCountryName());
        condition.putString("EntryRestrictions", covidInfo.getEntryRestrictions());
        condition.putString("TransitRestrictions", covidInfo.getTransitRestrictions());
        condition.putString("Quarantine", covidInfo.getQuarantineSelfIsolation());
        condition.putString("COVID19Test", covidInfo.getCOVID19Test());
        condition.putString("LatestRegulations", covidInfo.getLatestRegulations());

        timaticAlertBottomSheetFragment.setArguments(condition);
        timaticAlertBottomSheetFragment.show(getSupportFragmentManager(), timaticAlertBottomSheetFragment.getTag());
    }

    @Override
    public void getTimaticAlert(CovidTimaticRegulations covidTimaticRegulations) {
        // An empty list leaves covidInfo null, so the next tap sends a new request.
        if (covidTimaticRegulations.getCovidInfo().size() > 0) {
            covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
            showCovidTimaticPopup();
        } else {
            AlertDialogUtil.showSingleButtonDialog(OfferDetailBoutiqueHotelBllaActivity.this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
        }
    }
}
