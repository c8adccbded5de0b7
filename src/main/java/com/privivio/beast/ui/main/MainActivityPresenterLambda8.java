package com.privivio.beast.ui.main;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.domain.user.settings.Header;

import d.c.h;

import java.util.List;

final class MainActivityPresenterLambda8 implements h {
    private final MainActivityPresenter presenter;

    private MainActivityPresenterLambda8(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    private static h get$Lambda(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda8(mainActivityPresenter);
    }

    public static h lambdaFactory$(MainActivityPresenter mainActivityPresenter) {
        return new MainActivityPresenterLambda8(mainActivityPresenter);
    }

    public Object call(Object skinColors, Object list, Object header, Object profile) {
        return this.presenter._lambda$updateUserLayout$7((SkinColors) skinColors, (List) list, (Header) header, (Profile) profile);
    }
}
