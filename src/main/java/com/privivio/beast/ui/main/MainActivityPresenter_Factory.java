package com.privivio.beast.ui.main;

import a.a.a_2;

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

public final class MainActivityPresenter_Factory implements a_2<MainActivityPresenter> {
    private final a.a_2<MainActivityPresenter> membersInjector;
    private final b.a.a_2<Context> contextProvider;
    private final b.a.a_2<DeviceService> deviceServiceProvider;
    private final b.a.a_2<FileChooserService> fileChooserServiceProvider;
    private final b.a.a_2<HeaderModel> headerModelProvider;
    private final b.a.a_2<LoginService> loginServiceProvider;
    private final b.a.a_2<NotificationsService> notificationsServiceProvider;
    private final b.a.a_2<SettingsService> settingsServiceProvider;
    private final b.a.a_2<SkinsService> skinsServiceProvider;
    private final b.a.a_2<SystemService> systemServiceProvider;
    private final b.a.a_2<ToolsService> toolsServiceProvider;
    private final b.a.a_2<UriService> uriServiceProvider;
    private final b.a.a_2<UserService> userServiceProvider;
    private final b.a.a_2<WebViewContract.View> webViewViewProvider;

    public MainActivityPresenter_Factory(a.a_2<MainActivityPresenter> membersInjector, b.a.a_2<WebViewContract.View> webViewViewProvider, b.a.a_2<UriService> uriServiceProvider, b.a.a_2<SystemService> systemServiceProvider, b.a.a_2<LoginService> loginServiceProvider, b.a.a_2<FileChooserService> fileChooserServiceProvider, b.a.a_2<SkinsService> skinsServiceProvider, b.a.a_2<UserService> userServiceProvider, b.a.a_2<HeaderModel> headerModelProvider, b.a.a_2<ToolsService> toolsServiceProvider, b.a.a_2<SettingsService> settingsServiceProvider, b.a.a_2<DeviceService> deviceServiceProvider, b.a.a_2<NotificationsService> notificationsServiceProvider, b.a.a_2<Context> contextProvider) {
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
        MainActivityPresenter instance = new MainActivityPresenter(this.webViewViewProvider.get(), this.uriServiceProvider.get(), this.systemServiceProvider.get(), this.loginServiceProvider.get(), this.fileChooserServiceProvider.get(), this.skinsServiceProvider.get(), this.userServiceProvider.get(), this.headerModelProvider.get(), this.toolsServiceProvider.get(), this.settingsServiceProvider.get(), this.deviceServiceProvider.get(), this.notificationsServiceProvider.get(), this.contextProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static a_2<MainActivityPresenter> create(a.a_2<MainActivityPresenter> membersInjector, b.a.a_2<WebViewContract.View> webViewViewProvider, b.a.a_2<UriService> uriServiceProvider, b.a.a_2<SystemService> systemServiceProvider, b.a.a_2<LoginService> loginServiceProvider, b.a.a_2<FileChooserService> fileChooserServiceProvider, b.a.a_2<SkinsService> skinsServiceProvider, b.a.a_2<UserService> userServiceProvider, b.a.a_2<HeaderModel> headerModelProvider, b.a.a_2<ToolsService> toolsServiceProvider, b.a.a_2<SettingsService> settingsServiceProvider, b.a.a_2<DeviceService> deviceServiceProvider, b.a.a_2<NotificationsService> notificationsServiceProvider, b.a.a_2<Context> contextProvider) {
        return new MainActivityPresenter_Factory(membersInjector, webViewViewProvider, uriServiceProvider, systemServiceProvider, loginServiceProvider, fileChooserServiceProvider, skinsServiceProvider, userServiceProvider, headerModelProvider, toolsServiceProvider, settingsServiceProvider, deviceServiceProvider, notificationsServiceProvider, contextProvider);
    }
}
