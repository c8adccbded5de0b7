package com.privivio.beast.modules.system;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.df;

import com.privivio.beast.Application;
import com.privivio.beast.domain.system.AppSettings;
import com.privivio.beast.domain.system.Release;
import com.privivio.beast.domain.system.SystemDetails;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.eagleboys.R;

import d.k;
import d.c.b_2;
import d.c.f;

import java.net.URL;

import org.apache.b.a.a.h;

public class SystemService {

    private Context context;
    private df notificationManagerCompat;
    private ConfigurationRepository configurationRepository;
    private ApiService api;

    private Boolean desktopMode;

    public SystemService(
            Context context,
            ConfigurationRepository configurationRepository,
            ApiService api
    ) {

        this.context = context;
        notificationManagerCompat = df.a(context);
        this.configurationRepository = configurationRepository;
        this.api = api;
    }

    private Configuration getConfig() {

        return context.getResources().getConfiguration();
    }

    public Boolean areNotificationsEnabled() {

        return notificationManagerCompat.a();
    }

    public k<Release> fetchReleaseInfo() {

        return api
                .fetchData(api.getEndpoints().getAppSettings())
                .e(new f() {
                    @Override
                    public Object call(Object o) {
                        return ((AppSettings) o).getAndroid();
                    }
                });
    }

    public String getAppName() {

        return context.getString(R.string.app_name);
    }

    public URL getPreferredUrl() {

        return configurationRepository.getPreferredUrl();
    }

    public boolean isAppVersionValid(h version) {

        h appVersion = new h(Application.getAppVersion(context));

        return appVersion.a(version) >= 0;
    }

    public Boolean isDesktopMode() {

        return isTablet() || desktopMode;
    }

    public Boolean isTablet() {

        return (getConfig().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (getConfig().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public void setDesktopMode(Boolean desktopMode) {

        this.desktopMode = desktopMode;
    }

    public void setPreferredUrl(URL url) {

        configurationRepository.setPreferredUrl(url);
    }

    public k<URL> updatePreferredUrl() {

        return api
                .fetchData(api.getEndpoints().getSystemDetails())
                .e(new f() {
                    @Override
                    public Object call(Object o) {
                        return ((SystemDetails) o).getPreferredUrl();
                    }
                })
                .a(new b_2() {
                    @Override
                    public void call(Object o) {
                        setPreferredUrl((URL) o);
                    }
                });
    }
}
