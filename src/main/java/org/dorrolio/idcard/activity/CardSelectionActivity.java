/*
 * Shows the optional card extras for an ID card renewal and keeps a running checkout list and
 * price while the user adds or removes them. onCreate takes the checkout list from the caller,
 * binds the views and wires the price controller and the adapter to this activity. onResume asks
 * the controller for prices, and getCardSelection either fills the option list or, when nothing is
 * left to choose, goes on to TrainingCoursesActivity by itself. Add and remove clicks from the
 * adapter change the price field, the checkout list and a stored expedite flag, which
 * getTotalPrice reads. Leaving the screen always hands the current checkout list back as an OK
 * result.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CardSelectionAdapter;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.CardSelectionCallBack;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.idcardrenewalprice.CardOption;
import org.dorrolio.idcard.model.idcardrenewalprice.IdCardRenewalPrice;
import org.dorrolio.idcard.util.AlertDialogUtil;

/**
 * Activity to select the card types.
 */
public class CardSelectionActivity extends AppCompatActivity implements CardSelectionCallBack, CardSelectionAdapter.onItemAddClickListener {

    private ImageView ivClose;
    private TextView tvTitle,tvCardPrice,tvClose,tvheader;
    private Toolbar toolbar;

    private RecyclerView rv_cardtype;
    private RenewIDCardController renewIDCardController;
    /**
     * Holds the options the adapter shows. It is the same list object handed to the adapter, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<CardOption> cardOptionList;
    private CardSelectionAdapter cardSelectionAdapter;
    /**
     * Starts as the renewal price from the response and then moves up or down by each option's
     * price on add and remove clicks; it is sent on as TotalPrice.
     */
    Double price;
    /**
     * Price of the last option whose name contains "Printing Cost"; it stays null if no such
     * option came back.
     */
    Double plasticCardPrice;

    private String autoSend;
    /**
     * Shared cart of checkout items: it is filled from the incoming intent, added to and removed
     * from here, replaced by results, and returned on back.
     */
    private ArrayList<CheckOutPageModel> checkOutPageModelArrayList;
    String currency;
    /**
     * Passed through to the next screen unchanged.
     */
    private String  inAppDiscount;


    private Button btn_continue;
    private Button btn_skip;
    private TextView tv_totalPrice;
    LinearLayout ll_renewal;
    LinearLayout ll_selectiontop;
    LinearLayout ll_selectionbottom;
    private TextView tv_renewalFee;
    private TextView tv_plasticFee;

