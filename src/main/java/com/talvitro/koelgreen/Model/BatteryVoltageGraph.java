/*
 * Holds one timestamped battery-voltage reading; no setter or constructor assigns the fields, so
 * they stay null or 0f unless filled from outside.
 */
package com.talvitro.koelgreen.Model;

public class BatteryVoltageGraph {

    String created_date;
    float BatteryVoltage_44;

    public float getBatteryVoltage_44() {
        return BatteryVoltage_44;
    }

    public String getCreated_date() {
        return created_date;
    }
}
