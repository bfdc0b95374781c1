package org.dorrolio.idcard.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.NotificationUtils;

/**
 * Base screen that reacts to the push telling the user they were logged in on another device. The
 * push receiver is only active while the screen is resumed.
 */
public class BaseActivity extends AppCompatActivity {
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private LinearLayout llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);
        // The receiver is created once here but only registered in onResume and unregistered in
        // onPause, so pushes are handled only while this screen is in the foreground.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {

                } else if (intent.getAction().equals("pushNotification")) {
                    // push notification received
                    String message = intent.getStringExtra("Message");
                    String header = intent.getStringExtra("Title");
                    // A push whose title matches the logout string, ignoring case, ends the
                    // session here and returns to login.
                    if (header.equalsIgnoreCase(getResources().getString(R.string.logout))) {
                        AppUtils.showToast(BaseActivity.this, getResources().getString(R.string.user_logged_in_another_device));
                        logout();
                    } else if (header.equalsIgnoreCase(getResources().getString(R.string.enquiry))) {

                    }

                }
            }
        };


    }
    /**
     * Clears both cached deal tables off the main thread, then resets preferences and starts the
     * login screen once the deletes have finished.
     */
    private void logout() {
        AppUtils.showToast(BaseActivity.this, getResources().getString(R.string.user_logged_in_another_device));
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
                String token = AppPreference.getInstance(BaseActivity.this).getDeviceToken();
                boolean desc = AppPreference.getInstance(BaseActivity.this).getDescripton();
                boolean gotit = AppPreference.getInstance(BaseActivity.this).getGuestUserGotIt();
                boolean logingotit = AppPreference.getInstance(BaseActivity.this).getLoggedInUserGotIt();
                AppPreference.getInstance(BaseActivity.this).clear();
                AppPreference.getInstance(BaseActivity.this).setDeviceToken(token);
                AppPreference.getInstance(BaseActivity.this).setDescription(desc);
                AppPreference.getInstance(BaseActivity.this).setGuestUserGotIt(gotit);
                AppPreference.getInstance(BaseActivity.this).setLoggedInUserGotIt(logingotit);
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to a
                // logged-in screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the logout flag was set while this screen was not in front, log out at once and skip
        // registering the receivers.
        if (AppPreference.getInstance(BaseActivity.this).getAlreadyLoggedOnAnotherDevice())
        {
            logout();
        }

        else {
            LocalBroadcastManager
                    .getInstance(this)
                    .registerReceiver(mRegistrationBroadcastReceiver,
                            new IntentFilter("registrationComplete"));

            // register new push message receiver
            // by doing this, the activity will be notified each time a new message arrives
            LocalBroadcastManager
                    .getInstance(this)
                    .registerReceiver(mRegistrationBroadcastReceiver,
                            new IntentFilter("pushNotification"));

            // clear the notification area when the app is opened
            NotificationUtils.clearNotifications(getApplicationContext());
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppPreference.getInstance(BaseActivity.this).onDestroy();
    }
}
