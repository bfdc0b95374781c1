/*
 * Sets up process-wide services when the app process starts. attachBaseContext loads extra dex
 * files before anything else runs, then onCreate stores the application context in a static field
 * for getAppContext, sizes the bitmap pool, starts the analytics SDK, and builds the single HTTP
 * client the networking library uses. Finally it asks Play services to update the security
 * provider asynchronously; recoverable failures start another attempt through the same listener
 * callbacks.
 */
package org.dorrolio.idcard;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.androidnetworking.AndroidNetworking;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.glidebitmappool.GlideBitmapPool;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class AgentExperienceApplication extends MultiDexApplication implements ProviderInstaller.ProviderInstallListener {
    public static final String API_URL_PROPERTY = "idcard.api.url";
    public static Context mContext;

    int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private int errorCode;

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the secondary dex files are in place before
        // any other code of the app is loaded.
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Static so getAppContext can reach it without a Context; it stays null until onCreate has
        // run.
        mContext = getApplicationContext();

        // Pool size is 5 * 1024 * 1024 = 5,242,880.
        GlideBitmapPool.initialize(5 * 1024 * 1024);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Connect, read and write each time out after 120 seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        // Setting idcard.api.url (e.g. http://127.0.0.1:8080) sends every request to that server,
        // path and query kept, instead of the hosts the controllers name.
        HttpUrl apiUrl = HttpUrl.parse(System.getProperty(API_URL_PROPERTY, ""));
        if (apiUrl != null) {
            clientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder()
                            .scheme(apiUrl.scheme()).host(apiUrl.host()).port(apiUrl.port()).build())
                    .build()));
        }
        OkHttpClient okHttpClient = clientBuilder.build();
        // All requests made through AndroidNetworking share this client, so the timeouts and any
        // redirect interceptor apply to every controller.
        AndroidNetworking.initialize(getApplicationContext(), okHttpClient);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());

        // Runs off the main thread and reports back through onProviderInstalled or
        // onProviderInstallFailed below.
        ProviderInstaller.installIfNeededAsync(this, this);
    }

    public static Context getAppContext() {
        return mContext;
    }

    @Override
    public void onProviderInstalled() {

    }

    @Override
    public void onProviderInstallFailed(int i, Intent intent) {
        // Only errors Play services marks as user-recoverable start another install attempt; any
        // other error code ends the attempt with no further action.
        if (GooglePlayServicesUtil.isUserRecoverableError(i)) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
    }

    /**
     * Returns true if Google Play Services are available, or if their
     * unavailability cannot be resolved by the user.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == 0 || !googleAPI.isUserResolvableError(result);
    }

}
