/*
 * Holds one timestamped reading from the EngineKWHCounter_146 field, with a getter for each field.
 */
package com.talvitro.koelgreen.Model;

public class KWHGraph {

    String created_date;
    float EngineKWHCounter_146;

    public float getEngineKWHCounter_146() {
        return EngineKWHCounter_146;
    }

    public String getCreated_date() {
        return created_date;
    }
}
