package com.privivio.beast.modules.system;

import a.a.a_2;

import android.content.Context;

import com.privivio.beast.modules.api.ApiService;

public final class SystemService_Factory implements a_2<SystemService> {
  private final b.a.a_2<Context> contextProvider;
  private final b.a.a_2<ConfigurationRepository> configurationRepositoryProvider;
  private final b.a.a_2<ApiService> apiProvider;

  public SystemService_Factory(
      b.a.a_2<Context> contextProvider,
      b.a.a_2<ConfigurationRepository> configurationRepositoryProvider,
      b.a.a_2<ApiService> apiProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SystemService get() {
    return new SystemService(
        contextProvider.get(), configurationRepositoryProvider.get(), apiProvider.get());
  }

  public static a_2<SystemService> create(
      b.a.a_2<Context> contextProvider,
      b.a.a_2<ConfigurationRepository> configurationRepositoryProvider,
      b.a.a_2<ApiService> apiProvider) {
    return new SystemService_Factory(contextProvider, configurationRepositoryProvider, apiProvider);
  }
}
