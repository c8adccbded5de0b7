/*
 * User subtype that adds profile details: an avatar, a status text, a free-text location, a
 * language, a timezone, and three lists of locations for areas, countries and stores. Every field
 * is set through a plain setter, and the lists are stored and returned by reference, so a caller
 * shares them with the account.
 */
package com.privivio.beast.domain.user.profile;

import com.privivio.beast.domain.common.Timezone;
import com.privivio.beast.domain.locations.AccountLocation;

import java.util.List;

public class Account extends User {
    private List<AccountLocation> areas;
    private String avatar;
    private List<AccountLocation> countries;
    private Language language;
    /**
     * A plain string, separate from the structured location lists.
     */
    private String location;
    /**
     * Held as free text rather than an enum, so any value is accepted.
     */
    private String status;
    private List<AccountLocation> stores;
    private Timezone timezone;

    public List<AccountLocation> getAreas() {
        return areas;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<AccountLocation> getCountries() {
        return countries;
    }

    public Language getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public List<AccountLocation> getStores() {
        return stores;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    public void setAreas(List<AccountLocation> areas) {
        this.areas = areas;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountries(List<AccountLocation> countries) {
        this.countries = countries;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStores(List<AccountLocation> stores) {
        this.stores = stores;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }
}
