/*
 * Dagger Factory that holds one Provider for each UriService dependency. Every get call builds a
 * new UriService from freshly provided values, and create is a static alternative to the
 * constructor.
 */
package com.privivio.beast.modules.common;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.privivio.beast.modules.system.SystemService;

public final class UriService_Factory implements Factory<UriService> {
    private final Provider<Context> contextProvider;
    private final Provider<SystemService> systemServiceProvider;
    private final Provider<HeaderModel> headerModelProvider;

    public UriService_Factory(
            Provider<Context> contextProvider,
            Provider<SystemService> systemServiceProvider,
            Provider<HeaderModel> headerModelProvider) {
        // These asserts only run when the JVM enables assertions, so otherwise a null provider
        // passes here and fails later in get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert systemServiceProvider != null;
        this.systemServiceProvider = systemServiceProvider;
        assert headerModelProvider != null;
        this.headerModelProvider = headerModelProvider;
    }

    @Override
    public UriService get() {
        // Providers are queried in constructor-argument order: context, system service, header
        // model.
        return new UriService(contextProvider.get(), systemServiceProvider.get(), headerModelProvider.get());
    }

    public static Factory<UriService> create(
            Provider<Context> contextProvider,
            Provider<SystemService> systemServiceProvider,
            Provider<HeaderModel> headerModelProvider) {
        return new UriService_Factory(contextProvider, systemServiceProvider, headerModelProvider);
    }
}
