package com.privivio.beast.modules.system;

import a.a.a_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigurationRepository_Factory implements a_2<ConfigurationRepository> {
  private final a.a_2<ConfigurationRepository> membersInjector;
  private final b.a.a_2<Context> contextProvider;
  private final b.a.a_2<SharedPreferences> sharedPreferencesProvider;

  public ConfigurationRepository_Factory(
      a.a_2<ConfigurationRepository> membersInjector,
      b.a.a_2<Context> contextProvider,
      b.a.a_2<SharedPreferences> sharedPreferencesProvider) {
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
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static a_2<ConfigurationRepository> create(
      a.a_2<ConfigurationRepository> membersInjector,
      b.a.a_2<Context> contextProvider,
      b.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigurationRepository_Factory(
        membersInjector, contextProvider, sharedPreferencesProvider);
  }
}
