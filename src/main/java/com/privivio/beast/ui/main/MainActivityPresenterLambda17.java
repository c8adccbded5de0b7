package com.privivio.beast.ui.main;

import android.view.Menu;

import com.privivio.beast.domain.user.profile.Profile;

import d.c.b_2;

final class MainActivityPresenterLambda17 implements b_2 {
    private final Menu menu;
    private final Boolean flag;

    private MainActivityPresenterLambda17(Menu menu, Boolean flag) {
        this.menu = menu;
        this.flag = flag;
    }

    private static b_2 get$Lambda(Menu menu, Boolean flag) {
        return new MainActivityPresenterLambda17(menu, flag);
    }

    public static b_2 lambdaFactory$(Menu menu, Boolean flag) {
        return new MainActivityPresenterLambda17(menu, flag);
    }

    public void call(Object profile) {
        MainActivityPresenter._lambda$prepareOptionsMenu$16(this.menu, this.flag, (Profile) profile);
    }
}
