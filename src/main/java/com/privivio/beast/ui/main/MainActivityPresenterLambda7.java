package com.privivio.beast.ui.main;

import d.c.b_2;

final class MainActivityPresenterLambda7 implements b_2 {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda7(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static b_2 get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda7(mainActivityPresenter);
    }

    public static b_2 lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda7(mainActivityPresenter);
    }

    public void call(Object error) {
        this.presenter._lambda$onWebviewError$6((Throwable) error);
    }
}
