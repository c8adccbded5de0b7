/*
 * Dagger factory that builds a NotificationsService on each get. Each call pulls a fresh
 * ApiService and PhrasesService from their providers, so whether these are shared depends on how
 * the providers are bound.
 */
package com.privivio.beast.modules.notifications;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.i18n.PhrasesService;

public final class NotificationsService_Factory implements Factory<NotificationsService> {
  private final Provider<ApiService> apiProvider;
  private final Provider<PhrasesService> phrasesServiceProvider;

  public NotificationsService_Factory(
      Provider<ApiService> apiProvider,
      Provider<PhrasesService> phrasesServiceProvider) {  
    // Both null checks apply only when assertions are enabled; otherwise a null provider fails at
    // the first get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert phrasesServiceProvider != null;
    this.phrasesServiceProvider = phrasesServiceProvider;
  }

  @Override
  public NotificationsService get() {  
    return new NotificationsService(apiProvider.get(), phrasesServiceProvider.get());
  }

  public static Factory<NotificationsService> create(
      Provider<ApiService> apiProvider,
      Provider<PhrasesService> phrasesServiceProvider) {  
    return new NotificationsService_Factory(apiProvider, phrasesServiceProvider);
  }
}
