/*
 * Exposes the phrase map for the app. It is read through the API service from the i18n endpoint
 * and cached under this class's name as the tag.
 */
package com.privivio.beast.modules.i18n;

import com.privivio.beast.modules.api.ApiService;

import rx.Observable;

import java.util.LinkedHashMap;

/**
 * Phrases Service
 */


public class PhrasesService {

    private final String TAG = this.getClass().getName();
    private ApiService api;

    public PhrasesService(ApiService api) {
        this.api = api;
    }

    /**
     * Get all phrases
     * @return <Map> phrases
     */

    public Observable<LinkedHashMap<String, String>> getPhrases() {
        return api.cacheData(api.getEndpoints().getI18n(), TAG);
    }

}
