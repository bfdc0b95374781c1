/*
 * Drives the agent's ID card through the main screen, editing the agent's record in the server's
 * data before signing in again. Each new sign-in reruns the app's card check against the changed
 * expiry date, country or code, and MainActivity's static flags and the values in AppPreference
 * show the result. Other tests cover the photo and QR code that the app keeps in preferences,
 * mailing the card screenshot, and sharing it through a content URI. They also check sign-out when
 * the card code changes or the server ends the session.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;

import org.dorrolio.idcard.activity.AgentSpecilizationActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MyProfileActivity;
import org.dorrolio.idcard.activity.ShareEcardActivity;
import org.dorrolio.idcard.activity.ShareEcardMailActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.controller.ShareQRCodeController;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

/** The ID card jobs of the main screen: the card-code check, the card with its photo, sharing it by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    /**
     * The e-mail the agent's record is looked up by; it is also the expected Bcc of a mailed card.
     */
    private static final String ANNA = "anna.berg@travelhouse.example";

    /**
     * Returns the server's own data node, so edits made through it change what later requests are
     * answered with.
     */
    private static JsonNode anna() {
        return StandInApplication.server.agentBy("Email", ANNA);
    }

    private static AppPreference preference() {
        return AppPreference.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Formats today plus the given days in the month-day-year form the card data uses, so
     * inDays(-30) is always thirty days before the run date.
     */
    private static String inDays(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"));
    }

    private static MainActivity signIn() {
        return MainScreenTest.signIn();
    }

    /**
     * Edits the agent's Card object in place; path gives a missing node when there is no Card,
     * which would fail the cast.
     */
    private static void card(String field, String value) {
        ((ObjectNode) anna().path("Card")).put(field, value);
    }

    @Test
    public void expiredCardIsReportedForRenewalWhileTheRenewalIsOpen() {
        // Expired past the renewal period (renewal.json): no renewal in the app is offered.
        card("CardExpiryDate", "01-01-2020");
        // A card expired far in the past still shows its expiry date, reformatted with slashes,
        // yet sets no renewal flag and opens no dialog.
        MainActivity main = signIn();
        assertFalse(MainActivity.isRenewal);
        assertTrue(App.texts(main.findViewById(R.id.viewpager)).contains("01/01/2020"));
        assertNull(MainScreenTest.shownDialog());

        // Thirty days past expiry falls inside the renewal period, so the next sign-in sets
        // isRenewal and shows the renew dialog.
        card("CardExpiryDate", inDays(-30));
        main = signIn();
        assertTrue(MainActivity.isRenewal);
        Dialog dialog = MainScreenTest.shownDialog();
        assertEquals("Renew ID Card | Your ID Card is expiring soon. You can renew it on the app today! | Later | Renew ID Card",
                App.dialogText(dialog));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        // The positive button asked for the profile screen; it is started from that same intent,
        // and its renew link stores a conversion id in the preferences.
        MyProfileActivity profile = App.start(MyProfileActivity.class, MainScreenTest.next(main));
        assertTrue(profile.findViewById(R.id.tv_renew).performClick());
        assertEquals("IDC1001", preference().getCONVERSION_ID());
    }

    @Test
    public void cardCheckFlagsFollowTheCardData() {
        // A card valid beyond the renewal window, in a country without special rules: nothing to show.
        card("CardExpiryDate", inDays(400));
        MainActivity main = signIn();
        assertFalse(MainActivity.isRenewal);
        assertFalse(MainActivity.isOnlyForPhysicalCard);
        assertNull(MainScreenTest.shownDialog());
        // Main started no screen at all, so neither a renewal page nor the questionnaire was asked
        // for.
        assertEquals(List.of(), MainScreenTest.allStarted(main));

        // Within the renewal window from a sanctioned country: renewal on the website.
        card("CardExpiryDate", inDays(30));
        card("AgencyCountryISO", "IR");
        main = signIn();
        assertTrue(MainActivity.isRenewal);
        Dialog dialog = MainScreenTest.shownDialog();
        assertTrue(App.dialogText(dialog), App.dialogText(dialog).contains("renewed on the ID card website"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        // For this country, the positive button opens the renew link from the app's links data in
        // a VIEW intent instead of the profile.
        Intent browser = MainScreenTest.next(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(StandInApplication.server.data("app").path("links").path("renew_url").asText(), browser.getDataString());

        // Physical cards only; then digital cards only (no printing), with a card still far from expiry.
        card("CardExpiryDate", inDays(400));
        card("AgencyCountryISO", "IN");
        // Each signIn reruns the card check, so the static flags always reflect the latest country
        // written into the card.
        signIn();
        assertTrue(MainActivity.isOnlyForPhysicalCard);
        assertFalse(MainActivity.isRenewal);
        card("AgencyCountryISO", "AU");
        signIn();
        assertFalse(MainActivity.isOnlyForPhysicalCard);
        // The digital-only rule is not a MainActivity flag; it is kept as "True" strings in the
        // preferences.
        assertEquals("True", preference().getIS_ONLY_FOR_DIGITAL_CARD());
        assertEquals("True", preference().getISNO_PRINTINGCARD_MSG());

        // The business-profile questionnaire is asked for until the agent has posted it.
        ((ObjectNode) anna()).remove("SpecializationFields");
        // With the questionnaire answers removed, the questionnaire is the only screen main
        // starts.
        main = signIn();
        assertEquals(List.of(AgentSpecilizationActivity.class.getName()), MainScreenTest.allStarted(main));
    }

    @Test
    public void changedCardSignsTheAgentOut() {
        signIn();
        // The agency's card was reissued under another VER number while the app kept the old one.
        card("Code", "700999");

        // The splash still sees the agent signed in and opens main. Main's check against the
        // server finds the new code and signs out in the background, so the test has to wait for
        // it.
        SplashActivity splash = App.start(SplashActivity.class);
        MainActivity main = App.follow(splash, MainActivity.class);
        MainScreenTest.waitUntil(() -> !preference().getIsLoggedIn());

        // Sign-out shows a toast, and the last screen main starts is login.
        assertEquals("Your details were updated. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), MainScreenTest.last(MainScreenTest.allStarted(main)));
    }

    @Test
    public void idCardShowsThePhotoAndKeepsIt() {
        MainActivity main = signIn();
        // The photo is a string in the server's home data; after the card tab loads it, the same
        // string sits in the preferences.
        String photo = StandInApplication.server.data("home").path("AgentPhotos").path("anna-berg.png").asText();

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        App.settle();
        View tab = main.findViewById(R.id.viewpager);
        // Tab index 4 is the ID card; its texts include the name, agency, card number, VER code
        // and expiry date.
        assertTrue(App.texts(tab).containsAll(List.of("Anna Berg", "Travel House London", "91234567", "VER#700123", "12/31/2031")));
        assertEquals(photo, preference().getAgentImage());

        // The card in place of the tabs shows the same photo.
        main.findViewById(R.id.ll_ecard).performClick();
        // Tapping the card hides the tab pager and shows the included card; pressing back brings
        // the pager back.
        assertEquals(View.GONE, tab.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_ecard).getVisibility());
        ImageView ivUser = main.findViewById(R.id.include_ecard).findViewById(R.id.iv_user);
        // A RoundedBitmapDrawable means the stored photo was decoded and rounded, while the
        // placeholder is some other drawable.
        assertTrue(ivUser.getDrawable() instanceof RoundedBitmapDrawable);
        main.onBackPressed();
        assertEquals(View.VISIBLE, tab.getVisibility());

        // Kept after the first time: a new photo on the server doesn't reach a card already shown.
        ((ObjectNode) StandInApplication.server.data("home").path("AgentPhotos")).put("anna-berg.png", photo.substring(0, 40));
        App.follow(App.start(SplashActivity.class), MainActivity.class);
        // After a restart from the splash, the preference still holds the first photo, not the
        // shortened one now on the server.
        assertEquals(photo, preference().getAgentImage());
    }

    @Test
    public void photoMissingOnTheServerLeavesThePlaceholder() {
        ((ObjectNode) StandInApplication.server.data("home").path("AgentPhotos")).remove("anna-berg.png");

        MainActivity main = signIn();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        App.settle();

        // A photo missing on the server is stored as an empty string and does not sign the agent
        // out.
        assertEquals("", preference().getAgentImage());
        assertTrue(preference().getIsLoggedIn());
        main.findViewById(R.id.ll_ecard).performClick();
        ImageView ivUser = main.findViewById(R.id.include_ecard).findViewById(R.id.iv_user);
        assertFalse(ivUser.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void shareCardAndQrCodeByMail() throws Exception {
        MainActivity main = signIn();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        App.settle();

        App.drawer(main, "Share ID Card QR Code");
        // The drawer item fires an intent that carries the card screenshot file as a serializable
        // extra.
        Intent toShare = MainScreenTest.next(main);
        File screenshot = (File) toShare.getSerializableExtra("EcardScreenshot");
        assertTrue(screenshot.length() > 0);
        ShareEcardActivity share = App.start(ShareEcardActivity.class, toShare);
        // Opening the share screen fetches the QR code for the card's VER number and stores it in
        // the preferences.
        assertEquals(StandInApplication.server.data("home").path("QRCodes").path("700123").asText(), preference().getQRCode());
        assertNotNull(((ImageView) share.findViewById(R.id.iv_qrcode)).getDrawable());

        share.findViewById(R.id.fab_share_ecard).performClick();
        ShareEcardMailActivity mail = App.follow(share, ShareEcardMailActivity.class);
        EditText email = mail.findViewById(R.id.et_email);
        mail.findViewById(R.id.btn_send_mail).performClick();
        email.setText("client@faraway");
        mail.findViewById(R.id.btn_send_mail).performClick();
        App.settle();
        // An address with no top-level domain is rejected with a dialog.
        assertTrue(App.dialogText(MainScreenTest.shownDialog()).contains("Please enter a valid email address."));
        MainScreenTest.shownDialog().dismiss();
        // SentMails records each mail the server accepted, so zero means neither failed send was
        // posted.
        assertEquals(0, StandInApplication.server.data("home").path("SentMails").size());

        email.setText("client@faraway.example");
        ((EditText) mail.findViewById(R.id.et_message)).setText("Dear client,\nmy agent ID card.");
        mail.findViewById(R.id.btn_send_mail).performClick();
        App.settle();

        assertEquals("Agent ID Card | The ID card has been sent to client@faraway.example. | OK", App.dialogText(MainScreenTest.shownDialog()));
        JsonNode sent = StandInApplication.server.data("home").path("SentMails").get(0);
        assertEquals("client@faraway.example", sent.path("To").asText());
        // The agent gets a blind copy at the address they signed in with.
        assertEquals(ANNA, sent.path("Bcc").asText());
        // The newline typed in the message arrives as a single space.
        assertEquals("Dear client, my agent ID card.", sent.path("Message").asText());
        // The attachment is the screenshot file, Base64-encoded, byte for byte.
        assertArrayEquals(Files.readAllBytes(screenshot.toPath()), Base64.getDecoder().decode(sent.path("Attachment").asText()));

        // Shared with another app, the screenshot goes as a content URI that the app is let read.
        new ShareQRCodeController(main).shareImage(screenshot);
        // shareImage starts an intent whose EXTRA_INTENT holds the send intent with the image.
        Intent send = App.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the URI through the content resolver gives the file's display name and size,
        // which match the screenshot file.
        try (Cursor image = main.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(image.moveToFirst());
            assertEquals(screenshot.getName(), image.getString(image.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(screenshot.length(), image.getLong(image.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void qrCodeIsKeptAndAnEndedSessionSignsOut() {
        MainActivity main = signIn();
        App.drawer(main, "Share ID Card QR Code");
        Intent toShare = MainScreenTest.next(main);
        // The first share screen fetches and stores the QR code, and is finished at once.
        App.start(ShareEcardActivity.class, toShare).finish();
        String qr = preference().getQRCode();

        // The QR code is kept: a second share doesn't ask again, even after the session ended.
        StandInApplication.server.endSessions(anna());
        // Had this screen asked the server again, the ended session would have signed the agent
        // out, so staying signed in shows the stored code was used.
        ShareEcardActivity share = App.start(ShareEcardActivity.class, toShare);
        assertEquals(qr, preference().getQRCode());
        assertTrue(preference().getIsLoggedIn());

        // Sending needs the session: the server refuses and the app signs the agent out.
        share.findViewById(R.id.fab_share_ecard).performClick();
        ShareEcardMailActivity mail = App.follow(share, ShareEcardMailActivity.class);
        ((EditText) mail.findViewById(R.id.et_email)).setText("client@faraway.example");
        mail.findViewById(R.id.btn_send_mail).performClick();
        // The refusal arrives in the background, so the test polls until the preference reports
        // the agent signed out.
        MainScreenTest.waitUntil(() -> !preference().getIsLoggedIn());

        assertEquals("Unauthorized access. Please log in again.", ShadowToast.getTextOfLatestToast());
        // Login is started from the mail screen, and the server recorded no mail.
        assertEquals(LoginActivity.class.getName(), MainScreenTest.last(MainScreenTest.allStarted(mail)));
        assertEquals(0, StandInApplication.server.data("home").path("SentMails").size());
    }
}
