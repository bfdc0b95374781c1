/*
 * Shows the checkout basket passed in the intent and lets the user drop items, apply a promotional
 * code and go on to payment. Prices come from three helpers: getTotalPrice sums the basket,
 * getPromocodeDiscount applies the current percentage to the card items, and getNetAmount
 * subtracts the discount from the total. showPriceOnUI recomputes all three and must run after any
 * change to allitem, the stored selections or discountPercentage. An in-app discount from the
 * intent applies by default, and a valid promo code replaces it only when its rate is at least as
 * high. The edited basket goes back to the caller on back navigation, and payment runs in
 * PaymentActivity.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CheckoutPageAdapter;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.CheckoutPageLayoutBinding;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.PromocodeCallback;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.promoCodeModel.PromoCodeDetail;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

/**
 * This activity shows all the data related To CheckoutPage  Activity.
 */
public class CheckoutPageActivity extends AppCompatActivity implements PromocodeCallback, CheckoutPageAdapter.OnItemClickListener, View.OnClickListener {
    private CheckoutPageLayoutBinding checkoutPageLayoutBinding;
    private CheckoutPageAdapter checkoutPageAdapter;
    /**
     * Currency label placed before every amount; it stays null if the intent has no Currency
     * extra.
     */
    private String currency;
    /**
     * Basket shared with the adapter, so removals here show in the list after
     * notifyDataSetChanged.
     */
    private ArrayList<CheckOutPageModel> allitem;
    private RecyclerView rv_ItemOption;
    private TextView tv_TotalItem, tv_TotalDiscount, tv_ToPay;
    private Button btn_Pay;
    /**
     * Discount amount last computed by showPriceOnUI, rounded to two decimals; getNetAmount and
     * the payment intent read it.
     */
    private double discountedPrice;
    private ImageView iv_items;
    private double amt;
    private RenewIDCardController renewIDCardController;
    private String message;
    /**
     * Discount rate currently in force, as a percentage (for example 10 for an in-app fraction of
     * 0.10); it holds either the in-app rate or an accepted promo rate.
     */
    private double discountPercentage;
    /**
     * Code sent to the payment screen: the fixed App030 value while the in-app discount applies,
     * or the accepted code the user typed.
     */
    private String promoCodeToBeSent;
    /**
     * Raw in-app discount fraction from the intent, kept as text and parsed again whenever a promo
     * code is compared against it.
     */
    private String inAppDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutPageLayoutBinding = DataBindingUtil.setContentView(CheckoutPageActivity.this, R.layout.checkout_page_layout);
        initData();

    }

    private void initData() {
        setSupportActionBar(checkoutPageLayoutBinding.include.toolbar);
        checkoutPageLayoutBinding.include.tvTitle.setVisibility(View.VISIBLE);
        checkoutPageLayoutBinding.include.tvCancel.setVisibility(View.VISIBLE);
        checkoutPageLayoutBinding.include.tvTitle.setText("" + getResources().getString(R.string.checkout));
        checkoutPageLayoutBinding.btnPay.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getIntent().getParcelableArrayListExtra("checkoutList") != null) {
            allitem = getIntent().getParcelableArrayListExtra
                    ("checkoutList");
        }
        if (getIntent().getStringExtra("Currency") != null) {
            currency = getIntent().getStringExtra("Currency");
        }
        renewIDCardController = new RenewIDCardController(CheckoutPageActivity.this);
        renewIDCardController.setPromocodeCallback(this);

        // in-app discount fraction from the intent, kept as a percentage
        inAppDiscount = getIntent().getStringExtra("InAppDiscount");
        // InAppDiscount has to be present and numeric, otherwise parsing throws before the screen
        // is built. Example: '0.10' gives 10.
        discountPercentage = Float.parseFloat(inAppDiscount) * 100;
        promoCodeToBeSent = "App030";
        checkoutPageLayoutBinding.rvItemOption.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        checkoutPageAdapter = new CheckoutPageAdapter(CheckoutPageActivity.this, allitem, currency);
        checkoutPageAdapter.setOnItemClickListener(this);
        checkoutPageAdapter.setDiscountPercent((float) discountPercentage);
        checkoutPageLayoutBinding.rvItemOption.setAdapter(checkoutPageAdapter);
        checkoutPageLayoutBinding.rvItemOption.setLayoutManager(recyclerViewLayoutManager);
        // The adapter starts in in-app discount mode, matching the default rate set above.
        checkoutPageAdapter.setInAppDiscountApply(true);
        checkoutPageAdapter.notifyDataSetChanged();
        checkoutPageLayoutBinding.tvTnc.setOnClickListener(this);
        checkoutPageLayoutBinding.btnApplyCode.setOnClickListener(this);
        checkoutPageLayoutBinding.include.tvCancel.setOnClickListener(this);
        checkoutPageLayoutBinding.paymentFailed.setOnClickListener(this);
        amt = getIntent().getExtras().getDouble("TotalPrice");
        showPriceOnUI();
    }


    /**
     * Amount payable: the basket total minus the rounded discount stored by the last showPriceOnUI
     * call, so that call must come first for an up-to-date result. Example: a total of 30.00 with
     * a discount of 3.00 gives 27.00.
     */
    public double getNetAmount() {

        double topay = getTotalPrice() - discountedPrice;
        return topay;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    public void showPriceOnUI() {
        discountedPrice = getPromocodeDiscount(discountPercentage);
        // Rounds to two decimals through a Locale.US string so the decimal separator is a dot that
        // parseDouble accepts on any device locale; for example 2.346 becomes 2.35.
        discountedPrice = Double.parseDouble(String.format(Locale.US, "%.2f", discountedPrice));
        // The total and net amounts are formatted with the default locale, unlike the rounding
        // step above.
        checkoutPageLayoutBinding.tvTotalitem.setText(currency + " " + String.format("%.2f", getTotalPrice()).trim());
        checkoutPageLayoutBinding.tvTopay.setText(currency + " " + String.format("%.2f", getNetAmount()).trim());
        // With no discount, the line reads ' - <currency> 00' rather than a formatted zero.
        if (discountedPrice > 0) {
            checkoutPageLayoutBinding.tvDiscount.setText(" - " + currency + " " + String.format("%.2f", discountedPrice).trim());

        } else {
            checkoutPageLayoutBinding.tvDiscount.setText(" - " + currency + " 00");
        }

    }

    /**
     * Returns the rate as a percentage, not as the fraction from the intent.
     */
    public double getInappDiscount() {
        return discountPercentage;
    }

    /**
     * The discount covers only the first basket item, plus the second when a plastic card is
     * chosen without expedite; other items are never discounted. Example: items of 20.00 and 10.00
     * at 10 percent give 3.00, or 2.00 with expedite on. The basket must hold at least one item,
     * and two in the plastic case.
     */
    public double getPromocodeDiscount(double discountedPercent) {

        double totalSum = allitem.get(0).getPrice();
        if (AppPreference.getInstance(this).getCARD_SELECTION().equalsIgnoreCase("plastic") && !AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
            totalSum = totalSum + allitem.get(1).getPrice();
        }
        double discount = totalSum * (discountedPercent / 100);
        return discount;
    }

    /**
     * With expedite on, items whose description contains 'Physical Card' are left out of the
     * total; otherwise every item counts.
     */
    public double getTotalPrice() {
        double totalSum = 0.0;
        for (CheckOutPageModel checkOutPageModel : allitem) {
            if (AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
                if (!checkOutPageModel.getItemDescription().contains("Physical Card")) {
                    totalSum = totalSum + checkOutPageModel.getPrice();
                }
            } else {
                totalSum = totalSum + checkOutPageModel.getPrice();
            }
        }

        return totalSum;
    }


    /**
     * Adapter callback for removing the item at position; every path ends by refreshing the list
     * and the prices.
     */
    @Override
    public void onClick(int position) {
        // Removing the printing item switches the stored selection to digital and clears expedite.
        // When expedite was on, index 2 is removed first, while lower positions still point to the
        // same items, and then the tapped item is removed. Example: for a basket [card, printing,
        // expedite], a tap on 1 leaves [card].
        if (allitem.get(position).getItemid().contains("PRINTING")) {
            if (AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
                allitem.remove(2);
            }
            allitem.remove(position);
            AppPreference.getInstance(getApplicationContext()).setCARD_SELECTION("digital");
            AppPreference.getInstance(this).setEXPEDITE_SELECTION(false);
            checkoutPageAdapter.notifyDataSetChanged();
            showPriceOnUI();
        } else {
            // Dropping an expedite item only clears the expedite flag; the card selection stays as
            // it was, which changes the discount base used in getPromocodeDiscount.
            if (allitem.get(position).getItemid().contains("EXPEDITE")) {
                AppPreference.getInstance(this).setEXPEDITE_SELECTION(false);
            }
            allitem.remove(position);
            checkoutPageAdapter.notifyDataSetChanged();
            showPriceOnUI();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives the possibly shortened basket with RESULT_OK, whether or not
        // anything was removed.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("checkoutList", allitem);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a launched activity, including PaymentActivity under request 10254,
        // makes the payment_failed view visible, because requestCode is not checked.
        if (resultCode == RESULT_OK) {
            checkoutPageLayoutBinding.paymentFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Payment opens only once the agreement checkbox is ticked.
                if (checkoutPageLayoutBinding.cbCheckoutTnc.isChecked()) {
                    Intent payactivity = new Intent(CheckoutPageActivity.this, PaymentActivity.class);
                    // The payment screen gets the gross total and the discount separately rather
                    // than the net amount, plus the code that decides which discount applies.
                    payactivity.putExtra("TotalPrice", getTotalPrice());
                    payactivity.putExtra("Currency", currency);
                    payactivity.putExtra("discountedPrice", discountedPrice);
                    payactivity.putParcelableArrayListExtra("checkoutList", allitem);
                    payactivity.putExtra("promoCode", promoCodeToBeSent);
                    startActivityForResult(payactivity, 10254);
                } else {
                    AlertDialogUtil.showSingleButtonDialog(CheckoutPageActivity.this, "Error", "Please indicate that you agree to the ID Card Holder Agreement.", false);
                }
                break;
            case R.id.tv_cancel:
                AlertDialogUtil.showCancelDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.cancel_btn_message), false);
                break;
            case R.id.payment_failed:
                AlertDialogUtil.showSingleButtonDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.payment_alert), false);
                break;
            case R.id.btn_apply_code:
                // The emptiness check uses the untrimmed text, so a field holding only spaces
                // passes and is sent to the controller trimmed, as an empty code.
                boolean status = checkoutPageLayoutBinding.etPromocode.getText().toString().equals("") ? true : false;
                if (status) {
                    AlertDialogUtil.showSingleButtonDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.apply_promocode), false);
                } else
                    renewIDCardController.getPromocode(this.checkoutPageLayoutBinding.etPromocode.getText().toString().trim());
                // Runs in both branches, since only the getPromocode call belongs to the else.
                checkoutPageLayoutBinding.etPromocode.onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case R.id.tv_tnc:
                // Opens the holder agreement address held by RedirectUrlHolder.
                AppUtils.openUrl(this, RedirectUrlHolder.getInstance().getIdcardHolderAgreement());
                break;
            default:
                break;
        }

    }

    @Override
    public void getPromoCode(PromoCodeDetail promoCodeDetail) {
        // Status 200 means the code was accepted and carries a discount fraction; any other status
        // shows the server's description and leaves pricing unchanged.
        if (promoCodeDetail.getStatus() == 200) {
            String promocode_msg = "";
            double promocode_discount = promoCodeDetail.getDiscount();
            // Both sides are fractions, and a tie goes to the promo code. Example: with an in-app
            // rate of 0.10, a promo of 0.15 switches the rate to 15 percent and sends the typed
            // code, while a promo of 0.05 keeps 10 percent and the default code.
            if (promocode_discount >= Double.parseDouble(inAppDiscount)) {
                promocode_msg = "Promotional code cannot be combined with the in-app discount " + String.format("%.2f", (Float.parseFloat(inAppDiscount)) * 100) + "%.Your promo code gives greater savings, so we have removed the in-app discount.";
                discountPercentage = promoCodeDetail.getDiscount() * 100;
                promoCodeToBeSent = checkoutPageLayoutBinding.etPromocode.getText().toString().trim();
                checkoutPageAdapter.notifyItemChanged(0);
                checkoutPageAdapter.notifyItemChanged(1);
                checkoutPageAdapter.setInAppDiscountApply(false);
                AlertDialogUtil.showAgentlDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), promocode_msg, false);

            } else {    // Keep the in-app discount
                promocode_msg = "Promotional code cannot be combined with the in-app discount " + String.format("%.2f", (Float.parseFloat(inAppDiscount)) * 100) + "%.Your promo code gives less savings, so we have kept the in-app discount for you.";

                discountPercentage = Float.parseFloat(inAppDiscount) * 100;
                promoCodeToBeSent = "App030";
                checkoutPageAdapter.setInAppDiscountApply(true);
                checkoutPageAdapter.notifyItemChanged(0);
                checkoutPageAdapter.notifyItemChanged(1);
                // The field is emptied because the typed code is not the one that will be sent.
                checkoutPageLayoutBinding.etPromocode.setText("");
                AlertDialogUtil.showAgentlDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), promocode_msg, false);
            }
            // Recomputes the discount, totals and labels with the rate chosen above.
            showPriceOnUI();
        } else {
            AlertDialogUtil.showSingleButtonDialog(CheckoutPageActivity.this, getResources().getString(R.string.app_name), promoCodeDetail.getDescription(), false);
        }
    }


}
