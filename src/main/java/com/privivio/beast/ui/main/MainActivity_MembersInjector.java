/*
 * Fills in MainActivity's injected fields. It first runs the injector for the HeaderActivity
 * superclass, then sets uriService from its provider, and create() only forwards to the
 * constructor.
 */
package com.privivio.beast.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.ui.header.HeaderActivity;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<HeaderActivity<MainActivityPresenter>> supertypeInjector;
    private final Provider<UriService> uriServiceProvider;

    public MainActivity_MembersInjector(MembersInjector<HeaderActivity<MainActivityPresenter>> supertypeInjector, Provider<UriService> uriServiceProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert uriServiceProvider != null;
        this.uriServiceProvider = uriServiceProvider;
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        // The check runs before any injection, so a null activity is rejected without any member
        // being set.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so inherited fields are already set when the
        // subclass field is assigned.
        this.supertypeInjector.injectMembers(mainActivity);
        // The provider is asked for a value on every injection, so two activities get whatever the
        // provider returns on each call.
        mainActivity.uriService = this.uriServiceProvider.get();
    }

    public static MembersInjector<MainActivity> create(MembersInjector<HeaderActivity<MainActivityPresenter>> supertypeInjector, Provider<UriService> uriServiceProvider) {
        return new MainActivity_MembersInjector(supertypeInjector, uriServiceProvider);
    }
}
