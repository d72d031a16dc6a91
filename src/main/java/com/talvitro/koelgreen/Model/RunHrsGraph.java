/*
 * Holds one timestamped engine-hours reading, with a getter for each field.
 */
package com.talvitro.koelgreen.Model;

public class RunHrsGraph {

    String created_date;
    float EngineHoursCounter_142;

    public float getEngineHoursCounter_142() {
        return EngineHoursCounter_142;
    }

    public String getCreated_date() {
        return created_date;
    }
}
