/*
 * Pairs a user's account details with a session; either part stays null until set.
 */
package com.privivio.beast.domain.user.profile;

import java.io.Serializable;

public class Profile implements Serializable {
    /**
     * Holds an Account despite the field name, so getProfile returns account data.
     */
    private Account profile;
    private Session session;

    public Account getProfile() {
        return profile;
    }

    public Session getSession() {
        return session;
    }

    public void setProfile(Account profile) {
        this.profile = profile;
    }

    public void setSession(Session session) {
        this.session = session;
    }
}
