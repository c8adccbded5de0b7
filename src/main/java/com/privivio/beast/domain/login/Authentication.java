/*
 * Immutable username and password pair; the constructor takes the username first.
 */
package com.privivio.beast.domain.login;

public class Authentication {
    public final String password;
    public final String username;

    public Authentication(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
