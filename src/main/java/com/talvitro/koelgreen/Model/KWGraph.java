/*
 * Holds one timestamped reading from the GenTotalActivePower_85 field, with a getter for each
 * field.
 */
package com.talvitro.koelgreen.Model;

public class KWGraph {

    String created_date;
    float GenTotalActivePower_85;

    public float getGenTotalActivePower_85() {
        return GenTotalActivePower_85;
    }

    public String getCreated_date() {
        return created_date;
    }
}
