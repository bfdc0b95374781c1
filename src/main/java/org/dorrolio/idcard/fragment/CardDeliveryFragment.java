/*
 * Shows the delivery address stored in AppPreference and fills in the fee labels and the checkout
 * list when the host calls setPriceAndCurrency. When Continue is pressed, it opens
 * CardSelectionActivity with that list. The host must be a RenewProfile, and its
 * checkOutPageModelArrayList is shared. This fragment fills that list only when it is empty, with
 * a renewal item at position 1 and a physical-card item at position 2. The two setPriceAndCurrency
 * overloads differ in whether a card fee is charged and shown. Both write to views, so they are
 * valid only after onCreateView.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.CardSelectionActivity;
import org.dorrolio.idcard.activity.RenewProfile;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.CheckOutPageModel;

public class CardDeliveryFragment extends Fragment {

    private RenewProfile renewProfile;
    private RenewIDCardController renewIDCardController;



    private ProgressBar progressBar;

    /**
     * In-app discount from the latest setPriceAndCurrency call. It is null until such a call, and
     * it is sent as the "InAppDiscount" extra.
     */
    String inAppDiscount;
    private TextView tv_renewal_price_value,tv_renewalFee,tv_plasticFee;

    private Button btn_Continue;
    private TextView tv_address,tv_postal_code,tv_city,tv_state,tv_country;


     @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a RenewProfile; the shared
        // checkout list is read through this reference.
        renewProfile = (RenewProfile) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.card_delevery_frag_layout, container, false);

        // initView must come first, because initData and goTonextSceen use the views it finds.
        initView(view);
        initData();
        goTonextSceen();

        return view;
    }

    private void initView(View view) {
        tv_address=(TextView) view.findViewById(R.id.tv_address);
        tv_city=(TextView) view.findViewById(R.id.tv_city);
        tv_postal_code=(TextView) view.findViewById(R.id.tv_postal_code);
        tv_state=(TextView) view.findViewById(R.id.tv_state);
        tv_country=(TextView) view.findViewById(R.id.tv_country);

        btn_Continue=(Button)view.findViewById(R.id.btn_continue);
        tv_renewal_price_value=(TextView)view.findViewById(R.id.tv_renewal_price_value);
        tv_renewalFee=(TextView)view.findViewById(R.id.tv_renewal_fee);
        tv_plasticFee=(TextView)view.findViewById(R.id.tv_plastic_fee);

    }

    private void initData() {
         // The address labels are filled once, when the view is created; a later change in
         // AppPreference shows only after the view is rebuilt.
         tv_address.setText(AppPreference.getInstance(getContext()).getADDRESS());
         tv_country.setText(AppPreference.getInstance(getContext()).getCOUNTRY());
         tv_state.setText(AppPreference.getInstance(getContext()).getSTATE());
         tv_postal_code.setText(AppPreference.getInstance(getContext()).getPOSTAL_CODE());
         tv_city.setText(AppPreference.getInstance(getContext()).getCity());

    }

    public void goTonextSceen(){
        btn_Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and the discount are read when the button is clicked, so the intent
                // carries whatever setPriceAndCurrency last left.
                Intent intent= new Intent(CardDeliveryFragment.this.getActivity(),CardSelectionActivity.class);

                intent.putParcelableArrayListExtra("checkoutList", renewProfile.checkOutPageModelArrayList);
                intent.putExtra("InAppDiscount",inAppDiscount);
                // Started through the activity, so the result for request code 1 goes to the host
                // activity's onActivityResult rather than to this fragment's.
                getActivity().startActivityForResult(intent, 1);

            }
        });
    }

    /**
     * Used when a physical card is charged. amount and plasticCardPrice are unboxed for the sum,
     * so neither may be null.
     */
    public void setPriceAndCurrency(Double  amount,String currency, Double plasticCardPrice, String InAppDiscount) {

             // Items are added only to an empty list. A repeated call, or a call after the other
             // overload, updates the labels but keeps the prices already in the list.
             if(renewProfile.checkOutPageModelArrayList.size()==0){
                CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
                checkOutPageModel.setItemid("RENEWAL");
                checkOutPageModel.setItemDescription("ID Card Renewal");

                checkOutPageModel.setPrice(amount);
                checkOutPageModel.setQty(1);
                checkOutPageModel.setPositionToShow(1);
                checkOutPageModel.setImageUrl("ic_item_renew_card");

                renewProfile.checkOutPageModelArrayList.add(checkOutPageModel);

                checkOutPageModel = new CheckOutPageModel();
                checkOutPageModel.setItemid("PRINTING");
                checkOutPageModel.setItemDescription("Physical Card");

                checkOutPageModel.setPrice(plasticCardPrice);
                checkOutPageModel.setQty(1);
                checkOutPageModel.setPositionToShow(2);
                checkOutPageModel.setImageUrl("ic_item_plastic_card");

                renewProfile.checkOutPageModelArrayList.add(checkOutPageModel);

            }

             inAppDiscount=InAppDiscount;
        // The total is renewal plus card price: amount 20.0, plasticCardPrice 5.0 and currency
        // "USD" give "USD 25.00". String.format uses the default locale, so the decimal separator
        // can vary.
        tv_renewal_price_value.setText(currency + " " + String.format("%.2f", (amount+plasticCardPrice)));
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("ID Card renewal fee: "+currency + " " + String.format("%.2f", amount));
        StyleSpan iCSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
        // Index 21 is the length of "ID Card renewal fee: ", so the bold span covers only the
        // currency and amount, such as "USD 20.00". The normal span covers the label up to the
        // colon.
        spanTxt.setSpan(iCSpan,21, spanTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTxt.setSpan(boldSpan,0, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_renewalFee.setText(spanTxt);


       SpannableStringBuilder spanTxt1 = new SpannableStringBuilder("Shipping and handling fee: "+currency + " " + String.format("%.2f", plasticCardPrice));

        StyleSpan iCSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.NORMAL);
        // Index 27 is the length of "Shipping and handling fee: ", so bold starts at the currency,
        // such as "USD 5.00".
        spanTxt1.setSpan(iCSpan1,27, spanTxt1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTxt1.setSpan(boldSpan1,0, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_plasticFee.setText(spanTxt1);


    }


    /**
     * Used when no card fee applies: the printing item is still added, but at price 0.00.
     */
    public void setPriceAndCurrency(Double amount, String currency,String InAppDiscount) {

        if(renewProfile.checkOutPageModelArrayList.size()==0){
            CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
            checkOutPageModel.setItemDescription("ID Card Renewal");
            checkOutPageModel.setItemid("RENEWAL");
            checkOutPageModel.setPrice(amount);
            checkOutPageModel.setQty(1);
            checkOutPageModel.setPositionToShow(1);
            checkOutPageModel.setImageUrl("ic_item_renew_card");

            renewProfile.checkOutPageModelArrayList.add(checkOutPageModel);
            checkOutPageModel = new CheckOutPageModel();
            checkOutPageModel.setItemid("PRINTING");
            checkOutPageModel.setItemDescription("Physical Card");

            checkOutPageModel.setPrice(0.00);
            checkOutPageModel.setQty(1);
            checkOutPageModel.setPositionToShow(2);
            checkOutPageModel.setImageUrl("ic_item_plastic_card");

            renewProfile.checkOutPageModelArrayList.add(checkOutPageModel);
        }


        inAppDiscount=InAppDiscount;
        // The total here is only the renewal amount, so 20.0 with "USD" reads "USD 20.00".
        tv_renewal_price_value.setText(currency + " " + String.format("%.2f", amount));
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("ID Card renewal fee: "+currency + " " + String.format("%.2f", amount));
        StyleSpan iCSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
        spanTxt.setSpan(iCSpan,21, spanTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTxt.setSpan(boldSpan,0, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_renewalFee.setText(spanTxt);

        // Hidden because this overload has no shipping amount to show.
        tv_plasticFee.setVisibility(View.GONE);

    }

  }
