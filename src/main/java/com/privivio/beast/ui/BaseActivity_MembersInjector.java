package com.privivio.beast.ui;

import a.a_2;

import android.support.v7.a.w;

public final class BaseActivity_MembersInjector<T extends BaseActivityContract.Presenter> implements a_2<BaseActivity<T>> {
  private final a_2<w> supertypeInjector;
  private final b.a.a_2<T> presenterProvider;

  public BaseActivity_MembersInjector(a_2<w> supertypeInjector, b.a.a_2<T> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseActivityContract.Presenter> a_2<BaseActivity<T>> create(
      a_2<w> supertypeInjector, b.a.a_2<T> presenterProvider) {
    return new BaseActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
