/*
 * Immutable item holding a name, an int image and the swaitch flag; name and swaitch are read back
 * through getters.
 */
package com.talvitro.koelgreen.Model;

public class Generator {
    private String name;
    private int image;
    private boolean swaitch;

    public Generator(String name, int image, boolean swaitch) {
        this.name = name;
        this.image = image;
        this.swaitch = swaitch;
    }

    public String getName() {
        return name;
    }

    public boolean isSwaitch() {
        return swaitch;
    }
}
