/*
 * Pairs a presenter, which decides what to load and reacts to page events, with a view that owns
 * the WebView and runs loads, scripts and progress updates. WebViewClient implements View and is
 * linked to its Presenter through bindListener.
 */
package com.privivio.beast.ui.main.webview;

import android.webkit.WebView;

import com.privivio.beast.ui.components.AppSettingsListener;

public interface WebViewContract {

    public interface Presenter extends AppSettingsListener {
        void urlRequested(String url, String postData);
        Boolean loadResource(WebView view, String url);
        void onWebviewError();
        void pageFinished(String url);
    }

    public interface View {
        void bindListener(Presenter presenter);
        void bindWebView(WebView webView);
        void execJS(String javascript);
        void loadUrl(String url, String postData);
        void setProgress(int progress);
    }

}
