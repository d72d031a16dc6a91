/*
 * Holds one timestamped temperature_40 reading, with setters so callers can build or change points
 * directly.
 */
package com.talvitro.koelgreen.Model;

public class TempGraph {
    String created_date;
    float temperature_40;

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public float getTemperature_40() {
        return temperature_40;
    }

    /**
     * Stores the value as given, with no range check or unit conversion.
     */
    public void setTemperature_40(float temperature_40) {
        this.temperature_40 = temperature_40;
    }
}
