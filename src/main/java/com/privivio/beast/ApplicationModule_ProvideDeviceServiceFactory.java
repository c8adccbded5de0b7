/*
 * Builds a DeviceService by handing a token repository and an API service, each taken from its
 * provider, to the application module's provideDeviceService method, and refuses a null result.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.notifications.DeviceService;
import com.privivio.beast.modules.notifications.TokenRepository;

/**
 *
 * This handles the provider to make DeviceService injectable.
 *
 */
public final class ApplicationModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final ApplicationModule module;
  private final Provider<TokenRepository> tokenRepositoryProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ApplicationModule_ProvideDeviceServiceFactory(
          ApplicationModule module,
          Provider<TokenRepository> tokenRepositoryProvider,
          Provider<ApiService> apiServiceProvider) {
    // The asserts act only when assertions are enabled; otherwise a null argument is kept and
    // fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
      assert tokenRepositoryProvider != null;
      this.tokenRepositoryProvider = tokenRepositoryProvider;
      assert apiServiceProvider != null;
      this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceService get() {
    // No instance is kept here, so every get() calls the module again; arguments are evaluated
    // left to right, so the token repository is fetched first.
    DeviceService service = module.provideDeviceService(tokenRepositoryProvider.get(), apiServiceProvider.get());
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }

  public static Factory<DeviceService> create(
          ApplicationModule module,
          Provider<TokenRepository> tokenRepositoryProvider,
          Provider<ApiService> apiServiceProvider) {
    return new ApplicationModule_ProvideDeviceServiceFactory(
            module, tokenRepositoryProvider, apiServiceProvider);
  }
}
