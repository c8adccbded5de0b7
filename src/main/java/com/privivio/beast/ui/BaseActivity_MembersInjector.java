/*
 * Dagger members injector that fills BaseActivity's presenter field. It first runs the
 * AppCompatActivity supertype injector, then takes a new value from the provider and assigns it.
 */
package com.privivio.beast.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.support.v7.app.AppCompatActivity;

public final class BaseActivity_MembersInjector<T extends BaseActivityContract.Presenter> implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<T> presenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseActivityContract.Presenter> MembersInjector<BaseActivity<T>> create(
      MembersInjector<AppCompatActivity> supertypeInjector, Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Fails fast so that neither injector touches a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
