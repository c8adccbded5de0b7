package com.privivio.beast.ui.main;

import d.c.b_2;

import java.net.URL;

final class MainActivityPresenterLambda6 implements b_2 {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda6(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static b_2 get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda6(mainActivityPresenter);
    }

    public static b_2 lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda6(mainActivityPresenter);
    }

    public void call(Object url) {
        this.presenter._lambda$onWebviewError$5((URL) url);
    }
}
