package com.privivio.beast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.privivio.beast.modules.common.VersionUtility;

/**
 * The application: builds the object graph that the activities and services are injected from.
 */
public class Application extends android.app.Application {

    /**
     * Set only in onCreate. Anything that reads it before onCreate has run gets null.
     */
    private static ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // This Application becomes the Context that every singleton receives. build() throws
        // IllegalStateException if the module is not set.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * @return the version name of the installed app, compared with the platform's release.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Application", e.getMessage(), e);
            // If the package is not found, the user agent ends in a bare slash, e.g. "a.b/".
            return "";
        }
    }

    /**
     * @return the token that tells the platform this app's requests apart.
     */
    public static String buildUserAgentHeader(Context context) {
        // Package "a.b" with version name "1.0" gives "a.b/1.0". The API interceptor sends this on
        // every call.
        return context.getPackageName() + "/" + getAppVersion(context);
    }

    /**
     * Removes the session the web pages hold.
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();

        // From Lollipop on, cookies are removed asynchronously with no callback, and flush
        // persists the change. Older releases need a CookieSyncManager instance, and sync writes
        // the removal through.
        if (VersionUtility.lollipopOrHigher()) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            cookieManager.removeAllCookie();
            cookieSyncManager.sync();
        }
    }
}
