/*
 * Holds one timestamped oil-pressure reading, read through getOilPressure.
 */
package com.talvitro.koelgreen.Model;

public class OilPressureGraph {

    String created_date;
    float OilPressure_38;

    /**
     * The getter name drops the _38 suffix but returns OilPressure_38.
     */
    public float getOilPressure() {
        return OilPressure_38;
    }

    public String getCreated_date() {
        return created_date;
    }
}
