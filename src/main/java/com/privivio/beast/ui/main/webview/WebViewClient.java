/*
 * Drives one bound WebView on behalf of a WebViewContract presenter. Navigation requests are
 * handed to the presenter rather than loaded directly. Main-frame errors and stalled loads swap in
 * the blank page and report onWebviewError. bindListener and bindWebView must both run before any
 * load or callback, since these paths dereference the presenter and WebView fields.
 */
package com.privivio.beast.ui.main.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.ui.main.webview.swipe.SwipeEnabledTouchListener;

import org.apache.http.util.EncodingUtils;

public class WebViewClient extends android.webkit.WebViewClient implements WebViewContract.View {

    private static final int PAGE_TIMEOUT_MS = 10000;

    private WebView webView;

    private Handler handler = new Handler();

    private UriService uriService;
    private WebViewContract.Presenter presenter;

    /**
     * One shared Runnable instance, so removeCallbacks in setProgress cancels exactly the pending
     * timeout.
     */
    private Runnable pageTimeout = this::onError;
    /**
     * Set when the blank error page is loaded, so the next shouldOverrideUrlLoading forwards its
     * URL even if UriService blocks it; the flag is then cleared.
     */
    private boolean clearView = false;

    public WebViewClient(UriService uriService) {
        this.uriService = uriService;
    }

    @Override
    public void bindListener(WebViewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindWebView(WebView webView) {
        this.webView = webView;
        webView.setOnTouchListener(new SwipeEnabledTouchListener(this));
    }

    @Override
    public void execJS(String js) {
        // The script is wrapped so that a thrown exception is logged to the page console. For
        // example, "a()" becomes "javascript:try{a();}catch(e){console.error(e.message);}".
        webView.loadUrl(String.format("javascript:try{%s;}catch(e){console.error(e.message);}",js), null);
    }

    @Override
    public void loadUrl(String url, String postData) {
        // A null postData selects GET; any non-null value is sent as a POST body encoded as UTF-8
        // bytes.
        if (postData == null) {
            Log.d("Webview", "HTTP GET " + url);
            webView.loadUrl(url);
        } else {
            Log.d("Webview", "HTTP POST " + url);
            webView.postUrl(url, EncodingUtils.getBytes(postData, "UTF-8"));
        }
    }

    protected void onError() {
        clearView = true;
        webView.loadUrl(UriService.BLANK_PAGE_URI);
        presenter.onWebviewError();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Log.d("Webview", "Load Resource: "+url);
        // The default resource handling runs only when the presenter returns true.
        if(presenter.loadResource(view, url))
            super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.d("Webview", "PAGE FINISHED: "+url);
        presenter.pageFinished(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d("Webview", "PAGE STARTED: "+url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e("Webview", String.format("Error: %d %s %s", errorCode, description, failingUrl));
        // Failures on URLs that UriService reports as blocked are ignored, so blocking a load does
        // not bring up the blank error page.
        if (!uriService.isBlocked(failingUrl)) {
            onError();
        }
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures are forwarded to the older overload, so a failing image or
        // script never blanks the page.
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }

    @Override
    public void setProgress(int progress) {
        // Each update restarts the watchdog, and any value other than 100 re-arms it for
        // PAGE_TIMEOUT_MS. For example, updates of 30 then 60 give ten seconds counted from the
        // 60, while 100 leaves it cancelled.
        handler.removeCallbacks(pageTimeout);
        if (progress != 100) {
            handler.postDelayed(pageTimeout, PAGE_TIMEOUT_MS);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This always returns true, so WebView never navigates by itself. Allowed URLs reach the
        // presenter through urlRequested with no POST data, and blocked ones are dropped.
        if ((!uriService.isBlocked(url)) || clearView) {
            clearView = false;
            presenter.urlRequested(url, null);
        }
        return true;
    }
}
