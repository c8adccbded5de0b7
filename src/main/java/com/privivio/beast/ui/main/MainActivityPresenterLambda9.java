package com.privivio.beast.ui.main;

import d.c.b_2;

final class MainActivityPresenterLambda9 implements b_2 {
    private static final MainActivityPresenterLambda9 instance = new MainActivityPresenterLambda9();

    private MainActivityPresenterLambda9() {
    }

    public static b_2 lambdaFactory$() {
        return instance;
    }

    public void call(Object value) {
        MainActivityPresenter._lambda$updateUserLayout$8(value);
    }
}
