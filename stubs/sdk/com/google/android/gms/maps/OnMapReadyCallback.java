// Stand-in for Google Maps, which needs Google Play services on the device (see README): a plain
// map placeholder that lists the markers as clickable labels and shows the camera as text.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
