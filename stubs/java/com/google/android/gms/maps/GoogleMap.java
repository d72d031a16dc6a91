/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which works only through Google Play
 * services: only the members that MapsActivity and CustomInfoWindowAdapter call. The map is a
 * plain list of marker icons; a tapped marker shows its info window below them.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private View infoWindow;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
    }

    /** Removes the markers and the info window. */
    public void clear() {
        view.removeAllViews();
        infoWindow = null;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(view, options, this::showInfoWindow);
    }

    // As a map does: the adapter's window, else its contents, in place of the window shown before
    private void showInfoWindow(Marker marker) {
        view.removeView(infoWindow);
        infoWindow = infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null) infoWindow = infoWindowAdapter.getInfoContents(marker);
        infoWindow.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(infoWindow);
    }
}
