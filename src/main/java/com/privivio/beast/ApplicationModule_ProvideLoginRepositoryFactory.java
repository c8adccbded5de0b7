/*
 * Builds a LoginRepository by passing the SharedPreferences from its provider to the application
 * module's provideLoginRepository method, and throws a NullPointerException rather than returning
 * null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.privivio.beast.modules.login.LoginRepository;

/**
 *
 * This handles the provider to make LoginRepository injectable.
 *
 */
public final class ApplicationModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
    private final ApplicationModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Takes the module and the SharedPreferences provider; the asserts only run with assertions
     * enabled, so a null otherwise surfaces at the first get().
     */
    public ApplicationModule_ProvideLoginRepositoryFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LoginRepository get() {
        // Every get() requests SharedPreferences again and calls the module again; this factory
        // stores nothing beyond the module and the provider.
        LoginRepository repository = module.provideLoginRepository(sharedPreferencesProvider.get());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<LoginRepository> create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApplicationModule_ProvideLoginRepositoryFactory(module, sharedPreferencesProvider);
    }
}
