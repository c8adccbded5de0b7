package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda2 implements Runnable {
    private final MainActivityPresenter presenter;
    private final Long notificationId;

    private MainActivityPresenterLambda2(MainActivityPresenter presenter, Long notificationId) {
        this.presenter = presenter;
        this.notificationId = notificationId;
    }

    private static Runnable get$Lambda(MainActivityPresenter presenter, Long notificationId) {
        return new MainActivityPresenterLambda2(presenter, notificationId);
    }

    public static Runnable lambdaFactory$(MainActivityPresenter presenter, Long notificationId) {
        return new MainActivityPresenterLambda2(presenter, notificationId);
    }

    public void run() {
        this.presenter._lambda$handlePushNotificationIntent$1(this.notificationId);
    }
}
