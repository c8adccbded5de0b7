/*
 * Assembles a MainActivityContract.Presenter by passing a web view, a Context and eleven services
 * or models, each drawn from its own provider, to the application module's
 * provideMainActivityPresenter method. The constructor, or the static create method with the
 * identical parameter list, stores the module and the thirteen providers; nothing else is set up.
 * Each get() pulls one value from every provider and calls the module, so the providers decide
 * whether those values are shared or new. A null presenter is turned into a NullPointerException
 * rather than returned.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.file.FileChooserService;
import com.privivio.beast.modules.login.LoginService;
import com.privivio.beast.modules.notifications.DeviceService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.SettingsService;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.modules.user.UserService;
import com.privivio.beast.ui.main.MainActivityContract;
import com.privivio.beast.ui.main.webview.WebViewContract;

/**
 *
 * This handles the provider to make MainActivityPresenter injectable.
 *
 */
public final class ApplicationModule_ProvideMainActivityPresenterFactory  implements Factory<MainActivityContract.Presenter> {
    /**
     * The module whose provideMainActivityPresenter method does the real construction; this
     * factory only gathers its arguments.
     */
    private final ApplicationModule module;
    /**
     * The providers are kept in the order get() passes their values to the module, from the web
     * view down to the Context.
     */
    private final Provider<WebViewContract.View> webViewViewProvider;
    private final Provider<UriService> uriServiceProvider;
    private final Provider<SystemService> systemServiceProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<FileChooserService> fileChooserServiceProvider;
    private final Provider<SkinsService> skinsServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<HeaderModel> headerModelProvider;
    private final Provider<ToolsService> toolsServiceProvider;
    private final Provider<SettingsService> settingsServiceProvider;
    private final Provider<DeviceService> deviceServiceProvider;
    private final Provider<NotificationsService> notificationsServiceProvider;
    private final Provider<Context> contextProvider;

    /**
     * Takes the module and all thirteen providers; create forwards to it in the same order, so
     * adding a dependency means changing a field, both parameter lists and the call in get().
     */
    public ApplicationModule_ProvideMainActivityPresenterFactory(
            ApplicationModule module,
            Provider<WebViewContract.View> webViewViewProvider,
            Provider<UriService> uriServiceProvider,
            Provider<SystemService> systemServiceProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<FileChooserService> fileChooserServiceProvider,
            Provider<SkinsService> skinsServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<HeaderModel> headerModelProvider,
            Provider<ToolsService> toolsServiceProvider,
            Provider<SettingsService> settingsServiceProvider,
            Provider<DeviceService> deviceServiceProvider,
            Provider<NotificationsService> notificationsServiceProvider,
            Provider<Context> contextProvider) {
        // Each assert checks one argument only when assertions are enabled; with them off, a null
        // provider is stored and the first get() fails with a NullPointerException when it calls
        // that provider.
        assert module != null;
        this.module = module;
        assert webViewViewProvider != null;
        this.webViewViewProvider = webViewViewProvider;
        assert uriServiceProvider != null;
        this.uriServiceProvider = uriServiceProvider;
        assert systemServiceProvider != null;
        this.systemServiceProvider = systemServiceProvider;
        assert loginServiceProvider != null;
        this.loginServiceProvider = loginServiceProvider;
        assert fileChooserServiceProvider != null;
        this.fileChooserServiceProvider = fileChooserServiceProvider;
        assert skinsServiceProvider != null;
        this.skinsServiceProvider = skinsServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert headerModelProvider != null;
        this.headerModelProvider = headerModelProvider;
        assert toolsServiceProvider != null;
        this.toolsServiceProvider = toolsServiceProvider;
        assert settingsServiceProvider != null;
        this.settingsServiceProvider = settingsServiceProvider;
        assert deviceServiceProvider != null;
        this.deviceServiceProvider = deviceServiceProvider;
        assert notificationsServiceProvider != null;
        this.notificationsServiceProvider = notificationsServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MainActivityContract.Presenter get() {
        // Arguments are evaluated left to right, so the web view provider is asked first and the
        // Context provider last; if any provider throws, the later ones are not called and the
        // module is not reached.
        MainActivityContract.Presenter presenter = module.provideMainActivityPresenter(
                        webViewViewProvider.get(),
                        uriServiceProvider.get(),
                        systemServiceProvider.get(),
                        loginServiceProvider.get(),
                        fileChooserServiceProvider.get(),
                        skinsServiceProvider.get(),
                        userServiceProvider.get(),
                        headerModelProvider.get(),
                        toolsServiceProvider.get(),
                        settingsServiceProvider.get(),
                        deviceServiceProvider.get(),
                        notificationsServiceProvider.get(),
                        contextProvider.get()
                );
        // Each get() calls the module again; whether the presenter is new or shared depends on the
        // module and on any scoping around this factory.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    /**
     * Static entry point returning the factory through its Factory interface; it adds nothing
     * beyond calling the constructor with the same fourteen arguments.
     */
    public static Factory<MainActivityContract.Presenter> create(
            ApplicationModule module,
            Provider<WebViewContract.View> webViewViewProvider,
            Provider<UriService> uriServiceProvider,
            Provider<SystemService> systemServiceProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<FileChooserService> fileChooserServiceProvider,
            Provider<SkinsService> skinsServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<HeaderModel> headerModelProvider,
            Provider<ToolsService> toolsServiceProvider,
            Provider<SettingsService> settingsServiceProvider,
            Provider<DeviceService> deviceServiceProvider,
            Provider<NotificationsService> notificationsServiceProvider,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideMainActivityPresenterFactory(
                module,
                webViewViewProvider,
                uriServiceProvider,
                systemServiceProvider,
                loginServiceProvider,
                fileChooserServiceProvider,
                skinsServiceProvider,
                userServiceProvider,
                headerModelProvider,
                toolsServiceProvider,
                settingsServiceProvider,
                deviceServiceProvider,
                notificationsServiceProvider,
                contextProvider
        );
    }

}
