/*
 * Immutable pair of a title and a description, set once in the constructor and read through its
 * two getters.
 */
package com.talvitro.koelgreen.Model;

public class Notification {
    private String name;
    private String description;

    public Notification(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
