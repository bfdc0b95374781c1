package org.dorrolio.idcard.util;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Helpers for the app's entries in the notification area.
 */
public class NotificationUtils {

    /**
     * Removes every notification this app has posted, e.g. when the user opens a screen that
     * shows their content.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
