/*
 * Supplies ToolsService instances through Dagger's Factory interface, building each one from the
 * ApiService that the held provider returns.
 */
package com.privivio.beast.modules.user;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;

public final class ToolsService_Factory implements Factory<ToolsService> {
  private final Provider<ApiService> apiProvider;

  public ToolsService_Factory(Provider<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ToolsService get() {  
    // A new ToolsService is built on every call, using whatever ApiService the provider returns at
    // that moment.
    return new ToolsService(apiProvider.get());
  }

  public static Factory<ToolsService> create(Provider<ApiService> apiProvider) {  
    return new ToolsService_Factory(apiProvider);
  }
}
