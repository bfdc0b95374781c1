/*
 * Shows the signed-in agent's stored profile during an ID card renewal and lets them confirm it
 * before checkout. initView binds the views and asks RenewIDCardController for the renewal price,
 * with this activity registered as the CardSelectionCallBack. initData fills the views from
 * AppPreference and wires the buttons. When getCardSelection delivers the price, a renewal line
 * item is added to the checkout list, which the no-change button passes on with price, discount
 * and currency to TrainingCoursesActivity. The cancel, Up and Back actions all show the same
 * cancel dialog, and onPause and onResume cancel and then re-send the price request if it had not
 * answered yet.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.CardSelectionCallBack;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.idcardrenewalprice.IdCardRenewalPrice;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class ReviewProfilrPopupActivity extends AppCompatActivity implements CardSelectionCallBack {


    private Toolbar toolbar;
    private TextView tvTitle, tvCancel, tvReviewProfile;
    private TextView fName, lName;
    private TextView idCardName, expDate;
    private TextView agencyCode, agencyName, position, duties, weeklyHours;
    private ImageView agentImage;
    private Button btnChance, btnNoChange;
    private RenewProfile renewProfile;
    private RenewIDCardController renewIDCardController;
    /**
     * Null until getCardSelection runs; onPause and onResume use null to tell whether the price
     * request still needs sending.
     */
    private Double price;
    /**
     * Set in onPause when the price request was cancelled before any price arrived; onResume
     * clears it when it re-sends.
     */
    private boolean priceRequestCancelled;
    /**
     * Created in initData and appended to by getCardSelection, so it must exist before the price
     * callback runs.
     */
    private ArrayList<CheckOutPageModel> checkOutPageModelArrayList;
    private String inAppDiscount, currency;
    private LinearLayout ll_Email;
    private TextView tv_Email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_renewal_layout);
        initView();
        initData();
    }

    /**
     * Binds the views that initData later fills, so it has to run first in onCreate.
     */
    public void initView() {
        tvReviewProfile = findViewById(R.id.tv_reviewProfile);
        fName = findViewById(R.id.fName);
        lName = findViewById(R.id.lName);
        idCardName = findViewById(R.id.fullName);
        expDate = findViewById(R.id.card_Ex_Date);
        agencyCode = findViewById(R.id.agency_Code);
        agencyName = findViewById(R.id.agency_Name);
        position = findViewById(R.id.position);
        duties = findViewById(R.id.duties);
        weeklyHours = findViewById(R.id.workHour);
        agentImage = findViewById(R.id.agentImage);
        btnChance = findViewById(R.id.changeRequired);
        btnNoChange = findViewById(R.id.noChangeRequired);
        ll_Email = findViewById(R.id.ll_email);
        tv_Email = findViewById(R.id.tv_card_email);

        // The controller reports back through getCardSelection, so the callback is registered
        // before the request is made.
        renewIDCardController = new RenewIDCardController(this);
        renewIDCardController.setCardSelectionCallBack(this);
        renewIDCardController.getIdCardSelectionRequest();

    }

    public void initData() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setText("" + getResources().getString(R.string.renew_idcard));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvCancel = toolbar.findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvReviewProfile.setText("" + getResources().getString(R.string.renew_profile_detail_caps));
        tvReviewProfile.setTextColor(getResources().getColor(R.color.updated_blue));
        tvReviewProfile.setVisibility(View.VISIBLE);

        // The email row is hidden, yet its text is still filled. The stored email is kept
        // Base64-encoded, so it is decoded here.
        ll_Email.setVisibility(View.GONE);
        tv_Email.setText(AppUtils.base64Decode(AppPreference.getInstance(this).getEmailAddress().trim()));

        fName.setText(AppPreference.getInstance(this).getUserFirstName());
        lName.setText(AppPreference.getInstance(this).getUserLastName());
        idCardName.setText(AppPreference.getInstance(ReviewProfilrPopupActivity.this).getIdCardHolderName());

        checkOutPageModelArrayList = new ArrayList<>();

        Date myDate;
        try {
            // The expiry date is parsed with the IATA-style format and shown again in the profile
            // format in upper case. If parsing fails, the stack trace is printed and the field
            // keeps its layout text.
            myDate = DateTimeUtil.sdfIataFormat.parse(AppPreference.getInstance(this).getCardExpiryDate());
            String dateExpDate = DateTimeUtil.simpleDateFormatProfile.format(myDate);
            expDate.setText(dateExpDate.toUpperCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Formats the decoded agency code by adding a hyphen after the second character and spaces
        // after the third and seventh; for example, 12345678 becomes 12-3 4567 8. The code is
        // decoded again for the length check and for each character.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < AppUtils.base64Decode(AppPreference.getInstance(this).getIataCode()).length(); i++) {

            builder.append(AppUtils.base64Decode(AppPreference.getInstance(this).getIataCode()).charAt(i));
            if (i == 1) {
                builder.append("-");
            } else if (i == 2 || i == 6) {
                builder.append(" ");
            }
        }

        agencyCode.setText("" + builder.toString());
        agencyName.setText(AppPreference.getInstance(this).getAgencyName());
        position.setText(AppPreference.getInstance(this).getPositionInAgency());
        duties.setText(AppPreference.getInstance(this).getDutiesInAgency());
        weeklyHours.setText(AppPreference.getInstance(this).getWEEKLYHOUR());
        // The stored agent photo is Base64 text. Glide loads its bytes with a 10% thumbnail first,
        // crops them to a circle, and shows the round placeholder while loading or on error.
        byte[] bytes = AppUtils.base64ToByteArray(AppPreference.getInstance(this).getAgentImage());
        Glide.with(this)
                .load(bytes)
                .thumbnail(0.1f)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.noimage_round)
                        .error(R.drawable.noimage_round))
                .into(agentImage);


        btnChance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNextScreen();

            }
        });
        btnNoChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the state at the time of the click: if the price has not arrived yet,
                // TotalPrice is null and the list is empty.
                Intent intent = new Intent(getApplicationContext(), TrainingCoursesActivity.class);
                intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
                intent.putExtra("TotalPrice", price);
                intent.putExtra("InAppDiscount", inAppDiscount);
                intent.putExtra("Currency", currency);
                startActivityForResult(intent, 1);

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogUtil.showCancelDialog(ReviewProfilrPopupActivity.this, "" + getResources().getString(R.string.app_name),
                        "" + getResources().getString(R.string.cancel_btn_message), false);

            }
        });
    }

    public void goToNextScreen() {

        // Android N and later take the mode flag, and older versions use the single-argument form;
        // either way the dialog receives the text as a Spanned with a link.
        Spanned htmlFormatted = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlFormatted = Html.fromHtml("To make changes to your existing profile details, please renew your ID Card on the following website: <a href='https://www.agency-portal.example/idcard/renewal' target='_blank'>www.agency-portal.example/idcard-renew</a>.", Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlFormatted = Html.fromHtml("To make changes to your existing profile details, please renew your ID Card on the following website: <a href='https://www.agency-portal.example/idcard/renewal' target='_blank'>www.agency-portal.example/idcard-renew</a>.");
        }

        AlertDialogUtil.showLogInErrorDialog(ReviewProfilrPopupActivity.this, "" + getResources().getString(R.string.app_name),
                htmlFormatted, false);
    }

    /**
     * The Up arrow shows the cancel dialog instead of finishing, and super is still called
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                AlertDialogUtil.showCancelDialog(ReviewProfilrPopupActivity.this, "" + getResources().getString(R.string.app_name),
                        "" + getResources().getString(R.string.cancel_btn_message), false);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getCardSelection(IdCardRenewalPrice cardSelectionModel) {
        price = cardSelectionModel.getPrice();
        currency = cardSelectionModel.getCurrency();
        inAppDiscount = cardSelectionModel.getInAppDiscount();
        CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
        checkOutPageModel.setItemDescription("ID Card Renewal");
        checkOutPageModel.setItemid("RENEWAL");
        checkOutPageModel.setPrice(price);
        checkOutPageModel.setQty(1);
        checkOutPageModel.setPositionToShow(1);
        checkOutPageModel.setImageUrl("ic_item_renew_card");
        checkOutPageModelArrayList.add(checkOutPageModel);

        String isnoPrintingcardMsg = AppPreference.getInstance(ReviewProfilrPopupActivity.this).getISNO_PRINTINGCARD_MSG();
        String iscovid19 = AppPreference.getInstance(ReviewProfilrPopupActivity.this).getISCOVID_19();
        String ISONLYFORDIGITALCARD = AppPreference.getInstance(ReviewProfilrPopupActivity.this).getIS_ONLY_FOR_DIGITAL_CARD();

        // The no-printing dialog appears only when all three stored flags equal "True", ignoring
        // case; any other value skips it.
        if (iscovid19.equalsIgnoreCase("True")) {
            if (isnoPrintingcardMsg.equalsIgnoreCase("True")) {
                if (ISONLYFORDIGITALCARD.equalsIgnoreCase("True")) {
                    AlertDialogUtil.showSingleButtonDialog(ReviewProfilrPopupActivity.this, RedirectUrlHolder.getInstance().getNo_printingcard_msg_title(),
                            RedirectUrlHolder.getInstance().getNo_printingcard_msg(), false);
                }
            }
        }

    }

    /**
     * Back shows the cancel dialog rather than finishing directly; what happens next depends on
     * the choice made in that dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialogUtil.showCancelDialog(ReviewProfilrPopupActivity.this, "" + getResources().getString(R.string.app_name),
                "" + getResources().getString(R.string.cancel_btn_message), false);
    }

    @Override
    protected void onPause() {
        // Cancels the price request before the screen pauses. The flag becomes true only when no
        // price had arrived; for example, leaving before the response leaves price null, so the
        // flag is true.
        AndroidNetworking.cancel("GetIdCardRenewalPrice");
        priceRequestCancelled = price == null;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sends the price request only if it was cancelled without an answer and the controller
        // still exists. Clearing the flag first limits this to one resend per pause.
        if (priceRequestCancelled && price == null && renewIDCardController != null) {
            priceRequestCancelled = false;
            renewIDCardController.getIdCardSelectionRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the controller and lets AppPreference release its state through its onDestroy.
        renewIDCardController = null;
        AppPreference.getInstance(ReviewProfilrPopupActivity.this).onDestroy();
    }
}
