package com.privivio.beast.modules.common;

import a.a.a_2;

import android.content.Context;

import com.privivio.beast.modules.system.SystemService;

public final class UriService_Factory implements a_2<UriService> {
    private final b.a.a_2<Context> contextProvider;
    private final b.a.a_2<SystemService> systemServiceProvider;
    private final b.a.a_2<HeaderModel> headerModelProvider;

    public UriService_Factory(
            b.a.a_2<Context> contextProvider,
            b.a.a_2<SystemService> systemServiceProvider,
            b.a.a_2<HeaderModel> headerModelProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert systemServiceProvider != null;
        this.systemServiceProvider = systemServiceProvider;
        assert headerModelProvider != null;
        this.headerModelProvider = headerModelProvider;
    }

    @Override
    public UriService get() {
        return new UriService(contextProvider.get(), systemServiceProvider.get(), headerModelProvider.get());
    }

    public static a_2<UriService> create(
            b.a.a_2<Context> contextProvider,
            b.a.a_2<SystemService> systemServiceProvider,
            b.a.a_2<HeaderModel> headerModelProvider) {
        return new UriService_Factory(contextProvider, systemServiceProvider, headerModelProvider);
    }
}
