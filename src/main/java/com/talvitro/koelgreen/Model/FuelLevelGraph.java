/*
 * Holds one timestamped fuel-level reading, with a getter for each field.
 */
package com.talvitro.koelgreen.Model;

public class FuelLevelGraph {

    String created_date;
    float FuelLevel_42;

    public float getFuelLevel_42() {
        return FuelLevel_42;
    }

    public String getCreated_date() {
        return created_date;
    }
}
