/*
 * Dagger factory that builds a LoginRepository from the shared preferences its provider returns.
 * It then runs the members injector on it, so every get yields a new, fully injected instance.
 */
package com.privivio.beast.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final MembersInjector<LoginRepository> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginRepository_Factory(
      MembersInjector<LoginRepository> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    // Both checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginRepository get() {  
    LoginRepository repository = new LoginRepository(sharedPreferencesProvider.get());
    // Injection fills fields of an object that already exists, so it has to come after
    // construction and before the repository is handed out.
    membersInjector.injectMembers(repository);
    return repository;
  }

  public static Factory<LoginRepository> create(
      MembersInjector<LoginRepository> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new LoginRepository_Factory(membersInjector, sharedPreferencesProvider);
  }
}
