/*
 * Robolectric tests for paying a renewal through the payment screen's WebView, and for the
 * confirmation, pending, history and questionnaire screens that follow. The BrowsingWebView shadow
 * records the URL the app posts to and the javascript: URL it runs afterwards. show then plays the
 * page's start and finish and calls the app's HTMLOUT interface with the page HTML, which is how
 * the app reads the gateway result. Each test starts from RenewalTest.prepare(), walks the screens
 * with App helpers, and checks the data held by StandInApplication.server: orders, case history
 * and the agent's fields.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.AgentSpecilizationActivity;
import org.dorrolio.idcard.activity.CheckoutPageActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.PaymentActivity;
import org.dorrolio.idcard.activity.PaymentConfirmationAcrivity;
import org.dorrolio.idcard.activity.PendingPaymetActivity;
import org.dorrolio.idcard.activity.TrainingCoursesActivity;
import org.dorrolio.idcard.activity.TranjectionHistoryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Paying for a renewal by card (the gateway's answer unpaid, or paid in a test) and the order that follows,
 * the transaction history, and the business-profile questionnaire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenewalOrderTest.BrowsingWebView.class)
public class RenewalOrderTest {

    /**
     * Robolectric's WebView loads nothing. This one keeps the page a POST opens as its URL and leaves the
     * page's URL alone for "javascript:" URLs, as a WebView does; the test then plays the browser.
     */
    @Implements(WebView.class)
    public static class BrowsingWebView extends ShadowWebView {
        /**
         * The last javascript: URL the app loaded. It stays null until the app runs one, and show
         * asserts on its prefix.
         */
        String script;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // The POST body is dropped. Only the URL is recorded, through the parent's loadUrl, so
            // getLastLoadedUrl reports the gateway page.
            super.loadUrl(url);
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Script URLs are kept apart, so pageUrl still returns the page the app opened rather
            // than the script it ran on that page.
            if (url.startsWith("javascript:")) {
                script = url;
            } else {
                super.loadUrl(url);
            }
        }
    }

    @Before
    public void setUp() {
        // Shares the data setup of RenewalTest, so every test starts from the same renewal and
        // agent state.
        RenewalTest.prepare();
    }

    /** Pays the checkout's amount: Pay now with the agreement ticked, up to the payment page. */
    private static PaymentActivity pay(CheckoutPageActivity checkout) {
        ((CheckBox) checkout.findViewById(R.id.cb_checkout_tnc)).setChecked(true);
        // The agreement box must be ticked before PAY NOW leads on to PaymentActivity.
        App.click(checkout, "PAY NOW");
        return App.follow(checkout, PaymentActivity.class);
    }

    /** The page the payment screen opened, as its WebView asked for it. */
    private static String pageUrl(PaymentActivity payment) {
        // Shadow.extract returns the BrowsingWebView instance that @Config installs for this
        // WebView.
        return ((BrowsingWebView) Shadow.extract(payment.findViewById(R.id.webview))).getLastLoadedUrl();
    }

    /**
     * The WebView shows a page: the client hears the page start and finish, and the script the app then
     * runs hands the page's HTML to its HTMLOUT interface.
     */
    private static void show(PaymentActivity payment, String html) throws Exception {
        WebView web = payment.findViewById(R.id.webview);
        BrowsingWebView browser = Shadow.extract(web);
        String url = browser.getLastLoadedUrl();
        // The client is told of the page's start and then its finish, in the order a WebView
        // reports them. On finish the app runs its script, which BrowsingWebView records.
        browser.getWebViewClient().onPageStarted(web, url, null);
        browser.getWebViewClient().onPageFinished(web, url);
        // The script text is the failure message, so a wrong script shows in the report.
        assertTrue(browser.script, browser.script.startsWith("javascript:window.HTMLOUT.processHTML("));
        // 6 is the length of "<html>"; the slice keeps everything between the outer tags. Wrapped
        // in a head element, that is the HTML handed to processHTML.
        String inner = html.substring(html.indexOf("<html>") + 6, html.lastIndexOf("</html>"));
        Object htmlOut = browser.getJavascriptInterface("HTMLOUT");
        // The interface object belongs to the app, so its method is found and called by
        // reflection. setAccessible allows the call even when the class or method is not public.
        Method processHtml = htmlOut.getClass().getMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        processHtml.invoke(htmlOut, "<head>" + inner + "</head>");
        App.settle();
    }

    /** The stand-in's gateway page, fetched as the WebView would (a POST with an empty body). */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // setDoOutput plus closing the empty output stream sends a POST with no body. The reply is
        // then read whole as UTF-8.
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A gateway result page that says the payment was taken: only a test can make one. */
    private static String paidPage(String reference, String amount, String currency) {
        // Each pair becomes one "<p> name: value </p>" line. Amount and currency are parameters,
        // so a test can pay less than the order costs, as the pending test does with 10.00 against
        // 31.50.
        String[][] fields = {{"req_reference_number", reference}, {"transaction_id", "7712" + reference},
                {"decision", "ACCEPT"}, {"message", "Request was processed successfully."}, {"auth_code", "831000"},
                {"req_amount", amount}, {"auth_amount", amount}, {"req_currency", currency},
                {"req_card_number", "xxxxxxxxxxxx1111"}, {"req_card_type", "001"}, {"req_card_expiry_date", "12-2029"},
                {"req_bill_to_forename", "Anna"}, {"req_bill_to_surname", "Berg"}, {"signed_date_time", "2026-12-17T09:30:00Z"}};
        StringBuilder page = new StringBuilder("<html><head><title>Receipt</title></head><body>\n");
        for (String[] field : fields) {
            page.append("<p> ").append(field[0]).append(": ").append(field[1]).append(" </p>\n");
        }
        return page.append("</body></html>").toString();
    }

    /** A finished screen's result, handed to the screen that started it for a result. */
    static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        // The finished screen's own intent serves as the request intent, and its result code and
        // data are delivered to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        App.settle();
    }

    private static JsonNode renewal() {
        return StandInApplication.server.data("renewal");
    }

    @Test
    public void unpaidPaymentReturnsToTheCheckout() throws Exception {
        CheckoutPageActivity checkout = RenewalTest.digitalToCheckout();
        PaymentActivity payment = pay(checkout);
        String url = pageUrl(payment);
        Uri page = Uri.parse(url);
        // The payment page is the server's Loadpage address, with the amount and currency as query
        // parameters.
        assertTrue(url, url.startsWith(StandInApplication.server.url() + "/PaymentAPI/CybersourcePG/Loadpage?"));
        // 31.5 is the renewal's 45.0 less the 13.5 discount that the paid order records.
        assertEquals("31.5", page.getQueryParameter("amount"));
        assertEquals("GBP", page.getQueryParameter("curr"));

        // The server's page is not a paid result, so the payment screen finishes and sends the
        // checkout a result that shows the failure view.
        show(payment, fetch(url));

        assertTrue(payment.isFinishing());
        returnResult(payment, checkout);
        View failed = checkout.findViewById(R.id.payment_failed);
        assertEquals(View.VISIBLE, failed.getVisibility());
        failed.performClick();
        assertTrue(App.dialogText(App.dialog()).contains("nothing was charged"));
        // No order is recorded for a payment that was not taken.
        assertEquals(0, renewal().path("Orders").size());
    }

    @Test
    public void paidPaymentIsOrderedWithACaseNumber() throws Exception {
        TrainingCoursesActivity courses = RenewalTest.digitalToCourses();
        RecyclerView list = courses.findViewById(R.id.rv_training_course);
        // Adds the courses in rows 0 and 2 to the renewal before continuing to the checkout.
        App.row(list, 0).findViewById(R.id.btn_add_course).performClick();
        App.row(list, 2).findViewById(R.id.btn_add_course).performClick();
        App.click(courses, "CONTINUE");
        PaymentActivity payment = pay(App.follow(courses, CheckoutPageActivity.class));
        // 45.0 for the renewal plus 60.0 for the course bundle, less the 13.5 discount, gives
        // 91.5.
        assertEquals("91.5", Uri.parse(pageUrl(payment)).getQueryParameter("amount"));

        // A page reporting an accepted payment of 91.50 GBP, matching the order, leads to the
        // confirmation screen.
        show(payment, paidPage("R1001", "91.50", "GBP"));

        PaymentConfirmationAcrivity confirmation = App.follow(payment, PaymentConfirmationAcrivity.class);
        assertEquals("ID Card Confirmation # : IDC-104233", RenewalTest.text(confirmation, R.id.tv_caseId));
        assertEquals(confirmation.getString(R.string.digital_card_selection_message), RenewalTest.text(confirmation, R.id.tv_estimated_date));

        JsonNode order = renewal().path("Orders").get(0);
        assertEquals("IDC-104233", order.path("CaseNumber").asText());
        assertEquals("digital", order.path("TypeOfCard").asText());
        // The masked card number from the page is stored in upper case.
        assertEquals("XXXXXXXXXXXX1111", order.path("Payment").path("CardNumber").asText());
        assertEquals(13.5, order.path("Payment").path("Discount").asDouble(), 0.001);
        // The two courses of the bundle: the first carries the bundle's price.
        List<String> items = new ArrayList<>();
        for (JsonNode item : order.path("Items")) {
            // Each item is written as Id, Training and Price separated by spaces. The renewal has
            // no Training, hence the double space in "RENEWAL  45.0".
            items.add(item.path("Id").asText() + " " + item.path("Training").asText("") + " " + item.path("Price").asDouble());
        }
        assertEquals(List.of("RENEWAL  45.0", "TRAINING_2 Selling Cruises 0.0", "TRAINING_1 Airline Ticketing Fundamentals 60.0"), items);

        // The renewal is now in progress: My profile offers it no more.
        assertFalse(RenewalTest.openProfile().findViewById(R.id.tv_renew).performClick());
    }

    @Test
    public void orderThatFailsAfterPaymentIsPending() throws Exception {
        PaymentActivity payment = pay(RenewalTest.digitalToCheckout());
        // Paid 10.00 of the 31.50 the order costs.
        show(payment, paidPage("R2002", "10.00", "GBP"));
        PendingPaymetActivity pending = App.follow(payment, PendingPaymetActivity.class);
        assertEquals("Your payment is being checked: the amount paid does not match the order. Our team will contact you about your renewal.",
                RenewalTest.text(pending, R.id.tv_idcardmsg));
        // No order is created when the amounts differ.
        assertEquals(0, renewal().path("Orders").size());
    }

    @Test
    public void transactionHistoryListsTheAgentsCases() {
        MainActivity main = App.signIn();
        App.drawer(main, "Transaction History");
        TranjectionHistoryActivity history = App.follow(main, TranjectionHistoryActivity.class);
        // Each case gives three texts in row order: the title, the case number and the date.
        assertEquals(List.of("ID Card Renewal", "IDC-098113", "2024-11-20", "ID Card Renewal", "IDC-071554", "2022-11-03"),
                App.texts(history.findViewById(R.id.rv_tranjection_history)));

        ((ArrayNode) renewal().path("CaseHistory")).removeAll();
        App.drawer(main, "Transaction History");
        history = App.follow(main, TranjectionHistoryActivity.class);
        assertTrue(App.dialogText(App.dialog()).contains("You have no ID card transactions yet."));
        ((AlertDialog) App.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        assertTrue(history.isFinishing());
    }

    private static AgentSpecilizationActivity openQuestionnaire() {
        MainActivity main = App.signIn();
        App.drawer(main, "Agent Business Profile");
        return App.follow(main, AgentSpecilizationActivity.class);
    }

    /** Ticks the answers on the page shown, then Save & Next (Save on the last page). */
    private static void answer(Activity questionnaire, int... choices) {
        // Each id is clicked on the page shown, then Save moves on. When the page is refused, the
        // same page stays for the next call.
        for (int choice : choices) {
            questionnaire.findViewById(choice).performClick();
        }
        questionnaire.findViewById(R.id.btnSave).performClick();
        App.settle();
    }

    @Test
    public void businessProfileQuestionnaire() {
        AgentSpecilizationActivity questionnaire = openQuestionnaire();
        assertEquals("1. What is your current function in your Agency?", RenewalTest.text(questionnaire, R.id.txtTitle));
        answer(questionnaire, R.id.rb3_page1, R.id.rb6_page1);
        answer(questionnaire, R.id.rb2_air, R.id.rb2_land, R.id.rb3_sea);
        // This page's choices are refused with a dialog, and the page stays.
        assertTrue(App.dialogText(App.dialog()).contains("Please Select option below 100%"));
        App.dialog().dismiss();
        // After dismissing the dialog only the sea choice is changed, and the page saves.
        answer(questionnaire, R.id.rb1_sea);
        ((EditText) questionnaire.findViewById(R.id.rb24_page3_EditText)).setText("River cruises");
        answer(questionnaire, R.id.rb12_page3);
        answer(questionnaire, R.id.rb3_leisure4, R.id.rb1_corp4);
        answer(questionnaire, R.id.rb3_page5);
        answer(questionnaire, R.id.rb1_page6);
        // The progress counter reads page 7 of 8 after six saved pages.
        assertEquals("7/8", RenewalTest.text(questionnaire, R.id.txtTotalProgress));
        answer(questionnaire, R.id.rb2_page7);
        assertEquals("Save", RenewalTest.text(questionnaire, R.id.btnSave));
        answer(questionnaire, R.id.rb1_page8);

        assertTrue(App.dialogText(App.dialog()).contains("Your business profile has been saved."));
        ((AlertDialog) App.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        assertTrue(questionnaire.isFinishing());
        // After OK the questionnaire finishes and starts MainActivity.
        assertEquals(MainActivity.class.getName(), App.nextStarted(questionnaire).getComponent().getClassName());
        // deepCopy keeps the server's node intact while Updated is removed, so the comparison
        // covers only the stored answers.
        assertEquals("{\"Functions\":\"AF3;AF6\",\"Bookings\":\"BA2;BL2;BC1\",\"Markets\":\"HW\",\"Focus\":\"N/A;MF3;MC1\","
                        + "\"Destination\":\"N/A;EY\",\"CompletedCourses\":\"AT\",\"CompletedCoursesTime\":\"TC2\",\"FamTrips\":\"FT1\",\"Comment\":\"River cruises\"}",
                ((ObjectNode) anna().path("SpecializationFields").deepCopy()).without("Updated").toString());
    }

    @Test
    public void questionnaireNeedsTheTextAndASession() {
        AgentSpecilizationActivity questionnaire = openQuestionnaire();
        answer(questionnaire, R.id.rb1_page1);
        answer(questionnaire, R.id.rb5_air, R.id.rb5_land, R.id.rb5_sea);
        // Choosing rb24_page3 without its text is refused with a dialog asking for it.
        answer(questionnaire, R.id.rb24_page3);
        assertTrue(App.dialogText(App.dialog()).contains("Please fill your market specialization."));
        App.dialog().dismiss();
        ((EditText) questionnaire.findViewById(R.id.rb24_page3_EditText)).setText("Diving holidays");
        // Page 3 is saved again, now with the text. The two calls after it save pages 4 and 5 with
        // nothing clicked.
        answer(questionnaire);
        answer(questionnaire);
        answer(questionnaire);
        // No course completed: the question when is skipped.
        answer(questionnaire, R.id.rb6_page6);
        // Choosing rb6_page6 skips question 7, so page 8 follows page 6.
        assertEquals("8. How often do you participate to FAM Trips?", RenewalTest.text(questionnaire, R.id.txtTitle));

        // Signed in elsewhere meanwhile: the answer is refused and the agent is signed out.
        StandInApplication.server.endSessions(StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example"));
        answer(questionnaire, R.id.rb5_page8);
        assertEquals(questionnaire.getString(R.string.unauthorized_access), ShadowToast.getTextOfLatestToast());
        // The sign-out clears the stored deals in the background first.
        Intent next = null;
        // The sign-out finishes in the background, so the loop settles and checks for a started
        // screen for up to 10 seconds.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            App.settle();
            next = App.nextStarted(questionnaire);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The refused save left the stored answers as they were before the questionnaire.
        assertEquals("Europe", anna().path("SpecializationFields").path("Destination").asText());
    }

    private static JsonNode anna() {
        return StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example");
    }
}
