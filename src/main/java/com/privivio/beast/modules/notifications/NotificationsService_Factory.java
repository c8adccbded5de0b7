package com.privivio.beast.modules.notifications;

import a.a.a_2;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.i18n.PhrasesService;

public final class NotificationsService_Factory implements a_2<NotificationsService> {
  private final b.a.a_2<ApiService> apiProvider;
  private final b.a.a_2<PhrasesService> phrasesServiceProvider;

  public NotificationsService_Factory(
      b.a.a_2<ApiService> apiProvider,
      b.a.a_2<PhrasesService> phrasesServiceProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert phrasesServiceProvider != null;
    this.phrasesServiceProvider = phrasesServiceProvider;
  }

  @Override
  public NotificationsService get() {  
    return new NotificationsService(apiProvider.get(), phrasesServiceProvider.get());
  }

  public static a_2<NotificationsService> create(
      b.a.a_2<ApiService> apiProvider,
      b.a.a_2<PhrasesService> phrasesServiceProvider) {  
    return new NotificationsService_Factory(apiProvider, phrasesServiceProvider);
  }
}
