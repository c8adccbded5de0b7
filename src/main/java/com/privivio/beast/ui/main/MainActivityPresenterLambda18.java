package com.privivio.beast.ui.main;

import android.view.Menu;

import d.c.b_2;

final class MainActivityPresenterLambda18 implements b_2 {
    private final Menu menu;
    private final Boolean flag;

    private MainActivityPresenterLambda18(Menu menu, Boolean flag) {
        this.menu = menu;
        this.flag = flag;
    }

    private static b_2 get$Lambda(Menu menu, Boolean flag) {
        return new MainActivityPresenterLambda18(menu, flag);
    }

    public static b_2 lambdaFactory$(Menu menu, Boolean flag) {
        return new MainActivityPresenterLambda18(menu, flag);
    }

    public void call(Object error) {
        MainActivityPresenter._lambda$prepareOptionsMenu$17(this.menu, this.flag, (Throwable) error);
    }
}
