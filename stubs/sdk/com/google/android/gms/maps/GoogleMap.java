// Stand-in for Google Maps, which needs Google Play services on the device (see README): a plain
// map placeholder that lists the markers as clickable labels and shows the camera as text.
package com.google.android.gms.maps;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/** Draws into the views of its SupportMapFragment. */
public final class GoogleMap {
    private final TextView status;
    private final LinearLayout markers;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private int nextMarkerId;

    GoogleMap(TextView status, LinearLayout markers) {
        this.status = status;
        this.markers = markers;
        showStatus();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options);
        Button label = new Button(markers.getContext());
        label.setText(marker.getTitle());
        label.setOnClickListener(view -> {
            // As on the real map, a listener that returns false leaves the default: the camera
            // centres on the marker.
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                moveCamera(marker.getPosition(), cameraZoom);
            }
        });
        markers.addView(label);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update.target, update.zoom);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showStatus();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    private void moveCamera(LatLng target, float zoom) {
        cameraTarget = target;
        cameraZoom = zoom;
        showStatus();
    }

    private void showStatus() {
        status.setText(String.format(Locale.ROOT, "Camera %.4f, %.4f zoom %.0f; my location %s",
                cameraTarget.latitude, cameraTarget.longitude, cameraZoom, myLocationEnabled ? "on" : "off"));
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
