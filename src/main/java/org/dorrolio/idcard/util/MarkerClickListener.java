/*
 * Opens a map search for a tapped marker or map point by sending an ACTION_VIEW intent with a
 * Google Maps search URL. Both handlers build the same URL from latitude and longitude and start
 * it with the stored context.
 */
package org.dorrolio.idcard.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.text.NumberFormat;
import java.util.Locale;

public class MarkerClickListener  implements GoogleMap.OnMarkerClickListener,GoogleMap.OnMapClickListener{

    Context context;

    public MarkerClickListener(Context context) {
        this.context= context;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        NumberFormat numberFormat= NumberFormat.getInstance(Locale.US);

        // Locale.ENGLISH keeps a dot as the decimal sign so the query stays "lat,lng", and %f
        // prints six decimals, so 12.5 becomes 12.500000.
        String url = String.format(Locale.ENGLISH,"https://www.google.com/maps/search/?api=1&query=%f,%f",
                marker.getPosition().latitude,marker.getPosition().longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
        // Returning false lets the map also run its default marker behaviour of moving the camera
        // and showing the info window.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        NumberFormat numberFormat= NumberFormat.getInstance(Locale.US);

        String url = String.format(Locale.ENGLISH,"https://www.google.com/maps/search/?api=1&query=%f,%f",
               latLng.latitude,latLng.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Runs for every tap on the map that does not hit a marker, so each such tap opens the
        // search.
        context.startActivity(intent);
    }
}
