package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda22 implements Runnable {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda22(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static Runnable get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda22(mainActivityPresenter);
    }

    public static Runnable lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda22(mainActivityPresenter);
    }

    public void run() {
        this.presenter.onRefresh();
    }
}
