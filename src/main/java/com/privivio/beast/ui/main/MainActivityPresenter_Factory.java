/*
 * Builds MainActivityPresenter objects for Dagger-style injection. It keeps one Provider per
 * presenter constructor argument and a MembersInjector, all set once in the constructor and never
 * changed. On each get() call it asks every provider for a value, passes them to the presenter
 * constructor, and then hands the new object to the members injector before returning it. Other
 * wiring code reaches it through the static create method, which only forwards to the constructor.
 */
package com.privivio.beast.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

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
import com.privivio.beast.ui.main.webview.WebViewContract;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
    /**
     * This injector runs only after the presenter's constructor returns, so anything it sets on
     * the presenter is not yet available while that constructor runs.
     */
    private final MembersInjector<MainActivityPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DeviceService> deviceServiceProvider;
    private final Provider<FileChooserService> fileChooserServiceProvider;
    private final Provider<HeaderModel> headerModelProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<NotificationsService> notificationsServiceProvider;
    private final Provider<SettingsService> settingsServiceProvider;
    private final Provider<SkinsService> skinsServiceProvider;
    private final Provider<SystemService> systemServiceProvider;
    private final Provider<ToolsService> toolsServiceProvider;
    private final Provider<UriService> uriServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<WebViewContract.View> webViewViewProvider;

    /**
     * The parameter order here matches the presenter constructor's argument order used in get(),
     * not the field order above. The asserts only fire when JVM assertions are enabled; otherwise
     * a null provider is stored and fails with a NullPointerException at the first get().
     */
    public MainActivityPresenter_Factory(MembersInjector<MainActivityPresenter> membersInjector, Provider<WebViewContract.View> webViewViewProvider, Provider<UriService> uriServiceProvider, Provider<SystemService> systemServiceProvider, Provider<LoginService> loginServiceProvider, Provider<FileChooserService> fileChooserServiceProvider, Provider<SkinsService> skinsServiceProvider, Provider<UserService> userServiceProvider, Provider<HeaderModel> headerModelProvider, Provider<ToolsService> toolsServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<DeviceService> deviceServiceProvider, Provider<NotificationsService> notificationsServiceProvider, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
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
    public MainActivityPresenter get() {
        // Java evaluates these arguments left to right, so the providers are called in this order,
        // web view view first and context last, once per presenter built. That order matters only
        // if a provider has side effects or depends on another one.
        MainActivityPresenter instance = new MainActivityPresenter(this.webViewViewProvider.get(), this.uriServiceProvider.get(), this.systemServiceProvider.get(), this.loginServiceProvider.get(), this.fileChooserServiceProvider.get(), this.skinsServiceProvider.get(), this.userServiceProvider.get(), this.headerModelProvider.get(), this.toolsServiceProvider.get(), this.settingsServiceProvider.get(), this.deviceServiceProvider.get(), this.notificationsServiceProvider.get(), this.contextProvider.get());
        // Members injection needs an existing instance, so it can only run after construction.
        // Skipping it would return a presenter whose injected fields or methods were never filled
        // in.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only forwards to the constructor, keeping the same parameter order. The provider types are
     * all distinct, so swapping two arguments fails to compile rather than silently wiring the
     * wrong service.
     */
    public static Factory<MainActivityPresenter> create(MembersInjector<MainActivityPresenter> membersInjector, Provider<WebViewContract.View> webViewViewProvider, Provider<UriService> uriServiceProvider, Provider<SystemService> systemServiceProvider, Provider<LoginService> loginServiceProvider, Provider<FileChooserService> fileChooserServiceProvider, Provider<SkinsService> skinsServiceProvider, Provider<UserService> userServiceProvider, Provider<HeaderModel> headerModelProvider, Provider<ToolsService> toolsServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<DeviceService> deviceServiceProvider, Provider<NotificationsService> notificationsServiceProvider, Provider<Context> contextProvider) {
        return new MainActivityPresenter_Factory(membersInjector, webViewViewProvider, uriServiceProvider, systemServiceProvider, loginServiceProvider, fileChooserServiceProvider, skinsServiceProvider, userServiceProvider, headerModelProvider, toolsServiceProvider, settingsServiceProvider, deviceServiceProvider, notificationsServiceProvider, contextProvider);
    }
}
