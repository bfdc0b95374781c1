/*
 * Stand-in for the Google Maps SDK's marker-icon factory, which works only once Google Play services have
 * started the map renderer; they can't be had here (Robolectric reports them unavailable). Registered for every
 * Robolectric run in src/test/resources/robolectric.properties, it wraps the icon as it is, so that the
 * screens which prepare their map pins can open. The maps themselves stay empty.
 */
package mapstub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {

    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }

    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        return fromBitmap(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resourceId));
    }
}
