/*
 * Dagger factory that makes a new LoginService on each get, using the LoginRepository its provider
 * returns. The factory sits in the same package, so it can reach the package-private constructor.
 */
package com.privivio.beast.modules.login;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginService_Factory(Provider<LoginRepository> loginRepositoryProvider) {  
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginService get() {  
    return new LoginService(loginRepositoryProvider.get());
  }

  public static Factory<LoginService> create(Provider<LoginRepository> loginRepositoryProvider) {  
    return new LoginService_Factory(loginRepositoryProvider);
  }
}
