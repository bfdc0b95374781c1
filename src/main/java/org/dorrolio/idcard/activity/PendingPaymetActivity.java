/*
 * Shows the message passed under MESSAGE when an order request ends on the non-confirmation path,
 * with a button to the contact page and a button back to the main screen.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.holder.RedirectUrlHolder;

public class PendingPaymetActivity extends AppCompatActivity {

    private Button ContactUs,backtoIDCard;
    private Toolbar toolbar;
    private TextView tvTitle,tv_Pending_msg;
    private String FailMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_payment_layout);
        // The views are looked up before initData, which fills the message and attaches the two
        // listeners.
        tv_Pending_msg = (TextView) findViewById(R.id.tv_idcardmsg);
        backtoIDCard = (Button) findViewById(R.id.btn_back_IDcard);
        ContactUs = (Button) findViewById(R.id.btn_contactUs);
        initData();

    }

    private void initData() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.confirmation));

        Intent intent = getIntent();
        FailMessage = intent.getStringExtra("MESSAGE");
        tv_Pending_msg.setText(FailMessage);

        // Opens WebviewActivity with the contact URL from RedirectUrlHolder, the same way the
        // confirmation screen does.
        ContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PendingPaymetActivity.this, WebviewActivity.class).putExtra("ContactUs",RedirectUrlHolder.getInstance().getContactUsUrl()));
            }
        });

        backtoIDCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(PendingPaymetActivity.this,MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task by
                // closing the screens above it and delivering the intent to it, whereas the
                // confirmation screen uses SINGLE_TOP alone.
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentHome);
            }
        });


    }
}
