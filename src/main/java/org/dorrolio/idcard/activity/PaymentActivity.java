/*
 * Runs a hosted card-payment page inside a WebView and turns its result into an order submission.
 * initData builds the payment page URL from stored user details and from the intent's total,
 * currency and discount, then POSTs to it. After each page finishes loading, an injected script
 * sends the page markup through the HTMLOUT bridge to processHTML. processHTML fills the card and
 * payment fields from "label: value" tokens. Depending on the decision value, it either finishes
 * the activity or calls getJsonString, which builds the order JSON and sends it through
 * RenewIDCardController, whose results come back to the getOrderDetailsInfo overloads.
 */
package org.dorrolio.idcard.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.http.util.EncodingUtils;
import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.CardDeliveryFragment;
import org.dorrolio.idcard.listener.OrderDetailInfoCallBack;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.orderdeatilmodel.Item;
import org.dorrolio.idcard.model.orderdeatilmodel.OrderInfo;
import org.dorrolio.idcard.model.orderdeatilmodel.Payment;
import org.dorrolio.idcard.model.orderdeatilmodel.UserInfo;
import org.dorrolio.idcard.model.orderdetailresponsemodel.OrderDetail;
import org.dorrolio.idcard.model.orderdetailresponsemodel.OrderDetailResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OrderDetailInfoCallBack so that the controller created in initData can hand its
 * results to the two getOrderDetailsInfo overloads below.
 */
public class PaymentActivity extends AppCompatActivity implements OrderDetailInfoCallBack {
    private WebView webView;
    private Toolbar toolbar;
    private TextView tvTitle;
    private RenewIDCardController renewIDCardController;
    private CardDeliveryFragment cardDeliveryFragment;
    /**
     * Checkout lines from the launching intent, set only when the intent carries checkoutList;
     * getJsonString walks this list when an ACCEPT decision arrives.
     */
    private ArrayList<CheckOutPageModel> allitem;
    /**
     * discounted_price is subtracted from the total in initData and is sent again as the payment's
     * discount in getJsonString.
     */
    private Double price, discounted_price;
    private String currency;
    /**
     * The parsed payment page URL; its scheme and host are the reference that isPaymentPageLoaded
     * compares against.
     */
    private Uri paymentUri;
    /**
     * Amount placed in the page URL: the intent's TotalPrice minus the discount when the discount
     * is positive.
     */
    Double amt;
    /**
     * Billing values placed into the page URL; processHTML later overwrites pinCode, address and
     * country with values read back from the result page.
     */
    String fName, lName, city, country, pinCode, email, address, curr, promoCode,bcTry;

    WebSettings webSettings;

    //Card Details
    public String cardNumber;
    /**
     * These card fields are filled by processHTML from the result page; getJsonString masks
     * cardNumber and reformats cardExpiry in place before sending them.
     */
    public String cardExpiry;
    public String cardType;
    public String cardHolderFirstname;
    public String cardHolderLastname;
    //Payment Details
    public String paymentCurrency;
    /**
     * Payment fields, also filled by processHTML. decision steers what processHTML does next, and
     * authAmount and tranjectionDate are passed on to the confirmation screen.
     */
    public String transactionNumber;
    public String tranjectionDate;
    public String orderIdNumber;
    public String auth_code;
    public String decision;
    public String amount;
    public String postal_code;
    public String bill_address;
    public String country_code;
    public String message;
    public String authAmount;


