package com.privivio.beast.modules.login;

import a.a.a_2;

public final class LoginService_Factory implements a_2<LoginService> {
  private final b.a.a_2<LoginRepository> loginRepositoryProvider;

  public LoginService_Factory(b.a.a_2<LoginRepository> loginRepositoryProvider) {  
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginService get() {  
    return new LoginService(loginRepositoryProvider.get());
  }

  public static a_2<LoginService> create(b.a.a_2<LoginRepository> loginRepositoryProvider) {  
    return new LoginService_Factory(loginRepositoryProvider);
  }
}
