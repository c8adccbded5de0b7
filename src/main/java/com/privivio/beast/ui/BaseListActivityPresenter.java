/*
 * Presenter base for list activities. It refreshes layout and list on every resume and sends URLs,
 * normalised by the URI service, to a web view client.
 */
package com.privivio.beast.ui;

import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.eagleboys.R;

public abstract class BaseListActivityPresenter<T extends BaseListActivity> extends BaseActivityPresenter<T> {

    private final WebViewContract.View webViewClient;
    private final UriService uriService;

    public BaseListActivityPresenter(final SystemService systemService, final WebViewContract.View webViewClient, final UriService uriService) {
        super(systemService);
        this.webViewClient = webViewClient;
        this.uriService = uriService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base onResume runs first, then the layout is updated before the list.
        updateLayout();
        updateList();
    }

    protected abstract void updateLayout();
    protected abstract void updateList();

    protected void handleConnectionError(){
        // Loads the logout URI from string resources, then leaves the screen.
        loadUrl(view.getApplicationContext().getString(R.string.header_logout_uri));
        view.goBack();
    }

    public void loadUrl(final String url) {
        // The URL is parsed by the URI service and passed on as a string, with null as the second
        // argument.
        webViewClient.loadUrl(uriService.parse(url).toString(), null);
    }

    @Override
    public void onRefresh() {
        // not implemented
    }
}
