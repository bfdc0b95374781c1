package org.dorrolio.idcard.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.dorrolio.idcard.R;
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
                        logout();
                    } else if (header.equalsIgnoreCase(getResources().getString(R.string.enquiry))) {

                    }

                }
            }
        };


    }
    /**
     * Shows the "logged in on another device" toast, then ends the session with
     * AppUtils.logout: both cached deal tables are cleared off the main thread, the preferences
     * are reset and the login screen starts as a new task.
     */
    private void logout() {
        AppUtils.showToast(BaseActivity.this, getResources().getString(R.string.user_logged_in_another_device));
        AppUtils.logout(this);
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
