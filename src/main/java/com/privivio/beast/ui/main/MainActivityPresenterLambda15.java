package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda15 implements Runnable {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda15(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static Runnable get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda15(mainActivityPresenter);
    }

    public static Runnable lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda15(mainActivityPresenter);
    }

    public void run() {
        this.presenter.onRefresh();
    }
}
