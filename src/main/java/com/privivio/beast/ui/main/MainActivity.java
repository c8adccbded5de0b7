/*
 * Hosts the web content screen under the header. onCreate injects dependencies, hands the WebView
 * and the swipe-to-refresh layout to the presenter, then passes it the launching intent, and later
 * intents take the same path through onNewIntent. Downloads go to the system DownloadManager with
 * the WebView's cookies, waiting behind a storage permission request when needed. Full-screen
 * views from the page are laid over the window's decor view and removed on back press before back
 * reaches the presenter.
 */
package com.privivio.beast.ui.main;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.privivio.beast.Application;
import com.privivio.beast.domain.common.RequestCode;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.ui.header.HeaderActivity;
import com.privivio.beast.ui.main.webview.FullscreenViewComponent;
import com.privivio.beast.ui.main.webview.swipe.SwipeRefreshLayout;
import com.privivio.beast.ui.main.webview.swipe.SwipeRefreshWebView;
import com.privivio.eagleboys.R;

/**
 * The launcher: the platform's pages in a WebView under the app's header.
 */
public class MainActivity extends HeaderActivity<MainActivityPresenter> implements MainActivityContract.View {

    /**
     * Set by injection in onCreate; downloadFile needs it to build the download address and file
     * name.
     */
    protected UriService uriService;

    private FullscreenViewComponent fullscreenViewComponent;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A download waiting for the storage permission; only the latest one is kept, and it is
     * cleared when the permission answer arrives.
     */
    private Uri pendingDownload;

    /**
     * Downloads a file with the session of the web pages, once writing to the storage is allowed.
     */
    @Override
    public void downloadFile(Uri url) {
        // Without the permission, the URL is parked and the permission is requested;
        // onRequestPermissionsResult calls this method again once the request is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingDownload = url;
            requestWritePermissions();
            return;
        }

        // UriService rewrites the URI for download and renames its file name, which then serves as
        // both the notification title and the file name in the public Downloads directory.
        Uri uri = uriService.createDownloadableUri(url);
        String filename = uriService.renameForDownload(uriService.getFilename(uri));
        // The cookie header carries the WebView session, so the server sees the download as coming
        // from the same session as the page.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(uri.toString()))
                .setTitle(filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // The toast only confirms the request was queued; the system notification reports when the
        // download completes.
        showToast(getString(R.string.downloading));
    }

    @Override
    public void hideFullscreenView() {
        fullscreenViewComponent.destroyFrameLayout();
    }

    @Override
    public void onBackPressed() {
        // A true result from destroyFrameLayout consumes the back press; otherwise the presenter
        // handles it.
        if (!fullscreenViewComponent.destroyFrameLayout()) {
            presenter.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call comes first because HeaderActivity's override builds the header and binds the
        // views that later calls use.
        setContentView(R.layout.activity_main);

        // Injection has to happen before the presenter and uriService are used below.
        Application.getApplicationComponent().inject(this);
        fullscreenViewComponent = Application.getApplicationComponent().getFullscreenViewComponent();

        presenter.setView(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main);
        // The presenter is the refresh listener, so a pull-down goes straight to it.
        swipeRefreshLayout.setOnRefreshListener(presenter);

        SwipeRefreshWebView webView = (SwipeRefreshWebView) findViewById(R.id.webView);
        // The layout is exposed to the page's JavaScript under the name Swipe.
        webView.addJavascriptInterface(swipeRefreshLayout, "Swipe");

        // The order matters: the presenter sets up the WebView, starts, and only then handles the
        // launch intent.
        presenter.initWebView(webView);
        presenter.onCreate();
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stored so that later getIntent calls see this intent rather than the launch intent.
        setIntent(intent);
        presenter.handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Answers for other request codes, or arriving when nothing is pending, are ignored.
        if (requestCode == RequestCode.WRITE_STORAGE.getValue() && pendingDownload != null) {
            Uri download = pendingDownload;
            // The pending download is cleared before retrying, so a later answer cannot reuse it;
            // a grant calls downloadFile, which now passes the permission check.
            pendingDownload = null;

            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile(download);
            } else {
                showToast(getString(R.string.errorDownloadPermission));
            }
        }
    }

    @Override
    public void setProgressBar(int progress) {
        super.setProgressBar(progress);

        // At exactly 100 the refresh spinner stops, just as the base method hides the progress
        // bar.
        if (progress == 100) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback) {
        FrameLayout frame = fullscreenViewComponent.getFrameLayout(view, callback);

        // A null frame leaves the decor view unchanged.
        if (frame != null) {
            ((ViewGroup) getWindow().getDecorView()).addView(frame);
        }
    }

    @Override
    public void showModalNotificationSettingsReview(Runnable whenSubmit) {
        Resources res = getResources();
        // Only the OK button runs whenSubmit; cancel does nothing.
        showModalOkCancel(
            res.getString(R.string.notifications_accountSetting_review_title),
            res.getString(R.string.notifications_accountSetting_review_message),
            res.getString(R.string.notifications_accountSetting_review_ok),
            whenSubmit,
            res.getString(R.string.notifications_accountSetting_review_cancel),
            () -> {}
        );
    }

    @Override
    public void showModalWebviewError() {
        Resources res = getResources();
        // The first button goes home and the second reloads, both through the presenter.
        showModalOkCancel(
            res.getString(R.string.error_webview_title),
            res.getString(R.string.error_webview_message),
            res.getString(R.string.goHome),
            presenter::onHomeClick,
            res.getString(R.string.navigation_tryAgain),
            presenter::onRefresh
        );
    }
}
