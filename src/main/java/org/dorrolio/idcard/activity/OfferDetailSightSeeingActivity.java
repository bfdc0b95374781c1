/*
 * Shows the detail screen for one sightseeing offer. The deal id and a header image URL come in
 * through the launching Intent, and initData starts a network request for the offer. The reply
 * arrives in getOfferDetail, which stores the OfferDetail and fills the image pager, price, HTML
 * sections, bullet lists, ratings, up to three review rows and the key-detail card. The stored
 * offerDetail is shared state: the toolbar menu, wishlist callbacks, map callback, booking, share
 * and back handling all read it, and the menu, share, Up and back paths check it for null first.
 * The header image downloads in parallel and its colours tint the collapsing toolbar. The map is
 * requested only after the offer arrives, and the Timatic button fetches entry regulations once,
 * then reuses the cached first entry.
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
import org.dorrolio.idcard.databinding.OfferDetailSightseeingBinding;
import org.dorrolio.idcard.fragment.ShareOfferDetailBottomSheetFragment;
import org.dorrolio.idcard.fragment.TimaticAlertBottomSheetFragment;
import org.dorrolio.idcard.listener.DownloadImageCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel.DealRating;
import org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel.OfferDetail;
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
 * report back to this activity: offer detail, map ready, wishlist add or remove, image downloaded
 * and Timatic regulations.
 */
