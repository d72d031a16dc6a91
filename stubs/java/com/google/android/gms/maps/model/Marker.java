/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which works only through Google Play
 * services: only the members that MapsActivity and CustomInfoWindowAdapter call. The map is a
 * plain list of marker icons; a tapped marker shows its info window below them.
 */
package com.google.android.gms.maps.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.function.Consumer;

/** A marker's icon on the map, titled by its title; tapping it shows its info window. */
public final class Marker {
    private final String title;
    private final Consumer<Marker> infoWindow;
    private Object tag;

    public Marker(ViewGroup map, MarkerOptions options, Consumer<Marker> infoWindow) {
        this.title = options.title;
        this.infoWindow = infoWindow;
        ImageView icon = new ImageView(map.getContext());
        icon.setImageResource(options.icon.resourceId);
        icon.setContentDescription(options.title);
        icon.setOnClickListener(v -> showInfoWindow());
        map.addView(icon);
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindow.accept(this);
    }
}
