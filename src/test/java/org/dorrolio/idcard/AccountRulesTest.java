/*
 * Robolectric tests for refusals and error paths. Each test feeds a screen bad input, checks the
 * dialog or toast text, and then checks that nothing changed on the server or in the preferences.
 * Two helpers talk to the server directly over the app's own OkHttp client: post sends a form
 * request, and refused probes a token with an authorised call. The seeded agents and screen
 * helpers come from AccountJobsTest.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.AccountJobsTest.ANNA;
import static org.dorrolio.idcard.AccountJobsTest.agent;
import static org.dorrolio.idcard.AccountJobsTest.launch;
import static org.dorrolio.idcard.AccountJobsTest.logIn;
import static org.dorrolio.idcard.AccountJobsTest.prefs;
import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.AndroidNetworking;
import com.fasterxml.jackson.databind.JsonNode;

import org.dorrolio.idcard.activity.ChangePasswordActivity;
import org.dorrolio.idcard.activity.ForgotPasswordActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MyProfileActivity;
import org.dorrolio.idcard.activity.SignupStepOneActivity;
import org.dorrolio.idcard.activity.SignupStepTwoActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** The account rules and error paths: what the app checks, what the stand-in refuses, how the app answers. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Whether the stand-in refuses this Authorization value on an authorised call (Status 0). */
    static boolean refused(String authorization) {
        // MigrateData serves as the probe, sent with the stored SA user id. A Status of 0 counts
        // as refused, and so does an answer with no Status, because path(...).asInt() gives 0 for
        // a missing field.
        return post("MigrateData", authorization, "SaUserID", prefs().getSAUserId()).path("Status").asInt() == 0;
    }

    /** The stand-in's answer to a form post of these names and values. */
    static JsonNode post(String endpoint, String authorization, String... form) {
        // form alternates names and values, so an odd count throws on the last name; for example,
        // three entries fail at index 3.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The Authorization header is sent even when it is empty, as the logout test does.
        Request request = new Request.Builder().url(StandInApplication.server.url() + "/" + endpoint)
                .header("Authorization", authorization).post(body.build()).build();
        // The networking library's client is used so the request reaches the same server as the
        // app. try-with-resources closes the response, and I/O failures are rethrown unchecked so
        // callers need no throws clause.
        try (Response response = AndroidNetworking.getOkHttpClient().newCall(request).execute()) {
            // The body is parsed with ApiServer's shared Jackson mapper.
            return apistub.ApiServer.JSON.readTree(response.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswords() {
        LoginActivity login = launch(LoginActivity.class);

        // Each refusal leaves a dialog open until App.ok dismisses it, so the next dialogText
        // reads the new message.
        logIn(login, "", "Sunny#Trip24");
        assertTrue(dialogText().contains("Please enter email address."));
        App.ok(App.dialog());
        logIn(login, "anna.berg", "Sunny#Trip24");
        assertTrue(dialogText().contains("Please enter a valid email address."));
        App.ok(App.dialog());
        logIn(login, ANNA, "");
        assertTrue(dialogText().contains("Please enter password."));
        App.ok(App.dialog());
        // A wrong-case password gets the same message as an unknown e-mail, and both are answered
        // by the server.
        logIn(login, ANNA, "sunny#trip24");
        assertTrue(dialogText().contains("The user name or password is incorrect."));
        App.ok(App.dialog());
        logIn(login, "nobody@travelhouse.example", "Sunny#Trip24");
        assertTrue(dialogText().contains("The user name or password is incorrect."));

        // After all five refusals, no screen has been started and no session has been stored.
        assertNull(App.nextStarted(login));
        assertFalse(prefs().getIsLoggedIn());
    }

    @Test
    public void forgottenPasswordNeedsAKnownEmailWithItsVerNumber() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_forgot);
        ForgotPasswordActivity forgot = App.follow(login, ForgotPasswordActivity.class);

        // An unknown e-mail and a known e-mail with another agent's VER number both get "do not
        // match". An empty VER number is caught on the device with a "Please enter" prompt.
        type(forgot, R.id.et_ver_code, "nobody@travelhouse.example");
        type(forgot, R.id.et_iata_code, "700123");
        click(forgot, R.id.btn_proceed);
        assertTrue(dialogText().contains("do not match"));
        App.ok(App.dialog());
        type(forgot, R.id.et_ver_code, ANNA);
        type(forgot, R.id.et_iata_code, "700234");
        click(forgot, R.id.btn_proceed);
        assertTrue(dialogText().contains("do not match"));
        App.ok(App.dialog());
        type(forgot, R.id.et_iata_code, "");
        click(forgot, R.id.btn_proceed);
        assertTrue(dialogText().contains("Please enter"));

        assertFalse(forgot.isFinishing());
        // The screen stays open, and the server still holds the first agent's original password.
        assertEquals("Sunny#Trip24", agent(ANNA).path("Password").asText());
    }

    @Test
    public void changePasswordChecksTheFormThenTheCurrentPasswordThenTheSession() {
        MainActivity main = App.signIn();
        String token = prefs().getAccessToken();
        drawer(main, "My Profile");
        MyProfileActivity profile = App.follow(main, MyProfileActivity.class);
        click(profile, R.id.btn_change_pwd);
        ChangePasswordActivity change = App.follow(profile, ChangePasswordActivity.class);

        // The cases follow the checks in order: empty current password, the password rule, the
        // confirmation, then the server's checks of the current password and of reuse.
        String[][] cases = {
                {"", "Rainy#Day25", "Rainy#Day25", "Please enter current password."},
                {"Sunny#Trip24", "rainyday25", "rainyday25", "at least 8 characters"},
                {"Sunny#Trip24", "Rainy#Day25", "Rainy#Day26", "New password and confirm password must be the same."},
                {"Sunny#Trip2", "Rainy#Day25", "Rainy#Day25", "The current password is not correct."},
                {"Sunny#Trip24", "Sunny#Trip24", "Sunny#Trip24", "must differ from the current one"},
        };
        for (String[] c : cases) {
            type(change, R.id.et_current_pwd, c[0]);
            type(change, R.id.et_new_pwd, c[1]);
            type(change, R.id.et_confirm_pwd, c[2]);
            click(change, R.id.btn_change_pwd);
            assertTrue(c[3] + " / " + dialogText(), dialogText().contains(c[3]));
            App.ok(App.dialog());
        }
        // No refusal finishes the screen or changes the password.
        assertFalse(change.isFinishing());
        assertEquals("Sunny#Trip24", agent(ANNA).path("Password").asText());
        // The token is far from its expiry: no refresh.
        assertEquals(token, prefs().getAccessToken());

        // The agent signs in on another device: this one's token is no longer accepted.
        StandInApplication.server.endSessions(agent(ANNA));
        // Ending the sessions and signing in again gives the agent a new session, so the token the
        // app holds is no longer valid.
        StandInApplication.server.signIn(agent(ANNA));
        type(change, R.id.et_current_pwd, "Sunny#Trip24");
        type(change, R.id.et_new_pwd, "Rainy#Day25");
        type(change, R.id.et_confirm_pwd, "Rainy#Day25");
        click(change, R.id.btn_change_pwd);
        // An unauthorized answer shows a toast, signs the app out and leads to the login screen,
        // and the password stays unchanged.
        assertEquals("Unauthorized access. Please log in again.", ShadowToast.getTextOfLatestToast());
        App.follow(change, LoginActivity.class);
        assertFalse(prefs().getIsLoggedIn());
        assertEquals("Sunny#Trip24", agent(ANNA).path("Password").asText());
        assertTrue(refused(token));
    }

    @Test
    public void signUpRefusesUnknownForeignOrTakenCodesAndTakenEmails() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_new_user_signup);
        SignupStepOneActivity one = App.follow(login, SignupStepOneActivity.class);

        // Step one is refused, in order, for an unknown IATA code, an unknown VER number, a VER
        // number of another agency, and a VER number that already has an account.
        String[][] cases = {
                {"99999999", "700456", "The IATA code 99999999 is not known."},
                {"94567890", "799999", "The VER number 799999 is not known."},
                {"94567890", "700567", "does not belong to the agency 94567890"},
                {"91234567", "700123", "An account exists already for VER number 700123"},
        };
        for (String[] c : cases) {
            type(one, R.id.et_iata_code, c[0]);
            type(one, R.id.et_ver_code, c[1]);
            click(one, R.id.btn_proceed);
            assertTrue(c[2] + " / " + dialogText(), dialogText().contains(c[2]));
            App.ok(App.dialog());
        }
        assertNull(App.nextStarted(one));

        // This pairing passes step one and is used only to reach step two.
        type(one, R.id.et_iata_code, "91234567");
        type(one, R.id.et_ver_code, "700567");
        click(one, R.id.btn_proceed);
        SignupStepTwoActivity two = App.follow(one, SignupStepTwoActivity.class);
        // The last column is the expected message. The fifth decides whether the terms box is
        // ticked: non-empty means ticked.
        String[][] forms = {
                {"tom.hale@travelhouse.example", "tom.hale@travelhouse.example", "Big#Ben2024", "Big#Ben2024", "", "Please accept the terms and conditions."},
                {"tom.hale@travelhouse.example", "tom.hale@travelhouse.exampl", "Big#Ben2024", "Big#Ben2024", "x", "Email and confirm email should be the same."},
                {ANNA, ANNA, "Big#Ben2024", "Big#Ben2024", "x", "An account with the e-mail address " + ANNA + " exists already."},
        };
        for (String[] f : forms) {
            type(two, R.id.et_email, f[0]);
            type(two, R.id.et_confirm_email, f[1]);
            type(two, R.id.et_pwd, f[2]);
            type(two, R.id.et_confirm_pwd, f[3]);
            ((android.widget.CheckBox) two.findViewById(R.id.cb_tnc)).setChecked(!f[4].isEmpty());
            click(two, R.id.btn_signup);
            assertTrue(f[5] + " / " + dialogText(), dialogText().contains(f[5]));
            App.ok(App.dialog());
        }
        assertNull(App.nextStarted(two));
        // None of the refused forms created the agent on the server.
        assertNull(StandInApplication.server.agentBy("Email", "tom.hale@travelhouse.example"));
    }

    @Test
    public void logoutPushInTheBackgroundSignsOutOnTheNextScreen() {
        MainActivity main = App.signIn();
        // The push arrives while no screen is in front: the flag waits for the next screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        App.push("Title", "Logout", "Message", "Signed in elsewhere");
        // The push alone does not sign out; the session remains until another screen comes to the
        // front.
        assertTrue(prefs().getIsLoggedIn());
        drawer(main, "My Profile");
        MyProfileActivity profile = App.follow(main, MyProfileActivity.class);

        // Opening the profile screen shows the logout toast and leads to the login screen.
        assertEquals("You have logged in on another device.", ShadowToast.getTextOfLatestToast());
        App.follow(profile, LoginActivity.class);
        assertFalse(prefs().getIsLoggedIn());
    }
}
