/*
 * Robolectric tests that drive the app's account flows through its screens: login, the first-login
 * terms, forgotten and temporary passwords, password change, two-step sign-up, guest browsing,
 * logout, forced logout, token refresh and profile migration. Each test starts from SplashActivity
 * or from a sign-in helper in App. It then checks what the screens show, what the preferences
 * store and what the agent records on StandInApplication.server hold. AccountRulesTest imports the
 * static helpers and seeded agents here, and these tests in turn call its post and refused
 * helpers.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.ChangePasswordActivity;
import org.dorrolio.idcard.activity.ForgotPasswordActivity;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MyProfileActivity;
import org.dorrolio.idcard.activity.SignupStepOneActivity;
import org.dorrolio.idcard.activity.SignupStepTwoActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.activity.TermsAndConditonActivity;
import org.dorrolio.idcard.activity.WebviewActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * E-mails of agents seeded on the server. The tests expect the first agent to reach the main
     * screen directly, the second to be asked for the terms, and the third to hold a temporary
     * password.
     */
    static final String ANNA = "anna.berg@travelhouse.example";
    static final String BEN = "ben.okafor@skyways.example";
    static final String CHEN = "chen.wei@orientjourneys.example";

    /**
     * These are the application's preferences, the same store the screens write, so tests can both
     * seed and read session state.
     */
    static AppPreference prefs() {
        return AppPreference.getInstance(RuntimeEnvironment.getApplication());
    }

    static JsonNode agent(String email) {
        // The returned record is the server's data: tests cast it to ObjectNode and edit it to
        // change later answers, as the migration test does.
        return StandInApplication.server.agentBy("Email", email);
    }

    /** The app's start with the intro seen: the launcher and the screen it opens. */
    static <T extends Activity> T launch(Class<T> expected) {
        // The intro is marked as seen first, so the launch is expected to land on the given
        // screen.
        prefs().setDescription(true);
        return App.follow(App.start(SplashActivity.class), expected);
    }

    /** Types the e-mail and password on the login screen and taps Log in. */
    static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.et_email, email);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
    }

    /** A text of the ID card the main screen shows in place of the tabs. */
    static String card(MainActivity main, int id) {
        // Reads a TextView by id inside the included e-card layout, so it fails if the main screen
        // shows no card.
        return ((TextView) main.findViewById(R.id.include_ecard).findViewById(id)).getText().toString();
    }

    @Test
    public void logInOpensTheMainScreenAndTheNextStartToo() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, ANNA, "Sunny#Trip24");

        MainActivity main = App.follow(login, MainActivity.class);
        // The login screen must be finishing once the main screen has opened.
        assertTrue(login.isFinishing());
        assertEquals("Travel House London", card(main, R.id.tv_agency_name));
        assertTrue(prefs().getIsLoggedIn());
        // The IATA code is stored Base64-encoded. Decoding it with flags 0 must give the agency's
        // eight-digit code.
        assertEquals("91234567", new String(android.util.Base64.decode(prefs().getIataCode(), 0)));

        // A fresh start at the splash screen must go straight to the main screen, because the
        // session was stored.
        App.follow(App.start(SplashActivity.class), MainActivity.class);
    }

    @Test
    public void firstLoginAsksForTheTermsThenOpensTheMainScreen() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, BEN, "Blue$Lagoon7");
        TermsAndConditonActivity terms = App.follow(login, TermsAndConditonActivity.class);

        // Ticking the box alone submits the agreement; no further button is pressed.
        click(terms, R.id.cb_tnc);

        App.follow(terms, MainActivity.class);
        // The agreement is checked on both sides: the server's flag and the stored preference must
        // both be "1".
        assertEquals("1", agent(BEN).path("User").path("TermAndConditionIsAgreed").asText());
        assertEquals("1", prefs().getTncAgreed());
    }

    @Test
    public void forgottenPasswordSendsATemporaryOneThatMustBeChanged() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_forgot);
        ForgotPasswordActivity forgot = App.follow(login, ForgotPasswordActivity.class);
        // The screen's hints say which field asks for what.
        EditText email = forgot.findViewById(R.id.et_ver_code);
        assertEquals("Email Address", email.getHint().toString());
        email.setText(CHEN);
        type(forgot, R.id.et_iata_code, "700345");
        click(forgot, R.id.btn_proceed);

        // The dialog text is also the failure message, so a failing run shows what appeared
        // instead.
        assertTrue(dialogText(), dialogText().contains("A temporary password has been sent to " + CHEN));
        App.ok(App.dialog());
        assertTrue(forgot.isFinishing());

        // The server replaced the password with a generated one that differs from the seeded
        // temporary value. The test logs in with whatever was generated.
        String temporary = agent(CHEN).path("Password").asText();
        assertNotEquals("Temp-4821", temporary);
        logIn(login, CHEN, temporary);
        MainActivity main = App.follow(login, MainActivity.class);
        // After a temporary-password login, the main screen leads on to the change screen, whose
        // first field asks for the temporary password.
        ChangePasswordActivity change = App.follow(main, ChangePasswordActivity.class);
        assertEquals("Temporary Password", ((EditText) change.findViewById(R.id.et_current_pwd)).getHint().toString());
    }

    @Test
    public void temporaryPasswordIsReplacedAfterLogin() {
        MainActivity main = App.signIn(CHEN, MainActivity.class);
        // The server's word on temporary passwords comes before the change-password screen.
        assertEquals("You logged in with a temporary password. Please set a new password.", ShadowToast.getTextOfLatestToast());
        ChangePasswordActivity change = App.follow(main, ChangePasswordActivity.class);

        // This is the agent's seeded temporary password, and the new one satisfies the password
        // rule.
        type(change, R.id.et_current_pwd, "Temp-4821");
        type(change, R.id.et_new_pwd, "Lion#City88");
        type(change, R.id.et_confirm_pwd, "Lion#City88");
        click(change, R.id.btn_change_pwd);

        assertEquals("Your password has been changed.", ((TextView) App.dialog().findViewById(android.R.id.message)).getText().toString());
        App.ok(App.dialog());
        assertTrue(change.isFinishing());
        // Both the preference and the server record hold the string "False", not a boolean.
        assertEquals("False", prefs().getIsTempPwd());
        assertEquals("Lion#City88", agent(CHEN).path("Password").asText());
        assertEquals("False", agent(CHEN).path("User").path("IsTemporaryPwd").asText());
    }

    @Test
    public void passwordIsChangedFromMyProfile() {
        // The no-argument sign-in is the first agent, as the password check at the end shows.
        MainActivity main = App.signIn();
        drawer(main, "My Profile");
        MyProfileActivity profile = App.follow(main, MyProfileActivity.class);
        click(profile, R.id.btn_change_pwd);
        ChangePasswordActivity change = App.follow(profile, ChangePasswordActivity.class);
        // Reached from the profile, the first field asks for the current password rather than a
        // temporary one.
        assertEquals("Current Password", ((EditText) change.findViewById(R.id.et_current_pwd)).getHint().toString());

        type(change, R.id.et_current_pwd, "Sunny#Trip24");
        type(change, R.id.et_new_pwd, "Rainy#Day25");
        type(change, R.id.et_confirm_pwd, "Rainy#Day25");
        click(change, R.id.btn_change_pwd);

        assertTrue(dialogText().contains("Your password has been changed."));
        assertEquals("Rainy#Day25", agent(ANNA).path("Password").asText());
    }

    @Test
    public void signUpChecksTheCodesCreatesTheAgentWhoThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_new_user_signup);
        SignupStepOneActivity one = App.follow(login, SignupStepOneActivity.class);
        // A known IATA code paired with a VER number of that agency that has no account yet.
        // AccountRulesTest covers the refused pairings.
        type(one, R.id.et_iata_code, "94567890");
        type(one, R.id.et_ver_code, "700456");
        click(one, R.id.btn_proceed);

        SignupStepTwoActivity two = App.follow(one, SignupStepTwoActivity.class);
        type(two, R.id.et_email, "maria.santos@harbourlights.example");
        type(two, R.id.et_confirm_email, "maria.santos@harbourlights.example");
        type(two, R.id.et_pwd, "Opera#House9");
        type(two, R.id.et_confirm_pwd, "Opera#House9");
        click(two, R.id.cb_tnc);
        click(two, R.id.btn_signup);

        // Sign-up ends with a toast and the login screen, not with a signed-in session.
        assertEquals("You have registered successfully.", ShadowToast.getTextOfLatestToast());
        LoginActivity again = App.follow(two, LoginActivity.class);
        logIn(again, "maria.santos@harbourlights.example", "Opera#House9");
        MainActivity main = App.follow(again, MainActivity.class);
        // The card's agency and agent name come from the server's records for the codes entered in
        // step one.
        assertEquals("Harbour Lights Travel", card(main, R.id.tv_agency_name));
        assertEquals("Maria Santos", card(main, R.id.tv_agent_name));
    }

    @Test
    public void guestBrowsesAndIsOfferedLoginSignUpAndTheIdCardPages() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_skip_login);
        MainActivity main = App.follow(login, MainActivity.class);
        // Skipping login leaves no session: the drawer offers Login instead of Logout, and the
        // e-card block is hidden.
        assertFalse(prefs().getIsLoggedIn());
        assertEquals("Login", ((TextView) main.findViewById(R.id.tv_logout)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_ecard).getVisibility());

        // A partner banner on the home tab is for signed-in agents: the guest screen opens.
        App.tap(main.findViewById(R.id.rv_vendor_offers), 0);
        GuestUserActivity guest = App.follow(main, GuestUserActivity.class);

        click(guest, R.id.tv_get_id_Card);
        // The ID-card option opens a list dialog. Its first entry starts WebviewActivity with the
        // apply address in the ApplyOnline extra.
        ListView options = ((AlertDialog) App.dialog()).getListView();
        assertEquals("Apply Online", options.getAdapter().getItem(0));
        shadowOf(options).performItemClick(0);
        App.settle();
        Intent web = App.nextStarted(guest);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.idcard.example/apply", web.getStringExtra("ApplyOnline"));

        click(guest, R.id.btn_signup);
        Intent signup = App.nextStarted(guest);
        assertEquals(SignupStepOneActivity.class.getName(), signup.getComponent().getClassName());
        // Sign-up is started with FLAG_ACTIVITY_CLEAR_TASK. Skipping it from step one leads to the
        // main screen.
        assertTrue((signup.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        SignupStepOneActivity one = App.start(SignupStepOneActivity.class, signup);
        click(one, R.id.tv_skip_signup);
        App.follow(one, MainActivity.class);

        // The guest screen still works after those starts: it opens login and finishes when
        // closed.
        click(guest, R.id.btn_login);
        App.follow(guest, LoginActivity.class);
        click(guest, R.id.iv_close);
        assertTrue(guest.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndKeepsTheDevicePreferences() {
        // A push token is registered before sign-in so the test can check that logout keeps it.
        App.pushService().onNewToken("device-1");
        assertEquals("device-1", prefs().getDeviceToken());
        MainActivity main = App.signIn();
        String token = prefs().getAccessToken();

        click(main, R.id.ll_logout);
        // The logout named this device, so the stand-in forgot it: another device finds none signed in.
        assertEquals(2, AccountRulesTest.post("SendLogOutNotification", "", "SaUserID", "1001", "DeviceID", "device-2").path("Status").asInt());

        App.follow(main, LoginActivity.class);
        assertFalse(prefs().getIsLoggedIn());
        // Logout sets the access token to an empty string but keeps the device token and the intro
        // flag. The old token is then refused by the server.
        assertEquals("", prefs().getAccessToken());
        assertEquals("device-1", prefs().getDeviceToken());
        assertTrue(prefs().getDescripton());
        assertTrue(AccountRulesTest.refused(token));
    }

    @Test
    public void forcedLogoutWhenTheAccountIsUsedOnAnotherDevice() {
        prefs().setDeviceToken("device-1");
        prefs().setGuestUserGotIt(true);
        MainActivity main = App.signIn();

        // The push the server sends when the agent signs in on another device.
        App.push("Title", "Logout", "Message", "Signed in elsewhere");

        assertEquals("You have logged in on another device.", ShadowToast.getTextOfLatestToast());
        App.follow(main, LoginActivity.class);
        assertFalse(prefs().getIsLoggedIn());
        assertEquals("device-1", prefs().getDeviceToken());
        // The forced logout also keeps the guest flag that was set before signing in.
        assertTrue(prefs().getGuestUserGotIt());
    }

    @Test
    public void tokenIsRefreshedWhenItsExpiryIsNear() {
        ((ObjectNode) StandInApplication.server.data("agents")).put("TokenLifetimeMinutes", 120);
        TermsAndConditonActivity terms = App.signIn(BEN, TermsAndConditonActivity.class);
        String token = prefs().getAccessToken();
        String expiry = prefs().getExpiryDate();

        click(terms, R.id.cb_tnc);

        App.follow(terms, MainActivity.class);
        // The refresh must issue a new token whose expiry string sorts no earlier than the old
        // one, and the server must refuse the old token.
        assertNotEquals(token, prefs().getAccessToken());
        assertTrue(prefs().getExpiryDate().compareTo(expiry) >= 0);
        assertTrue(AccountRulesTest.refused(token));
        assertFalse(AccountRulesTest.refused(prefs().getAccessToken()));
    }

    @Test
    public void switchedProfileIsMigratedAndTheAgentSignsInAgain() {
        ((ObjectNode) agent(ANNA).get("User")).put("IsSwitched", true);
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, ANNA, "Sunny#Trip24");
        MainActivity main = App.follow(login, MainActivity.class);

        assertTrue(ShadowToast.showedToast("Your details were updated. Please log in again."));
        LoginActivity again = App.follow(main, LoginActivity.class);
        // The migration clears the flag on the server, so the second login must not migrate again.
        assertFalse(agent(ANNA).path("User").path("IsSwitched").asBoolean());
        // Only the migration step signed out: the main screen's other calls went through.
        assertNoSignInStarted(main);
        assertFalse(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.unauthorized_access)));

        logIn(again, ANNA, "Sunny#Trip24");
        MainActivity next = App.follow(again, MainActivity.class);
        assertNoSignInStarted(next);
        assertTrue(prefs().getIsLoggedIn());
    }

    private static void assertNoSignInStarted(Activity screen) {
        // Drains every intent the screen started until none is left, and fails on any aimed at a
        // class whose name ends with LoginActivity. Intents without a component pass.
        for (Intent started = App.nextStarted(screen); started != null; started = App.nextStarted(screen)) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().endsWith("LoginActivity"));
        }
    }
}
