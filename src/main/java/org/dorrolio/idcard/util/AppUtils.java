package org.dorrolio.idcard.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;

/**
 * Small helpers shared by the screens and controllers: Base64, connectivity, toasts and snack
 * bars, the keyboard, outside intents (browser, phone, e-mail), the clipboard and logout.
 */
public class AppUtils {

    /**
     * Base64 of the UTF-8 bytes on one line (NO_WRAP), so the result can go into a form field or
     * an Authorization header as it is. For example "ab" gives "YWI=".
     */
    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Reverses base64Encode: the decoded bytes read as UTF-8 text.
     */
    public static String base64Decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Decodes Base64 text (such as a stored agent image) to its raw bytes.
     */
    public static byte[] base64ToByteArray(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a long snack bar anchored to the given view (normally the screen's
     * CoordinatorLayout).
     */
    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Ends the session: empties both cached deal tables off the main thread, then clears the
     * preferences (keeping the device token, the description flag and the two "got it" flags)
     * and starts LoginActivity as a new task, so Back cannot return to a logged-in screen.
     * Callers show their own message first.
     */
    public static void logout(final Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBigPictureDAO().deleteAllDeals();
                AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBicPictureGuestUserDAO().deleteAllDeals();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // These values must survive logout, so they are read before clear() wipes the
                // preferences and written back straight after it.
                String token = AppPreference.getInstance(context).getDeviceToken();
                boolean desc = AppPreference.getInstance(context).getDescripton();
                boolean gotit = AppPreference.getInstance(context).getGuestUserGotIt();
                boolean logingotit = AppPreference.getInstance(context).getLoggedInUserGotIt();
                AppPreference.getInstance(context).clear();
                AppPreference.getInstance(context).setDeviceToken(token);
                AppPreference.getInstance(context).setDescription(desc);
                AppPreference.getInstance(context).setGuestUserGotIt(gotit);
                AppPreference.getInstance(context).setLoggedInUserGotIt(logingotit);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }.execute();
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Makes a touch on any view under root, other than an EditText, hide the soft keyboard. The
     * touch is not consumed, so the touched view still reacts to it.
     */
    public static void hideKeyboardOnTouchOutsideEdittext(final Activity activity, View root) {
        if (!(root instanceof EditText)) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                hideKeyboardOnTouchOutsideEdittext(activity, ((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /**
     * Hides the soft keyboard of the view that has the focus; does nothing when none has.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Opens the URL in the browser. A URL without a scheme (e.g. "www.hotel.example") is opened
     * as http.
     */
    public static void openUrl(Context context, String url) {
        String link = url.trim();
        if (!link.toLowerCase().startsWith("http://") && !link.toLowerCase().startsWith("https://"))
            link = "http://" + link;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);
    }

    /**
     * Copies the text to the clipboard and confirms it with a toast.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, context.getResources().getString(R.string.copied_to_clipboard));
    }

    /**
     * Calls the number at once (ACTION_CALL); the caller checks the CALL_PHONE permission first.
     */
    public static void callingIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Lets the user pick an e-mail app with a new message to the address.
     */
    public static void emailIntent(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email_using)));
    }

    /**
     * The URL as text that opens it with openUrl when tapped. The TextView needs a
     * LinkMovementMethod for the tap to reach the span.
     */
    public static SpannableString getSpannableLink(final Context context, final String url) {
        SpannableString spannableString = new SpannableString(url);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl(context, url);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Parses a "MM/dd/yyyy hh:mm:ss a" time stamp and returns midnight of that day, so two time
     * stamps of the same day give equal dates. Returns null when the text does not parse.
     */
    public static Date getDateWithoutTime(String dateTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeUtil.MMddyyyyhhmmssa.parse(dateTime));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
