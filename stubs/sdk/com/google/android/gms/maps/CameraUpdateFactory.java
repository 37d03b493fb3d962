// Stand-in for Google Maps, which needs Google Play services on the device (see README): a plain
// map placeholder that lists the markers as clickable labels and shows the camera as text.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