    Double renewalPrice;
    String cardprice;
    /**
     * Reused for both fee lines. After the three-argument setPriceAndCurrency it holds the
     * shipping and handling text, which removing an expedite option puts back into the plastic fee
     * view.
     */
    SpannableStringBuilder renewal_fee;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_type_selection_layout);
        // Views must be bound in initView before initData, because initData sets up the toolbar
        // and hides sections through those fields.
        checkArguments();
        initView();
        initData();
    }
    /**
     * If the caller sent no checkout list, the field stays null, yet getTotalPrice and the click
     * handlers read it.
     */
    public void checkArguments() {
        if (getIntent().getParcelableArrayListExtra("checkoutList") != null) {
            checkOutPageModelArrayList = getIntent().getParcelableArrayListExtra("checkoutList");
        }

    }

    public  void  initView(){
        toolbar =  findViewById(R.id.toolbar);
        tvCardPrice = findViewById(R.id.tv_id_card_renewal_value);
        tv_totalPrice = findViewById(R.id.tv_total_price_value);
        btn_continue = findViewById(R.id.btn_continue);
        btn_skip = findViewById(R.id.btn_skip);
        rv_cardtype = findViewById(R.id.rv_card_type);
        ll_selectionbottom = findViewById(R.id.ll_bottom_CardTypeSelection);
        tv_renewalFee = findViewById(R.id.tv_renewal_fee);
        tv_plasticFee = findViewById(R.id.tv_plastic_fee);
        tvheader = findViewById(R.id.tv_header);
        ll_renewal = findViewById(R.id.ll_renewal);
    }
    /**
     * The home arrow returns the checkout list as an OK result, the same way onBackPressed does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void initData() {
        setSupportActionBar(toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvClose = toolbar.findViewById(R.id.tv_cancel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle.setVisibility(View.VISIBLE);
        tvClose.setVisibility(View.VISIBLE);
        tvheader.setVisibility(View.GONE);
        ll_renewal.setVisibility(View.GONE);
        // The header, renewal and bottom sections stay hidden until getCardSelection has at least
        // one option to show.
        ll_selectionbottom.setVisibility(View.GONE);
        inAppDiscount = getIntent().getStringExtra("InAppDiscount");
        tvTitle.setText(""+getResources().getString(R.string.select_Card));

        cardOptionList = new ArrayList<>();
        renewIDCardController = new RenewIDCardController(this);
        // The controller reports its price response back through getCardSelection on this
        // activity.
        renewIDCardController.setCardSelectionCallBack(this);

        cardSelectionAdapter = new CardSelectionAdapter(CardSelectionActivity.this, cardOptionList);

        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_cardtype.setLayoutManager(linearLayoutManager);
        rv_cardtype.setItemAnimator(new DefaultItemAnimator());
        rv_cardtype.setAdapter(cardSelectionAdapter);
       cardSelectionAdapter.setOnItemAddClickListener(this);



       btn_continue.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               goToNextScreen();
           }
       });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.showCancelDialog(CardSelectionActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.cancel_btn_message), false);
            }
        });
    }

    /**
     * Manual continue sends AUTO as "", with request code 1. The automatic skip in
     * getCardSelection sends "auto" with code 101; onActivityResult goes back past this screen when
     * that "auto" comes back.
     */
    public void goToNextScreen() {
        Intent intent = new Intent(this, TrainingCoursesActivity.class);
        intent.putExtra("TotalPrice", price);
        intent.putExtra("Currency", currency);
        intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
        intent.putExtra("AUTO", "");
        intent.putExtra("InAppDiscount",inAppDiscount);
        startActivityForResult(intent, 1);
    }
    /**
     * Runs with the controller's price response; null means the request failed and only an error
     * dialog is shown.
     */
    @Override
    public void getCardSelection(IdCardRenewalPrice idCardRenewalPrice) {
        if (idCardRenewalPrice != null) {
            currency = idCardRenewalPrice.getCurrency();
            price = idCardRenewalPrice.getPrice();
            String totalprice = Objects.toString(price);
            // The total line comes from the checkout list through getTotalPrice, not from the
            // price field.
            String renewalCost = currency + " " + String.format("%.2f",getTotalPrice());
            tv_totalPrice.setText(renewalCost);
            List<CardOption> cardOptions = idCardRenewalPrice.getOptions();

            // If several option names contain "Printing Cost", the price of the last one wins.
            for (CardOption option : cardOptions) {
                if (option.getName().contains("Printing Cost")) {
                    plasticCardPrice =option.getPrice();
                }
            }
            cardSelectionAdapter.currency = idCardRenewalPrice.getCurrency();
            CardOption expConstant = null;
            // Only the last matching "Printing Cost" option is removed from the returned list, so
            // it is never offered as a selectable row.
            for (CardOption option : cardOptions) {
                if (option.getName().contains("Printing Cost")) {
                    expConstant = option;
                }
            }
            if (expConstant != null) {
                cardOptions.remove(expConstant);
            }

                // The shipping and handling line appears only for a positive printing price;
                // otherwise the two-argument overload hides that view.
                if (plasticCardPrice!=null && !(plasticCardPrice <= 0)) {
                    setPriceAndCurrency(price, currency, plasticCardPrice);
                } else {
                    setPriceAndCurrency(price, currency);
                }

            // When every option was the printing cost, there is nothing to pick, so the screen
            // forwards itself with "auto" and code 101 and stays hidden behind the next one.
            if (cardOptions.size() == 0) {
                Intent intent = new Intent(CardSelectionActivity.this, TrainingCoursesActivity.class);
                intent.putExtra("TotalPrice", price);
                intent.putExtra("Currency", currency);
                intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
                intent.putExtra("InAppDiscount",inAppDiscount);
                intent.putExtra("AUTO", "auto");
                startActivityForResult(intent, 101);
            } else {
                cardOptionList.clear();
                cardOptionList.addAll(cardOptions);
                tvheader.setVisibility(View.VISIBLE);
                ll_renewal.setVisibility(View.VISIBLE);
                ll_selectionbottom.setVisibility(View.VISIBLE);
                cardSelectionAdapter.notifyDataSetChanged();
            }
            // The expedite flag is kept in preferences, so an earlier expedite choice replaces the
            // fee line just set with a zero physical card fee.
            if (AppPreference.getInstance(CardSelectionActivity.this).getEXPEDITE_SELECTION()) {
                String plastic = "Physical Card Fee: 0.00";
                SpannableStringBuilder sb = SpannableStringBuilder.valueOf(plastic);
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                StyleSpan normal = new StyleSpan(Typeface.NORMAL);
                // "Physical Card Fee:" runs over characters 0 to 18, so the label is normal and
                // the "0.00" from index 19 is bold.
                sb.setSpan(bold, 19, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sb.setSpan(normal, 0, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_plasticFee.setText(sb);
            }


        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.something_went_wrong), false);
        }
    }
    /**
     * Adds the tapped option's price to price and appends a checkout item of quantity 1, with id
     * EXPEDITE and display position 3.
     */
    @Override
    public void onItemAddClick(int position) {
        Double addprice = cardOptionList.get(position).getPrice();
        price = price + addprice;
        CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
        checkOutPageModel.setItemDescription(cardOptionList.get(position).getDescription());
        checkOutPageModel.setItemid("EXPEDITE");
        // This second setter replaces the description set just above, so the item is stored under
        // the option name; onItemRemoveClick finds it again by that name.
        checkOutPageModel.setItemDescription(cardOptionList.get(position).getName());
        checkOutPageModel.setPrice(addprice);
        checkOutPageModel.setQty(1);
        checkOutPageModel.setPositionToShow(3);
        checkOutPageModel.setImageUrl(cardOptionList.get(position).getImageUrl());
        checkOutPageModelArrayList.add(checkOutPageModel);
        // Any option whose name contains "Expedite", in any case, sets the stored flag, which
        // drops the physical card fee from getTotalPrice.
        Pattern expconstant = Pattern.compile(Pattern.quote("Expedite"), Pattern.CASE_INSENSITIVE);
        boolean expedite = expconstant.matcher(cardOptionList.get(position).getName()).find();
        if (expedite) {
            AppPreference.getInstance(CardSelectionActivity.this).setEXPEDITE_SELECTION(true);
            String plasticfee = "Physical Card Fee: 0.00";
            SpannableStringBuilder sb = SpannableStringBuilder.valueOf(plasticfee);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            StyleSpan normal = new StyleSpan(Typeface.NORMAL);
            sb.setSpan(bold, 19, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sb.setSpan(normal, 0, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_plasticFee.setText(sb);
        }
        // The total is recomputed after the flag changes. For example, a renewal of 50.00, a
        // Physical Card of 10.00 and an added expedite of 15.00 show 65.00 rather than 75.00.
        String renewalCost = currency + " " + String.format("%.2f",getTotalPrice());
        tv_totalPrice.setText(renewalCost);


    }
    /**
     * Takes the option's price back off price and removes the first checkout item whose
     * description matches the option name, ignoring case.
     */
    @Override
    public void onItemRemoveClick(int position) {
            Double removeprice = cardOptionList.get(position).getPrice();
            price = price - removeprice;
            for (CheckOutPageModel checkOutPageModel : checkOutPageModelArrayList) {
                if (cardOptionList.get(position).getName().equalsIgnoreCase(checkOutPageModel.getItemDescription())) {
                    // The break is needed because removing an element inside a for-each and then
                    // moving on would throw ConcurrentModificationException.
                    checkOutPageModelArrayList.remove(checkOutPageModel);
                    break;
                }
            }

        Pattern expconstant = Pattern.compile(Pattern.quote("Expedite"), Pattern.CASE_INSENSITIVE);
        boolean expedite = expconstant.matcher(cardOptionList.get(position).getName()).find();
        if (expedite) {
            AppPreference.getInstance(CardSelectionActivity.this).setEXPEDITE_SELECTION(false);
            // Clearing the flag brings the physical card fee back into the total, and the saved
            // fee text is shown again.
            tv_plasticFee.setText(renewal_fee);
        }
        String renewalCost = currency + " " + String.format("%.2f",getTotalPrice());
        tv_totalPrice.setText(renewalCost);


        }
    /**
     * Any OK result replaces the local checkout list. Back from courses that this screen opened by
     * itself ("auto") goes back past this screen too; otherwise, if the list no longer holds a
     * "Physical Card" item, the profile review popup is opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data.getParcelableArrayListExtra("checkoutList") != null) {
                checkOutPageModelArrayList = data.getParcelableArrayListExtra("checkoutList");
                // The constant goes first in the comparison, so an intent with no AUTO extra is
                // simply treated as not automatic.
                if ("auto".equals(data.getStringExtra("AUTO"))) {
                    onBackPressed();
                    return;
                }
                boolean idCardDelivery = false;

                for (CheckOutPageModel checkOut : checkOutPageModelArrayList) {
                    // Here an exact match on "Physical Card", ignoring case, is needed, while
                    // getTotalPrice only checks that the description contains those words.
                    if (checkOut.getItemDescription().equalsIgnoreCase("Physical Card")) {
                        idCardDelivery = true;
                        break;
                    }
                }
                if (!idCardDelivery) {
                    Intent intent1 = new Intent(this, ReviewProfilrPopupActivity.class);
                    startActivity(intent1);
                }

            }
        }
    }


    @Override
    public void onBackPressed() {

            // Back never cancels: the caller always gets RESULT_OK with the list, including any
            // options added here.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
            setResult(RESULT_OK, intent);
            finish();
    }


    /**
     * The price request runs on resume until a price and selectable options have been loaded, so
     * returning to this screen keeps the running price and the options already chosen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (price == null || cardOptionList.isEmpty()) {
            renewIDCardController.getIdCardSelectionRequest();
        }
    }
    public ArrayList<CheckOutPageModel> getCheckOutPageModelArrayList()
    {
        return  checkOutPageModelArrayList;
    }

    /**
     * Sums the prices of the checkout items. While the expedite flag is set, items whose
     * description contains "Physical Card" are skipped, so renewal 50.00 plus Physical Card 10.00
     * totals 50.00 instead of 60.00. An empty list gives 0.
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        for (CheckOutPageModel checkOutPageModel : checkOutPageModelArrayList) {
            if (AppPreference.getInstance(CardSelectionActivity.this).getEXPEDITE_SELECTION()) {
                if (checkOutPageModel.getItemDescription().contains("Physical Card")) {
                    continue;
                }
                totalPrice = totalPrice + checkOutPageModel.getPrice();
            } else {
                totalPrice = totalPrice + checkOutPageModel.getPrice();
            }
        }
        return totalPrice;
    }


    /**
     * Writes the renewal fee line and the total, then a shipping and handling line for the
     * printing price, leaving renewal_fee holding the shipping text.
     */
    public void setPriceAndCurrency(Double price, String currency, Double plasticCardPrice) {
            renewal_fee = new SpannableStringBuilder("ID Card renewal fee: " + currency + " " + String.format("%.2f",price));
            String renewalCost = currency + " " + String.format("%.2f",getTotalPrice());
            tv_totalPrice.setText(renewalCost);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            StyleSpan normal = new StyleSpan(Typeface.NORMAL);
            // "ID Card renewal fee:" runs over characters 0 to 20, so the currency and amount from
            // index 21 are bold.
            renewal_fee.setSpan(bold, 21, renewal_fee.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            renewal_fee.setSpan(normal, 0, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_renewalFee.setText(renewal_fee);

            renewal_fee = new SpannableStringBuilder("Shipping and handling fee: " + currency + " " + String.format("%.2f",plasticCardPrice));
            StyleSpan bold_plastic = new StyleSpan(Typeface.BOLD);
            StyleSpan normal_plastic = new StyleSpan(Typeface.NORMAL);
            // "Shipping and handling fee:" ends at index 26 and the following space at 26, so the
            // bold amount starts at 27.
            renewal_fee.setSpan(bold_plastic, 27, renewal_fee.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            renewal_fee.setSpan(normal_plastic, 0, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_plasticFee.setText(renewal_fee);
    }


    /**
     * Used when there is no positive printing price: it writes the renewal line and total the same
     * way but hides the plastic fee view.
     */
    public void setPriceAndCurrency(Double price, String currency) {
            renewal_fee = new SpannableStringBuilder("ID Card renewal fee: " + currency + " " + String.format("%.2f",price));
            String renewalCost = currency + " " + String.format("%.2f",getTotalPrice());
            tv_totalPrice.setText(renewalCost);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            StyleSpan normal = new StyleSpan(Typeface.NORMAL);
            renewal_fee.setSpan(bold, 21, renewal_fee.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            renewal_fee.setSpan(normal, 0, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_renewalFee.setText(renewal_fee);
            tv_plasticFee.setVisibility(View.GONE);
    }
}
