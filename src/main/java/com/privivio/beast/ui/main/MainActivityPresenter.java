/*
 * Presenter for a main screen whose content is a WebView. It sets up the WebView, sends each
 * requested URL to an external app, to autologin or into the WebView, and infers login and logout
 * from the URL of each finished page. Login state, credentials and the device token live in
 * loginService and deviceService. The presenter keeps its own queue of actions deferred until
 * login. initWebView must run before any method that touches webView, such as clearHistory,
 * onBackPressed or onRefresh. Menu, skin colours, avatar and impersonation bar are refreshed from
 * asynchronous service calls after each page load.
 */
package com.privivio.beast.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.privivio.beast.Application;
import com.privivio.beast.domain.common.RequestCode;
import com.privivio.beast.domain.login.Authentication;
import com.privivio.beast.domain.notifications.Notification;
import com.privivio.beast.domain.notifications.NotificationsSetting;
import com.privivio.beast.domain.notifications.PushNotification;
import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.domain.user.settings.Header;
import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.common.VersionUtility;
import com.privivio.beast.modules.file.FileChooserService;
import com.privivio.beast.modules.login.LoginService;
import com.privivio.beast.modules.notifications.DeviceService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.notifications.PushNotificationService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.SettingsService;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.modules.user.UserService;
import com.privivio.beast.ui.BaseActivityPresenter;
import com.privivio.beast.ui.main.webview.WebChromeClient;
import com.privivio.beast.ui.main.webview.WebViewClient;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.beast.ui.main.webview.swipe.SwipeRefreshWebView;
import com.privivio.eagleboys.R;

import rx.Observable;

import java.net.URL;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.Queue;

import retrofit2.adapter.rxjava.HttpException;

public class MainActivityPresenter extends BaseActivityPresenter<MainActivityContract.View> implements SwipeRefreshLayout.OnRefreshListener, MainActivityContract.Presenter, WebViewContract.Presenter {

    private UriService uriService;
    private LoginService loginService;
    private FileChooserService fileChooserService;
    private SkinsService skinsService;
    private UserService userService;
    private HeaderModel headerModel;
    private ToolsService toolsService;
    private SettingsService settingsService;
    private NotificationsService notificationsService;
    private DeviceService deviceService;

    /**
     * Actions waiting for login, added by handlePushNotificationIntent while logged out.
     * pageFinished removes and runs them in insertion order once a logged-in page finishes, so
     * each runs at most once.
     */
    private Queue<Runnable> onLogin = new LinkedList<>();

    private Context context;
    /**
     * Stays null until initWebView assigns it.
     */
    private SwipeRefreshWebView webView;
    private WebViewContract.View webViewView;

    public MainActivityPresenter(WebViewContract.View webViewContractView, UriService uriService, SystemService systemService, LoginService loginService, FileChooserService fileChooserService, SkinsService skinsService, UserService userService, HeaderModel headerModel, ToolsService toolsService, SettingsService settingsService, DeviceService deviceService, NotificationsService notificationsService, Context context) {
        super(systemService);
        this.webViewView = webViewContractView;
        this.uriService = uriService;
        this.loginService = loginService;
        this.fileChooserService = fileChooserService;
        this.skinsService = skinsService;
        this.userService = userService;
        this.headerModel = headerModel;
        this.toolsService = toolsService;
        this.settingsService = settingsService;
        this.deviceService = deviceService;
        this.notificationsService = notificationsService;
        this.context = context;
    }

    /**
     * Does nothing when autologin is disabled; otherwise posts the stored credentials through
     * login.
     */
    protected void autologin() {
        if (loginService.isAutologinEnabled()) {
            login(loginService.getAuthentication());
        }
    }

    /**
     * clearCache(true) also drops the WebView's disk cache. Clearing history after logout keeps
     * goBack from returning to pages of the ended session.
     */
    protected void clearHistory() {
        webView.clearHistory();
        webView.clearCache(true);

    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra yields null and is ignored. An extra of another type throws
        // ClassCastException, which the catch only logs.
        try {
            PushNotification pushNotification = (PushNotification) intent.getSerializableExtra(PushNotificationService.INTENT);

            if (pushNotification != null) {
                handlePushNotificationIntent(pushNotification);
            }
        } catch (RuntimeException e) {
            Log.e(getClass().getName(), "Invalid intent", e);
        }
    }

