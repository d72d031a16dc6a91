/*
 * Holds one device's timestamped reading across pressure, levels, voltages, currents, counters,
 * speed, power and power factor. Gson annotations bind each field to a JSON key, and Serializable
 * lets an instance move through Java serialization, for example when handed between screens. No
 * serialVersionUID is declared, so the id is computed from the class structure, and adding or
 * renaming a field makes earlier serialized instances unreadable.
 */
package com.talvitro.koelgreen.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraphicalData implements Serializable {

    /**
     * Each annotation repeats its field name except power_factor, so renaming a field keeps its
     * key while editing the string changes it.
     */
    @SerializedName("created_date")
    String created_date;
    @SerializedName("device_id")
    String device_id;
    /**
     * Absent numeric keys leave fields at 0f, so a missing reading and a true zero look the same
     * to callers.
     */
    @SerializedName("OilPressure_38")
    float OilPressure_38;
    @SerializedName("coolant_level")
    float coolant_level;
    @SerializedName("FuelLevel_42")
    float FuelLevel_42;
    @SerializedName("BatteryVoltage_44")
    float BatteryVoltage_44;
    @SerializedName("voltU_06")
    float voltU_06;
    @SerializedName("voltV_08")
    float voltV_08;
    @SerializedName("voltW_10")
    float voltW_10;
    @SerializedName("currI1_12")
    float currI1_12;
    @SerializedName("currI2_14")
    float currI2_14;
    @SerializedName("currI3_16")
    float currI3_16;
    /**
     * The counters are floats here, while GeneratorDetails keeps the same counters as Strings.
     */
    @SerializedName("EngineHoursCounter_142")
    float EngineHoursCounter_142;
    @SerializedName("EngineKWHCounter_146")
    float EngineKWHCounter_146;
    @SerializedName("rpm")
    float rpm;
    @SerializedName("KW")
    float KW;
    @SerializedName("power_factor")
    float power_factor;


    /**
     * The getters return raw values with no unit conversion or rounding.
     */
    public String getDevice_id() {
        return device_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public float getOilPressure_38() {
        return OilPressure_38;
    }

    public float getCoolant_level() {
        return coolant_level;
    }

    public float getFuelLevel_42() {
        return FuelLevel_42;
    }

    public float getBatteryVoltage_44() {
        return BatteryVoltage_44;
    }

    public float getVoltU_06() {
        return voltU_06;
    }

    public float getVoltV_08() {
        return voltV_08;
    }

    public float getVoltW_10() {
        return voltW_10;
    }

    public float getCurrI1_12() {
        return currI1_12;
    }

    public float getCurrI2_14() {
        return currI2_14;
    }

    public float getCurrI3_16() {
        return currI3_16;
    }

    public float getEngineHoursCounter_142() {
        return EngineHoursCounter_142;
    }

    public float getEngineKWHCounter_146() {
        return EngineKWHCounter_146;
    }

    public float getRpm() {
        return rpm;
    }

    public float getKW() {
        return KW;
    }

    public float getPower_factor() {
        return power_factor;
    }
}
