/*
 * Shows the order confirmation after a successful order request. The case number and the signed
 * time come from the launching intent, and the delivery message is chosen from the stored card and
 * expedite selections. onCreate binds the views in initView first, because initData writes into
 * them. The two buttons lead back to the main screen or to a web page showing the contact URL.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;

public class PaymentConfirmationAcrivity extends AppCompatActivity {

    private Toolbar toolbar;
    public TextView tv_tranjectionID;


    public TextView tv_tranjectionDate;

    public TextView tv_estimatdDate;


    public TextView tv_CaseId;

    public Button btn_manageProfile;
    public Button btn_Contact;

    public String tranjectionId;
    public String tranjectionDate;
    public String amount;
    public String caseId;

    private TextView tvTitle;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_confirmation_layout);
        initView();
        initData();
    }

    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.confirmation));
        tv_tranjectionID = (TextView) findViewById(R.id.tv_tranjection_id);
        tv_tranjectionDate = (TextView) findViewById(R.id.tv_tranjection_date);
        tv_estimatdDate = (TextView) findViewById(R.id.tv_estimated_date);

        btn_manageProfile = (Button) findViewById(R.id.btn_manage_profile);
        btn_Contact = (Button) findViewById(R.id.btn_contactUs);
        tv_CaseId = (TextView) findViewById(R.id.tv_caseId);

    }

    private void initData() {

        Intent intent = getIntent();
        // A missing caseID extra shows as the text null, because string concatenation prints null
        // references that way.
        caseId = intent.getStringExtra("caseID");
        tv_CaseId.setText("ID Card Confirmation # : " + caseId);
        tranjectionDate = intent.getStringExtra("signed_date_time");

        // The input pattern matches T and Z as literal characters, so the time is read in the
        // device's default time zone, and a parse failure leaves the text empty. The formatted
        // line is set, but the view is hidden right after.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy HH:mm");
        Date dating;
        String goodStringDate = "";
        try {
            dating = sdfInput.parse(tranjectionDate);
            goodStringDate = sdfOutput.format(dating);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tv_tranjectionDate.setText("Date: " + goodStringDate);
        tv_tranjectionDate.setVisibility(View.GONE);

        // Plastic, ignoring case, picks one of two messages based on the expedite flag; any other
        // card selection gets the digital-card message.
        if (AppPreference.getInstance(this).getCARD_SELECTION().equalsIgnoreCase("plastic")) {
            if (AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
                tv_estimatdDate.setText(getString(R.string.plastic_card_with_expedite_message));
            } else {
                tv_estimatdDate.setText(getString(R.string.plastic_card_without_expedite_message));
            }
        } else {
            tv_estimatdDate.setText(getString(R.string.digital_card_selection_message));

        }


        // SINGLE_TOP reuses MainActivity only when it is already at the top of the stack;
        // otherwise a new instance starts on top of this screen.
        btn_manageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(PaymentConfirmationAcrivity.this,MainActivity.class);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentHome);
            }
        });

        // Opens WebviewActivity with the contact URL from RedirectUrlHolder under the ContactUs
        // key.
        btn_Contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaymentConfirmationAcrivity.this, WebviewActivity.class).putExtra("ContactUs",RedirectUrlHolder.getInstance().getContactUsUrl()));
            }
        });
    }
}
