/*
 * Builds SettingsService instances for Dagger's Factory interface, taking an ApiService from the
 * stored provider on each get() call.
 */
package com.privivio.beast.modules.user;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;

public final class SettingsService_Factory implements Factory<SettingsService> {
  private final Provider<ApiService> apiProvider;

  public SettingsService_Factory(Provider<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsService get() {  
    // Each call asks the provider again and returns a new SettingsService, so this factory keeps
    // no instance between calls.
    return new SettingsService(apiProvider.get());
  }

  public static Factory<SettingsService> create(Provider<ApiService> apiProvider) {  
    return new SettingsService_Factory(apiProvider);
  }
}
