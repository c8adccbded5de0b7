/*
 * Supplies the shared header for presenter-driven screens. setContentView wraps each screen's
 * layout in a header container and binds the toolbar, hamburger, impersonation bar and progress
 * bar, which the other methods then update, so it must run before them. Menu clicks go to the
 * presenter or, for the notification screens and the about dialog, are handled here;
 * onPrepareOptionsMenu lets the presenter adjust the items each time the menu is shown. The avatar
 * bitmap is downloaded off the main thread and cached in a field so that a rebuilt menu can show
 * it again.
 */
package com.privivio.beast.ui.header;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privivio.beast.Application;
import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.domain.login.Authentication;
import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.ui.BaseActivity;
import com.privivio.beast.ui.notification.LayoutProcessor;
import com.privivio.eagleboys.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A screen under the app's header: the toolbar with its menu, the hamburger, the avatar,
 * the impersonation bar, the progress bar and the login settings dialog.
 */
public abstract class HeaderActivity<T extends HeaderActivityContract.Presenter> extends BaseActivity<T> implements HeaderActivityContract.View {

    protected Toolbar toolbar;
    private View hamburger;
    private TextView impersonationBar;
    private ProgressBar progressBar;
    /**
     * The avatar view exists only after the menu is inflated and is replaced on each rebuild;
     * avatarImage outlives it so the image can be reapplied.
     */
    private ImageView avatar;
    private Bitmap avatarImage;
    /**
     * Kept so hideLoginSettings can dismiss the dialog and so a second request does not open a
     * duplicate while one shows.
     */
    private AlertDialog loginSettings;

