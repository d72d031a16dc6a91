/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which works only through Google Play
 * services: only the members that MapsActivity and CustomInfoWindowAdapter call. The map is a
 * plain list of marker icons; a tapped marker shows its info window below them.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
