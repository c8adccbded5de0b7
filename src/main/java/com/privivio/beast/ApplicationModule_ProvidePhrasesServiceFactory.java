/*
 * Builds a PhrasesService by giving the application module's providePhrasesService method the
 * ApiService from its provider; the constructor or create stores both, and get() does the work on
 * each call and rejects a null result.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.i18n.PhrasesService;

/**
 *
 * This handles the provider to make PhrasesService injectable.
 *
 */
public final class ApplicationModule_ProvidePhrasesServiceFactory implements Factory<PhrasesService> {
    private final ApplicationModule module;
    private final Provider<ApiService> clientProvider;

    /**
     * Assertions check both arguments only when enabled; otherwise a null provider is stored and
     * fails at the first get().
     */
    public ApplicationModule_ProvidePhrasesServiceFactory(ApplicationModule module, Provider<ApiService> clientProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public PhrasesService get() {
        PhrasesService service = module.providePhrasesService(clientProvider.get());
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    public static Factory<PhrasesService> create(ApplicationModule module, Provider<ApiService> clientProvider) {
        return new ApplicationModule_ProvidePhrasesServiceFactory(module, clientProvider);
    }
}
