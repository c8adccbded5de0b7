/*
 * Supplies UserService instances through Dagger's Factory interface, holding one provider per
 * constructor argument and combining their results on each get() call.
 */
package com.privivio.beast.modules.user;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.common.UriService;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<UriService> uriServiceProvider;

  /**
   * Both providers are expected to be non-null, but the asserts check this only when the JVM runs
   * with assertions enabled.
   */
  public UserService_Factory(
      Provider<ApiService> apiProvider, Provider<UriService> uriServiceProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert uriServiceProvider != null;
    this.uriServiceProvider = uriServiceProvider;
  }

  @Override
  public UserService get() {  
    // Arguments follow the UserService constructor's order: the API service first, then the URI
    // service.
    return new UserService(apiProvider.get(), uriServiceProvider.get());
  }

  public static Factory<UserService> create(
      Provider<ApiService> apiProvider, Provider<UriService> uriServiceProvider) {  
    return new UserService_Factory(apiProvider, uriServiceProvider);
  }
}
