package com.privivio.beast.ui.main;

final class MainActivityPresenterLambda21 implements Runnable {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda21(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static Runnable get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda21(mainActivityPresenter);
    }

    public static Runnable lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda21(mainActivityPresenter);
    }

    public void run() {
        this.presenter.updateDefaultLayout();
    }
}
