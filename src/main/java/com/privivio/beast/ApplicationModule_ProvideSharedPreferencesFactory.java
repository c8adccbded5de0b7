/*
 * Dagger factory backing the SharedPreferences binding: get() asks the Context provider for the
 * application and passes it to provideSharedPreferences. It throws NullPointerException if the
 * module returns null, and caching comes only from the DoubleCheck wrapper that the component
 * adds.
 */
package com.privivio.beast;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 *
 * This handles the provider to make SharedPreferences injectable.
 *
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideSharedPreferencesFactory(
            ApplicationModule module,
            Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // contextProvider is itself the component's memoized provider, so every call here passes
        // the same application object and so gets the same default preferences.
        SharedPreferences provided = module.provideSharedPreferences(contextProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SharedPreferences> create(
            ApplicationModule module,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }
}
