/*
 * Builds the ActivityPresenter from the notification list package by passing a SystemService,
 * NotificationsService, SkinsService, web view and UriService, each from its provider, to the
 * application module's provideNotificationListActivityPresenter method. The constructor and create
 * store the module and these five providers in one fixed order. Every get() draws one value from
 * each provider, calls the module and throws a NullPointerException if the module returns null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.beast.ui.notification.list.ActivityPresenter;

/**
 *
 * This handles the provider to make ActivityPresenter injectable.
 *
 */
public final class ApplicationModule_ProvideNotificationListActivityPresenterFactory implements Factory<ActivityPresenter> {
    /**
     * Module that performs construction; only its provideNotificationListActivityPresenter method
     * is used here.
     */
    private final ApplicationModule module;

    private final Provider<SystemService> systemServiceProvider;
    private final Provider<NotificationsService> notificationsServiceProvider;
    private final Provider<SkinsService> skinsServiceProvider;
    /**
     * Supplies the WebViewContract.View, passed as the fourth module argument.
     */
    private final Provider<WebViewContract.View> webViewClientProvider;
    private final Provider<UriService> uriServiceProvider;

    public ApplicationModule_ProvideNotificationListActivityPresenterFactory(
            ApplicationModule module,
            Provider<SystemService> systemServiceProvider,
            Provider<NotificationsService> notificationsServiceProvider,
            Provider<SkinsService> skinsServiceProvider,
            Provider<WebViewContract.View> webViewClientProvider,
            Provider<UriService> uriServiceProvider) {
        // Assertions check each argument only when enabled; otherwise a null provider is stored
        // and fails at the first get().
        assert module != null;
        this.module = module;
        assert systemServiceProvider != null;
        this.systemServiceProvider = systemServiceProvider;
        assert notificationsServiceProvider != null;
        this.notificationsServiceProvider = notificationsServiceProvider;
        assert skinsServiceProvider != null;
        this.skinsServiceProvider = skinsServiceProvider;
        assert webViewClientProvider != null;
        this.webViewClientProvider = webViewClientProvider;
        assert uriServiceProvider != null;
        this.uriServiceProvider = uriServiceProvider;
    }

    @Override
    public ActivityPresenter get() {
        // Providers are called left to right, system service first and UriService last; an
        // exception from one stops the later ones and the module call.
        ActivityPresenter presenter = module.provideNotificationListActivityPresenter(
                        systemServiceProvider.get(),
                        notificationsServiceProvider.get(),
                        skinsServiceProvider.get(),
                        webViewClientProvider.get(),
                        uriServiceProvider.get()
                );
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    /**
     * Returns the factory through its Factory interface, passing the six arguments to the
     * constructor in the same order.
     */
    public static Factory<ActivityPresenter> create(
            ApplicationModule module,
            Provider<SystemService> systemServiceProvider,
            Provider<NotificationsService> notificationsServiceProvider,
            Provider<SkinsService> skinsServiceProvider,
            Provider<WebViewContract.View> webViewClientProvider,
            Provider<UriService> uriServiceProvider) {
        return new ApplicationModule_ProvideNotificationListActivityPresenterFactory(
                module,
                systemServiceProvider,
                notificationsServiceProvider,
                skinsServiceProvider,
                webViewClientProvider,
                uriServiceProvider
        );
    }
}
