package com.privivio.beast.ui.main;

import android.webkit.DownloadListener;

final class MainActivityPresenterLambda16 implements DownloadListener {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda16(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static DownloadListener get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda16(mainActivityPresenter);
    }

    public static DownloadListener lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda16(mainActivityPresenter);
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.presenter._lambda$initWebView$15(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
