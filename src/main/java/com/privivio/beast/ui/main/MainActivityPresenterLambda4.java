package com.privivio.beast.ui.main;

import d.c.b_2;

final class MainActivityPresenterLambda4 implements b_2 {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda4(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static b_2 get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda4(mainActivityPresenter);
    }

    public static b_2 lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda4(mainActivityPresenter);
    }

    public void call(Object error) {
        this.presenter._lambda$displayNotification$3((Throwable) error);
    }
}
