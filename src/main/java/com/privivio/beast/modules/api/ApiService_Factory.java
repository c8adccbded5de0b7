/*
 * Builds ApiService instances for a Dagger component from three providers: a Retrofit builder, a
 * configuration repository and a memory cache manager. Each get() call asks every provider for a
 * value and passes the three to the ApiService constructor in that order. Whether instances are
 * shared therefore depends on the providers, not on this class. create() is the static entry point
 * that wraps the constructor.
 */
package com.privivio.beast.modules.api;

import com.privivio.beast.modules.system.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<MemoryCacheManager> cacheProvider;

  public ApiService_Factory(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MemoryCacheManager> cacheProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get().
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiService get() {
    return new ApiService(
        retrofitBuilderProvider.get(), configurationRepositoryProvider.get(), cacheProvider.get());
  }

  public static Factory<ApiService> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MemoryCacheManager> cacheProvider) {
    return new ApiService_Factory(retrofitBuilderProvider, configurationRepositoryProvider, cacheProvider);
  }
}
