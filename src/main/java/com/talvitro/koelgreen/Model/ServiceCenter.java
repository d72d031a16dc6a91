/*
 * Immutable record of a service centre's name, number and address, set once in the constructor and
 * read back through three getters.
 */
package com.talvitro.koelgreen.Model;

public class ServiceCenter {
    private String name;
    private String number;
    private String address;

    public ServiceCenter(String name, String number, String address) {
        this.name = name;
        this.number = number;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress() {
        return address;
    }
}
