package org.dorrolio.idcard;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.dorrolio.idcard.activity.AgentMessageActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.adapter.VendorBannerAdapter;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.BigPictureFragment;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.MyProgressDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import apistub.ApiServer;

import org.dorrolio.idcard.database.AppPreference;

/**
 * The app as the tests and the start command run it: a fresh API stand-in is started first and
 * idcard.api.url points the app's client at it; everything else is AgentExperienceApplication's own.
 * Robolectric makes a new application for each test but keeps loaded classes, so the app's static
 * state (and LocalBroadcastManager's, which would hand pushes to earlier tests' screens) is cleared
 * first, as a new process would find it.
 */
public class StandInApplication extends AgentExperienceApplication {
    public static ApiServer server;

    @Override
    public void onCreate() {
        clearStatics(AppPreference.class, AppDatabase.class, RedirectUrlHolder.class, CustomProgressDialg.class,
                MyProgressDialog.class, MainActivity.class, AgentMessageActivity.class, BigPictureFragment.class,
                VendorBannerAdapter.class, LocalBroadcastManager.class);
        try {
            if (server != null) {
                server.stop();
            }
            server = ApiServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(API_URL_PROPERTY, server.url());
        super.onCreate();
    }

    private static void clearStatics(Class<?>... classes) {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    try {
                        field.setAccessible(true);
                        field.set(null, field.getType() == boolean.class ? (Object) false : null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
