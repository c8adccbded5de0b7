/*
 * Builds the OkHttpClient by passing the Interceptor from its provider to the application module's
 * provideOkHttpClient method, throwing a NullPointerException if the module returns null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * This handles the provider to make okhttp client injectable.
 *
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApplicationModule module;
    private final Provider<Interceptor> interceptorProvider;

    public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<Interceptor> interceptorProvider) {
        assert module != null;
        this.module = module;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get() fetches the Interceptor and calls the module again; this factory keeps no
        // client, so reuse depends on the module or scoping.
        OkHttpClient client = module.provideOkHttpClient(interceptorProvider.get());
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }

    public static Factory<OkHttpClient> create(ApplicationModule module, Provider<Interceptor> interceptorProvider) {
        return new ApplicationModule_ProvideOkHttpClientFactory(module, interceptorProvider);
    }
}
