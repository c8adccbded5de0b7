/*
 * Dagger factory for TokenRepository: each get() fetches SharedPreferences from its provider and
 * builds a repository through provideTokenRepository, rejecting a null result. Without the
 * component's DoubleCheck wrapper, each call would create a separate repository over the same
 * preferences.
 */
package com.privivio.beast;

import android.content.SharedPreferences;
import com.privivio.beast.modules.notifications.TokenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 *
 * This handles the provider to make TokenRepository injectable.
 *
 */
public final class ApplicationModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
    private final ApplicationModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ApplicationModule_ProvideTokenRepositoryFactory(
            ApplicationModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public TokenRepository get() {
        // The preferences are fetched on every get() rather than stored at construction, so
        // creating the factory does not yet resolve the preferences binding.
        TokenRepository provided = module.provideTokenRepository(sharedPreferencesProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TokenRepository> create(
            ApplicationModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApplicationModule_ProvideTokenRepositoryFactory(module, sharedPreferencesProvider);
    }
}
