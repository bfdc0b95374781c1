/*
 * Stand-in for Google Play services' location settings check (LocationServices.SettingsApi), which answers only
 * once Play services connect; they can't be had here (Robolectric reports them unavailable). Registered in
 * src/test/resources/robolectric.properties, it answers from the device's own location setting, as Robolectric's
 * LocationManager reports it: SUCCESS when location and GPS are on, otherwise RESOLUTION_REQUIRED with the
 * system's location settings screen as the resolution.
 * The class it stands in for is the implementation behind LocationServices.SettingsApi in
 * play-services-location 21.0.1 (the version the pom pins), whose name is obfuscated.
 */
package locationstub;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.internal.location.zzcc")
public class ShadowSettingsApi {

    @Implementation
    protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        Status status;
        if (locationManager.isLocationEnabled() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS);
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off.", settings);
        }
        // Delivered to the result callback on the main looper, as Play services would.
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status, null));
    }
}
