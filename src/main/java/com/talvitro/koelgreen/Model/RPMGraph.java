/*
 * Holds one timestamped engine-speed reading. Unlike most graph models here, it also has setters,
 * so callers can build or change points themselves.
 */
package com.talvitro.koelgreen.Model;

public class RPMGraph {
    String created_date;
    float EngineRPM_69;

    public float getEngineRPM_69() {
        return EngineRPM_69;
    }

    /**
     * The setter writes the raw float as given, with no range check.
     */
    public void setEngineRPM_69(float engineRPM_69) {
        EngineRPM_69 = engineRPM_69;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
