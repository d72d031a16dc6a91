/*
 * Holds a username and role id as text, both read-only through getters.
 */
package com.talvitro.koelgreen.Model;

public class LoginAuth {

    private String role_id;
    private String username;

    public String getUsername() {
        return username;
    }

    public String getRole_id() {
        return role_id;
    }
}
