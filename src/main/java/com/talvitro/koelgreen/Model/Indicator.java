/*
 * Wraps a single name string that only the constructor sets, since there is no setter.
 */
package com.talvitro.koelgreen.Model;

public class Indicator {

    private String name;

    public Indicator(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
