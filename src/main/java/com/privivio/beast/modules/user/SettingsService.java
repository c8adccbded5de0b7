package com.privivio.beast.modules.user;

import com.privivio.beast.domain.user.settings.Header;
import com.privivio.beast.domain.user.settings.Settings;
import com.privivio.beast.modules.api.ApiService;

import d.k;

/**
 * This class deals with application related settings.
 *
 */
public class SettingsService {
    private ApiService api;

    public SettingsService(ApiService api) {
        this.api = api;
    }

    /**
     * Returns the header part of the user settings.
     *
     * @return Header object.
     */
    public k<Header> getHeader() {
        return api.fetchData(api.getEndpoints().getUserSettings()).e((settings) -> ((Settings) settings).getHeader());
    }
}
