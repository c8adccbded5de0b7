/*
 * Holds one State value for each header item, such as home, search, logout, profile,
 * notifications, impersonation and country emulation. Each has a plain getter and setter, with no
 * checks or defaults, so a field stays null until its setter is called.
 */
package com.privivio.beast.domain.user.settings;

import com.privivio.beast.domain.system.tools.State;

/**
 * Header setting
 */

public class Header {

    /**
     * Each field is set and read on its own, and nothing ties one field to another, so a caller
     * may set any subset.
     */
    private State countryEmulation;
    private State home;
    private State knowledgeBase;
    private State logout;
    private State notifications;
    private State profile;
    private State search;
    private State userImpersonation;

    /**
     * The getters return the stored reference as is, which is null for any item never set.
     */
    public State getCountryEmulation() {
        return countryEmulation;
    }

    public State getHome() {
        return home;
    }

    public State getKnowledgeBase() {
        return knowledgeBase;
    }

    public State getLogout() {
        return logout;
    }

    public State getNotifications() {
        return notifications;
    }

    public State getProfile() {
        return profile;
    }

    public State getSearch() {
        return search;
    }

    public State getUserImpersonation() {
        return userImpersonation;
    }

    public void setCountryEmulation(State countryEmulation) {
        this.countryEmulation = countryEmulation;
    }

    public void setHome(State home) {
        this.home = home;
    }

    public void setKnowledgeBase(State knowledgeBase) {
        this.knowledgeBase = knowledgeBase;
    }

    public void setLogout(State logout) {
        this.logout = logout;
    }

    public void setNotifications(State notifications) {
        this.notifications = notifications;
    }

    public void setProfile(State profile) {
        this.profile = profile;
    }

    public void setSearch(State search) {
        this.search = search;
    }

    public void setUserImpersonation(State userImpersonation) {
        this.userImpersonation = userImpersonation;
    }
}
