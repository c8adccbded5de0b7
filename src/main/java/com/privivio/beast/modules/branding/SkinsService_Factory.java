/*
 * Lets Dagger create a SkinsService from two providers, one for the Android Context and one for
 * ApiService.
 */
package com.privivio.beast.modules.branding;

import android.content.Context;

import com.privivio.beast.modules.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinsService_Factory implements Factory<SkinsService> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiProvider;

  public SkinsService_Factory(Provider<Context> contextProvider, Provider<ApiService> apiProvider) {
    // The asserts run only when assertions are enabled, so otherwise a null provider fails later,
    // in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SkinsService get() {
    // Each call builds a new SkinsService and so reads the color resources again; this factory
    // does no caching.
    return new SkinsService(contextProvider.get(), apiProvider.get());
  }

  public static Factory<SkinsService> create(
      Provider<Context> contextProvider, Provider<ApiService> apiProvider) {
    return new SkinsService_Factory(contextProvider, apiProvider);
  }
}
