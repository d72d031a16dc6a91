/*
 * Holds one map marker's data: timestamp, coordinates, customer details, rating, and a set of
 * status flags, each bound to a JSON key through Gson annotations. Every value is a String, so a
 * flag's meaning depends on the text it carries and is not converted here. It is Serializable with
 * no declared serialVersionUID, so changing the fields breaks older serialized instances. Getters
 * return each field unchanged, which may be null when its key was absent.
 */
package com.talvitro.koelgreen.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarkerData implements Serializable {

    /**
     * Gson keys are case-sensitive, so each annotation string must match the incoming JSON
     * exactly, including its spelling and suffix.
     */
    @SerializedName("created_date")
    private String created_date;
    /**
     * device_id is filled from the key Customer_name, with lowercase n, so getDevice_id returns
     * whatever that key holds. Customer_Name below reads the separate key Customer_Name, with
     * uppercase N.
     */
    @SerializedName("Customer_name")
    private String device_id;
    @SerializedName("SB3_LowCoolantLevelAC_67")
    private String SB3_LowCoolantLevelAC_67;
    @SerializedName("SB1_DigitalInput8_65")
    private String SB1_DigitalInput8_65;
    @SerializedName("SB2_FailToStart_66")
    private String SB2_FailToStart_66;
    @SerializedName("SB2_GensetHighVoltage_66")
    private String SB2_GensetHighVoltage_66;
    @SerializedName("Steady_OverloadLoaddump_72")
    private String Steady_OverloadLoaddump_72;
    @SerializedName("Steady_LowFuelLevelShutdown_72")
    private String Steady_LowFuelLevelShutdown_72;
    @SerializedName("SB2_GensetLowVoltage_66")
    private String SB2_GensetLowVoltage_66;
    @SerializedName("SB2_GensetHighSpeed_66")
    private String SB2_GensetHighSpeed_66;
    @SerializedName("SB2_GensetLowSpeed_66")
    private String SB2_GensetLowSpeed_66;
    @SerializedName("SB2_HighEngineTempSender_66")
    private String SB2_HighEngineTempSender_66;
    /**
     * The key spelling HighEnginTemp here differs from HighEngineTemp in
     * SB2_HighEngineTempSender_66. Each must match its incoming key as written, so neither can be
     * corrected alone.
     */
    @SerializedName("Steady_HighEnginTempShutdown_72")
    private String Steady_HighEnginTempShutdown_72;
    @SerializedName("Steady_LowOilPressureShutdown_72")
    private String Steady_LowOilPressureShutdown_72;
    /**
     * The low and high battery-voltage flags are separate keys, so both can be set or both absent
     * at once.
     */
    @SerializedName("WB3_LowBatteryVoltage_59")
    private String WB3_LowBatteryVoltage_59;
    @SerializedName("WB3_HighBatteryVoltage_59")
    private String WB3_HighBatteryVoltage_59;
    @SerializedName("Blink_LowOilPressureWarning_71")
    private String Blink_LowOilPressureWarning_71;
    @SerializedName("Blink_HighEnginTempWarning_71")
    private String Blink_HighEnginTempWarning_71;
    @SerializedName("Blink_UnderOverSpeedWarning_71")
    private String Blink_UnderOverSpeedWarning_71;
    @SerializedName("Blink_LowFuelLevelWarning_71")
    private String Blink_LowFuelLevelWarning_71;
    /**
     * This flag sits among the others but is read through its own getter,
     * getBlink_GensetRunning_71.
     */
    @SerializedName("Blink_GensetRunning_71")
    private String Blink_GensetRunning_71;
    @SerializedName("rating_kva")
    private String rating_kva;
    @SerializedName("Customer_Address")
    private String Customer_Address;
    @SerializedName("Customer_Name")
    private String Customer_Name;
    /**
     * The coordinates arrive as text under lowercase keys, so they must be parsed to numbers
     * before use, and a null or malformed value has to be handled at that point.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    /**
     * Despite its name, this getter returns the value of the Customer_name key.
     */
    public String getDevice_id() {
        return device_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCustomer_Name() {
        return Customer_Name;
    }

    public String getCustomer_Address() {
        return Customer_Address;
    }

    public String getRating_kva() {
        return rating_kva;
    }

    public String getBlink_GensetRunning_71() {
        return Blink_GensetRunning_71;
    }

    public String getBlink_LowFuelLevelWarning_71() {
        return Blink_LowFuelLevelWarning_71;
    }

    public String getBlink_UnderOverSpeedWarning_71() {
        return Blink_UnderOverSpeedWarning_71;
    }

    public String getBlink_HighEnginTempWarning_71() {
        return Blink_HighEnginTempWarning_71;
    }

    public String getBlink_LowOilPressureWarning_71() {
        return Blink_LowOilPressureWarning_71;
    }

    public String getWB3_LowBatteryVoltage_59() {
        return WB3_LowBatteryVoltage_59;
    }

    public String getWB3_HighBatteryVoltage_59() {
        return WB3_HighBatteryVoltage_59;
    }

    public String getSteady_LowOilPressureShutdown_72() {
        return Steady_LowOilPressureShutdown_72;
    }

    public String getSteady_HighEnginTempShutdown_72() {
        return Steady_HighEnginTempShutdown_72;
    }

    public String getSB2_HighEngineTempSender_66() {
        return SB2_HighEngineTempSender_66;
    }

    public String getSB2_GensetLowSpeed_66() {
        return SB2_GensetLowSpeed_66;
    }

    public String getSB2_GensetHighSpeed_66() {
        return SB2_GensetHighSpeed_66;
    }

    public String getSB2_GensetLowVoltage_66() {
        return SB2_GensetLowVoltage_66;
    }

    public String getSteady_LowFuelLevelShutdown_72() {
        return Steady_LowFuelLevelShutdown_72;
    }

    public String getSteady_OverloadLoaddump_72() {
        return Steady_OverloadLoaddump_72;
    }

    public String getSB2_GensetHighVoltage_66() {
        return SB2_GensetHighVoltage_66;
    }

    public String getSB2_FailToStart_66() {
        return SB2_FailToStart_66;
    }

    public String getSB1_DigitalInput8_65() {
        return SB1_DigitalInput8_65;
    }

    public String getSB3_LowCoolantLevelAC_67() {
        return SB3_LowCoolantLevelAC_67;
    }
}
