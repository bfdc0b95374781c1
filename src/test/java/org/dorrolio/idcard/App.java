package org.dorrolio.idcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.messaging.RemoteMessage;

import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.service.PushMessagingService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

/**
 * Drives the app in a test as a user would: waits for the network and the main looper to settle,
 * follows the screens the app starts, types, clicks and taps, and reads what a screen or dialog shows.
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

    /** Makes the stand-in hold its answers to the endpoint until the returned latch is counted down. */
    @SuppressWarnings("unchecked")
    public static CountDownLatch hold(String endpoint) throws Exception {
        Field handlers = ApiServer.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ApiServer.Handler answer = ((Map<String, ApiServer.Handler>) handlers.get(StandInApplication.server))
                .get(endpoint.toLowerCase(Locale.ROOT));
        CountDownLatch held = new CountDownLatch(1);
        StandInApplication.server.on(endpoint, req -> {
            held.await(10, TimeUnit.SECONDS);
            return answer.handle(req);
        });
        return held;
    }

    /** Lets the screens lay out and run their delayed work: half a second passes. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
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

    /** The app's messaging service, made by Android as a push comes in. */
    public static PushMessagingService pushService() {
        return Robolectric.buildService(PushMessagingService.class).create().get();
    }

    /** A push message with these data keys and values, as the push host hands it to the app, then settles. */
    public static void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("idcard@fcm.example");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        pushService().onMessageReceived(message.build());
        settle();
    }

    /** Opens the main screen's drawer and taps the item whose title starts with the text (a count may follow). */
    public static void drawer(MainActivity main, String title) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
        settle();
        RecyclerView items = main.findViewById(R.id.phv_drawer);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = row(items, i);
            if (((TextView) item).getText().toString().startsWith(title)) {
                click(item);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Taps a drawer item, then starts the screen it asked for. */
    public static <T extends Activity> T drawer(MainActivity main, String title, Class<T> screen) {
        drawer(main, title);
        return follow(main, screen);
    }

    public static <T extends Activity> T drawer(MainActivity main, int title, Class<T> screen) {
        return drawer(main, main.getString(title), screen);
    }

    /** Types the text into a field, in place of what it held. */
    public static void type(EditText field, String text) {
        field.setText(text);
        settle();
    }

    public static void type(Activity screen, int id, String text) {
        type((EditText) screen.findViewById(id), text);
    }

    /** Clicks a view (there must be one). */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("no view to click");
        }
        view.performClick();
        settle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Clicks the view showing the text, or the nearest parent that takes clicks. An AdapterView is laid out
     * first: its groups expand as they are laid out, their rows on the next pass.
     */
    public static void click(View root, String text) {
        if (root instanceof AdapterView) {
            layout(root);
            layout(root);
        }
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** The visible view that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a view out again at its size (or its parent's when it has none yet), as a frame would. */
    public static void layout(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : ((View) view.getParent()).getWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : ((View) view.getParent()).getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** The row at this adapter position, scrolled into view and laid out (its whole window, as a frame would). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        return row.itemView;
    }

    /** Each row's text of the view with this id, all rows scrolled through. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A finger put down on a point of a view and lifted. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger's tap on a row, as the lists' RecyclerTouchListener reads taps: a second after the last one
     * (so it is not taken for a double tap), on the row scrolled into view.
     */
    public static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = row(list, position);
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        settle();
    }

    /** Taps the row that shows the text. */
    public static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                tap(list, i);
                return;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Every text that an activity's window shows. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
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

    /** The texts of the dialog on screen, or null when none shows. */
    public static String dialogText() {
        Dialog dialog = dialog();
        return dialog == null ? null : dialogText(dialog);
    }

    /** Presses a dialog's OK (its positive button). */
    public static void ok(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
    }
}
