package com.privivio.beast.ui.main;

import com.google.a.a.d_2;
import com.privivio.beast.domain.notifications.NotificationsSetting;

final class MainActivityPresenterLambda19 implements d_2 {
    private static final MainActivityPresenterLambda19 instance = new MainActivityPresenterLambda19();

    private MainActivityPresenterLambda19() {
    }

    public static d_2 lambdaFactory$() {
        return instance;
    }

    public boolean apply(Object setting) {
        return MainActivityPresenter._lambda$null$12((NotificationsSetting) setting);
    }
}
