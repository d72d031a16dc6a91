/*
 * Holds one timestamped GenTotalPowerFactor_88 reading, with setters so callers can build or
 * change points directly.
 */
package com.talvitro.koelgreen.Model;

public class TotalPowerFactorGraph {

    String created_date;
    float GenTotalPowerFactor_88;

    public float getGenTotalPowerFactor_88() {
        return GenTotalPowerFactor_88;
    }

    /**
     * Stores the float as given, with no check that it falls in any range.
     */
    public void setGenTotalPowerFactor_88(float genTotalPowerFactor_88) {
        GenTotalPowerFactor_88 = genTotalPowerFactor_88;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
