package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda5 implements Runnable {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda5(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static Runnable get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda5(mainActivityPresenter);
    }

    public static Runnable lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda5(mainActivityPresenter);
    }

    public void run() {
        this.presenter._lambda$onCreate$4();
    }
}