public class OfferDetailSightSeeingActivity extends BaseActivity implements OfferDetailCallback, OnMapReadyCallback, WishlistAddRemoveCallBack, DownloadImageCallBack, TimaticCallBack {
  /**
   * Deal id from the Intent extra "DealId". It stays empty when that extra is absent, and it is
   * still sent as is in the detail, wishlist, booking, enquiry and Timatic requests.
   */
  private String strDealId = "";
  /**
   * Header image URL, read only when "DealId" is present. initData hands it to the download task.
   */
  private String strImageUrl = "";
  private OfferDetailSightseeingBinding offerDetailSightseeingBinding;
  /**
   * Text section views cached by initView so tvTauchListener can attach zoom listeners to them.
   */
  private TextView overView, bookingInstruction, termsConditions, included, excluded, amenities;
  private NotificationController notificationController;
  private WishlistController wishlistController;
  private DownloadImageAsyncTask downloadImageAsyncTask;
  private OfferController offerController;
  /**
   * Set in getOfferDetail and cleared in onDestroy. It is null until the network reply arrives, so
   * code that may run earlier has to check it.
   */
  private OfferDetail offerDetail;
  private OfferDetailDealImageAdapter adapterDealImage;
  private Context context;
  private SupportMapFragment mapFragment;
  /**
   * Assigned in onCreateOptionsMenu and null until the menu has been created, which can happen
   * before or after the offer reply.
   */
  private MenuItem menuItemWishlist, menuItemShareOffer;
  /**
   * Rating text derived from the first DealRating entry. It is "0.0" when that entry's ranking is
   * empty and is rewritten for both the header and the rating panel.
   */
  private String avg_rating;
  private GoogleMap mMap;
  /**
   * True while the rating details panel is expanded. The show/hide rating link toggles it.
   */
  private boolean isHide;
  private TextView ratingCount;
  /**
   * Row index in the calling list, 0 when the extra is missing. It is returned with the wishlist
   * state so the caller can update that row.
   */
  private int position;
  /**
   * First regulation entry from a Timatic reply. Once set, the Timatic button shows it without
   * sending a new request.
   */
  private CovidInfo covidInfo;
  TimaticController timaticController;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before initView and initData run, because both read their views from
    // it.
    offerDetailSightseeingBinding = DataBindingUtil.setContentView(this, R.layout.offer_detail_sightseeing);
    // The map fragment is looked up now, but getOfferDetail asks it for the map only after the
    // offer has been stored.
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    initView();
    initData();

  }

  /**
   * Caches the five text sections that tvTauchListener later wires up. It only reads from the
   * binding, so it must run after setContentView.
   */
  private void initView() {
    overView = offerDetailSightseeingBinding.tvOverview;
    bookingInstruction = offerDetailSightseeingBinding.tvBookingInstruction;
    termsConditions = offerDetailSightseeingBinding.tvTermsCondition;
    included = offerDetailSightseeingBinding.tvWhatsIncluded;
    excluded = offerDetailSightseeingBinding.tvWhatsExcluded;
  }

  /**
   * Gives each cached text section its own ZoomTextListener instance. It depends on initView
   * having filled the fields first, otherwise each call would hit a null view.
   */
  private void tvTauchListener() {
    overView.setOnTouchListener(new ZoomTextListener());
    bookingInstruction.setOnTouchListener(new ZoomTextListener());
    termsConditions.setOnTouchListener(new ZoomTextListener());
    included.setOnTouchListener(new ZoomTextListener());
    excluded.setOnTouchListener(new ZoomTextListener());
  }

  /**
   * Reads the Intent extras and sets up the toolbar, controllers and click listeners. It then
   * starts both the header image download and the offer detail request, whose results return later
   * through imageDownloaded and getOfferDetail.
   */
  private void initData() {
    isHide = false;
    // The id and the image URL are both read only when "DealId" is present. Otherwise they keep
    // their empty defaults, while "Position" is read either way.
    if (getIntent().hasExtra("DealId")) {
      strDealId = getIntent().getStringExtra("DealId");
      strImageUrl = getIntent().getStringExtra("ImageUrl");
    }
    position = getIntent().getIntExtra("Position", 0);
    notificationController = new NotificationController(this);
    setSupportActionBar(offerDetailSightseeingBinding.includeImage.toolbar);
    // getSupportActionBar is non-null here because setSupportActionBar was just called with the
    // binding's toolbar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    offerDetailSightseeingBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The title shows only when the bar is fully collapsed. verticalOffset runs from 0 when
        // expanded down to minus the total scroll range, so with a range of 400 an offset of -400
        // gives 0 and sets the title, while -399 clears it.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
          offerDetailSightseeingBinding.includeImage.collapsingToolbar.setTitle(getResources().getString(R.string.sightseeing));
        } else {
          offerDetailSightseeingBinding.includeImage.collapsingToolbar.setTitle("");
        }
      }
    });

    timaticController = new TimaticController(this);
    timaticController.setTimaticCallBack(this);
    offerDetailSightseeingBinding.includeInfo.btnTimatic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The first tap fetches regulations, and the result goes to getTimaticAlert; later taps
        // reuse the cached covidInfo. Before the offer arrives a tap does nothing, since the
        // destination country code comes from offerDetail.
        if (covidInfo == null) {
          if (offerDetail != null)
            timaticController.getTimaticRegulations(strDealId, offerDetail.getDesinationCountryCode());
        } else {
          showCovidTimaticPopup();
        }
      }
    });

    // The task reports to imageDownloaded. It is kept in a field so onDestroy can cancel it if the
    // screen closes first.
    downloadImageAsyncTask = new DownloadImageAsyncTask(this);
    downloadImageAsyncTask.execute(strImageUrl);
    offerController = new OfferController(this);
    wishlistController = new WishlistController(this);
    // Both callbacks are registered before any request is sent, so a reply always finds its
    // listener.
    offerController.setOfferDetailCallback(this);
    wishlistController.setWishlistAddRemoveCallBack(this);
    // Without a connection only a dialog is shown and no request is sent. offerDetail then stays
    // null, the sections stay unfilled and the map is never requested.
    if (AppUtils.checkInternetConnection(this)) {
      offerController.getOfferDetailRequest(strDealId);
    } else {
      AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
    }


    // The shared rating layout has nine rows. This screen uses only the first two, customer
    // service and value for money, with fixed labels, and hides rows three to nine.
    offerDetailSightseeingBinding.includeRating.tv1.setText("Customer service");
    offerDetailSightseeingBinding.includeRating.tv2.setText("Value for money");
    offerDetailSightseeingBinding.includeRating.ll3.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll4.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll5.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll6.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll7.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll8.setVisibility(View.GONE);
    offerDetailSightseeingBinding.includeRating.ll9.setVisibility(View.GONE);

    offerDetailSightseeingBinding.includeRating.tvShowRatingDetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isHide is reset to false at the start of initData, so the first tap expands the details
        // panel and switches the link to the hide text.
        if (!isHide) {
          isHide = true;
          offerDetailSightseeingBinding.includeRating.llReviewsParent.setVisibility(View.VISIBLE);
          offerDetailSightseeingBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.HideRating));
        } else {
          isHide = false;
          offerDetailSightseeingBinding.includeRating.llReviewsParent.setVisibility(View.GONE);
          offerDetailSightseeingBinding.includeRating.tvShowRatingDetails.setText(getResources().getString(R.string.ShowRating));
        }

      }
    });

    offerDetailSightseeingBinding.includeInfo.tvRatingCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the review count under the title scrolls to the bottom, where the rating panel
        // and reviews sit.
        offerDetailSightseeingBinding.scroll.fullScroll(View.FOCUS_DOWN);
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // The icon is set here only if the offer already arrived; otherwise getOfferDetail sets it
    // once the reply comes.
    menuItemWishlist = menu.findItem(R.id.wishlist);
    if (offerDetail != null)
      menuItemWishlist.setIcon(offerDetail.getIsWishList() ? R.mipmap.favorite_pink : R.mipmap.favorite);
    menuItemShareOffer = menu.findItem(R.id.offer_share);
    // Only wishlist and share stay visible on this screen. The notification, report-error and
    // profile-switch items of the shared menu are hidden.
    menuItemShareOffer.setVisible(true);
    MenuItem notification = menu.findItem(R.id.notification);
    MenuItem error = menu.findItem(R.id.report_error);
    MenuItem profileSwitch = menu.findItem(R.id.profileswitch);
    profileSwitch.setVisible(false);
    notification.setVisible(false);
    error.setVisible(false);
    return true;
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      // Up navigation matches onBackPressed. When opened from the wishlist or the offer list it
      // returns the current wishlist flag and row position. When either notification extra is
      // present it starts MainActivity before finishing.
      case android.R.id.home:
        if (offerDetail != null) {
          if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
            Intent intent = new Intent();
            intent.putExtra("IsWishlist", offerDetail.getIsWishList());
            intent.putExtra("Position", position);
            setResult(RESULT_OK, intent);
          }
        }
        if (getIntent().hasExtra("NotificationId")) {
          startActivity(new Intent(OfferDetailSightSeeingActivity.this, MainActivity.class));
        }
        if (getIntent().hasExtra("NOTIFICATION_ID")) {
          startActivity(new Intent(OfferDetailSightSeeingActivity.this, MainActivity.class));
        }
        finish();
        break;

      case R.id.wishlist:
        // Ignored until the offer arrives, because the current wishlist state is read from
        // offerDetail.
        if (offerDetail == null) break;
        if (AppUtils.checkInternetConnection(OfferDetailSightSeeingActivity.this)) {
          // Toggles the state: it removes when already wishlisted and adds otherwise. The icon and
          // flag change only when the controller calls addToWishlist or removeWishlist.
          if (offerDetail.getIsWishList()) {
            wishlistController.removeWishlistRequest(strDealId, 0);
          } else {
            wishlistController.addToWishlistRequest(strDealId, 0);
          }
        } else {
          AppUtils.showToast(OfferDetailSightSeeingActivity.this, getResources().getString(R.string.network_not_available));
        }

        break;

      case R.id.offer_share:
        // Ignored until the offer arrives; the share sheet needs its link, title, price, first
        // rating, image and deal id.
        if (offerDetail == null) break;
        ShareOfferDetailBottomSheetFragment shareOfferDetailBottomSheetFragment = new ShareOfferDetailBottomSheetFragment(OfferDetailSightSeeingActivity.this);
        Bundle bundle = new Bundle();
        bundle.putString("offerDetail_Link", offerDetail.getShareLink());
        shareOfferDetailBottomSheetFragment.setArguments(bundle);
        // Like getOfferDetail, this reads the first DealRating entry and assumes the list is not
        // empty.
        bundle.putParcelable("MessageChatProperties", new MessageChatProperties(offerDetail.getDealTitle(), offerDetail.getTotalPrice(), offerDetail.getDealRating().get(0).getDealRanking(), "", offerDetail.getDefaultImgUrl(), "", "", AppPreference.getInstance(context).getSAUserId(), "0", strDealId, "", "", ""));
        shareOfferDetailBottomSheetFragment.show(getSupportFragmentManager(), shareOfferDetailBottomSheetFragment.getTag());
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void getOfferDetail(OfferDetailModel offerDetailModel, List<DealImagesModel> alDealImages, final List<DealReviewModel> alDealReview) {
    // Only the sightseeing part of the reply is used. Every later step here, and the menu, map,
    // booking and wishlist handlers, read this stored object.
    this.offerDetail = offerDetailModel.getSightSeeingOfferDetailModel().getOfferDetail();
    adapterDealImage = new OfferDetailDealImageAdapter(this, alDealImages);
    offerDetailSightseeingBinding.includeImage.viewPager.setAdapter(adapterDealImage);
    offerDetailSightseeingBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);


    // The booking/enquiry bar shows when at least one flag equals "True", ignoring case. Any other
    // value counts as not set.
    if (offerDetail.getIsBookable().equalsIgnoreCase("True") || offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
      offerDetailSightseeingBinding.llSendEnquiryBook.setVisibility(View.VISIBLE);
    } else {
      offerDetailSightseeingBinding.llSendEnquiryBook.setVisibility(View.GONE);
    }

    // Each button follows its own flag across the four combinations of "True" and "False". A value
    // that is neither, for example bookable "True" with enquiry "", reaches the last branch and
    // hides both buttons.
    if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
      offerDetailSightseeingBinding.btnBooking.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
    } else if (offerDetail.getIsBookable().equalsIgnoreCase("True") && offerDetail.getIsEnquiry().equalsIgnoreCase("False")) {
      offerDetailSightseeingBinding.btnBooking.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.btnSendEnquiry.setVisibility(View.GONE);
    } else if (offerDetail.getIsBookable().equalsIgnoreCase("False") && offerDetail.getIsEnquiry().equalsIgnoreCase("True")) {
      offerDetailSightseeingBinding.btnBooking.setVisibility(View.GONE);
      offerDetailSightseeingBinding.btnSendEnquiry.setVisibility(View.VISIBLE);
    } else {
      offerDetailSightseeingBinding.btnBooking.setVisibility(View.GONE);
      offerDetailSightseeingBinding.btnSendEnquiry.setVisibility(View.GONE);
    }


    // The category chip's background is treated as a GradientDrawable so it can take the
    // sightseeing colour. The cast holds only if the layout gives the chip that drawable type.
    GradientDrawable gradientDrawable = (GradientDrawable) offerDetailSightseeingBinding.includeImage.tvCategory.getBackground();
    gradientDrawable.setColor(ContextCompat.getColor(this, R.color.sightseeing_color));

    // Prefixing "" turns each value into text; a null value shows as the word "null".
    offerDetailSightseeingBinding.includeInfo.tvPrice.setText("" + offerDetail.getTotalPrice());
    offerDetailSightseeingBinding.includeInfo.tvDealTitle.setText("" + offerDetail.getDealTitle());
    offerDetailSightseeingBinding.includeInfo.tvSupplier.setText("" + offerDetail.getSupplierName());
    offerDetailSightseeingBinding.includeImage.tvCategory.setText("" + offerDetail.getProduct());

    // Every rating read in this method assumes the DealRating list has at least one entry. An
    // empty ranking leaves the bar at its layout default.
    if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
      offerDetailSightseeingBinding.includeInfo.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
    }

    offerDetailSightseeingBinding.includeInfo.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.iata_reviews));
    // Parsing and printing again normalises the ranking, so "4" becomes "4.0". An empty ranking
    // becomes "0.0", which is then shown as "0".
    avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
    if (avg_rating.equals("0.0")) {
      offerDetailSightseeingBinding.includeInfo.tvTotalAvgrating.setText("0");
    } else {
      offerDetailSightseeingBinding.includeInfo.tvTotalAvgrating.setText("" + avg_rating);
    }

    // The three HTML sections share this pattern. API 24 and above use fromHtml with
    // FROM_HTML_MODE_LEGACY, and older versions use the one-argument form.
    Spanned html;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      html = Html.fromHtml(offerDetail.getOverview(), Html.FROM_HTML_MODE_LEGACY);
    } else {
      html = Html.fromHtml(offerDetail.getOverview());
    }

    offerDetailSightseeingBinding.tvOverview.setText(html);
    // LinkMovementMethod makes links in the parsed HTML respond to taps.
    offerDetailSightseeingBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

    Spanned htmlBooking;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      htmlBooking = Html.fromHtml(offerDetail.getBookingInstructions(), Html.FROM_HTML_MODE_LEGACY);
    } else {
      htmlBooking = Html.fromHtml(offerDetail.getBookingInstructions());
    }

    offerDetailSightseeingBinding.tvBookingInstruction.setText(htmlBooking);
    offerDetailSightseeingBinding.tvBookingInstruction.setMovementMethod(LinkMovementMethod.getInstance());

    Spanned htmlTerms;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      htmlTerms = Html.fromHtml(offerDetail.getCancellationPolicy(), Html.FROM_HTML_MODE_LEGACY);
    } else {
      htmlTerms = Html.fromHtml(offerDetail.getCancellationPolicy());
    }
    offerDetailSightseeingBinding.tvTermsCondition.setText(htmlTerms);
    offerDetailSightseeingBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());


    // Inclusions use "|" as a separator, so "Guide|Lunch" becomes two bullet lines joined by a
    // newline. Text without "|" becomes one bullet line. Empty text leaves the view untouched, and
    // the card is hidden below.
    if (!TextUtils.isEmpty(offerDetail.getInclusions())) {
      String s_Log = "";
      if (offerDetail.getInclusions().contains("|")) {
        String[] strings = offerDetail.getInclusions().split("\\|");
        for (int i = 0; i < strings.length; i++) {
          if (i == 0) {
            s_Log = s_Log + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          } else {
            s_Log = s_Log + "\n" + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          }
        }

        offerDetailSightseeingBinding.tvWhatsIncluded.setText("" + s_Log);
      } else {
        offerDetailSightseeingBinding.tvWhatsIncluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getInclusions());
      }
    }

    // Exclusions follow the same rule as inclusions, turning "|" into separate bullet lines.
    if (!TextUtils.isEmpty(offerDetail.getExclusions())) {
      String s_Log = "";
      if (offerDetail.getExclusions().contains("|")) {
        String[] strings = offerDetail.getExclusions().split("\\|");
        for (int i = 0; i < strings.length; i++) {
          if (i == 0) {
            s_Log = s_Log + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          } else {
            s_Log = s_Log + "\n" + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          }
        }

        offerDetailSightseeingBinding.tvWhatsExcluded.setText("" + s_Log);
      } else {
        offerDetailSightseeingBinding.tvWhatsExcluded.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getExclusions());
      }
    }

    // The three HTML cards are shown or hidden by the length of what fromHtml returned, not by the
    // raw strings.
    if (TextUtils.isEmpty(html)) {
      offerDetailSightseeingBinding.cvOverview.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.cvOverview.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(htmlBooking)) {
      offerDetailSightseeingBinding.cvBookingInstruction.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.cvBookingInstruction.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(htmlTerms)) {
      offerDetailSightseeingBinding.cvTermsCondition.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.cvTermsCondition.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getInclusions())) {
      offerDetailSightseeingBinding.cvWhatIncluded.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.cvWhatIncluded.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(offerDetail.getExclusions())) {
      offerDetailSightseeingBinding.cvWhatExcluded.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.cvWhatExcluded.setVisibility(View.VISIBLE);
    }


    // Booking sends "1" when the screen was opened with the "NotificationId" extra and "0"
    // otherwise; the deal id is sent in both cases.
    offerDetailSightseeingBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getIntent().hasExtra("NotificationId")) {
          offerController.addBooking(strDealId, "1");
        } else {
          offerController.addBooking(strDealId, "0");
        }
      }
    });

    offerDetailSightseeingBinding.btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The enquiry screen receives only the deal id.
        startActivity(new Intent(OfferDetailSightSeeingActivity.this, SendEnquiryActivity.class).putExtra("DealId", strDealId));
      }
    });

    // The rating panel repeats the header's rating logic with its own views and the agent-review
    // label instead of the first label.
    if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking())) {
      offerDetailSightseeingBinding.includeRating.ratingBar.setRating(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
    }
    offerDetailSightseeingBinding.includeRating.tvRatingCount.setText(offerDetail.getDealReview().size() + " " + getResources().getString(R.string.agent_reviews));
    avg_rating = TextUtils.isEmpty(offerDetail.getDealRating().get(0).getDealRanking()) ? "0.0" : Float.toString(Float.parseFloat(offerDetail.getDealRating().get(0).getDealRanking()));
    if (avg_rating.equals("0.0")) {
      offerDetailSightseeingBinding.includeRating.tvTotalAvgrating.setText("0");
    } else {
      offerDetailSightseeingBinding.includeRating.tvTotalAvgrating.setText("" + avg_rating);
    }

    if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getCustomerService().toString())) {
      int customerService = offerDetail.getDealRating().get(0).getCustomerService().intValue();
      // Scores out of 5 become percent for the progress bar. intValue truncates first, so 4.6
      // becomes 4 and gives 80, while the label next to it shows the untruncated 4.6.
      int customer = (customerService * 100) / 5;
      offerDetailSightseeingBinding.includeRating.progressBar1.setProgress(customer);
      offerDetailSightseeingBinding.includeRating.tvRatingAvgcount1.setText("" + Float.parseFloat(offerDetail.getDealRating().get(0).getCustomerService().toString()));
    }
    if (!TextUtils.isEmpty(offerDetail.getDealRating().get(0).getValueForMoney().toString())) {
      int customerService2 = offerDetail.getDealRating().get(0).getValueForMoney().intValue();
      int customer2 = (customerService2 * 100) / 5;
      offerDetailSightseeingBinding.includeRating.progressBar2.setProgress(customer2);
      offerDetailSightseeingBinding.includeRating.tvRatingAvgcount2.setText("" + Float.parseFloat(offerDetail.getDealRating().get(0).getValueForMoney().toString()));
    }

    // The divider appears only when there is at least one review.
    if (alDealReview.size() > 0) {
      offerDetailSightseeingBinding.includeRating.viewRatingDivider.setVisibility(View.VISIBLE);
    } else {
      offerDetailSightseeingBinding.includeRating.viewRatingDivider.setVisibility(View.GONE);
    }

    // Read more appears only when there are more than three reviews, since at most three are
    // listed inline.
    if (alDealReview.size() > 3) {
      offerDetailSightseeingBinding.includeRating.btnReadMore.setVisibility(View.VISIBLE);
    } else {
      offerDetailSightseeingBinding.includeRating.btnReadMore.setVisibility(View.GONE);
    }

    // Only indices 0 to 2 get an inflated row, so at most three reviews appear inline.
    for (int i = 0; i < alDealReview.size(); i++) {
      if (i < 3) {
        View v = getLayoutInflater().inflate(R.layout.list_row_rating_review, null);
        TextView tvDescription = v.findViewById(R.id.tv_description);
        TextView tvReceiver = v.findViewById(R.id.tv_receiver);
        TextView tvAvgRating = v.findViewById(R.id.tvToatalAvgRating);
        BaseRatingBar baseRatingBar = v.findViewById(R.id.rating_bar);
        View viewDivider = v.findViewById(R.id.view_divider);

        // The divider is hidden only under the list's last review. With five reviews, the third
        // row keeps its divider because it is not the last.
        if (i == alDealReview.size() - 1) {
          viewDivider.setVisibility(View.GONE);
        } else {
          viewDivider.setVisibility(View.VISIBLE);
        }

        // An empty rating shows "0" and leaves that row's bar unchanged.
        if (!TextUtils.isEmpty(alDealReview.get(i).getRating())) {
          baseRatingBar.setRating(Float.parseFloat(alDealReview.get(i).getRating()));
          tvAvgRating.setText("" + Float.parseFloat(alDealReview.get(i).getRating()));
        } else {
          tvAvgRating.setText("0");
        }

        // The line reads as the localised "from", the name, the country, the localised "on" and
        // the timestamp.
        tvReceiver.setText(getResources().getString(R.string.from) + " " + alDealReview.get(i).getReceiverName() + " ,  " + alDealReview.get(i).getRevieverCountry() + " " + getResources().getString(R.string.on) + " " + alDealReview.get(i).getReviewTimeStamp());
        tvDescription.setText("" + alDealReview.get(i).getReviewDesc());
        offerDetailSightseeingBinding.includeRating.llRatingReview.addView(v);
      }

    }

    // Must run after offerDetail is set, because setKeyDetail reads it directly.
    setKeyDetail();

    /* Click Event Read More Button*/
    offerDetailSightseeingBinding.includeRating.btnReadMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The cast assumes the review list handed to this callback is an ArrayList of Parcelable
        // items; any other List type would fail here at tap time.
        startActivity(new Intent(OfferDetailSightSeeingActivity.this, ReadAllReviewActivity.class).putParcelableArrayListExtra("DealReviewModel", (ArrayList<? extends Parcelable>) alDealReview));
      }
    });

    // The reply can come before the menu is made; onCreateOptionsMenu then shows the state.
    if (menuItemWishlist != null)
    if (offerDetail.getIsWishList()) {
      menuItemWishlist.setIcon(R.mipmap.favorite_pink);
    } else {
      menuItemWishlist.setIcon(R.mipmap.favorite);
    }

    // The map is requested only now, so onMapReady can read the offer's coordinates.
    mapFragment.getMapAsync(this);
    // When opened from a notification, this records that it was viewed, using the user and
    // sub-agent ids from preferences and the fixed code "KT".
    if (getIntent().getStringExtra("NotificationId") != null) {
      String notification_id = getIntent().getStringExtra("NotificationId");
      String target_Page = getIntent().getStringExtra("Target_Page");
      String strUserID = AppPreference.getInstance(this).getSAUserId();
      String strAgentId = AppPreference.getInstance(this).getSub_AgentID();
      notificationController.setSaveNotificationViewData(strUserID, strAgentId, target_Page, notification_id, "KT");
    }

  }

  @Override
  public void goToOpenBookingUrl() {
    // Opens the stored offer's booking URL, so offerDetail must already be loaded when this
    // callback arrives.
    AppUtils.openUrl(this, offerDetail.getBookingUrl());
  }

  /*show KeyDetail For SightSeeing*/
  private void setKeyDetail() {
    // Fills the key-detail card from offerDetail, then shows or hides each row depending on
    // whether its value is empty.
    offerDetailSightseeingBinding.cvKeyDetail.setVisibility(View.VISIBLE);
    // The promo code text is set even when empty; its row is hidden further down.
    offerDetailSightseeingBinding.tvPromoCode.setText("" + offerDetail.getPromoCode());
    offerDetailSightseeingBinding.tvWebsiteValue.setText(AppUtils.getSpannableLink(this, offerDetail.getWebsiteUrl()), TextView.BufferType.SPANNABLE);
    offerDetailSightseeingBinding.tvWebsiteValue.setMovementMethod(LinkMovementMethod.getInstance());
    try {
      // Shows the part after the first "-" of the validity text, so "start-end" gives "end". Text
      // without "-", or a null value, throws. The exception is swallowed and leaves the view's
      // previous text.
      offerDetailSightseeingBinding.tvValidityDateValue.setText("" + offerDetail.getValidation().split("-")[1]);
    } catch (Exception e) {
    }


    try {
      // A duration "H:M" becomes H plus the hours word and M plus the minutes word, so "2:30"
      // gives 2 hours, 30 minutes. Text without ":", or with nothing after it, gets the hours
      // string appended directly with no space.
      if (!TextUtils.isEmpty(offerDetail.getSightSeeingDuration())) {
        if (offerDetail.getSightSeeingDuration().contains(":")) {
          String[] getDuration = offerDetail.getSightSeeingDuration().split(":");

          if (getDuration.length > 1) {
            offerDetailSightseeingBinding.tvTourDurationValue.setText(getDuration[0] + " " + getResources().getString(R.string.hours) + ", " + getDuration[1] + " " + getResources().getString(R.string.minutes));
          } else {
            offerDetailSightseeingBinding.tvTourDurationValue.setText(offerDetail.getSightSeeingDuration() + getResources().getString(R.string.hours));
          }
        } else {
          offerDetailSightseeingBinding.tvTourDurationValue.setText(offerDetail.getSightSeeingDuration() + getResources().getString(R.string.hours));
        }
      } else {
        offerDetailSightseeingBinding.tvTourDuration.setVisibility(View.GONE);
        offerDetailSightseeingBinding.tvTourDurationValue.setVisibility(View.GONE);
        offerDetailSightseeingBinding.viewTourDuration.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // The visibility of the duration row also changes when an exception is thrown above. On the
      // normal path an empty duration hides the row and any other keeps its layout visibility.
      Log.d("SightSeeing", " SightSeeing Duration Finds Blank");
      if (TextUtils.isEmpty(offerDetail.getSightSeeingDuration())) {
        offerDetailSightseeingBinding.tvTourDuration.setVisibility(View.GONE);
        offerDetailSightseeingBinding.tvTourDurationValue.setVisibility(View.GONE);
        offerDetailSightseeingBinding.viewTourDuration.setVisibility(View.GONE);
      } else {
        offerDetailSightseeingBinding.tvTourDuration.setVisibility(View.VISIBLE);
        offerDetailSightseeingBinding.tvTourDurationValue.setVisibility(View.VISIBLE);
        offerDetailSightseeingBinding.viewTourDuration.setVisibility(View.VISIBLE);
      }
    }

    // The meeting point fills both the location row and the start-location row.
    offerDetailSightseeingBinding.tvLocationValue.setText("" + offerDetail.getMeetingPoint());
    offerDetailSightseeingBinding.tvGdsCodeValue.setText("" + offerDetail.getGDSCode());
    offerDetailSightseeingBinding.tvStartLocationValue.setText("" + offerDetail.getMeetingPoint());
    offerDetailSightseeingBinding.tvEndLocationValue.setText("" + offerDetail.getEndLocation());


    if (!TextUtils.isEmpty(offerDetail.getOperationalDays())) {
      String s_Log = "";
      if (offerDetail.getOperationalDays().contains(",")) {
        // For operational days, each ","-separated item becomes a bullet line, and then every "|"
        // becomes ", ". So "Mon|Tue,Sat" gives one bullet line "Mon, Tue" and one "Sat".
        String[] strings = offerDetail.getOperationalDays().split(",");
        for (int i = 0; i < strings.length; i++) {
          if (i == 0) {
            s_Log = s_Log + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          } else {
            s_Log = s_Log + "\n" + getResources().getString(R.string.bullet_symbol) + " " + strings[i];
          }
        }
        if (s_Log.contains("|")) {
          s_Log = s_Log.replace("|", ", ");
        }
        offerDetailSightseeingBinding.tvOperationalDaysTimeValue.setText("" + s_Log);

      } else {
        // A single item also has "|" replaced, and here the replaced text is written back into
        // offerDetail.
        if (offerDetail.getOperationalDays().contains("|")) {
          offerDetail.setOperationalDays(offerDetail.getOperationalDays().replace("|", ", "));
        }
        offerDetailSightseeingBinding.tvOperationalDaysTimeValue.setText(getResources().getString(R.string.bullet_symbol) + " " + offerDetail.getOperationalDays());
      }

    }

    if (TextUtils.isEmpty(offerDetail.getPromoCode())) {
      offerDetailSightseeingBinding.rlPromoCode.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.rlPromoCode.setVisibility(View.VISIBLE);
    }

    // The location row, which holds the meeting point, is shown or hidden according to the end
    // location.
    if (TextUtils.isEmpty(offerDetail.getEndLocation())) {
      offerDetailSightseeingBinding.tvLocationValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvLocation.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewLocation.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvLocationValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvLocation.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewLocation.setVisibility(View.VISIBLE);
    }

    // The start-location row follows the meeting point it displays.
    if (TextUtils.isEmpty(offerDetail.getMeetingPoint())) {
      offerDetailSightseeingBinding.tvStartLocationValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvStartLocation.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewStartLocation.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvStartLocationValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvStartLocation.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewStartLocation.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getEndLocation())) {
      offerDetailSightseeingBinding.tvEndLocationValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvEndLocation.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvEndLocationValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvEndLocation.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getOperationalDays())) {
      offerDetailSightseeingBinding.tvOperationalDaysTimeValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvOperationalDaysTime.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewOperationDaysTime.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvOperationalDaysTimeValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvOperationalDaysTime.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewOperationDaysTime.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getGDSCode())) {
      offerDetailSightseeingBinding.tvGdsCodeValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvGdsCode.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewGdsCode.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvGdsCodeValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvGdsCode.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewGdsCode.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getWebsiteUrl())) {
      offerDetailSightseeingBinding.tvWebsiteValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvWebsite.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewWebsite.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvWebsiteValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvWebsite.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewWebsite.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(offerDetail.getValidation())) {
      offerDetailSightseeingBinding.tvValidityDateValue.setVisibility(View.GONE);
      offerDetailSightseeingBinding.tvValidityDate.setVisibility(View.GONE);
      offerDetailSightseeingBinding.viewValidityDate.setVisibility(View.GONE);
    } else {
      offerDetailSightseeingBinding.tvValidityDateValue.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.tvValidityDate.setVisibility(View.VISIBLE);
      offerDetailSightseeingBinding.viewValidityDate.setVisibility(View.VISIBLE);
    }

    // The promo code is read from offerDetail at tap time, not when the listener is attached.
    offerDetailSightseeingBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        AppUtils.copyToClipboard(OfferDetailSightSeeingActivity.this, offerDetail.getPromoCode());
      }
    });

    // The write-review screen gets the deal id, title, image and the fixed type "SightSeeing".
    offerDetailSightseeingBinding.includeRating.btnRating.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent_Review = new Intent(OfferDetailSightSeeingActivity.this, WriteReviewActivity.class);
        intent_Review.putExtra("DealId", strDealId);
        intent_Review.putExtra("Deal_Title", offerDetail.getDealTitle());
        intent_Review.putExtra("DealImage", offerDetail.getDefaultImgUrl());
        intent_Review.putExtra("DealType", "SightSeeing");
        startActivity(intent_Review);
      }
    });

  }

  /*Check Map Marker Ready For Add*/
  private boolean isItemReadyToAdd(String markerLat, String markerLong) {
    // Returns true only when both strings parse as US-format numbers; any exception while parsing
    // gives false. The LatLng built here is only a trial, and since LatLng clamps latitude and
    // wraps longitude, out-of-range values still count as ready.
    boolean isReady = false;
    try {
      NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
      LatLng latLng_bk = new LatLng(numberFormat.parse(markerLat).doubleValue(), numberFormat.parse(markerLong).doubleValue());
      isReady = true;
    } catch (Exception ex) {
      isReady = false;
    }
    return isReady;
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Everything below runs inside one try, so a null offer or bad coordinates leave the map
    // without a marker and print a stack trace.
    mMap = googleMap;
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    try {
      // Coordinates must be non-empty after trimming and must also parse before a marker is
      // placed.
      if (!TextUtils.isEmpty(offerDetail.getLatitude().trim()) && !TextUtils.isEmpty(offerDetail.getLongitude().trim())) {
        if (isItemReadyToAdd(offerDetail.getLatitude(), offerDetail.getLongitude())) {
          NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
          // NumberFormat uses the US decimal and grouping separators. It reads the
          // leading number and ignores trailing text, so "12.5x" parses as 12.5.
          LatLng latLng = new LatLng(numberFormat.parse(offerDetail.getLatitude()).doubleValue(), numberFormat.parse(offerDetail.getLongitude()).doubleValue());
          builder.include(latLng);
          mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
          builder.build();
          // The camera centres on the single marker at zoom 14. The move jumps there at once, and
          // the animate call then runs the same update.
          CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14f);
          googleMap.moveCamera(cameraUpdate);
          googleMap.animateCamera(cameraUpdate);
          // One MarkerClickListener type handles both marker taps and plain map taps.
          mMap.setOnMarkerClickListener(new MarkerClickListener(this));
          mMap.setOnMapClickListener(new MarkerClickListener(this));
          // Turns off the map toolbar so tapping the marker does not offer its toolbar buttons.
          mMap.getUiSettings().setMapToolbarEnabled(false);
          mMap.getUiSettings().setMapToolbarEnabled(false);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void addToWishlist(int position) {
    // Called by the wishlist controller after an add. Menu and offer are already set, because the
    // request can only start from the menu once the offer is loaded. The flag set here is returned
    // to the caller on exit.
    menuItemWishlist.setIcon(R.mipmap.favorite_pink);
    offerDetail.setIsWishList(true);
  }

  @Override
  public void removeWishlist(int position) {
    // Mirrors addToWishlist: it clears the icon and the flag that Up and back later return to the
    // caller.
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
    // Requests tagged "GetOfferDetails" are cancelled, the image task is cancelled with
    // interruption if still running, and references to controllers and the offer are released.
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
    // Same result and notification handling as the toolbar Up button, after which the default back
    // behaviour closes the activity.
    if (offerDetail != null) {
      if (getIntent().hasExtra("ViaWishlist") || getIntent().hasExtra("ViaOfferlist")) {
        Intent intent = new Intent();
        intent.putExtra("IsWishlist", offerDetail.getIsWishList());
        intent.putExtra("Position", position);
        setResult(RESULT_OK, intent);
      }
    }
    if (getIntent().hasExtra("NotificationId")) {
      startActivity(new Intent(OfferDetailSightSeeingActivity.this, MainActivity.class));
    }
    if (getIntent().hasExtra("NOTIFICATION_ID")) {
      startActivity(new Intent(OfferDetailSightSeeingActivity.this, MainActivity.class));
    }
    super.onBackPressed();
  }

  @Override
  public void imageDownloaded(Bitmap b) {
    // Palette extracts swatches from the header bitmap off the main thread. Its muted and
    // dark-muted colours tint the toolbar scrim and status bar scrim, falling back to the app's
    // primary and primary-dark colours when the bitmap lacks such a swatch.
    Palette.from(b).generate(new Palette.PaletteAsyncListener() {
      @Override
      public void onGenerated(Palette palette) {
        int defaultColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        int mutedColor = palette.getMutedColor(defaultColor);
        int defaultDarkColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);
        int darkMutedColor = palette.getDarkMutedColor(defaultDarkColor);
        int accentColor = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
        palette.getVibrantColor(accentColor);
        offerDetailSightseeingBinding.includeImage.collapsingToolbar.setContentScrimColor(mutedColor);
        offerDetailSightseeingBinding.includeImage.collapsingToolbar.setStatusBarScrimColor(darkMutedColor);
      }
    });

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reports this screen name to Firebase Analytics each time the activity comes to the front.
    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    mFirebaseAnalytics.setCurrentScreen(this, "Android Offer Detail Screen", null);
  }


  public void showCovidTimaticPopup() {
    // Requires covidInfo to be set. It copies the country and regulation texts into the bottom
    // sheet's arguments under fixed keys.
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
    // Caches only the first CovidInfo entry. With an empty list it shows a dialog and leaves
    // covidInfo null, so the next tap requests again.
    if (covidTimaticRegulations.getCovidInfo().size() > 0) {
      covidInfo = covidTimaticRegulations.getCovidInfo().get(0);
      showCovidTimaticPopup();
    } else {
      AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
    }
  }
}
