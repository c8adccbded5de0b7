/*
 * Pairs the presenter and view interfaces for header screens. The view reports user actions such
 * as menu items, the hamburger, the avatar and the login dialog to Presenter, and Presenter pushes
 * state back through View: menu resets, progress, the avatar URL, impersonation and skin colours.
 * HeaderActivity implements View and calls Presenter. prepareOptionsMenu runs each time the menu
 * is about to show, and loginOrSaveCredentials receives the credentials typed into the dialog that
 * showLoginSettings opens.
 */
package com.privivio.beast.ui.header;

import android.view.Menu;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.domain.login.Authentication;
import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.ui.BaseActivityContract;

import java.net.URL;

/**
 * The screens under the app's header: its toolbar menu, login settings, avatar and impersonation bar.
 */
public interface HeaderActivityContract {

    interface Presenter extends BaseActivityContract.Presenter {

        void loginOrSaveCredentials(Authentication authentication);

        void onAccountClick();

        void onHomeClick();

        void onKnowledgeBaseClick();

        void onLogout();

        void onSearchClick();

        void onToolboxClick();

        void prepareOptionsMenu(Menu menu);

        void setDesktopMode(Boolean isDesktopMode);

        void showLoginSettings();
    }

    interface View extends BaseActivityContract.View {

        void hideLoginSettings();

        void processImpersonationBar(Profile profile);

        void resetMenu();

        void setAvatarVisible(Boolean visible);

        void setDesktopMode(Boolean isDesktopMode);

        void setHamburgerVisible(Boolean visible);

        void setProgressBar(int progress);

        void showLoginSettings(Authentication authentication, Boolean isLoggedIn);

        void showNotificationList();

        void showNotificationSettings();

        void updateAvatar(URL avatarUrl);

        void updateLayout(SkinColors skinColors, HeaderModel headerModel);
    }
}
