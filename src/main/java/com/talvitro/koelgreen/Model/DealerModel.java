/*
 * Read-only pair of dealer brand name and city, exposed through getters only.
 */
package com.talvitro.koelgreen.Model;

public class DealerModel {
    private String dealer_brand_name;
    private String city;


    public String getDealer_brand_name() {
        return dealer_brand_name;
    }

    public String getCity() {
        return city;
    }
}
