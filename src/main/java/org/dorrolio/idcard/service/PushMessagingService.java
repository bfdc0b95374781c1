package org.dorrolio.idcard.service;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;

import java.util.Map;

/**
 * Receives the app's push messages and hands them to the screens as local broadcasts. The data keys
 * are the ones the receivers read: Title and Message, and updateMessage on a push about a community
 * message ("MessageReceive" for the inbox and the chat). A "Logout" title means the agent signed in on
 * another device: the flag logs out the next screen that resumes, the broadcast the screen in front.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        AppPreference.getInstance(this).setDeviceToken(token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent;
        if (data.containsKey("updateMessage")) {
            intent = new Intent("MessageReceive").putExtra("updateMessage", Boolean.parseBoolean(data.get("updateMessage")));
        } else {
            intent = new Intent("pushNotification").putExtra("Title", data.get("Title")).putExtra("Message", data.get("Message"));
            if (getString(R.string.logout).equalsIgnoreCase(data.get("Title"))) {
                AppPreference.getInstance(this).setAlreadyLoggedOnAnotherDevice(true);
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
