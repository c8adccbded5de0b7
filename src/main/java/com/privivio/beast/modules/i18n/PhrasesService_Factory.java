/*
 * Dagger factory that builds a new PhrasesService on each get, pulling the ApiService from its
 * provider every time.
 */
package com.privivio.beast.modules.i18n;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;

public final class PhrasesService_Factory implements Factory<PhrasesService> {
  private final Provider<ApiService> apiProvider;

  public PhrasesService_Factory(Provider<ApiService> apiProvider) {  
    // Only enforced when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhrasesService get() {  
    return new PhrasesService(apiProvider.get());
  }

  public static Factory<PhrasesService> create(Provider<ApiService> apiProvider) {  
    return new PhrasesService_Factory(apiProvider);
  }
}
