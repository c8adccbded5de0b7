package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda20 implements Runnable {
    private final MainActivityContract.View view;

    private MainActivityPresenterLambda20(MainActivityContract.View view) {
        this.view = view;
    }

    private static Runnable get$Lambda(MainActivityContract.View view) {
        return new MainActivityPresenterLambda20(view);
    }

    public static Runnable lambdaFactory$(MainActivityContract.View view) {
        return new MainActivityPresenterLambda20(view);
    }

    public void run() {
        this.view.showNotificationSettings();
    }
}
