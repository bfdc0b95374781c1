/*
 * Shows the user's stored profile read-only during renewal and lets them say whether it needs
 * changes. onCreateView inflates the layout, initView binds the widgets, then initData fills each
 * one from AppPreference: names, a reformatted expiry date, an agency code decoded from Base64 and
 * grouped with a dash and spaces, and a circle-cropped photo built from Base64 bytes. The two
 * buttons split the flow. No change hands control to the host activity's delivery address step,
 * while change only shows a dialog pointing to a renewal website. The host must be a RenewProfile,
 * captured in onAttach and used later by the no-change button.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.Date;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.RenewProfile;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class RenewProfileDetailFragment extends Fragment {
    private TextView tvReviewProfile;
    private TextView fName, lName,idCardName,expDate, agencyCode,agencyName, position, duties, weeklyHours;
    private ImageView agentImage;
    private Button btnChance, btnNoChange;
    private Toolbar toolbar;
    /**
     * Host activity, set in onAttach; the no-change button calls into it to continue the renewal
     * flow.
     */
    private RenewProfile renewProfile;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than a RenewProfile, so it can only be hosted there.
        renewProfile = (RenewProfile)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.renew_profile_detail, container, false);

        // initView must run first, because initData writes to the view fields it binds and would
        // hit null references otherwise.
        initView(view);
        initData();

        return view;
    }

    public void initView(View view) {
        tvReviewProfile = view.findViewById(R.id.tv_reviewProfile);
        // The review-profile heading in this layout is hidden on this screen.
        tvReviewProfile.setVisibility(View.GONE);
        fName = view.findViewById(R.id.fName);
        lName = view.findViewById(R.id.lName);
        idCardName = view.findViewById(R.id.fullName);
        expDate = view.findViewById(R.id.card_Ex_Date);
        agencyCode = view.findViewById(R.id.agency_Code);
        agencyName = view.findViewById(R.id.agency_Name);
        position = view.findViewById(R.id.position);
        duties = view.findViewById(R.id.duties);
        weeklyHours = view.findViewById(R.id.workHour);
        agentImage = view.findViewById(R.id.agentImage);
        btnChance = view.findViewById(R.id.changeRequired);
        btnNoChange = view.findViewById(R.id.noChangeRequired);

    }

    public void initData() {
        Date date ;
        fName.setText(AppPreference.getInstance(getContext()).getUserFirstName());
        lName.setText(AppPreference.getInstance(getContext()).getUserLastName());
        /// idCardHolder Name ////
        idCardName.setText(AppPreference.getInstance(getContext()).getIdCardHolderName());

        /// IdCard holder Ex date ///
        try {
            // The expiry is stored in the sdfIataFormat pattern and shown in the
            // simpleDateFormatProfile pattern, upper-cased for display.
            date = DateTimeUtil.sdfIataFormat.parse(AppPreference.getInstance(getContext()).getCardExpiryDate());
            String renewDate = DateTimeUtil.simpleDateFormatProfile.format(date);
            expDate.setText(renewDate.toUpperCase());

        } catch (ParseException e) {
            // If the stored date does not match the expected pattern, the expiry field keeps
            // whatever text the layout gives it and the error is only logged.
            e.printStackTrace();
        }

        // Builds the display form of the agency code: after decoding, a dash follows the 2nd
        // character and spaces follow the 3rd and 7th. For a decoded value "12345678" the loop
        // gives "12-3 4567 8", and a decoded "12" gives just "12-".
        StringBuilder b=new StringBuilder();
        /// Agency Iata Code
        for (int i = 0; i< AppUtils.base64Decode(AppPreference.getInstance(getContext()).getIataCode()).length(); i++){
            b.append(AppUtils.base64Decode(AppPreference.getInstance(getContext()).getIataCode()).charAt(i));
            if (i == 1) b.append ('-');
            else if (i == 2 || i == 6) b.append(' ');
        }
        agencyCode.setText("" + b.toString());

        /// Agency Name
        agencyName.setText(AppPreference.getInstance(getContext()).getAgencyName());
        /// Position
        position.setText(AppPreference.getInstance(getContext()).getPositionInAgency());
        /// Duties
        duties.setText(AppPreference.getInstance(getContext()).getDutiesInAgency());
        /// Weekly Hour
        weeklyHours.setText(AppPreference.getInstance(getContext()).getWEEKLYHOUR());
        /// Agent Image
        byte[] decodedByte = AppUtils.base64ToByteArray(AppPreference.getInstance(getContext()).getAgentImage());
        // Glide loads the decoded image bytes asynchronously, shows a thumbnail at a tenth of the
        // target size first, and crops the result to a circle. The round no-image drawable is
        // shown while loading and also if decoding fails.
        Glide.with(this)
                .load((decodedByte))
                .thumbnail(0.1f)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.noimage_round)
                        .error(R.drawable.noimage_round))
                .into(agentImage);

        /// Go To Next Screen On Change
        btnChance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change does not advance the flow; it only shows the renewal-website dialog built
                // in goToNextScreen.
                goToNextScreen();
            }
        });

        /// Go To Next Screen On No Change
        btnNoChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No change hands control to the host activity, which shows the delivery address
                // fragment.
                renewProfile.showDeliveryAddressFragment();
            }
        });


    }

    /// This function is called when Change button is clicked
    public void goToNextScreen() {
        Spanned text;

        // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices use
        // the single-argument form. Both parse the message and its anchor into a Spanned for the
        // dialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            text = Html.fromHtml("To make changes to your existing profile details, please renew your ID Card on the following website: <a href='https://portal.example/services/accreditation/idcard/Pages/renewal.aspx' target='_blank'>portal.example/idcard-renew</a>.", Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml("To make changes to your existing profile details, please renew your ID Card on the following website: <a href='https://portal.example/services/accreditation/idcard/Pages/renewal.aspx' target='_blank'>portal.example/idcard-renew</a>.");
        }

        // The dialog is titled with the app name and shows the parsed HTML message.
        AlertDialogUtil.showLogInErrorDialog(getActivity(),
                getResources().getString(R.string.app_name),
                text,
                false);
    }

}
