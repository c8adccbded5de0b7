package com.privivio.beast.modules.user;

import com.privivio.beast.domain.user.settings.Header;
import com.privivio.beast.modules.api.ApiService;

import rx.Observable;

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
    public Observable<Header> getHeader() {
        // Fetches the whole user settings payload and emits only its header; fetch errors pass
        // through map unchanged.
        return api.fetchData(api.getEndpoints().getUserSettings()).map((settings) -> settings.getHeader());
    }
}
