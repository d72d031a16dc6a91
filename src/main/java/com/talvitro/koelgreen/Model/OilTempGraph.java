/*
 * Holds one timestamped oil-temperature reading, with a getter for each field.
 */
package com.talvitro.koelgreen.Model;

public class OilTempGraph {

    String created_date;
    float OilTemperature_106;

    public String getCreated_date() {
        return created_date;
    }

    public float getOilTemperature_106() {
        return OilTemperature_106;
    }
}
