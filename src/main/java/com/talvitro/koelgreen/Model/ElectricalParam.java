/*
 * Holds one timestamped set of six electrical readings, each bound to a differently named JSON key
 * by Gson annotations.
 */
package com.talvitro.koelgreen.Model;

import com.google.gson.annotations.SerializedName;

public class ElectricalParam {

    /**
     * The annotation string, not the Java field name, decides the JSON key, so a field can be
     * renamed freely while the key string must stay exact.
     */
    @SerializedName("created_date")
    String created_date;
    /**
     * A reading absent from the JSON leaves its float at 0f, which reads the same as a real zero.
     */
    @SerializedName("voltU_06")
    float VR;
    @SerializedName("voltV_08")
    float VY;
    @SerializedName("voltW_10")
    float VB;
    @SerializedName("currI1_12")
    float IR;
    @SerializedName("currI2_14")
    float IY;
    @SerializedName("currI3_16")
    float IB;

    public float getVR() {
        return VR;
    }

    public float getVY() {
        return VY;
    }

    public float getVB() {
        return VB;
    }

    public float getIR() {
        return IR;
    }

    public float getIY() {
        return IY;
    }

    public float getIB() {
        return IB;
    }

    public String getCreated_date() {
        return created_date;
    }
}
