/*
 * Serializable session state that holds both a real and an effective account, an impersonation
 * flag, a language and an emulated country, all set through plain setters.
 */
package com.privivio.beast.domain.user.profile;

import com.privivio.beast.domain.locations.Location;

import java.io.Serializable;

public class Session implements Serializable {
    private User effectiveAccount;
    /**
     * Typed as Location, unlike the AccountLocation lists on Account.
     */
    private Location emulatedCountry;
    /**
     * Boxed flag, null until set; nothing here ties it to whether the two accounts differ.
     */
    private Boolean impersonated;
    /**
     * Kept apart from the account's own language field, so the two may differ.
     */
    private Language language;
    private User realAccount;

    public User getEffectiveAccount() {
        return effectiveAccount;
    }

    public Location getEmulatedCountry() {
        return emulatedCountry;
    }

    public Boolean getImpersonated() {
        return impersonated;
    }

    public Language getLanguage() {
        return language;
    }

    public User getRealAccount() {
        return realAccount;
    }

    public void setEffectiveAccount(User effectiveAccount) {
        this.effectiveAccount = effectiveAccount;
    }

    public void setEmulatedCountry(Location emulatedCountry) {
        this.emulatedCountry = emulatedCountry;
    }

    public void setImpersonated(Boolean impersonated) {
        this.impersonated = impersonated;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setRealAccount(User realAccount) {
        this.realAccount = realAccount;
    }
}
