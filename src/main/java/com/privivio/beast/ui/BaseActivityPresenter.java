/*
 * Base presenter shared by activities: it holds the system service and the attached view, and
 * gives empty defaults for the lifecycle hooks. updateAppSettings waits for both the preferred-URL
 * update and the release info. It then sets a cookie on non-tablets and either disables the app,
 * asks for an update, or runs the caller's callback. Any failure logs and shows a connection-error
 * modal whose retry reruns the whole sequence with the same callback.
 */
package com.privivio.beast.ui;

import android.content.Intent;
import android.util.Log;
import android.webkit.CookieManager;

import com.privivio.beast.domain.system.Release;
import com.privivio.beast.modules.system.SystemService;

import rx.Observable;

public abstract class BaseActivityPresenter<T extends BaseActivityContract.View> implements BaseActivityContract.Presenter {

    protected final SystemService systemService;
    protected T view;
    protected final String TAG = getClass().getName();

    public BaseActivityPresenter(final SystemService systemService) {
        this.systemService = systemService;
    }

    /**
     * Must be called before updateAppSettings delivers a result, because every outcome path calls
     * methods on the view.
     */
    public void setView(final T view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // not implemented
    }

    @Override
    public void onCreate() {
        // not implemented
    }

    @Override
    public void onResume() {
        // not implemented
    }

    @Override
    public void updateAppSettings(final Runnable callback) {
        // zip the preferred URL update with the release info, keeping only the release
        Observable
                .zip(systemService.updatePreferredUrl(), systemService.fetchReleaseInfo(), (address, release) -> release)
                .subscribe(release -> {
                    // Runs only after both zipped sources have emitted, so the cookie is written
                    // for the freshly updated preferred URL.
                    addScreenResCookie();
                    checkRelease(release, callback);
                }, e -> handleAppReleaseInfoError(callback, e));
    }

    protected void addScreenResCookie() {
        if (!systemService.isTablet()) {
            CookieManager.getInstance().setCookie(systemService.getPreferredUrl().toString(), "ScreenRes=400x400");
        }
    }

    /**
     * A null release disables the app, and an invalid version shows the update modal with the
     * release's download URL. Only a valid version runs the action, and a null action is skipped.
     */
    private void checkRelease(final Release release, final Runnable actionOnValidServer) {
        if (release == null) {
            view.showModalAppDisabled();
        } else if (!systemService.isAppVersionValid(release.getVersion())) {
            view.showModalAppUpdate(release.getDownloadUrl());
        } else {
            if (actionOnValidServer != null) {
                actionOnValidServer.run();
            }
        }
    }

    private void handleAppReleaseInfoError(final Runnable callback, final Throwable e) {
        Log.e(TAG, e.getMessage(), e);
        // The retry passes the original callback on, so a later success still runs it.
        view.showModalConnectionError(() -> updateAppSettings(callback));
    }
}