    @Override
    public void initWebView(SwipeRefreshWebView webView) {
        this.webView = webView;

        webViewView.bindWebView(webView);
        // The WebView contract view must also be a WebViewClient, or this cast throws.
        webView.setWebViewClient((WebViewClient) webViewView);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // Appends the app's header to the WebView's default agent, e.g. "<default>; <app header>".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; " + Application.buildUserAgentHeader(context));

        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (VersionUtility.lollipopOrHigher()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebChromeClient(new WebChromeClient(fileChooserService, view, this));
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        // Only external URLs, or URLs containing "pdfgen" or ".pdf", reach the view's download
        // handler; other downloads are dropped.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Uri uri = uriService.parse(url);
            if (uriService.isExternal(uri)
                    || url.contains("pdfgen")
                    || url.contains(".pdf")) {
                view.downloadFile(uri);
            }
        });
    }

    /**
     * Decides per resource URL and returns false to cancel. Blocked URLs are checked first on the
     * raw string, so a blocked external URL is still cancelled. External URLs then pass. A
     * filename starting with "{{" or without a dot is cancelled, e.g. "{{img}}" or "logo".
     * Downloadable files are cancelled and handed to the view instead. Anything else passes, and
     * any exception stops loading and returns false.
     */
    @Override
    public Boolean loadResource(WebView view, String url) {
        try {
            Uri uri = uriService.parse(url);

            if (uriService.isBlocked(url)) {
                view.stopLoading();

                return false;
            }

            String filename = uriService.getFilename(uri);

            if (uriService.isExternal(uri)) {
                return true;
            } else if (filename.startsWith("{{") || !filename.contains(".")) {
                return false;
            } else if (uriService.isDownloadable(uri)) {
                view.stopLoading();
                // The parameter view is the WebView; this.view is the screen view that handles
                // downloads.
                this.view.downloadFile(uri);

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.stopLoading();

            return false;
        }

        return true;
    }

    /**
     * Stores the credentials first so later autologin reuses them. Then it posts a form to the
     * login_next_uri resource. Uri.encode escapes the values, so user "a b" and password "p&q"
     * become "username=a%20b&password=p%26q&submitFrm=true".
     */
    protected void login(Authentication authentication) {
        loginService.setAuthentication(authentication);

        String nextUrl = uriService.parse(context.getString(R.string.login_next_uri)).toString();
        String postData = String.format("username=%s&password=%s&submitFrm=true", Uri.encode(authentication.username), Uri.encode(authentication.password));

        webViewView.loadUrl(nextUrl, postData);
    }

    @Override
    public void loginOrSaveCredentials(Authentication authentication) {
        if (loginService.isLoggedIn()) {
            loginService.setAuthentication(authentication);
        } else {
            login(authentication);
        }
    }

    @Override
    public void onAccountClick() {
        webViewView.execJS(headerModel.getProfilePanelJS());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only file chooser results are handled here. The view completes the result only when
        // attachFile reports success.
        if (requestCode == RequestCode.FILE_CHOOSER.getValue()) {
            if (fileChooserService.attachFile(intent, resultCode)) {
                view.completeActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // WebView history is used only while logged in; otherwise back goes to the activity.
        if (loginService.isLoggedIn() && webView.canGoBack()) {
            webView.goBack();
        } else {
            view.goBack();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        webViewView.bindListener(this);
        // Passes autologinOrOpenLoginPage as the callback of the base class settings update.
        updateAppSettings(this::autologinOrOpenLoginPage);

        // Desktop mode starts on for tablets and off for phones; onLogout applies the same
        // default.
        systemService.setDesktopMode(systemService.isTablet());

        updateDefaultLayout();

        Log.d(TAG, "PushNotificationService InstanceId: " + deviceService.getToken());
    }

    @Override
    public void onHomeClick() {
        urlRequested(headerModel.getDashboardUri());
    }

    @Override
    public void onKnowledgeBaseClick() {
        urlRequested(headerModel.getKnowledgeBaseUri());
    }

    /**
     * Deletes the push token and replaces the credentials with empty ones. Login state is cleared
     * before the logout URI is requested, so urlRequested treats that request as a logged-out one.
     * Cookies and history are wiped afterwards.
     */
    @Override
    public void onLogout() {
        deviceService.deleteToken();
        loginService.setAuthentication(new Authentication("", ""));
        loginService.setLoggedIn(false);
        systemService.setDesktopMode(systemService.isTablet());
        urlRequested(headerModel.getLogoutUri());
        Application.clearCookies(context);
        clearHistory();
        view.resetMenu();
    }

    @Override
    public void onRefresh() {
        // Reloads the last valid URL after uriService filters it.
        urlRequested(uriService.filterReloadLink(webView.getLastValidUrl()));
    }

    @Override
    public void onResume() {
        // Refreshes settings with no follow-up callback.
        updateAppSettings(null);
    }

    @Override
    public void onSearchClick() {
        webViewView.execJS(headerModel.getSearchPanelJS());
    }

    @Override
    public void onToolboxClick() {
        webViewView.execJS(headerModel.getToolboxPanelJS());
    }

    @Override
    public void onWebviewError() {
        // On success a screen-resolution cookie is added and the WebView error modal is shown. On
        // failure the connection error modal offers a retry that calls this method again.
        systemService.updatePreferredUrl()
                .subscribe(this::webviewErrorUrlResolved
                        , this::webviewErrorFailed);
    }


    @Override
    public void pageFinished(String pageUrl) {
        // Login state is inferred only from the finished URL. While logged in, reaching the
        // platform logout page logs out locally and retries autologin. While logged out, any page
        // that is not the login, forgot-password, logout or error page marks the user as logged
        // in; the dashboard is one such page. The token is then refreshed, and unset notification
        // settings are checked when notifications are enabled.
        Uri uri = uriService.parse(pageUrl);

        if (loginService.isLoggedIn() && uriService.isPlatformLogout(uri)) {
            // Logout
            Log.d(TAG, "User logout detected");
            Application.clearCookies(context);
            clearHistory();
            loginService.setLoggedIn(false);
            view.resetMenu();
            autologin();
        } else if (!loginService.isLoggedIn() && !uriService.isLoginPage(uri) && !uriService.isForgotPasswordPage(uri) && !uriService.isPlatformLogout(uri) && !uriService.isErrorPage(uri)) {
            // Login
            Log.d(TAG, "User login detected");
            loginService.setLoggedIn(true);

            deviceService.updateToken();

            if (systemService.areNotificationsEnabled()) {
                checkUnsetNotifications();
            }
        }

        if (loginService.isLoggedIn()) {
            view.hideLoginSettings();

            updateUserLayout();

            // Runs the actions queued while logged out, now that a logged-in page has loaded.
            while (!onLogin.isEmpty()) {
                onLogin.remove().run();
            }
        } else {
            // The empty branch hides login settings when autologin is on or the forgot-password
            // page is showing, unless the page is the login page. In every other case they are
            // shown.
            if ((loginService.isAutologinEnabled() || uriService.isForgotPasswordPage(uri)) && !uriService.isLoginPage(uri)) {
            } else {
                showLoginSettings();
            }

            updateDefaultLayout();
        }

        // Orientation and full screen mode are re-evaluated for every finished page.
        view.setOrientation(uriService.isHorizontal(uri));
        view.setFullScreenMode(uriService.isFullscreen(uri));
    }

    @Override
    public void prepareOptionsMenu(Menu menu) {
        // A header item is visible only when logged in and the header exists and marks it visible.
        // Its enabled state depends only on the header, not on login. The notification settings
        // item is set later, when the profile request completes.
        Boolean isLoggedIn = loginService.isLoggedIn();

        Boolean isDesktopMode = systemService.isDesktopMode();
        Header header = headerModel.getHeader();

        // Profile
        userService.getUserProfile()
                .subscribe(profile -> setNotificationSettingsVisible(menu, isLoggedIn, profile)
                        , throwable -> hideNotificationSettings(menu, isLoggedIn, throwable));

        view.setHamburgerVisible(isLoggedIn && !systemService.isTablet() && headerModel.isToolboxActive());
        menu.findItem(R.id.menuHome).setVisible(isLoggedIn && header != null && header.getHome().isVisible());
        menu.findItem(R.id.menuHome).setEnabled(header != null && header.getHome().isActive());
        menu.findItem(R.id.menuSearch).setVisible(isLoggedIn && header != null && header.getSearch().isVisible());
        menu.findItem(R.id.menuSearch).setEnabled(header != null && header.getSearch().isActive());
        menu.findItem(R.id.menuNotificationList).setVisible(isLoggedIn && header != null && header.getNotifications().isVisible());
        menu.findItem(R.id.menuNotificationList).setEnabled(header != null && header.getNotifications().isActive());
        menu.findItem(R.id.menuKnowledgeBase).setVisible(isLoggedIn && header != null && header.getKnowledgeBase().isVisible());
        menu.findItem(R.id.menuKnowledgeBase).setEnabled(header != null && header.getKnowledgeBase().isActive());
        // Desktop mode can be turned on from any device, but switching back to mobile is offered
        // only on phones.
        menu.findItem(R.id.menuDesktop).setVisible(isLoggedIn && !isDesktopMode);
        menu.findItem(R.id.menuMobile).setVisible(isLoggedIn && isDesktopMode && !systemService.isTablet());
        menu.findItem(R.id.menuLogout).setVisible(isLoggedIn);
        // Account stays visible when impersonation or country emulation is active, even if the
        // profile entry is hidden.
        menu.findItem(R.id.menuAccount).setVisible(isLoggedIn && header != null && (header.getProfile().isVisible() || header.getUserImpersonation().isActive() || header.getCountryEmulation().isActive()));
        menu.findItem(R.id.menuAccount).setEnabled(header != null && (header.getProfile().isActive() || header.getUserImpersonation().isActive() || header.getCountryEmulation().isActive()));
        view.setAvatarVisible(isLoggedIn);
    }

    @Override
    public void setDesktopMode(Boolean isDesktopMode) {
        systemService.setDesktopMode(isDesktopMode);

        view.setDesktopMode(isDesktopMode);

        onRefresh();
    }

    /**
     * Feeds the same progress value to both the screen's progress bar and the WebView view.
     */
    public void setWebViewProgress(int newProgress) {
        view.setProgressBar(newProgress);

        webViewView.setProgress(newProgress);
    }

    @Override
    public void showLoginSettings() {
        view.showLoginSettings(loginService.getAuthentication(), loginService.isLoggedIn());
    }

    /**
     * Same as the two-argument form with null post data.
     */
    public void urlRequested(String url) {
        urlRequested(url, null);
    }

    @Override
    public void urlRequested(String url, String postData) {
        Uri uri = uriService.parse(url);

        if (uriService.isExternal(uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } else if (!loginService.isLoggedIn() && loginService.isAutologinEnabled() && !uriService.isLoginPage(uri)) {
            autologin();
        } else {
            webViewView.loadUrl(uri.toString(), postData);
        }
    }

    /**
     * Shows the review modal when at least one setting has never been chosen; an empty list shows
     * nothing. Errors are logged and then handled as connection errors.
     */
    private void checkUnsetNotifications() {
        notificationsService.getList()
                .subscribe(notifications -> {
                    if (Iterables.any(notifications, MainActivityPresenter::isNotificationSettingUnset)) {
                        view.showModalNotificationSettingsReview(view::showNotificationSettings);
                    }
                }, throwable -> {
                    Log.e("checkUnsetNotifications", throwable.getMessage(), throwable);

                    handleUserConnectionError(throwable);
                });
    }

    private void displayNotification(Long id) {
        notificationsService.getNotification(id)
                .subscribe(this::markReadAndOpen, this::showNotificationListOnError);
    }

    /**
     * An aggregated push opens the notification list; otherwise only the first id is opened. When
     * logged out, either action is queued in onLogin instead of running now.
     */
    private void handlePushNotificationIntent(PushNotification pushNotification) {
        if (pushNotification.isAggregated()) {
            if (loginService.isLoggedIn()) {
                view.showNotificationList();
            } else {
                onLogin.add(() -> view.showNotificationList());
            }
        } else {
            Long id = pushNotification.getFirstId();

            if (loginService.isLoggedIn()) {
                displayNotification(id);
            } else {
                onLogin.add(() -> displayNotification(id));
            }
        }
    }

    /**
     * An unknown host offers a retry through onRefresh. An HTTP error loads the logout URI. Other
     * errors get no reaction here.
     */
    private void handleUserConnectionError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            view.showModalConnectionError(this::onRefresh);
        } else if (throwable instanceof HttpException) {
            urlRequested(headerModel.getLogoutUri());
        }
    }

    private void markReadAndOpen(Notification notification) {
        // Marking as read only logs failures, and the permalink opens without waiting for that
        // request.
        notificationsService.updateNotificationsRead(Lists.newArrayList(notification.getId()))
                .subscribe(response -> {
                }, throwable -> Log.e("markReadAndOpen", throwable.getMessage(), throwable));

        urlRequested(notification.getPermalink().toString());
    }

    /**
     * If the notification cannot be fetched, the full list is shown instead.
     */
    private void showNotificationListOnError(Throwable throwable) {
        view.showNotificationList();
    }

    private static boolean isNotificationSettingUnset(NotificationsSetting notificationSetting) {
        // A null enabled flag means the user never chose; true and false both count as set.
        return notificationSetting.isEnabled() == null;
    }

    private void autologinOrOpenLoginPage() {
        if (loginService.isAutologinEnabled()) {
            autologin();
        } else {
            // Open login page
            urlRequested(uriService.parse(context.getString(R.string.login_next_uri)).toString());
        }
    }

    /**
     * Fallback when the profile request fails: visibility follows only the login state.
     */
    private static void hideNotificationSettings(Menu menu, Boolean isLoggedIn, Throwable throwable) {
        menu.findItem(R.id.menuNotificationSettings).setVisible(isLoggedIn);
    }

    final void updateDefaultLayout() {
        // Passes no profile to the impersonation bar, unlike updateUserLayout, which passes the
        // user profile. A failed skin request offers a retry that runs this method again.
        view.processImpersonationBar(null);

        skinsService
                .getDefaultSkinColors()
                .subscribe(skinColors -> {
                    view.updateLayout(skinColors, headerModel);
                }, throwable -> {
                    Log.e("updateDefaultLayout", throwable.getMessage(), throwable);

                    view.showModalConnectionError(this::updateDefaultLayout);
                });
    }

    /**
     * zip waits for one item from each of the four requests, and all view updates happen inside
     * the combiner. If any request fails, the combiner does not run and the error goes to
     * handleUserConnectionError. The combiner returns null because only its side effects matter.
     */
    private void updateUserLayout() {
        // Update user layout
        Observable
                .zip(skinsService.getUserSkinColors()
                        , toolsService.getToolbox()
                        , settingsService.getHeader()
                        , userService.getUserProfile()
                        , (colors, toolbox, header, profile) -> {
                            // Generate proper header model to handle toolbox active status
                            headerModel.setHeader(header);
                            // The toolbox counts as active when it has at least one entry;
                            // prepareOptionsMenu uses this for the hamburger button.
                            headerModel.setToolboxActive(toolbox.size() > 0);

                            view.resetMenu();

                            view.updateAvatar(userService.createAvatarUrl(profile.getProfile().getAvatar()));

                            view.processImpersonationBar(profile);

                            view.updateLayout(colors, headerModel);

                            return null;
                        })
                .subscribe(b -> {
                }, throwable -> {
                    Log.e("updateUserLayout", throwable.getMessage(), throwable);

                    handleUserConnectionError(throwable);
                });
    }

    private void webviewErrorFailed(Throwable throwable) {
        // The retry calls onWebviewError again, which starts another preferred URL lookup.
        view.showModalConnectionError(this::onWebviewError);
    }

    private void webviewErrorUrlResolved(URL url) {
        // The resolved URL itself is not used here.
        addScreenResCookie();

        view.showModalWebviewError();
    }

    private static void setNotificationSettingsVisible(Menu menu, Boolean isLoggedIn, Profile profile) {
        // The item is hidden while the session is impersonated, even for a logged-in user.
        menu.findItem(R.id.menuNotificationSettings).setVisible(isLoggedIn && !profile.getSession().getImpersonated());
    }
}
