/*
 * Gathers device and app facts: notification permission, app name and version, and tablet or
 * desktop layout. It also passes the preferred server URL to and from ConfigurationRepository.
 * fetchReleaseInfo and updatePreferredUrl return Observables built on ApiService, so no request
 * happens until something subscribes.
 */
package com.privivio.beast.modules.system;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.NotificationManagerCompat;

import com.privivio.beast.Application;
import com.privivio.beast.domain.system.AppSettings;
import com.privivio.beast.domain.system.Release;
import com.privivio.beast.domain.system.SystemDetails;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.eagleboys.R;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.net.URL;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class SystemService {

    private Context context;
    private NotificationManagerCompat notificationManagerCompat;
    private ConfigurationRepository configurationRepository;
    private ApiService api;

    /**
     * Held only in memory and starts false, so it resets whenever a new SystemService is created.
     */
    private Boolean desktopMode = false;

    public SystemService(
            Context context,
            ConfigurationRepository configurationRepository,
            ApiService api
    ) {

        this.context = context;
        notificationManagerCompat = NotificationManagerCompat.from(context);
        this.configurationRepository = configurationRepository;
        this.api = api;
    }

    private Configuration getConfig() {

        return context.getResources().getConfiguration();
    }

    public Boolean areNotificationsEnabled() {

        return notificationManagerCompat.areNotificationsEnabled();
    }

    public Observable<Release> fetchReleaseInfo() {

        return api
                .fetchData(api.getEndpoints().getAppSettings())
                .map(new Func1<AppSettings, Release>() {
                    @Override
                    public Release call(AppSettings appSettings) {
                        // Keeps only the Android release entry from the app settings response.
                        return appSettings.getAndroid();
                    }
                });
    }

    public String getAppName() {

        return context.getString(R.string.app_name);
    }

    public URL getPreferredUrl() {

        return configurationRepository.getPreferredUrl();
    }

    public boolean isAppVersionValid(DefaultArtifactVersion version) {

        DefaultArtifactVersion appVersion = new DefaultArtifactVersion(Application.getAppVersion(context));

        // True when the installed version is equal to or newer than the given one; e.g. installed
        // 2.3.0 against 2.1 compares positive, so the result is true.
        return appVersion.compareTo(version) >= 0;
    }

    public Boolean isDesktopMode() {

        // Large or extra-large screens count as desktop mode whatever the flag says.
        return isTablet() || desktopMode;
    }

    public Boolean isTablet() {

        // Masking isolates the size bits from the other layout flags, so only LARGE or XLARGE
        // match and small or normal screens return false.
        return (getConfig().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (getConfig().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public void setDesktopMode(Boolean desktopMode) {

        this.desktopMode = desktopMode;
    }

    public void setPreferredUrl(URL url) {

        configurationRepository.setPreferredUrl(url);
    }

    /**
     * Each URL the server reports is saved through doOnNext before subscribers receive it, so
     * subscribers can rely on it having been saved.
     */
    public Observable<URL> updatePreferredUrl() {

        return api
                .fetchData(api.getEndpoints().getSystemDetails())
                .map(new Func1<SystemDetails, URL>() {
                    @Override
                    public URL call(SystemDetails systemDetails) {
                        return systemDetails.getPreferredUrl();
                    }
                })
                .doOnNext(new Action1<URL>() {
                    @Override
                    public void call(URL url) {
                        setPreferredUrl(url);
                    }
                });
    }
}
