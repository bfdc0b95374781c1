/*
 * Bottom sheet showing travel restriction details for one country. All country data arrives as
 * string arguments. onCreateView binds the text views, initData fills them from the keys Country,
 * CountryName, EntryRestrictions, TransitRestrictions, Quarantine, COVID19Test and
 * LatestRegulations, and closeDescription then wires the close button. A fixed disclaimer gets a
 * clickable, non-underlined span that opens a web page, and the latest regulations are rendered
 * from HTML with tappable links.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.model.timaticmodel.CovidInfo;

public class TimaticAlertBottomSheetFragment extends BottomSheetDialogFragment {
    private ImageView iv_logo,ib_close;
    private TextView tv_country,tv_Title,tv_Description,tv_disclaimer,
            tv_entry_restrictions,tv_transit_restrictions,tv_quarantine,tv_covid_test,
            tv_latest_regulations;
    private String disclaimer,desc;
    private List<CovidInfo> covidInfo;
    private String countryName, countryCode,entry_restrictions,transit_restrictions,
                    quarantine,covid_test,latest_regulations;
    private TimaticCallBack timaticCallBack;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Public no-argument constructor that the framework uses when it re-creates the fragment; the
     * callback stays null in that case.
     */
    public TimaticAlertBottomSheetFragment(){
    }

    /**
     * Keeps the supplied callback for sheets constructed directly by a caller.
     */
    public TimaticAlertBottomSheetFragment(TimaticCallBack timaticCallBack){
        this.timaticCallBack = timaticCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before initData and closeDescription, because both of them use the views
        // it binds.
        View v = inflater.inflate(R.layout.timatic_alert_fragment_layout,container,false);
        initView(v);
        initData();
        closeDescription();
        return v;
    }

    private void initView(View v) {
        iv_logo = v.findViewById(R.id.iv_logo);
        ib_close = v.findViewById(R.id.btn_close);

        tv_country = v.findViewById(R.id.tv_country);
        tv_disclaimer = v.findViewById(R.id.tv_descl);
        tv_Description = v.findViewById(R.id.tv_description);
        tv_entry_restrictions = v.findViewById(R.id.tv_entry_restrictions);
        tv_latest_regulations =v.findViewById(R.id.tv_latest_regulations);
        tv_covid_test = v.findViewById(R.id.tv_covid_test);
        tv_quarantine = v.findViewById(R.id.tv_quarantine);
        tv_transit_restrictions =v.findViewById(R.id.tv_transit_restrictions);
    }

    public void closeDescription() {
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        disclaimer = "Disclaimer: The information is correct to the best of ACME's knowledge at the time of publication and is being reviewed and updated on an ongoing basis by ACME staff, given the rapidly evolving nature of the international response to the COVID-19 outbreak ACME cannot guarantee its accuracy and can accept no liability for any errors or omissions. ACME reserves the right to add or change information at any time. Links to third party websites of third parties are offered as a courtesy. ACME expresses no opinion on the content of the websites of third parties and does not accept any responsibility for third-party information. You should make your own independent inquiries before relying on any information or materials contained on these pages. For more info, please visit ACME Timatic.\n";
        desc = "The information below is a high level indicator on the regulations. Some exceptions may apply, please refer to the Latest Regulations section for more details.";

        // The disclaimer is wrapped in a SpannableString so that one part of it can be made
        // clickable.
        SpannableString ss = new SpannableString(disclaimer);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens the web page with ACTION_VIEW, letting the system pick an app that can
                // show it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://portal.example/timatic/"));
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing, including its colour, but removes the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The offsets 778 to 792 are fixed character positions in the disclaimer string. setSpan
        // throws IndexOutOfBoundsException if the text becomes shorter than 792 characters, and
        // editing any earlier text moves the clickable range onto other words.
        ss.setSpan(clickableSpan, 778, 792, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_disclaimer.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // stops a coloured block from appearing over the tapped text.
        tv_disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        tv_disclaimer.setHighlightColor(Color.TRANSPARENT);
        tv_Description.setText(desc);

        /// Get Country
        countryCode = getArguments().getString("Country");
        countryName = getArguments().getString("CountryName");
        // Formats the header as the name followed by the code in brackets: CountryName "France"
        // with Country "FR" shows "France (FR)".
        tv_country.setText(countryName +" (" + countryCode +")");



        entry_restrictions = getArguments().getString("EntryRestrictions");
        tv_entry_restrictions.setText(entry_restrictions);
        transit_restrictions = getArguments().getString("TransitRestrictions");
        tv_transit_restrictions.setText(transit_restrictions);

        quarantine = getArguments().getString("Quarantine");
        tv_quarantine.setText(quarantine);
        covid_test = getArguments().getString("COVID19Test");
        tv_covid_test.setText(covid_test);

        Spanned text = null;

        // LatestRegulations holds HTML. API 24 and later use the flags overload in legacy mode,
        // and older releases use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(getArguments().getString("LatestRegulations"), Html.FROM_HTML_MODE_LEGACY); // for 24 api and more
        } else {
            text = Html.fromHtml(getArguments().getString("LatestRegulations"));// or for older api
        }
        tv_latest_regulations.setText(text);
        // Makes anchors in the rendered regulations open when they are tapped.
        tv_latest_regulations.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
