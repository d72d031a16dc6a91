/*
 * Holds a device's timestamped position. Latitude and Longitude are Strings and must be parsed to
 * numbers before being placed on a map.
 */
package com.talvitro.koelgreen.Model;

public class MapData {
    private String device_id;
    private String created_date;
    /**
     * The uppercase field names matter for any by-name mapping, even though the getters use normal
     * casing.
     */
    private String Latitude;
    private String Longitude;

    public String getCreated_date() {
        return created_date;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
