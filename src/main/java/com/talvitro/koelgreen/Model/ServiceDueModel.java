/*
 * Holds service-due status, next service hours and next service date, all kept as text.
 */
package com.talvitro.koelgreen.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDueModel {
    @SerializedName("service_due")
    @Expose
    private String service_due;
    @SerializedName("next_service_hours")
    @Expose
    private String next_service_hours;
    @SerializedName("next_service_date")
    @Expose
    private String next_service_date;

    /**
     * Returns the date string as received, without parsing.
     */
    public String getNext_service_date() {
        return next_service_date;
    }

    public String getNext_service_hours() {
        return next_service_hours;
    }

    public String getService_due() {
        return service_due;
    }
}
