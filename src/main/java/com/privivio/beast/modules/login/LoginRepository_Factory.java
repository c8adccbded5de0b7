package com.privivio.beast.modules.login;

import a.a.a_2;

import android.content.SharedPreferences;

public final class LoginRepository_Factory implements a_2<LoginRepository> {
  private final a.a_2<LoginRepository> membersInjector;
  private final b.a.a_2<SharedPreferences> sharedPreferencesProvider;

  public LoginRepository_Factory(
      a.a_2<LoginRepository> membersInjector,
      b.a.a_2<SharedPreferences> sharedPreferencesProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginRepository get() {  
    LoginRepository repository = new LoginRepository(sharedPreferencesProvider.get());
    membersInjector.injectMembers(repository);
    return repository;
  }

  public static a_2<LoginRepository> create(
      a.a_2<LoginRepository> membersInjector,
      b.a.a_2<SharedPreferences> sharedPreferencesProvider) {  
    return new LoginRepository_Factory(membersInjector, sharedPreferencesProvider);
  }
}
