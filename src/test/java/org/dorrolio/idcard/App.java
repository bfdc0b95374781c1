package org.dorrolio.idcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;

import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Dispatcher;

/**
 * Drives the app in a test as a user would: waits for the network and the main looper to settle,
 * follows the screens the app starts, and reads what a screen or dialog shows.
 */
public final class App {

    private App() {
    }

    /** Runs the main looper until no request or AsyncTask is open and nothing is left to run, a few rounds in a row. */
    public static void settle() {
        Dispatcher dispatcher = AndroidNetworking.getOkHttpClient().dispatcher();
        // AsyncTasks (e.g. AppUtils.logout's clean-up of the deal tables) run on this pool.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        long end = System.currentTimeMillis() + 20_000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()
                    && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts an activity as Android would (create, start, resume, visible) and lets it settle. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /**
     * The next screen started (its intent), or null; Android's permission requests (the big picture tab
     * asks for the location) are passed over.
     */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Starts the screen that the given one asked for, checking it is of the expected class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    /**
     * Starts the app from its launcher (the intro already seen) and signs an agent of the stand-in's data
     * in on the login screen, with the password the data gives; returns the screen the login opens.
     * Signed in already, the login screen is opened again (the launcher would skip it).
     */
    public static <T extends Activity> T signIn(String email, Class<T> expected) {
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setDescription(true);
        LoginActivity login = preference.getIsLoggedIn() ? start(LoginActivity.class)
                : follow(start(SplashActivity.class), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(
                StandInApplication.server.agentBy("Email", email).path("Password").asText());
        login.findViewById(R.id.btn_login).performClick();
        settle();
        return follow(login, expected);
    }

    /** Signs in the stand-in's agent who has accepted the terms, and returns the main screen. */
    public static MainActivity signIn() {
        return signIn("anna.berg@travelhouse.example", MainActivity.class);
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Every text that a view tree shows. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts a dialog shows. */
    public static String dialogText(Dialog dialog) {
        return String.join(" | ", texts(dialog.getWindow().getDecorView()));
    }
}
