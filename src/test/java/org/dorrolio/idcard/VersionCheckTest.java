package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.DescriptionActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version check the launcher runs through SplashController against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private static ObjectNode app() {
        return (ObjectNode) StandInApplication.server.data("app");
    }

    @Test
    public void currentBuildGoesOnAndKeepsTheLinks() {
        SplashActivity splash = App.start(SplashActivity.class);

        assertNull(App.dialog());
        // With nothing to stop it, the splash screen goes on to the description screen.
        assertEquals(DescriptionActivity.class.getName(), App.nextStarted(splash).getComponent().getClassName());
        // The links and messages from the app record are kept in RedirectUrlHolder for later
        // screens.
        assertEquals(app().path("links").path("terms_conditions_url_android").asText(),
                RedirectUrlHolder.getInstance().getTermsConditionUrl());
        assertEquals(app().path("error_messages").path("temporary_pwd_msg").asText(),
                RedirectUrlHolder.getInstance().getTempoparyPasswordMessage());
    }

    @Test
    public void olderBuildIsAskedToUpdate() {
        ((ObjectNode) app().path("OSDetail").path("Android")).put("CurrentVersion", "126");

        // The Android CurrentVersion has been set to 126, which the launcher treats as newer than
        // this build, so it asks for an update.
        SplashActivity splash = App.start(SplashActivity.class);

        Dialog dialog = App.dialog();
        assertNotNull(dialog);
        assertTrue(App.dialogText(dialog), App.dialogText(dialog).contains("New version available"));
        // No next screen starts while the dialog is up.
        assertNull(App.nextStarted(splash));
    }

    @Test
    public void serverMessageIsShownAndTheAppWaits() {
        // A non-empty Maintenance text is shown in a dialog, and the launcher goes no further.
        app().put("Maintenance", "The service is down for maintenance until 10:00 UTC.");

        SplashActivity splash = App.start(SplashActivity.class);

        assertTrue(App.dialogText(App.dialog()).contains("down for maintenance"));
        assertNull(App.nextStarted(splash));
    }
}
