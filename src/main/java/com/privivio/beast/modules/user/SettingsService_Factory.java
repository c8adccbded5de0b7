package com.privivio.beast.modules.user;

import a.a.a_2;

import com.privivio.beast.modules.api.ApiService;

public final class SettingsService_Factory implements a_2<SettingsService> {
  private final b.a.a_2<ApiService> apiProvider;

  public SettingsService_Factory(b.a.a_2<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsService get() {  
    return new SettingsService(apiProvider.get());
  }

  public static a_2<SettingsService> create(b.a.a_2<ApiService> apiProvider) {  
    return new SettingsService_Factory(apiProvider);
  }
}
