/*
 * Shows the detail screen for one merchandise or education product. onCreate makes the window full
 * screen, binds the layout, keeps the three HTML text views and gives each a zoom touch listener.
 * It then runs initData, which reads the product id from the intent, sets up the collapsing
 * toolbar and, when a network is available, asks MerchendiseController for the details with this
 * activity registered as its callback. getMerchendiseDetail stores the result in the
 * merchendiseDetail field, fills the image pager, category badge, price label, HTML sections and
 * booking button, then calls setKeyDetail for the contact rows. setKeyDetail and the booking click
 * handler both read that stored field, so they only work once the callback has run.
 */
package org.dorrolio.idcard.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.MerchendiseDetailsAdapter;
import org.dorrolio.idcard.controller.MerchendiseController;
import org.dorrolio.idcard.databinding.ActivityMerchendiseDetailsBinding;
import org.dorrolio.idcard.listener.MerchendiseDetailCallBack;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseDetail;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseImage;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.ZoomTextListener;

public class MerchendiseDetailsActivity extends AppCompatActivity implements MerchendiseDetailCallBack {

    /**
     * Holds the "Position" intent extra, or 0 when the intent does not carry it.
     */
    private int position;
    private MerchendiseDetailsAdapter adaptermerchendiseDetails;
    private MerchendiseDetail merchendiseDetail;
    private MerchendiseController merchendiseController;
    private ActivityMerchendiseDetailsBinding merchendiseDetailsBinding;
    /**
     * Starts as an empty string and keeps that value when the intent has no "ProductId" extra; the
     * detail request still sends it.
     */
    private String strProd_id ="";
    /**
     * Filled only when the intent carries "ProductId", because both extras are read inside the
     * same guard.
     */
    private String strImageUrl="";
    /**
     * References to the three HTML sections, set by initView; tvTauchListener dereferences them,
     * so initView must run first.
     */
    private TextView overView;
    private TextView termsConditions;
    private TextView purchaseInstruction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // has to come before the data-binding setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout and sets it as the content view; every later method reaches its
        // views through this binding.
        merchendiseDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchendise_details);
        // The order matters: the listeners need the views cached by initView, and initData needs
        // the binding's toolbar.
        initView();
        tvTauchListener();
        initData();
    }

    private void initView() {
        overView = merchendiseDetailsBinding.tvOverview;
        termsConditions = merchendiseDetailsBinding.tvTermsCondition;
        purchaseInstruction = merchendiseDetailsBinding.tvPurchaseInstruction;
    }

    private void tvTauchListener() {
        // Each text view gets its own ZoomTextListener instance rather than sharing one.
        overView.setOnTouchListener(new ZoomTextListener());
        termsConditions.setOnTouchListener(new ZoomTextListener());
        purchaseInstruction.setOnTouchListener(new ZoomTextListener());
    }

    public void initData() {
        if(getIntent().hasExtra("ProductId"))
        {
            strProd_id = getIntent().getStringExtra("ProductId");
            strImageUrl = getIntent().getStringExtra("ImageUrl");
        }

        position = getIntent().getIntExtra("Position",0);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called, or that call returns null.
        MerchendiseDetailsActivity.this.setSupportActionBar(merchendiseDetailsBinding.includeImage.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        merchendiseDetailsBinding.includeImage.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar is fully collapsed when the absolute offset equals the scroll range. For
                // example, with a range of 300, an offset of -300 gives 0 and shows the title,
                // while -150 gives -150 and clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //Collapsed
                    merchendiseDetailsBinding.includeImage.collapsingToolbar.setTitle("Merchandise/Education");
                } else {
                    //Expanded
                    merchendiseDetailsBinding.includeImage.collapsingToolbar.setTitle("");
                }
            }
        });


        merchendiseController = new MerchendiseController(this);
        merchendiseController.setMerchandiseDetailCallBack(this);



        // Without a connection no request is made, so the callback never fires and the detail
        // views keep their layout defaults behind the dialog.
        if (AppUtils.checkInternetConnection(this)) {
            merchendiseController.getMerchendiseDetailReq(strProd_id);
        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen; the event is still passed on to super
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getMerchendiseDetail(OfferDetailModel offerDetailModel, List<MerchendiseImage> alMerchendiseImages) {
        // Assumes the model and its nested detail model are non-null; a null in either chain
        // throws here.
        merchendiseDetail = offerDetailModel.getMerchendiseDetailsModel().getMerchendiseDetail();




        adaptermerchendiseDetails = new MerchendiseDetailsAdapter(this, alMerchendiseImages);
        merchendiseDetailsBinding.includeImage.viewPager.setAdapter(adaptermerchendiseDetails);
        merchendiseDetailsBinding.includeImage.tvCategory.setVisibility(View.VISIBLE);

        // The cast needs tvCategory's background to be a GradientDrawable shape; any other
        // drawable throws ClassCastException.
        GradientDrawable bgShape = (GradientDrawable) merchendiseDetailsBinding.includeImage.tvCategory.getBackground();
        bgShape.setColor(ContextCompat.getColor(this,R.color.merchandise_color));
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        merchendiseDetailsBinding.includeInfoPurchase.tvPurchaseTitle.setText(""+merchendiseDetail.getProductName());
        merchendiseDetailsBinding.includeImage.tvCategory.setText(""+merchendiseDetail.getProductCategoryName());

        // Fetches the same background drawable again and may recolour it. A category matching
        // neither string resource keeps the merchandise colour set above, and the comparisons
        // ignore case.
        GradientDrawable bgShape2 = (GradientDrawable) merchendiseDetailsBinding.includeImage.tvCategory.getBackground();
        if(merchendiseDetail.getProductCategoryName().equalsIgnoreCase(getResources().getString(R.string.merchandisecolor))){
            bgShape2.setColor(ContextCompat.getColor(this,R.color.merchandise_color));
        }
        if(merchendiseDetail.getProductCategoryName().equalsIgnoreCase(getResources().getString(R.string.education))){
            bgShape2.setColor(ContextCompat.getColor(this,R.color.education_color));
        }


        // This is the label when the price is zero. With discount type "0" and total "50", the
        // label becomes prefix, currency and total joined by spaces, such as "Only AED 50". With
        // another discount type and total "20%", it becomes "Only 20% Off". A total of "0 %"
        // strips to "0" and keeps "Free Offer".
        String strPrice = "Free Offer";
        if(merchendiseDetail.getDiscountType().equalsIgnoreCase("0")) {
            if (!merchendiseDetail.getTotalPrice().equalsIgnoreCase("0")) {
                strPrice = merchendiseDetail.getPricePrefix() + " " + merchendiseDetail.getCurrency() + " " + merchendiseDetail.getTotalPrice();
            }

        }else {
            if (!merchendiseDetail.getTotalPrice().replaceAll("%", "").replaceAll(" ", "").equalsIgnoreCase("0")) {
                strPrice = merchendiseDetail.getPricePrefix() + " " + merchendiseDetail.getTotalPrice() + " Off";
            }
        }
        merchendiseDetailsBinding.includeInfoPurchase.tvPrice.setText(strPrice);
        // The enquiry button shows the same price text as the price label.
        merchendiseDetailsBinding.btnSendEnquiry.setText(strPrice);

        Spanned spannedOverviewText ;
        // Android N and later take a flags argument; older versions only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedOverviewText = Html.fromHtml(merchendiseDetail.getDescription(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedOverviewText = Html.fromHtml(merchendiseDetail.getDescription());
        }
        merchendiseDetailsBinding.tvOverview.setText(spannedOverviewText);
        // LinkMovementMethod makes links parsed from the HTML clickable inside the text view.
        merchendiseDetailsBinding.tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned spannedInstrictionText ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedInstrictionText = Html.fromHtml(merchendiseDetail.getInstructions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedInstrictionText = Html.fromHtml(merchendiseDetail.getInstructions());
        }
        merchendiseDetailsBinding.tvPurchaseInstruction.setText(spannedInstrictionText);
        merchendiseDetailsBinding.tvPurchaseInstruction.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned spannedTermsCondition ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedTermsCondition = Html.fromHtml(merchendiseDetail.getTermsConditions(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedTermsCondition = Html.fromHtml(merchendiseDetail.getTermsConditions());
        }
        merchendiseDetailsBinding.tvTermsCondition.setText(spannedTermsCondition);
        merchendiseDetailsBinding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Each section's card is hidden when its converted HTML text is empty and shown otherwise.
        if(TextUtils.isEmpty(spannedOverviewText)){
            merchendiseDetailsBinding.cvOverview.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.cvOverview.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(spannedInstrictionText)){
            merchendiseDetailsBinding.cvPurchaseInstruction.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.cvPurchaseInstruction.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(spannedTermsCondition)){
            merchendiseDetailsBinding.cvTermsCondition.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.cvTermsCondition.setVisibility(View.VISIBLE);
        }
        // The booking URL is parsed as HTML only to decide whether the button is shown. The click
        // handler opens the raw string, so a value that holds only markup hides the button.
        Spanned spannedURL ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedURL = Html.fromHtml(merchendiseDetail.getBookingURL(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedURL = Html.fromHtml(merchendiseDetail.getBookingURL());
        }
        if(TextUtils.isEmpty(spannedURL)){
            merchendiseDetailsBinding.btnBooking.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.btnBooking.setVisibility(View.VISIBLE);
        }
        merchendiseDetailsBinding.btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so it uses whatever detail the latest callback
                // stored.
                AppUtils.openUrl(MerchendiseDetailsActivity.this,merchendiseDetail.getBookingURL());
            }
        });

        // Must run after merchendiseDetail is assigned above, since setKeyDetail reads only that
        // field.
        setKeyDetail();


    }

    private void setKeyDetail() {
        // The card itself is always shown; the checks below hide individual rows instead.
        merchendiseDetailsBinding.cvKeyDetail.setVisibility(View.VISIBLE);
        merchendiseDetailsBinding.tvEmailIdValue.setText(""+merchendiseDetail.getEmailID());
        merchendiseDetailsBinding.tvPhoneNumberValue.setText(""+merchendiseDetail.getPhone());
        // The two address parts are joined with a space, so an empty part leaves a leading or
        // trailing space, and a null part prints "null".
        merchendiseDetailsBinding.tvMerchentAddressValue.setText(merchendiseDetail.getAddress1()+" " +
                ""+merchendiseDetail.getAddress2());
        // AppUtils.getSpannableLink builds the link text, which is stored as SPANNABLE so the
        // movement method can act on its spans.
        merchendiseDetailsBinding.tvUrlNameValue.setText(AppUtils.getSpannableLink(this,merchendiseDetail.getWebsiteURL()), TextView.BufferType.SPANNABLE);
        merchendiseDetailsBinding.tvUrlNameValue.setMovementMethod(LinkMovementMethod.getInstance());
        // Each row's label, value and separator view are toggled together, so an empty email
        // removes the whole row.
        if(TextUtils.isEmpty(merchendiseDetail.getEmailID())){
            merchendiseDetailsBinding.tvEmailIdValue.setVisibility(View.GONE);
            merchendiseDetailsBinding.tvEmailId.setVisibility(View.GONE);
            merchendiseDetailsBinding.viewEmailId.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.tvEmailIdValue.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.tvEmailId.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.viewEmailId.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(merchendiseDetail.getWebsiteURL())){
            merchendiseDetailsBinding.tvUrlName.setVisibility(View.GONE);
            merchendiseDetailsBinding.tvUrlNameValue.setVisibility(View.GONE);
            merchendiseDetailsBinding.viewUrl.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.tvUrlName.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.tvUrlNameValue.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.viewUrl.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(merchendiseDetail.getPhone())) {
            merchendiseDetailsBinding.tvPhoneNumberValue.setVisibility(View.GONE);
            merchendiseDetailsBinding.tvPhoneNumber.setVisibility(View.GONE);
            merchendiseDetailsBinding.viewPhoneNumber.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.tvPhoneNumberValue.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.tvPhoneNumber.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.viewPhoneNumber.setVisibility(View.VISIBLE);
        }
        // The address row is hidden only when both parts are empty; one filled part keeps it
        // visible.
        if(TextUtils.isEmpty(merchendiseDetail.getAddress1()) && TextUtils.isEmpty(merchendiseDetail.getAddress2())) {
            merchendiseDetailsBinding.tvMerchentAddressValue.setVisibility(View.GONE);
            merchendiseDetailsBinding.tvMerchentAddress.setVisibility(View.GONE);
            merchendiseDetailsBinding.viewMerchentAddress.setVisibility(View.GONE);
        }else {
            merchendiseDetailsBinding.tvMerchentAddress.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.tvMerchentAddressValue.setVisibility(View.VISIBLE);
            merchendiseDetailsBinding.viewMerchentAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already handles back navigation, and finish is then called as well.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes the activity before the event reaches super; other keys go
        // straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
