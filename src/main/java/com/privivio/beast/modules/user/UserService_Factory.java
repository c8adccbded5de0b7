package com.privivio.beast.modules.user;

import a.a.a_2;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.common.UriService;

public final class UserService_Factory implements a_2<UserService> {
  private final b.a.a_2<ApiService> apiProvider;

  private final b.a.a_2<UriService> uriServiceProvider;

  public UserService_Factory(
      b.a.a_2<ApiService> apiProvider, b.a.a_2<UriService> uriServiceProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert uriServiceProvider != null;
    this.uriServiceProvider = uriServiceProvider;
  }

  @Override
  public UserService get() {  
    return new UserService(apiProvider.get(), uriServiceProvider.get());
  }

  public static a_2<UserService> create(
      b.a.a_2<ApiService> apiProvider, b.a.a_2<UriService> uriServiceProvider) {  
    return new UserService_Factory(apiProvider, uriServiceProvider);
  }
}
