/*
 * Stand-in for Google Play services' fused location provider (LocationServices.getFusedLocationProviderClient),
 * which works only with Play services; they can't be had here (Robolectric reports them unavailable).
 * Registered in src/test/resources/robolectric.properties, it hands out a client that takes its fixes from the
 * device's GPS provider, as Robolectric's LocationManager gives them (ShadowLocationManager.simulateLocation):
 * the last known fix at once, then each new one, up to the request's number of updates. Only the calls the app
 * makes are there (request/remove updates with a LocationCallback, last location).
 */
package locationstub;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName() + (args == null ? 0 : args.length)) {
                        case "requestLocationUpdates3":
                            if (args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                                request(locationManager, listeners, (LocationRequest) args[0], (LocationCallback) args[1], (Looper) args[2]);
                                return Tasks.forResult(null);
                            }
                            break;
                        case "removeLocationUpdates1":
                            if (args[0] instanceof LocationCallback) {
                                LocationListener listener = listeners.remove(args[0]);
                                if (listener != null) {
                                    locationManager.removeUpdates(listener);
                                }
                                return Tasks.forResult(null);
                            }
                            break;
                        case "getLastLocation0":
                            // Gives the GPS provider's last fix alone, where the real client
                            // answers from its fused location.
                            return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "hashCode0":
                            return System.identityHashCode(proxy);
                        case "equals1":
                            return proxy == args[0];
                        case "toString0":
                            return "FusedLocationProviderClient stand-in";
                        default:
                    }
                    // Any other method or overload (a LocationListener or PendingIntent request,
                    // current location, flush) throws here, while the real client supports them.
                    throw new UnsupportedOperationException("Not in the location stand-in: " + method);
                });
    }

    private static void request(LocationManager locationManager, Map<LocationCallback, LocationListener> listeners,
                                LocationRequest request, LocationCallback callback, Looper looper) {
        int[] left = {request.getMaxUpdates()};
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (left[0] <= 0 || listeners.get(callback) != this) {
                    return;
                }
                if (--left[0] == 0) {
                    listeners.remove(callback);
                    locationManager.removeUpdates(this);
                }
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        // Only the GPS provider is asked, with a minimum distance of zero and the request's
        // interval; the request's priority and other settings are ignored here, whereas the real
        // fused client weighs priority and draws on more than one provider.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            new Handler(looper).post(() -> listener.onLocationChanged(last));
        }
    }
}