    /**
     * The layout must be set and webView looked up before initData runs, because initData
     * configures and loads that WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        webView = (WebView) findViewById(R.id.webview);
        initData();
        cardDeliveryFragment = new CardDeliveryFragment();
    }
    /**
     * Sets up the toolbar and the WebView, reads the order totals, builds the payment page URL and
     * starts loading it; this is the only place where the load begins.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("Payment");
        // The bridge is registered under HTMLOUT before any page loads, so the script injected in
        // onPageFinished can reach processHTML.
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        webSettings = webView.getSettings();
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on both for the payment page itself and for the injected javascript:
        // URL that reports the markup back.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // The discount is read only when a checkout list was passed with the intent.
        if (getIntent().getParcelableArrayListExtra("checkoutList") != null) {
            allitem = getIntent().getParcelableArrayListExtra("checkoutList");
            discounted_price = getIntent().getDoubleExtra("discountedPrice", 0);


        }
        fName = AppPreference.getInstance(this).getUserFirstName();

        lName = AppPreference.getInstance(this).getUserLastName();

        // City, postal code, email and address go to the page as empty parameters; only the names
        // and the country carry stored values.
        city = "";
        country = AppPreference.getInstance(this).getCountryCode();
        pinCode = "";
        email = "";
        address = "";

        // TotalPrice reads as 0 when the extra is missing. Example: a TotalPrice of 120.0 with a
        // discountedPrice of 20.0 gives an amt of 100.0.
        amt = getIntent().getExtras().getDouble("TotalPrice");
        curr = getIntent().getExtras().getString("Currency");
        promoCode = getIntent().getExtras().getString("promoCode");

        if (discounted_price > 0)
            amt = amt - discounted_price;

        // postData stays empty: every value travels in the query string, and postUrl below sends
        // an empty POST body.
        String postData = "";
        // Only the first and last names go through Uri.encode; the other values are appended as
        // they are, and amt uses Double's string form, for example 100.0.
        String url = "https://payments.example/PaymentAPI/CybersourcePG/Loadpage?fname=" + Uri.encode(fName) + "&lname=" + Uri.encode(lName) + "" +
                "&bcity=" + city + "&bctry=" + country + "&pincode=" + pinCode + "&email=" + email + "&baddress=" + address + "" +
                "&amount=" + amt + "&curr=" + curr + "&postURL=https://payments.example/PaymentAPI/CybersourcePG/ResponseHandler";
        // With idcard.api.url set (see AgentExperienceApplication), the payment page comes from that server too.
        if (System.getProperty(AgentExperienceApplication.API_URL_PROPERTY) != null)
            url = url.replaceFirst("https://payments.example", System.getProperty(AgentExperienceApplication.API_URL_PROPERTY));

        paymentUri = Uri.parse(url);

        // The controller is created, and this activity is registered as its callback, before the
        // page loads, so both are ready when an ACCEPT decision calls getJsonString.
        renewIDCardController = new RenewIDCardController(this);
        renewIDCardController.setOrderDetailInfoCallBack(this);

        // Page start and page finish both check for a URL containing canceled, so a cancel
        // redirect closes the screen with RESULT_OK as soon as it starts loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(url.contains("canceled")){
                    webView.setVisibility(View.GONE);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                // For any other finished page, a javascript: URL passes the html element's whole
                // markup, behind a leading head tag, to processHTML; this happens after every
                // page, not only after the result page.
                if(url.contains("canceled")){
                    webView.setVisibility(View.GONE);
                    setResult(RESULT_OK);
                    finish();
                }else
                    webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
            // Returning false lets the WebView load every navigation itself, so redirects stay
            // inside this screen.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
        // Starts the load as a POST with an empty UTF-8 body to the URL built above.
        webView.postUrl(url, EncodingUtils.getBytes(postData, "UTF-8"));
    }
    /**
     * Checks whether the WebView currently shows a page with the same scheme and host as
     * paymentUri, compared case-insensitively, while ignoring path and query. It returns false
     * before any URL is loaded, and when either side lacks a scheme or host. For example, an http
     * page on the same host fails against an https paymentUri.
     */
    private boolean isPaymentPageLoaded() {
        String currentUrl = webView.getUrl();
        if (currentUrl == null || paymentUri == null) {
            return false;
        }
        Uri current = Uri.parse(currentUrl);
        return paymentUri.getScheme() != null && paymentUri.getScheme().equalsIgnoreCase(current.getScheme())
                && paymentUri.getHost() != null && paymentUri.getHost().equalsIgnoreCase(current.getHost());
    }
    /**
     * Bridge object exposed to page scripts as HTMLOUT; its single method receives the page markup
     * sent by the script injected after each load.
     */
    private class MyJavaScriptInterface {
        /**
         * The WebView calls this method off the UI thread, so the work is posted to the UI thread,
         * where the views and the activity's fields are touched.
         */
        @JavascriptInterface
        public void processHTML(final String htmltext) {
            if(PaymentActivity.this != null){
                PaymentActivity.this.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // Markup is ignored unless the WebView is still on the payment host, so
                        // pages from other hosts never reach the payment fields.
                        if (htmltext == null || !isPaymentPageLoaded()) {
                            return;
                        }
                        String content = htmltext;
                        // The markup is split on single whitespace characters and scanned as
                        // tokens; a token containing a label such as decision: makes the next
                        // token its value. For example, decision: ACCEPT sets decision to ACCEPT.
                        // A value with spaces keeps only its first word, and two spaces after a
                        // label give an empty value. The value token is consumed, so it is never
                        // tested as a label.
                        ArrayList<String> listWords = new ArrayList<String>(Arrays.asList(content.split("\\s")));
                        Iterator iterator = listWords.iterator();
                        while (iterator.hasNext()){
                            String result = (String) iterator.next();
                            // The checks use contains, so a label with extra characters around it
                            // still matches. When a label appears more than once, the last match
                            // wins, and values set on an earlier page stay until a later page
                            // overwrites them.
                            if(result != null && result.contains("req_reference_number:")){
                                if(iterator.hasNext()){
                                    orderIdNumber = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("transaction_id:")){
                                if(iterator.hasNext()){
                                    transactionNumber = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_currency:")){
                                if(iterator.hasNext()){
                                    paymentCurrency = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("auth_code:")){
                                if(iterator.hasNext()){
                                    auth_code = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("decision:")){
                                if(iterator.hasNext()){
                                    decision = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_amount:")){
                                if(iterator.hasNext()){
                                    amount = (String) iterator.next();
                                }
                            }
                            // These three labels overwrite pinCode, address and country, the
                            // values that were sent in the URL.
                            if(result != null && result.contains("postal_code:")){
                                if(iterator.hasNext()){
                                    pinCode = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("bill_address:")){
                                if(iterator.hasNext()){
                                    address = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("country_code:")){
                                if(iterator.hasNext()){
                                    country = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("message:")){
                                if(iterator.hasNext()){
                                    message = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_card_number:")){
                                if(iterator.hasNext()){
                                    cardNumber = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("auth_amount:")){
                                if(iterator.hasNext()){
                                    authAmount = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_card_type:")){
                                if(iterator.hasNext()){
                                    cardType = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_card_expiry_date:")){
                                if(iterator.hasNext()){
                                    cardExpiry = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_bill_to_forename:")){
                                if(iterator.hasNext()){
                                    cardHolderFirstname = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("req_bill_to_surname:")){
                                if(iterator.hasNext()){
                                    cardHolderLastname = (String) iterator.next();
                                }
                            }
                            if(result != null && result.contains("signed_date_time:")){
                                if(iterator.hasNext()){
                                    tranjectionDate = (String) iterator.next();
                                }
                            }
                        }
                        // The decision is compared ignoring case. Error and Cancel both close the
                        // screen with RESULT_OK, and ACCEPT hides the page and submits the order.
                        // Any other or missing value leaves the page shown until the next load is
                        // parsed.
                        if(!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Error")){
                            webView.setVisibility(View.GONE);
                            setResult(RESULT_OK);
                            PaymentActivity.this.finish();
                        }else if(!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("Cancel")){
                            webView.setVisibility(View.GONE);
                            setResult(RESULT_OK);
                            PaymentActivity.this.finish();
                        } else if(!TextUtils.isEmpty(decision) && decision.equalsIgnoreCase("ACCEPT")){
                            webView.setVisibility(View.GONE);
                            getJsonString();
                        }
                    }
                });
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Success path of the order request. The case number comes from the response's API status, or
     * is an empty string for a null response. It is passed to the confirmation screen together
     * with the authorised amount, under the key req_amount, and the signed time.
     */
    @Override
    public void getOrderDetailsInfo(OrderDetailResponse orderDetails) {
        String caseId = "";
        if (orderDetails != null)
            caseId = orderDetails.getApiStatus().getCaseNumber();

        Intent confirmationIntent = new Intent(this,PaymentConfirmationAcrivity.class);
        confirmationIntent.putExtra("req_amount",authAmount);
        confirmationIntent.putExtra("signed_date_time",tranjectionDate);
        confirmationIntent.putExtra("caseID", caseId);
        startActivity(confirmationIntent);
    }
    /**
     * Other result path: opens the pending screen with the order detail's message under MESSAGE,
     * which that screen displays.
     */
    @Override
    public void getOrderDetailsInfo(OrderDetail orderDetail) {
        Intent pendingIntent = new Intent(PaymentActivity.this,PendingPaymetActivity.class);
        pendingIntent.putExtra("MESSAGE",orderDetail.getMessage());
        startActivity(pendingIntent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds the order payload from the checkout list, the stored user settings and the parsed
     * payment fields, serializes it with Jackson, re-reads it as an org.json object and hands that
     * object to the controller. If serializing or parsing fails, the stack trace is printed and
     * the controller receives null.
     */
    public void getJsonString() {
        ArrayList<Item> alltypeofitem = new ArrayList<>();
        Integer q = 1;
        boolean isTrainingCode = false;
        CheckOutPageModel countryCoder = null;

        for (CheckOutPageModel itemg : allitem) {
            // A checkout line whose description contains the training marker is held aside as the
            // training entry instead of becoming an item; if several lines match, the last one is
            // kept.
            if (itemg.getItemDescription().contains("IATA Training:")) {
                countryCoder = itemg;
                isTrainingCode = true;
            } else {
                Item item = new Item();
                item.setId(itemg.getItemid());
                item.setDescription(itemg.getItemDescription());
                // PRINTING is priced at 0.0 when the stored expedite selection is true; every
                // other item keeps its checkout price, and every item gets quantity 1.
                if (itemg.getItemid().equalsIgnoreCase("PRINTING")) {
                    if (AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
                        item.setPrice(0.0);
                    }
                    else {
                        item.setPrice(itemg.getPrice());
                    }
                }
                else {
                    item.setPrice(itemg.getPrice());
                }


                item.setQuantity(q);
                alltypeofitem.add(item);
            }
        }

        // The training entry's id holds values joined by ;delim;, and each value becomes an item
        // inserted at index 1, so the values end up in reverse order. After the first pass the
        // entry's price is set to 0.0, so only the first value gets the price, and TRAINING_1 when
        // that price is positive. Example: id A;delim;B at 50.0 with items [X, Y] gives [X,
        // B(TRAINING_2, 0.0), A(TRAINING_1, 50.0), Y]. Inserting at index 1 needs at least one
        // ordinary item already in the list.
        if (isTrainingCode) {
            String countrycode[] = countryCoder.getItemid().split(";delim;");
            String countrycodeDesc[] = countryCoder.getDescriptionToSend().split(";delim;");

            for (int ix = 0; ix < countrycode.length; ix++) {
                Item secondlast = new Item();
                if (countryCoder.getPrice() > 0)
                    secondlast.setId("TRAINING_1");
                else
                    secondlast.setId("TRAINING_2");
                secondlast.setTraining(countrycode[ix]);
                secondlast.setPrice(countryCoder.getPrice());
                secondlast.setQuantity(q);
                alltypeofitem.add(1, secondlast);
                countryCoder.setPrice(0.0);
            }
        }

        // The IATA code, user id and var code come from AppPreference, and CheckEncrypt is always
        // the string true.
        UserInfo userInformation = new UserInfo();
        userInformation.setIATACode(AppPreference.getInstance(this).getIataCode());
        userInformation.setSAUserID(AppPreference.getInstance(this).getSAUserId());
        userInformation.setVarNo(AppPreference.getInstance(this).getVarCode());
        userInformation.setCheckEncrypt("true");

        OrderInfo orderInforma = new OrderInfo();
        orderInforma.setOrderId(orderIdNumber);
        orderInforma.setCreated(tranjectionDate);
        // The card type is plastic when the stored selection equals plastic, ignoring case, and
        // digital for any other value.
        if (AppPreference.getInstance(this).getCARD_SELECTION().equalsIgnoreCase("plastic")) {
            orderInforma.setTypeOfCard("plastic");
        } else {
            orderInforma.setTypeOfCard("digital");
        }
        orderInforma.setItems(alltypeofitem);


        // The characters at positions 4 and 5 become XX, and then every lowercase x becomes X.
        // Example: 123456xxxxxx7890 becomes 1234XXxxxxxx7890 and then 1234XXXXXXXX7890. The
        // replace needs at least 4 characters.
        StringBuffer maskCardNumber = new StringBuffer(cardNumber);
        maskCardNumber.replace(4, 6, "XX");
        cardNumber = new String(maskCardNumber);
        cardNumber = cardNumber.replaceAll("x", "X");

        // cardExpiry is rewritten in place by getCardExpiry and becomes an empty string if it
        // cannot be parsed.
        cardExpiry = getCardExpiry(cardExpiry);

        Payment paymentInfo = new Payment();

        paymentInfo.setDiscount(discounted_price);
        // authAmount and cardType are parsed as numbers, so a missing or non-numeric value from
        // the page throws here.
        paymentInfo.setAmount(Double.parseDouble(authAmount));
        paymentInfo.setCardNumber(cardNumber);

        // The colons are dropped for the payment date; for example, a time part 10:15:30 becomes
        // 101530. tranjectionDate itself keeps its colons for OrderInfo and for the confirmation
        // screen.
        String cardTrajectionDateTime = tranjectionDate.replaceAll(":","");
        paymentInfo.setCardExpiry(cardExpiry);
        paymentInfo.setCardType(Integer.parseInt(cardType));
        paymentInfo.setCardHolderFirstname(cardHolderFirstname);
        paymentInfo.setCardHolderLastname(cardHolderLastname);
        paymentInfo.setTransactionNumber(transactionNumber);
        paymentInfo.setDate(cardTrajectionDateTime);
        paymentInfo.setCurrency(paymentCurrency);
        paymentInfo.setPromotionCode(promoCode);

        orderInforma.setPayment(paymentInfo);

        org.dorrolio.idcard.model.orderdeatilmodel.OrderDetail orderDetail = new org.dorrolio.idcard.model.orderdeatilmodel.OrderDetail();
        orderDetail.setOrderInfo(orderInforma);
        orderDetail.setUserInfo(userInformation);

        // Jackson writes the model as a JSON string, which is then parsed into the JSONObject type
        // that the controller takes.
        ObjectMapper mapper = new ObjectMapper();
        JSONObject jsonObject = null;
        try {
            String jsonString = mapper.writeValueAsString(orderDetail);
            jsonObject = new JSONObject(jsonString);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        renewIDCardController.getOrderdetailInfo(jsonObject);
    }
    /**
     * Maps a numeric cardType code from 1 to 20 to a brand name. Any other number gives an empty
     * string, and a non-numeric code throws NumberFormatException.
     */
    public String getCardTypeName(){
        String cardTypes = "";
        int cardTypeId = Integer.parseInt(cardType);
        switch (cardTypeId){
            case 1:
                cardTypes = "Visa";
                break;
            case 2:
                cardTypes = "Mastercard";
                break;
            case 3:
                cardTypes = "American Express";
                break;
            case 4:
                cardTypes = "Discover";
                break;
            case 5:
                cardTypes = "Diners Club";
                break;
            case 6:
                cardTypes = "Carte Blanche";
                break;
            case 7:
                cardTypes = "JCB";
                break;
            case 8:
                cardTypes = "EnRoute";
                break;
            case 9:
                cardTypes = "JAL";
                break;
            case 10:
                cardTypes = "Maestro UK Domestic";
                break;
            case 11:
                cardTypes = "Delta";
                break;
            case 12:
                cardTypes = "Visa Electron";
                break;
            case 13:
                cardTypes = "Dankort";
                break;
            case 14:
                cardTypes = "Cartes Bancaires";
                break;
            case 15:
                cardTypes = "Carta Si";
                break;
            case 16:
                cardTypes = "Maestro International";
                break;
            case 17:
                cardTypes = "GE Money UK card";
                break;
            case 18:
                cardTypes = "Hipercard (sale only)";
                break;
            case 19:
                cardTypes = "Elo";
                break;
            case 20:
                cardTypes = "Private Label";
                break;
            default:
                break;
        }
        return cardTypes;
    }
    /**
     * Reparses an expiry made of two digits, a dash and a four-digit year into the two digits
     * followed by the year's last two digits; input that cannot be parsed prints the trace and
     * returns an empty string.
     */
    public String getCardExpiry(String date){

        SimpleDateFormat formatter1 = new SimpleDateFormat("mm-yyyy");
        SimpleDateFormat formatter2 = new SimpleDateFormat("mmyy");

        Date dating;
        String goodStringDate = "";
        try {
            dating = formatter1.parse(date);
            goodStringDate = formatter2.format(dating);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return goodStringDate;
    }
}
