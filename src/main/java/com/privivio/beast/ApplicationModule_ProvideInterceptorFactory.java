/*
 * Builds the OkHttp Interceptor by giving the application module's provideInterceptor method a
 * ConfigurationRepository and a Context, each taken from its provider. The constructor and create
 * take the same three arguments; get() does the work on each call and turns a null result into a
 * NullPointerException.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Interceptor;

import com.privivio.beast.modules.system.ConfigurationRepository;

/**
 * This handles the provider to make interceptor injectable.
 *
 */
public final class ApplicationModule_ProvideInterceptorFactory implements Factory<Interceptor> {
    private final ApplicationModule module;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideInterceptorFactory(
            ApplicationModule module,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Context> contextProvider) {
        // Assertions check the arguments only when enabled; with them off, a null provider is kept
        // and fails at get().
        assert module != null;
        this.module = module;
        assert configurationRepositoryProvider != null;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Interceptor get() {
        // Arguments are evaluated left to right, so the configuration repository provider is asked
        // before the Context provider; neither value is cached here.
        Interceptor interceptor = module.provideInterceptor(configurationRepositoryProvider.get(), contextProvider.get());
        if (interceptor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return interceptor;
    }

    public static Factory<Interceptor> create(
            ApplicationModule module,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideInterceptorFactory(module, configurationRepositoryProvider, contextProvider);
    }

}
