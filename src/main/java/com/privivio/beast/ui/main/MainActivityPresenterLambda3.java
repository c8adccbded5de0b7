package com.privivio.beast.ui.main;

import com.privivio.beast.domain.notifications.Notification;

import d.c.b_2;

final class MainActivityPresenterLambda3 implements b_2 {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda3(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static b_2 get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda3(mainActivityPresenter);
    }

    public static b_2 lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda3(mainActivityPresenter);
    }

    public void call(Object notification) {
        this.presenter._lambda$displayNotification$2((Notification) notification);
    }
}
