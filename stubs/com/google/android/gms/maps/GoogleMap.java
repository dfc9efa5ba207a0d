/*
 * Stand-in for Google Maps' GoogleMap (see SupportMapFragment): it keeps the markers, the one open
 * info window and the camera, and shows them as text, a line each.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final TextView view;
    private final List<Marker> markers = new ArrayList<>();
    private Marker infoWindow;
    private CameraPosition camera;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        show();
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        show();
    }

    /** Called by Marker.showInfoWindow: only one window is open at a time. */
    public void showInfoWindow(Marker marker) {
        infoWindow = marker;
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append(marker).append('\n');
        }
        if (infoWindow != null) {
            text.append("info window: ").append(infoWindow.getTitle()).append('\n');
        }
        if (camera != null) {
            text.append("camera: ").append(camera.target).append(" zoom ").append(camera.zoom);
        }
        view.setText(text);
    }
}
