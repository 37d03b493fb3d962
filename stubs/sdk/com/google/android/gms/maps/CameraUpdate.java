// Stand-in for Google Maps, which needs Google Play services on the device (see README): a plain
// map placeholder that lists the markers as clickable labels and shows the camera as text.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
