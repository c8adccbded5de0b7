/*
 * Declares the presenter and view interfaces for the main screen, each extending its header
 * counterpart so a single pair covers both header and web content.
 */
package com.privivio.beast.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import com.privivio.beast.ui.header.HeaderActivityContract;
import com.privivio.beast.ui.main.webview.swipe.SwipeRefreshWebView;

public interface MainActivityContract {

    interface Presenter extends HeaderActivityContract.Presenter {

        void initWebView(SwipeRefreshWebView webView);

        void handleIntent(Intent intent);

        void onBackPressed();

        @Override
        void onRefresh();

    }

    interface View extends HeaderActivityContract.View {

        void showModalWebviewError();

        void showModalNotificationSettingsReview(Runnable whenSubmit);

        void downloadFile(Uri url);

        /**
         * The platform view type is written fully qualified because the nested interface named
         * View hides android.view.View inside this contract.
         */
        void showFullscreenView(android.view.View view, WebChromeClient.CustomViewCallback callback);

        void hideFullscreenView();
    }

}
