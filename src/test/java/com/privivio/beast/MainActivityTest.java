/*
 * Drives MainActivity end to end through the shared harness. Each test seeds or breaks the
 * platform's data, launches, and plays the WebView's part by calling its clients' callbacks. It
 * then checks what the app did: loaded URLs, posted forms, preferences, dialogs, started screens
 * and the platform's stored data. Order matters throughout: launch comes before logIn, and logIn
 * before any menu item that needs a session. The private helpers at the end read results from
 * Robolectric's shadows. They also pump the main looper so that click listeners and the platform's
 * answers reach the app.
 */
package com.privivio.beast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.privivio.beast.domain.notifications.PushNotification;
import com.privivio.beast.ui.main.webview.swipe.SwipeRefreshLayout;
import com.privivio.eagleboys.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTest {

    @Test
    public void aDisabledAppSaysSoAndOpensNoPage() {
        // With the android entry gone from appSettings, the app must show the disabled dialog
        // instead of loading any page.
        platform.data().with("appSettings").remove("android");

        launch();

        assertEquals("App disabled", dialogTitle());
        // A check that nothing was loaded needs settle, not await, so that late answers from the
        // platform have had time to arrive.
        settle();
        assertNull(lastUrl());
    }

    /** Saved credentials the platform refuses bring back the login settings dialog, which logs in again. */
    @Test
    public void theLoginSettingsDialogLogsInAfterRefusedCredentials() {
        prefs().edit().putString("username", "sam").putString("password", "old").commit();
        launch();

        // The login page with this msg query reports refused credentials, so the dialog reopens
        // prefilled with the saved username.
        pageFinished("login.php?msg=incorrectUsernameOrPassword");
        await(() -> dialog() != null);
        assertEquals("sam", field(R.id.username).getText().toString());
        // The password holds &, =, %, + and a space, so the posted body proves each is
        // percent-encoded (%26, %3D, %25, %2B, and %20 rather than +). The raw, unencoded password
        // is what gets saved.
        field(R.id.password).setText("n&w=1%+ x");
        press(AlertDialog.BUTTON_POSITIVE);

        assertEquals("username=sam&password=n%26w%3D1%25%2B%20x&submitFrm=true", posted().postedData);
        assertEquals("n&w=1%+ x", prefs().getString("password", null));
    }

    @Test
    public void anEmptyPasswordIsSavedButDoesNotLogInAutomatically() {
        launch();
        pageFinished("login.php");
        await(() -> dialog() != null);
        // Only the username is filled in, so an empty password is saved.
        field(R.id.username).setText("sam");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("sam", prefs().getString("username", null));

        // The second launch builds a new activity and WebView, so posted() reads a fresh shadow. A
        // null postedUrl there shows that no login form was sent.
        launch();

        assertEquals("/login.php", path(lastUrl()));
        assertNull(posted().postedUrl);
    }

    @Test
    public void afterLoginTheHeaderShowsTheUsersMenuSkinAndAvatar() {
        // A saved token lets the test see the app register the device with the platform once
        // logged in.
        prefs().edit().putString("token", "tok-1").commit();
        launch();
        assertFalse(menu().findItem(R.id.menuLogout).isVisible());

        logIn();

        assertTrue(menu().findItem(R.id.menuLogout).isVisible());
        await(() -> menu().findItem(R.id.menuNotificationSettings).isVisible());
        View header = activity.findViewById(R.id.header);
        // Each of these checks is awaited because the skin colour, avatar and device registration
        // come from platform calls answered on other threads.
        await(() -> ((ColorDrawable) header.getBackground()).getColor() == Color.parseColor("#1b5e20"));
        await(() -> ((BitmapDrawable) avatar().getDrawable()).getBitmap() != null);
        await(() -> devices().size() == 1);
        assertEquals("tok-1", devices().get(0).path("token").asText());
        // No impersonation in the session leaves the bar gone, and after settling no dialog at all
        // has appeared.
        assertEquals(View.GONE, activity.findViewById(R.id.impersonationBar).getVisibility());
        settle();
        assertNull(dialog());
    }

    @Test
    public void anImpersonatingUserSeesTheBarAndNoNotificationSettings() {
        // with() returns the nested object, creating it if absent. The session is marked
        // impersonated and given an effective account name for the bar's text.
        ObjectNode session = platform.data().with("profile").with("session");
        session.put("impersonated", true).with("effectiveAccount").put("name", "Alex Kim");
        launch();

        logIn();

        TextView bar = (TextView) activity.findViewById(R.id.impersonationBar);
        await(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("You are logged in as Alex Kim", bar.getText().toString());
        // The menu item's absence is checked only after settling, since the settings answer may
        // still be on its way.
        settle();
        assertFalse(menu().findItem(R.id.menuNotificationSettings).isVisible());
    }

    @Test
    public void anUnsetNotificationSettingAsksForAReviewThatOpensTheSettings() {
        ((ObjectNode) platform.data().withArray("notificationSettings").get(1)).remove("state");
        // The second notification setting now has no state, which must prompt a review dialog
        // after login.
        launch();

        logIn();

        await(() -> "Notification settings".equals(dialogTitle()));
        press(AlertDialog.BUTTON_POSITIVE);
        assertStarted(com.privivio.beast.ui.notification.settings.Activity.class);
    }

    @Test
    public void noReviewIsAskedWhileTheSystemHasNotificationsOff() {
        ((ObjectNode) platform.data().withArray("notificationSettings").get(1)).remove("state");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's NotificationManager shadow reports notifications off system-wide, so the
        // same unset setting must now produce no dialog.
        shadowOf(notifications).setNotificationsEnabled(false);
        launch();

        logIn();

        settle();
        assertNull(dialog());
    }

    @Test
    public void menuItemsLoadPlatformPagesOrRunThePagesScripts() {
        launch();
        logIn();

        // Home and knowledge base are real page loads carrying mobileApp=true. Search and account
        // instead load javascript: URLs that call the page's Header object inside a try. The
        // hamburger view and the avatar reach the same scripts from outside the menu.
        assertEquals("/dashboard.php", path(select(R.id.menuHome)));
        assertEquals("true", Uri.parse(lastUrl()).getQueryParameter("mobileApp"));
        assertEquals("/knowledgeBase.php", path(select(R.id.menuKnowledgeBase)));
        assertTrue(select(R.id.menuSearch).startsWith("javascript:try{Header.toggleSearchPanel();}"));
        assertTrue(select(R.id.menuAccount).contains("Header.toggleProfilePanel()"));
        activity.findViewById(R.id.hamburgerInMenu).performClick();
        assertTrue(lastUrl().contains("Header.toggleToolboxPanel()"));
        avatar().performClick();
        assertTrue(lastUrl().contains("Header.toggleProfilePanel()"));
    }

    @Test
    public void menuItemsOpenScreensAndDialogs() {
        launch();
        logIn();

        // assertStarted consumes the next started intent, so each check must follow its own
        // select.
        select(R.id.menuNotificationList);
        assertStarted(com.privivio.beast.ui.notification.list.Activity.class);
        select(R.id.menuNotificationSettings);
        assertStarted(com.privivio.beast.ui.notification.settings.Activity.class);
        select(R.id.menuAbout);
        // The about message is read and then the dialog is dismissed, so that the next dialog()
        // finds the login settings dialog.
        assertEquals("Eagle Boys, version 1.0.0", shadowOf(dialog()).getMessage().toString());
        dialog().dismiss();

        select(R.id.menuLoginSettings);
        // Opened from the menu, the login settings dialog only saves: the password is stored and
        // nothing is posted.
        assertEquals("Save", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        field(R.id.username).setText("sam");
        field(R.id.password).setText("secret");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("secret", prefs().getString("password", null));
        assertNull(posted().postedUrl);
    }

    @Test
    public void logoutForgetsTheCredentialsAndTheDevice() {
        prefs().edit().putString("token", "tok-1").putString("username", "sam").putString("password", "secret").commit();
        launch();
        logIn();
        // Registration is awaited first so that its removal by logout can be observed.
        await(() -> devices().size() == 1);

        // Logout loads login.php?logout=true and blanks the saved password to an empty string
        // rather than removing it. It also hides the logout item and unregisters the device,
        // emptying the devices array.
        Uri page = Uri.parse(select(R.id.menuLogout));

        assertEquals("/login.php", page.getPath());
        assertEquals("true", page.getQueryParameter("logout"));
        assertEquals("", prefs().getString("password", null));
        await(() -> !menu().findItem(R.id.menuLogout).isVisible());
        await(() -> devices().size() == 0);
    }

    @Test
    public void aLogoutByThePlatformLogsInAgainWithTheSavedCredentials() {
        prefs().edit().putString("username", "sam").putString("password", "secret").commit();
        launch();
        logIn();
        // The recorded post is cleared so the check below sees only the post caused by the
        // platform's logout.
        posted().postedUrl = null;

        // The platform's own logout page finishing, not the menu, triggers a fresh login with the
        // saved credentials.
        pageFinished("login.php?logout=true");

        await(() -> !menu().findItem(R.id.menuLogout).isVisible());
        assertTrue(posted().postedUrl.startsWith(platform.url() + "login.php?next=dashboard"));
    }

    /** The API refusing the session (an expired login) opens the platform's logout. */
    @Test
    public void aSessionTheApiRefusesIsLoggedOut() {
        // platform.fail makes that API path fail. The dashboard finishing starts that settings
        // request, and its failure leads to the platform's logout page.
        platform.fail("api/user/settings");
        launch();

        pageFinished("dashboard.php");

        await(() -> "true".equals(Uri.parse(lastUrl()).getQueryParameter("logout")));
    }

    @Test
    public void desktopAndMobileViewsReloadThePageInThatView() {
        launch();
        logIn();
        // shown records the page in history and reports it finished, so the app knows which page
        // to reload.
        shown("knowledgeBase.php");
        assertFalse(menu().findItem(R.id.menuMobile).isVisible());

        // Desktop view reloads the same path with mobileDisplay=false, after which the menu offers
        // mobile instead. Mobile reverses this with mobileDisplay=true.
        Uri page = Uri.parse(select(R.id.menuDesktop));

        assertEquals("/knowledgeBase.php", page.getPath());
        assertEquals("false", page.getQueryParameter("mobileDisplay"));
        await(() -> menu().findItem(R.id.menuMobile).isVisible() && !menu().findItem(R.id.menuDesktop).isVisible());
        assertEquals("true", Uri.parse(select(R.id.menuMobile)).getQueryParameter("mobileDisplay"));
    }

    /** The spinner and progress bar go when the page is done; API answers reload as the dashboard. */
    @Test
    public void swipeRefreshAndReloadLoadTheLastPageAgain() {
        launch();
        logIn();
        // The refresh layout is registered as the JavaScript interface named Swipe, which is how
        // the test gets hold of the instance.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) shadowOf(webView).getJavascriptInterface("Swipe");
        shown("training/view.php?id=5");

        pullDown(swipe);
        assertEquals("/training/view.php", path(lastUrl()));
        // Progress below 100 shows the progress bar. At 100 both the bar and the refreshing
        // spinner go away.
        chrome().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        chrome().onProgressChanged(webView, 100);
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // With an API URL as the last page, reload falls back to the dashboard.
        shown("api/user/profile");
        assertEquals("/dashboard.php", path(select(R.id.menuReload)));
    }

    @Test
    public void externalLinksOpenInTheBrowser() {
        launch();
        logIn();
        String page = lastUrl();

        // A link off the platform is handed to an ACTION_VIEW intent, and the WebView's last
        // loaded URL stays unchanged.
        client().shouldOverrideUrlLoading(webView, "https://www.youtube.com/watch?v=1");

        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.youtube.com/watch?v=1", browser.getDataString());
        assertEquals(page, lastUrl());
    }

    /** Files the pages link to go to the DownloadManager, generated reports under readable names. */
    @Test
    public void aDownloadAsksForStorageThenGoesToTheDownloadManager() {
        launch();
        logIn();

        // The download URL carries mobileApp=true. It must be stripped from the request's URI, and
        // the request's title is the file name.
        shadowOf(webView).getDownloadListener().onDownloadStart(platform.url() + "files/menu.pdf?id=3&mobileApp=true", "", "", "application/pdf", 10);
        answerStoragePermission(PackageManager.PERMISSION_GRANTED);

        DownloadManager.Request request = download(0);
        assertEquals(Uri.parse(platform.url() + "files/menu.pdf?id=3"), shadowOf(request).getUri());
        assertEquals("menu.pdf", shadowOf(request).getTitle().toString());
        assertEquals("Downloading…", ShadowToast.getTextOfLatestToast());

        // A generated CSV is caught as a resource load rather than through the download listener.
        // It becomes the second request, with a readable title instead of the script's name.
        client().onLoadResource(webView, platform.url() + "stats/generateCSV.php?range=week");
        assertEquals("stats.csv", shadowOf(download(1)).getTitle().toString());
    }

    @Test
    public void aDownloadWithoutStorageAccessSaysWhy() {
        launch();
        logIn();

        shadowOf(webView).getDownloadListener().onDownloadStart(platform.url() + "files/menu.pdf", "", "", "application/pdf", 10);
        // Denied storage gives an explanatory toast, and the DownloadManager shadow records no
        // request with id 0.
        answerStoragePermission(PackageManager.PERMISSION_DENIED);

        assertEquals("The file can't be downloaded without access to the storage.", ShadowToast.getTextOfLatestToast());
        assertNull(download(0));
    }

    @Test
    public void aChosenFileIsAttachedToThePageAndACancelAttachesNone() {
        launch();
        logIn();
        // Collects each value the app hands to the file path callback, in order.
        List<Uri[]> attached = new ArrayList<>();

        chrome().onShowFileChooser(webView, attached::add, null);
        // receiveResult routes through the activity's onActivityResult with the started intent's
        // request code. A cancel must deliver null to the callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        chrome().onShowFileChooser(webView, attached::add, null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chosen content URI comes back as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/cv.pdf")));

        assertEquals(2, attached.size());
        assertNull(attached.get(0));
        assertArrayEquals(new Uri[]{Uri.parse("content://docs/cv.pdf")}, attached.get(1));
    }

    /** A page that stalls for 10 s or fails shows a blank page and offers to try again or go home. */
    @Test
    public void aPageErrorOffersToTryAgainOrGoHome() {
        launch();
        logIn();
        shown("training/view.php?id=5");

        // Progress at 50 leaves the page unfinished. idleFor then advances the main looper's clock
        // by 10 s, so the stall timeout fires and about:blank is loaded.
        chrome().onProgressChanged(webView, 50);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("about:blank", lastUrl());
        // With about:blank in history there is a page to leave. The negative button brings back
        // the training page.
        shadowOf(webView).pushEntryToHistory(lastUrl());
        await(() -> "Page not loaded".equals(dialogTitle()));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("/training/view.php", path(lastUrl()));

        // an image of the page that fails leaves the page as it is
        client().onReceivedError(webView, request(platform.url() + "res/img/missing.png", false), NAME_NOT_RESOLVED);
        assertEquals("/training/view.php", path(lastUrl()));
        // A main-frame error for the current page does show the dialog, and its positive button
        // goes to the dashboard.
        client().onReceivedError(webView, request(lastUrl(), true), NAME_NOT_RESOLVED);
        await(() -> "Page not loaded".equals(dialogTitle()));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("/dashboard.php", path(lastUrl()));
    }

    @Test
    public void fullScreenVideoCoversTheScreenUntilBack() {
        launch();
        logIn();
        View video = new View(activity);
        boolean[] hidden = {false};

        // The custom view is attached inside the window's decor view, one container down, so it
        // covers the page.
        chrome().onShowCustomView(video, () -> hidden[0] = true);
        assertSame(activity.getWindow().getDecorView(), video.getParent().getParent());
        assertTrue(video.isShown());

        // Back while a video is shown hides it and runs its callback instead of closing the
        // activity.
        activity.onBackPressed();
        assertTrue(hidden[0]);
        assertFalse(video.isShown());
        assertFalse(activity.isFinishing());

        hidden[0] = false;
        chrome().onShowCustomView(video, () -> hidden[0] = true);
        // onHideCustomView runs the same callback as back does.
        chrome().onHideCustomView();
        assertTrue(hidden[0]);
    }

    @Test
    public void backGoesBackInThePagesWhileLoggedInElseLeavesTheApp() {
        launch();
        logIn();
        // Two history entries make going back possible, so back calls goBack once and the activity
        // stays open.
        shown("dashboard.php");
        shown("knowledgeBase.php");

        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Once logged out, back finishes the activity instead of going back in the pages.
        select(R.id.menuLogout);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPushNotificationOpensItsPageOnceLoggedIn() {
        // The push arrives before login, so the login page loads first and the notification's page
        // opens only after logIn.
        launch(push(101L));
        assertEquals("/login.php", path(lastUrl()));

        logIn();

        await(() -> "/training/view.php".equals(path(lastUrl())));
        assertEquals("101", Uri.parse(lastUrl()).getQueryParameter("id"));
        await(() -> platform.data().withArray("notifications").get(0).path("read").asBoolean());

        // a notification that can't be marked read opens all the same
        platform.fail("api/notifications/read");
        // newIntent delivers a second push to the running activity. settle lets the failing read
        // call finish; an exception it raised on the main thread would fail the test through
        // AppTest's handler.
        controller.newIntent(push(102L));
        await(() -> "102".equals(Uri.parse(lastUrl()).getQueryParameter("id")));
        settle();
    }

    @Test
    public void aPushThatCantOpenOneNotificationOpensTheList() {
        launch();
        logIn();

        // Two ids in one push can't open a single page, so the list screen starts instead.
        controller.newIntent(push(101L, 102L));
        assertStarted(com.privivio.beast.ui.notification.list.Activity.class);

        platform.fail("api/notifications");
        controller.newIntent(push(101L));
        // With the notifications call failing, the list starts only after that call's answer,
        // hence the wait.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertStarted(com.privivio.beast.ui.notification.list.Activity.class);
    }

    /** Presses a dialog's button: the dialog hands the click to its listener through the main looper. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WebView's part: it shows the page at path, which joins its history. */
    private void shown(String path) {
        // The history entry goes in before the finish callback, so it is already there when the
        // app reacts.
        shadowOf(webView).pushEntryToHistory(platform.url() + path);
        pageFinished(path);
    }

    private String path(String url) {
        return Uri.parse(url).getPath();
    }

    private String select(int item) {
        // Calls the activity's handler directly. For items that load nothing, the returned URL is
        // whatever was loaded before.
        activity.onOptionsItemSelected(menu().findItem(item));
        return lastUrl();
    }

    /**
     * A host lookup failure as the WebView reports it, shared by both error checks.
     */
    private static final WebResourceError NAME_NOT_RESOLVED = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        @Override
        public CharSequence getDescription() {
            return "net::ERR_NAME_NOT_RESOLVED";
        }
    };

    /** A request of the page (the main frame) or of one of its resources. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary, since the app is expected to tell page errors
        // from resource errors by that flag.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private WebViewClient client() {
        return shadowOf(webView).getWebViewClient();
    }

    private WebChromeClient chrome() {
        return shadowOf(webView).getWebChromeClient();
    }

    private ImageView avatar() {
        // The avatar lives in the account item's action view, not in the toolbar itself.
        return (ImageView) menu().findItem(R.id.menuAccount).getActionView().findViewById(R.id.avatar);
    }

    private static EditText field(int id) {
        // Reads from the latest showing dialog, so a dialog must be open when this is called.
        return (EditText) dialog().findViewById(id);
    }

    private ArrayNode devices() {
        return platform.data().withArray("devices");
    }

    private void assertStarted(Class<?> screen) {
        // Consumes the next started intent from the shadow's queue. Successive calls therefore
        // check successive launches.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent push(Long... ids) {
        // The ids go into a set, so duplicates collapse, while the count is the number of ids
        // passed. Two ids make a push that opens the list.
        PushNotification push = new PushNotification(new HashSet<>(Arrays.asList(ids)), "Eagle Boys", "New", ids.length);
        return new Intent(Intent.ACTION_MAIN).putExtra("PUSH_NOTIFICATION", push);
    }

    private void answerStoragePermission(int result) {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Fails unless storage is the permission the activity last asked for.
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(storage);
        }
        // Granting through the application shadow first makes the app's own permission check pass.
        // The result is then delivered with request code 1.
        activity.onRequestPermissionsResult(1, storage, new int[]{result});
    }

    private DownloadManager.Request download(long id) {
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow returns null when no request with that id was enqueued, which the
        // denied-permission test relies on.
        return shadowOf(downloads).getRequest(id);
    }

    /** Pulls the page down as a finger does, until the layout's spinner settles. */
    private static void pullDown(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 through 60 to 900 pulls far enough to start a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 60, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(swipe.isRefreshing());
        // onAnimationEnd is called reflectively on every child other than the WebView, so the
        // spinner's animation completes without waiting for time to pass.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (!(swipe.getChildAt(i) instanceof WebView)) {
                ReflectionHelpers.callInstanceMethod(swipe.getChildAt(i), "onAnimationEnd");
            }
        }
    }
}
