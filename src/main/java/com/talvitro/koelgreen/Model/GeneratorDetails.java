/*
 * Carries a generator snapshot: device, timestamps, engine and electrical readings, customer,
 * rating, dealer contact, and two prefixed groups of flag fields. Every field is a String with
 * only a getter, so callers get text and must parse any number themselves. No setter or
 * constructor writes these fields, so they stay null unless filled from outside, such as by
 * same-package code or reflective mapping. There are no serialization annotations, so any by-name
 * mapping relies on the field names exactly as written, including their mixed case.
 */
package com.talvitro.koelgreen.Model;

public class GeneratorDetails {

    /**
     * Text like every other field here, so a timestamp or counter must be parsed before it can be
     * compared or used in arithmetic.
     */
    private String device_id;
    private String created_date;
    private String EngineHoursCounter_142;


    /**
     * Only these two names begin with uppercase, so any lookup by field name must match that case.
     */
    private String Power_factor;
    private String KW;


    /**
     * Engine readings arrive as text, so parsing null or non-numeric text with Float.parseFloat
     * throws, and callers must guard for it.
     */
    private String engine_rpm;
    private String battery_voltage;
    private String engine_coolant_temp;
    private String fuel_level;
    private String engine_oil_pressure;

    /**
     * GraphicalData and ElectricalParam hold readings under the same short names as floats, but
     * these fields are Strings and must be converted before the values can be compared.
     */
    private String VR;
    private String VY;
    private String VB;
    private String IR;
    private String IY;
    private String IB;

    /**
     * Customer_name here begins with uppercase C and lowercase n, and getCustomer_name follows
     * that spelling.
     */
    private String Customer_name;
    private String address;

    /**
     * Rating and run state are kept as raw text and are not interpreted in this class.
     */
    private String rating_kva;
    private String genset_run;


    /**
     * The two battery-voltage fields are separate, one with a trailing 1, and each has its own
     * getter, so callers must choose the one they need.
     */
    private String w_low_fuel_level;
    private String w_under_over_speed;
    private String w_high_engine_temp;
    private String w_low_oil_pressure;
    private String w_battery_voltage;
    private String w_battery_voltage1;
    private String w_over_load;


    /**
     * The t_-prefixed group includes names that appear twice, once with a trailing 1 (high engine
     * temp, low coolant level). Each of those pairs is two independent fields.
     */
    private String t_low_oil_pressure;
    private String t_high_engine_temp;
    private String t_low_fuel_level;
    private String t_genset_low_speed;
    private String t_genset_high_speed;
    private String t_genset_low_voltage;
    private String t_genset_high_voltage;
    private String t_high_engine_temp1;
    private String t_fail_to_start;
    private String t_low_coolant_level;
    private String t_low_coolant_level1;

    /**
     * These names keep their numeric suffixes, matching those in GraphicalData and MarkerData.
     */
    private String OilTemperature_106;
    private String EngineKWHCounter_146;
    private String Steady_OverloadLoaddump_72;

    /**
     * The dealer fields sit here beside the readings, so one object carries both the machine state
     * and who to contact.
     */
    private String Dealer_Name;
    private String Dealer_address;
    private String Dealer_Phone;

    /**
     * Each getter returns its field unchanged, which may be null, with no defaulting or trimming.
     */
    public String getDevice_id() {
        return device_id;
    }

    public String getRating_kva() {
        return rating_kva;
    }

    public String getOilTemperature_106() {
        return OilTemperature_106;
    }

    public String getEngineKWHCounter_146() {
        return EngineKWHCounter_146;
    }

    public String getSteady_OverloadLoaddump_72() {
        return Steady_OverloadLoaddump_72;
    }

    public String getEngineHoursCounter_142() {
        return EngineHoursCounter_142;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getDealer_address() {
        return Dealer_address;
    }

    public String getDealer_Name() {
        return Dealer_Name;
    }

    public String getDealer_Phone() {
        return Dealer_Phone;
    }

    public String getCustomer_name() {
        return Customer_name;
    }

    public String getAddress() {
        return address;
    }

    public String getEngine_rpm() {
        return engine_rpm;
    }

    public String getBattery_voltage() {
        return battery_voltage;
    }

    public String getEngine_coolant_temp() {
        return engine_coolant_temp;
    }

    public String getFuel_level() {
        return fuel_level;
    }

    public String getEngine_oil_pressure() {
        return engine_oil_pressure;
    }

    public String getVR() {
        return VR;
    }

    public String getVY() {
        return VY;
    }

    public String getVB() {
        return VB;
    }

    public String getIR() {
        return IR;
    }

    public String getIY() {
        return IY;
    }

    public String getIB() {
        return IB;
    }

    public String getPower_factor() {
        return Power_factor;
    }

    public String getKW() {
        return KW;
    }

    public String getGenset_run() {
        return genset_run;
    }

    public String getW_low_fuel_level() {
        return w_low_fuel_level;
    }

    public String getW_under_over_speed() {
        return w_under_over_speed;
    }

    public String getW_high_engine_temp() {
        return w_high_engine_temp;
    }

    public String getW_low_oil_pressure() {
        return w_low_oil_pressure;
    }

    public String getW_battery_voltage() {
        return w_battery_voltage;
    }

    public String getW_battery_voltage1() {
        return w_battery_voltage1;
    }

    public String getW_over_load() {
        return w_over_load;
    }

    public String getT_low_oil_pressure() {
        return t_low_oil_pressure;
    }

    public String getT_high_engine_temp() {
        return t_high_engine_temp;
    }

    public String getT_low_fuel_level() {
        return t_low_fuel_level;
    }

    public String getT_genset_low_speed() {
        return t_genset_low_speed;
    }

    public String getT_genset_high_speed() {
        return t_genset_high_speed;
    }

    public String getT_genset_low_voltage() {
        return t_genset_low_voltage;
    }

    public String getT_genset_high_voltage() {
        return t_genset_high_voltage;
    }

    public String getT_high_engine_temp1() {
        return t_high_engine_temp1;
    }

    public String getT_fail_to_start() {
        return t_fail_to_start;
    }

    public String getT_low_coolant_level() {
        return t_low_coolant_level;
    }

    public String getT_low_coolant_level1() {
        return t_low_coolant_level1;
    }
}
