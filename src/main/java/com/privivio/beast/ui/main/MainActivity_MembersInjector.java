package com.privivio.beast.ui.main;

import a.a_2;

import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.ui.header.HeaderActivity;

public final class MainActivity_MembersInjector implements a_2<MainActivity> {
    private final a_2<HeaderActivity<MainActivityPresenter>> supertypeInjector;
    private final b.a.a_2<UriService> uriServiceProvider;

    public MainActivity_MembersInjector(a_2<HeaderActivity<MainActivityPresenter>> supertypeInjector, b.a.a_2<UriService> uriServiceProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert uriServiceProvider != null;
        this.uriServiceProvider = uriServiceProvider;
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(mainActivity);
        mainActivity.uriService = this.uriServiceProvider.get();
    }

    public static a_2<MainActivity> create(a_2<HeaderActivity<MainActivityPresenter>> supertypeInjector, b.a.a_2<UriService> uriServiceProvider) {
        return new MainActivity_MembersInjector(supertypeInjector, uriServiceProvider);
    }
}
