/*
 * Builds ConfigurationRepository instances for the dependency graph. Each get call pulls a Context
 * and SharedPreferences from the providers, constructs the repository with them, and then runs the
 * members injector on the new object before returning it. The static create method is a shorthand
 * for the constructor.
 */
package com.privivio.beast.modules.system;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final MembersInjector<ConfigurationRepository> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigurationRepository_Factory(
      MembersInjector<ConfigurationRepository> membersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigurationRepository get() {
    ConfigurationRepository instance =
        new ConfigurationRepository(contextProvider.get(), sharedPreferencesProvider.get());
    // Member injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the constructor, so the same null rules apply.
   */
  public static Factory<ConfigurationRepository> create(
      MembersInjector<ConfigurationRepository> membersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigurationRepository_Factory(
        membersInjector, contextProvider, sharedPreferencesProvider);
  }
}