    @Override
    public void hideLoginSettings() {
        if (loginSettings != null) {
            loginSettings.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem account = menu.findItem(R.id.menuAccount);
        // The menu resource must give menuAccount an action view containing R.id.avatar; because
        // that view takes the item's clicks, the listener routes them to onOptionsItemSelected by
        // hand.
        avatar = (ImageView) account.getActionView().findViewById(R.id.avatar);
        // avatarImage is still null if the download has not finished; updateAvatar applies the
        // image later through the avatar field.
        avatar.setImageBitmap(avatarImage);
        avatar.setOnClickListener(view -> onOptionsItemSelected(account));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id ends at return true after the switch; unknown ids return the superclass
        // result instead.
        switch (item.getItemId()) {
            case R.id.menuHome:
                presenter.onHomeClick();
                break;
            case R.id.menuSearch:
                presenter.onSearchClick();
                break;
            case R.id.menuNotificationList:
                showNotificationList();
                break;
            case R.id.menuKnowledgeBase:
                presenter.onKnowledgeBaseClick();
                break;
            case R.id.menuReload:
                presenter.onRefresh();
                break;
            case R.id.menuDesktop:
                // Desktop and mobile both go through the presenter with a flag; this class's
                // setDesktopMode answer then only rebuilds the menu.
                presenter.setDesktopMode(true);
                break;
            case R.id.menuMobile:
                presenter.setDesktopMode(false);
                break;
            case R.id.menuAbout:
                // The app name and version are filled into the about message format, and the OK
                // action does nothing.
                showModalOk(getString(R.string.aboutTitle),
                        getString(R.string.aboutMessage, getString(R.string.app_name), Application.getAppVersion(this)),
                        getString(R.string.ok), () -> {});
                break;
            case R.id.menuLoginSettings:
                presenter.showLoginSettings();
                break;
            case R.id.menuNotificationSettings:
                showNotificationSettings();
                break;
            case R.id.menuLogout:
                presenter.onLogout();
                break;
            case R.id.menuAccount:
                presenter.onAccountClick();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu, including after resetMenu invalidates it, so the
        // presenter can set item visibility from its current state.
        presenter.prepareOptionsMenu(menu);

        return true;
    }

    @Override
    public void processImpersonationBar(Profile profile) {
        // A null profile hides the bar, and Boolean.TRUE.equals treats a null impersonated flag as
        // not impersonated; a non-null profile must have a session.
        if (profile != null && Boolean.TRUE.equals(profile.getSession().getImpersonated())) {
            impersonationBar.setText(getString(R.string.impersonationString, profile.getSession().getEffectiveAccount().getName()));
            impersonationBar.setVisibility(View.VISIBLE);
        } else {
            impersonationBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetMenu() {
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setAvatarVisible(Boolean visible) {
        // Before the menu is inflated, avatar is null and the call has no effect. Because the flag
        // is a Boolean, a null value would throw when unboxed, here and in setHamburgerVisible.
        if (avatar != null) {
            avatar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the given layout under the header.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The header container becomes the real content view, and the given layout is inflated
        // into its activity_content group, so every subclass layout sits below the header.
        super.setContentView(R.layout.header_container);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.activity_content));

        // These views belong to the container, so they can only be found after the super call
        // above; methods that use them before this runs meet null fields.
        toolbar = (Toolbar) findViewById(R.id.header);
        hamburger = findViewById(R.id.hamburgerInMenu);
        impersonationBar = (TextView) findViewById(R.id.impersonationBar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The toolbar has to become the action bar for the options menu to be placed in it.
        setSupportActionBar(toolbar);
        hamburger.setOnClickListener(view -> presenter.onToolboxClick());
    }

    @Override
    public void setDesktopMode(Boolean isDesktopMode) {
        // Only the menu is rebuilt; invalidating it makes onPrepareOptionsMenu run again so the
        // presenter can adjust the items.
        resetMenu();
    }

    @Override
    public void setHamburgerVisible(Boolean visible) {
        hamburger.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
        // The bar is visible below 100 and hidden at 100 or more; for example, 40 shows it at 40
        // percent, and 100 hides it.
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoginSettings(Authentication authentication, Boolean isLoggedIn) {
        // A dialog that is already on screen is left as it is, so repeated requests do not stack
        // dialogs.
        if (loginSettings != null && loginSettings.isShowing()) {
            return;
        }

        View form = getLayoutInflater().inflate(R.layout.login_settings, null);
        EditText username = (EditText) form.findViewById(R.id.username);
        EditText password = (EditText) form.findViewById(R.id.password);
        // The current credentials prefill the fields, so authentication must not be null.
        username.setText(authentication.username);
        password.setText(authentication.password);

        // The positive button reads Save when logged in and Login otherwise; either way the
        // presenter receives a new Authentication built from the typed text, and Cancel only
        // closes the dialog.
        loginSettings = new AlertDialog.Builder(this)
                .setTitle(R.string.loginSettingsTitle)
                .setView(form)
                .setPositiveButton(isLoggedIn ? R.string.save : R.string.login, (dialog, id) ->
                        presenter.loginOrSaveCredentials(new Authentication(username.getText().toString(), password.getText().toString())))
                .setNegativeButton(R.string.cancel, null)
                .create();
        loginSettings.show();
    }

    @Override
    public void showNotificationList() {
        startActivity(new Intent(this, com.privivio.beast.ui.notification.list.Activity.class));
    }

    @Override
    public void showNotificationSettings() {
        startActivity(new Intent(this, com.privivio.beast.ui.notification.settings.Activity.class));
    }

    /**
     * Loads the avatar with the session of the web pages, and shows it on the account item.
     */
    @Override
    public void updateAvatar(URL avatarUrl) {
        // The callable runs on an IO thread: it opens the URL, sends the WebView's cookies for
        // that address so the server sees the same session as the pages, and decodes the body into
        // a bitmap.
        Observable.fromCallable(() -> {
            URLConnection connection = avatarUrl.openConnection();
            connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(avatarUrl.toString()));
            // Try-with-resources closes the stream even when decoding throws; decodeStream returns
            // null for data it cannot decode, and that null then clears the avatar image.
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                    // Runs on the main thread because of observeOn; the bitmap is cached first for
                    // menus inflated later, then applied to the current avatar view if one exists,
                    // while failures are only logged.
                    avatarImage = image;

                    if (avatar != null) {
                        avatar.setImageBitmap(image);
                    }
                }, throwable -> Log.e(TAG, "Avatar not loaded: " + avatarUrl, throwable));
    }

    @Override
    public void updateLayout(SkinColors skinColors, HeaderModel headerModel) {
        // Must run after setContentView, since the toolbar handed to LayoutProcessor is bound
        // there.
        new LayoutProcessor(this, toolbar, skinColors).process();
    }
}
