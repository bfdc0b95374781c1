package org.dorrolio.idcard;

import apistub.ApiServer;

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
        forgetSingletons();
        super.onCreate();
    }

    /**
     * The app's static singletons (preferences, Room database, URLs of the version answer, progress
     * dialog) outlive a test in Robolectric's sandbox: each test starts without them, as a new install.
     */
    private static void forgetSingletons() {
        String[][] singletons = {{"org.dorrolio.idcard.database.AppPreference", "appPreference"},
                {"org.dorrolio.idcard.database.AppDatabase", "database"},
                {"org.dorrolio.idcard.holder.RedirectUrlHolder", "redirectUrlHolder"},
                {"org.dorrolio.idcard.util.CustomProgressDialg", "customProgressDialg"}};
        try {
            for (String[] singleton : singletons) {
                java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        org.dorrolio.idcard.activity.MainActivity.isRenewal = false;
        org.dorrolio.idcard.activity.MainActivity.isOnlyForPhysicalCard = false;
    }
}
