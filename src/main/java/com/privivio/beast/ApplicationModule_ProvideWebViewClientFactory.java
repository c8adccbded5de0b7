/*
 * Dagger factory for the WebViewContract.View binding: get() resolves a UriService and lets
 * provideWebViewClient wrap it in a new WebViewClient, throwing NullPointerException on a null
 * result. Because the component memoizes this factory with DoubleCheck, the main and notification
 * presenters all receive that one client.
 */
package com.privivio.beast;

import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.ui.main.webview.WebViewContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 *
 * This handles the provider to make the shared WebViewClient injectable.
 *
 */
public final class ApplicationModule_ProvideWebViewClientFactory implements Factory<WebViewContract.View> {
    private final ApplicationModule module;
    private final Provider<UriService> uriServiceProvider;

    public ApplicationModule_ProvideWebViewClientFactory(
            ApplicationModule module,
            Provider<UriService> uriServiceProvider) {
        assert module != null;
        this.module = module;
        assert uriServiceProvider != null;
        this.uriServiceProvider = uriServiceProvider;
    }

    @Override
    public WebViewContract.View get() {
        // Resolving UriService here builds its own chain (context, system service, header model)
        // the first time it is asked for.
        WebViewContract.View provided = module.provideWebViewClient(uriServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<WebViewContract.View> create(
            ApplicationModule module,
            Provider<UriService> uriServiceProvider) {
        return new ApplicationModule_ProvideWebViewClientFactory(module, uriServiceProvider);
    }
}
