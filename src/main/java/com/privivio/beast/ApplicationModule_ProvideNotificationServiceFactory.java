/*
 * Builds a NotificationsService by handing an ApiService and a PhrasesService, each taken from its
 * provider, to the application module's provideNotificationService method. get() repeats this on
 * every call, with no caching here, and throws a NullPointerException instead of returning null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.i18n.PhrasesService;
import com.privivio.beast.modules.notifications.NotificationsService;

/**
 *
 * This handles the provider to make NotificationsService injectable.
 *
 */
public final class ApplicationModule_ProvideNotificationServiceFactory implements Factory<NotificationsService> {
    private final ApplicationModule module;
    /**
     * Supplies the ApiService given to the module as its first argument.
     */
    private final Provider<ApiService> clientProvider;
    private final Provider<PhrasesService> phrasesServiceProvider;

    public ApplicationModule_ProvideNotificationServiceFactory(ApplicationModule module,
                                                               Provider<ApiService> clientProvider,
                                                               Provider<PhrasesService> phrasesServiceProvider) {
        // Assertions run only when enabled; with them off, a null provider is kept and fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert phrasesServiceProvider != null;
        this.phrasesServiceProvider = phrasesServiceProvider;
    }

    @Override
    public NotificationsService get() {
        // The ApiService provider is asked before the PhrasesService provider, since Java
        // evaluates arguments left to right.
        NotificationsService service = module.provideNotificationService(clientProvider.get(), phrasesServiceProvider.get());
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    public static Factory<NotificationsService> create(ApplicationModule module,
                                                       Provider<ApiService> clientProvider,
                                                       Provider<PhrasesService> phrasesServiceProvider) {
        return new ApplicationModule_ProvideNotificationServiceFactory(module, clientProvider, phrasesServiceProvider);
    }
}
