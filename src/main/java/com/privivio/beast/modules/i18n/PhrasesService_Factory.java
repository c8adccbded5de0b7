package com.privivio.beast.modules.i18n;

import a.a.a_2;

import com.privivio.beast.modules.api.ApiService;

public final class PhrasesService_Factory implements a_2<PhrasesService> {
  private final b.a.a_2<ApiService> apiProvider;

  public PhrasesService_Factory(b.a.a_2<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhrasesService get() {  
    return new PhrasesService(apiProvider.get());
  }

  public static a_2<PhrasesService> create(b.a.a_2<ApiService> apiProvider) {  
    return new PhrasesService_Factory(apiProvider);
  }
}
