/*
 * Shows the signed-in agent's profile from values stored in AppPreference, decoding base64 fields,
 * formatting the IATA code and card expiry date and loading the stored photo as a round image. At
 * start it asks RenewIDCardController whether renewal is allowed; the answer comes back through
 * getValidationResponse, which only then makes the renew text clickable. The renew dialog records
 * a plastic or digital card choice in AppPreference before opening the next renewal screen.
 */
package org.dorrolio.idcard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.Date;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.MyProfileBinding;
import org.dorrolio.idcard.listener.RenewIDCardCallback;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class MyProfileActivity extends BaseActivity  implements RenewIDCardCallback {

    private MyProfileBinding myProfileBinding;
    private RenewIDCardController renewIDCardController;
    private TextView renew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProfileBinding = DataBindingUtil.setContentView(this, R.layout.my_profile);

        // Kept as a field because getValidationResponse, which arrives later from the controller,
        // changes its colour and click handling.
        renew=(TextView)myProfileBinding.tvRenew;
        initData();
    }

    private void initData() {
        setSupportActionBar(myProfileBinding.include.toolbar);
        myProfileBinding.include.tvTitle.setVisibility(View.VISIBLE);
        myProfileBinding.include.tvTitle.setText(""+getResources().getString(R.string.my_profile));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        renewIDCardController = new RenewIDCardController(this);
        renewIDCardController.setRenewIDCardCallback(this);
        // The request is sent before the profile fields are filled in; its result is handled in
        // getValidationResponse.
        renewIDCardController.getRenewIDCardValidationRequest();
        myProfileBinding.tvName.setText(AppPreference.getInstance(this).getTitle() +" "+AppPreference.getInstance(this).getUserFirstName()+" "+AppPreference.getInstance(this).getUserLastName());
        // Email, verification code and IATA code are stored base64-encoded and decoded here before
        // display.
        myProfileBinding.tvEmail.setText(""+AppUtils.base64Decode(AppPreference.getInstance(this).getEmailAddress()));
        myProfileBinding.tvVerCode.setText(""+ AppUtils.base64Decode(AppPreference.getInstance(this).getVarCode()));
        StringBuilder stringBuilder=new StringBuilder();
        // Inserts separators while copying the decoded IATA code: a hyphen after the second
        // character and spaces after the third and seventh. For example 12345678 becomes 12-3 4567
        // 8; shorter codes get only the separators their length reaches.
        for (int i=0;i<AppUtils.base64Decode(AppPreference.getInstance(this).getIataCode()).length();i++){
            stringBuilder.append(AppUtils.base64Decode(AppPreference.getInstance(this).getIataCode()).charAt(i));
            if(i==1)
                stringBuilder.append("-");
            else if(i==2 ||i==6)
                stringBuilder.append(" ");

        }
        myProfileBinding.tvIataCode.setText(""+stringBuilder.toString());
        Date date= null;
        try {
            // The stored expiry date is parsed with the IATA pattern and reformatted for the
            // profile in upper case; if parsing fails the expiry text is left unset and only the
            // stack trace is printed.
            date = DateTimeUtil.sdfIataFormat.parse(AppPreference.getInstance(this).getCardExpiryDate());

            String todayDateStr = DateTimeUtil.simpleDateFormatProfile.format(date);
            myProfileBinding.tvCardExpiryDate.setText(getResources().getString(R.string.card_expire_on)+" "+todayDateStr.toUpperCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The agent photo is stored as base64 and given to Glide as raw bytes; a one-tenth size
        // thumbnail is shown first, and the round placeholder covers both loading and failure.
        final byte[] bitmap= AppUtils.base64ToByteArray(AppPreference.getInstance(this).getAgentImage());

        Glide.
                with(this)
                .load(bitmap)
                .thumbnail(0.1f)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.noimage_round)
                        .error(R.drawable.noimage_round))

                .into(myProfileBinding.ivUser);

        myProfileBinding.btnChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),ChangePasswordActivity.class);
                // The extra marks this profile screen as the caller.
                intent.putExtra("callFrom","My_profile");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up simply closes this screen and returns to whatever started it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myProfileBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }

    @Override
    public void getValidationResponse(String isRenewalPossible) {
        // Only the text true, in any letter case, enables renewal: the label turns accent-coloured
        // and opens the renewal dialog on tap. Any other value greys the label and adds no click
        // handler.
        if (isRenewalPossible.equalsIgnoreCase("true")) {
            renew.setTextColor(getResources().getColor(R.color.colorAccent));
            renew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewIdcardExpDialog();
                }
            });
        } else {
            renew.setTextColor(getResources().getColor(R.color.black_30));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void viewIdcardExpDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.idcard_renewal_dialog);
        RadioGroup rg=(RadioGroup) dialog.findViewById(R.id.rdbGp1);
        TextView text = (TextView) dialog.findViewById(R.id.tv_cancel);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button renewIdCard = (Button) dialog.findViewById(R.id.renewIdCard);
        // When only physical cards are offered, the question and radio group are hidden, and the
        // renew button below always chooses a plastic card.
        if(MainActivity.isOnlyForPhysicalCard)
        {
            dialog.findViewById(R.id.tv_askForPhysicalCardText).setVisibility(View.GONE);
            rg.setVisibility(View.GONE);
        }
        else
        {
            dialog.findViewById(R.id.tv_askForPhysicalCardText).setVisibility(View.VISIBLE);
            rg.setVisibility(View.VISIBLE);
        }
        renewIdCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This is -1 when nothing is checked, so findViewById returns null and the null
                // branch below treats it as a digital card.
                int selectedId=rg.getCheckedRadioButtonId();

                if(MainActivity.isOnlyForPhysicalCard)
                {
                    AppPreference.getInstance(getApplicationContext()).setEXPEDITE_SELECTION(false);
                    AppPreference.getInstance(getApplicationContext()).setCARD_SELECTION("plastic");
                    Intent intent = new Intent(getApplicationContext(), RenewProfile.class);
                    startActivity(intent);
                }
                else {
                    RadioButton radioButton=(RadioButton) rg.findViewById(selectedId);
                    if(radioButton!=null) {
                        // A button labelled Yes, in any case, means a plastic card and opens
                        // RenewProfile; any other label selects a digital card and opens
                        // ReviewProfilrPopupActivity. Expedite is set to false on every path.
                        if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                            AppPreference.getInstance(getApplicationContext()).setEXPEDITE_SELECTION(false);
                            AppPreference.getInstance(getApplicationContext()).setCARD_SELECTION("plastic");
                            Intent intent = new Intent(getApplicationContext(), RenewProfile.class);
                            startActivity(intent);
                        } else {
                            AppPreference.getInstance(getApplicationContext()).setEXPEDITE_SELECTION(false);
                            AppPreference.getInstance(getApplicationContext()).setCARD_SELECTION("digital");
                            Intent intent = new Intent(getApplicationContext(), ReviewProfilrPopupActivity.class);
                            startActivity(intent);
                        }
                    }
                    else
                    {
                        AppPreference.getInstance(getApplicationContext()).setEXPEDITE_SELECTION(false);
                        AppPreference.getInstance(getApplicationContext()).setCARD_SELECTION("digital");
                        Intent intent = new Intent(getApplicationContext(), ReviewProfilrPopupActivity.class);
                        startActivity(intent);
                    }

                }
                // The dialog is dismissed after the next screen is started, whichever branch ran.
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
