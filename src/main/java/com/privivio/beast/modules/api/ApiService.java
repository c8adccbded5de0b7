/*
 * Turns Retrofit request observables into threaded calls and cached results. getEndpoints builds a
 * Retrofit client against the currently preferred URL. call moves the request to the IO scheduler
 * and delivers on the Android main thread, and fetchData unwraps the response data. cacheData puts
 * an in-memory lookup in front of fetchData, and removeCache lets callers force the next cacheData
 * to go to the network.
 */
package com.privivio.beast.modules.api;

import com.privivio.beast.domain.common.Response;
import com.privivio.beast.modules.system.ConfigurationRepository;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit2.Retrofit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiService {

    private ConfigurationRepository configurationRepository;
    /**
     * Shared key-value store, also written by cacheData after a successful fetch.
     */
    private MemoryCacheManager cache;
    private Retrofit.Builder retrofitBuilder;

    /**
     * API Service constructor
     *
     * @param retrofitBuilder          Retrofit builder
     * @param configurationRepository  Prefs
     * @param cache                    Cache manager
     */
    @Inject
    public ApiService(Retrofit.Builder retrofitBuilder, ConfigurationRepository configurationRepository, MemoryCacheManager cache) {
        this.retrofitBuilder = retrofitBuilder;
        this.configurationRepository = configurationRepository;
        this.cache = cache;
    }

    /**
     * Build Retrofit object
     */
    private Retrofit getRetrofit() {
        // The base URL is read again on every call, so a change to the preferred URL applies to
        // the next getEndpoints call; the shared builder is reused each time.
        return this.retrofitBuilder
            .baseUrl(
                configurationRepository.getPreferredUrl().toString()
            )
        .build();
    }

    /**
     * Return cache if exists, or fetches and saves data
     */
    public <T extends Serializable> Observable<T> cacheData(Observable<Response<T>> responseObservable, String key) {
        // The cache is read now, when cacheData is called, not when the result is subscribed, so a
        // removeCache after this line does not affect this observable.
        Observable<T> cache = Observable.just((T) this.cache.get(key));

        Observable<T> call = this.fetchData(responseObservable)
                .doOnNext(o -> this.cache.set(key, o));

        // concat subscribes to the network call only after the cache part completes, and take(1)
        // stops after the first non-null item, so a cached value means no request is made; a null
        // cache entry is filtered out and the fetched value is used.
        return Observable.concat(
                cache,
                call
        ).filter(
                item -> item != null
        ).take(1);
    }

    /**
     * Call API
     */
    public <T extends Serializable> Observable<Response<T>> call(Observable<Response<T>> responseObservable) {
        // The request runs on the IO scheduler and its results arrive on the main thread.
        return responseObservable.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        );
    }

    /**
     * Fetch data from API
     */
    public <T extends Serializable> Observable<T> fetchData(Observable<Response<T>> responseObservable) {
        return call(responseObservable)
            .map(response -> response.getData());
    }

    /**
     * Get endpoints
     */
    public Endpoints getEndpoints() {
        return getRetrofit().create(Endpoints.class);
    }

    /**
     * Remove cache by key
     */
    public void removeCache(String key) {
        this.cache.remove(key);
    }
}
