package org.dorrolio.idcard;

import apistub.ApiServer;

import org.dorrolio.idcard.database.AppPreference;

/**
 * The app as the tests and the start command run it: a fresh API stand-in is started first and
 * idcard.api.url points the app's client at it; everything else is AgentExperienceApplication's own.
 */
public class StandInApplication extends AgentExperienceApplication {
    public static ApiServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = ApiServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(API_URL_PROPERTY, server.url());
        // Robolectric keeps static fields from one test to the next: the preferences singleton, bound to
        // the last test's application and holding its values, starts anew as on a new start of the app.
        try {
            java.lang.reflect.Field preferences = AppPreference.class.getDeclaredField("appPreference");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
