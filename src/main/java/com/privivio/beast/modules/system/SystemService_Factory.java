/*
 * Builds SystemService instances for the dependency graph from providers for the Context,
 * ConfigurationRepository and ApiService, and calls the constructor directly with no member
 * injection step.
 */
package com.privivio.beast.modules.system;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.privivio.beast.modules.api.ApiService;

public final class SystemService_Factory implements Factory<SystemService> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<ApiService> apiProvider;

  public SystemService_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApiService> apiProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider fails later
    // inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call asks each provider again and constructs a new SystemService, so desktop mode set on
   * one instance does not carry over to another.
   */
  @Override
  public SystemService get() {
    return new SystemService(
        contextProvider.get(), configurationRepositoryProvider.get(), apiProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<SystemService> create(
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApiService> apiProvider) {
    return new SystemService_Factory(contextProvider, configurationRepositoryProvider, apiProvider);
  }
}
