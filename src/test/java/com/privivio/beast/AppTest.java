package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;

import com.privivio.beast.ui.main.MainActivity;
import com.privivio.eagleboys.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import platform.PlatformServer;

/**
 * Runs the app against the platform stand-in, playing the WebView's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.PostingWebView.class)
public abstract class AppTest {

    /** Robolectric's WebView, which also keeps what it was asked to post. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Only the last post is kept: each postUrl call overwrites both fields.
         */
        String postedUrl;
        String postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // Decoded with the JVM's default charset. The form bodies checked here are
            // percent-encoded, so they are plain ASCII.
            postedData = new String(postData);
        }
    }

    protected PlatformServer platform;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected WebView webView;

    @Before
    public void startPlatform() {
        // an exception on the main thread crashes the app, and so fails the test
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        // The server starts before the preference is written because its url() is the value
        // stored. Both happen before any test launches the app.
        platform = PlatformServer.start();
        prefs().edit().putString("preferred_url", platform.url()).commit();
    }

    @After
    public void stopPlatform() {
        platform.stop();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Launches the app as its host does, and waits until it asks for a page or shows a dialog. */
    protected MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        webView = (WebView) activity.findViewById(R.id.webView);
        // These are the three first outcomes of a launch: a page loaded, saved credentials posted,
        // or a dialog shown. webView must be set before this wait, because posted() reads its
        // shadow.
        await(() -> lastUrl() != null || posted().postedUrl != null || dialog() != null);
        return activity;
    }

    protected MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Runs what the main looper is given until the condition holds: the platform answers on other threads. */
    protected static void await(BooleanSupplier condition) {
        // Gives up after 10 s. With 20 ms sleeps that is at most about 500 rounds. The looper runs
        // before every check, so pending main-thread work is handled even when the condition is
        // already true.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Gives the platform's answers time to arrive, for checks that something did not happen. */
    protected static void settle() {
        long until = System.currentTimeMillis() + 700;
        // This cannot time out, because 700 ms stays under await's 10 s deadline. The looper keeps
        // running the whole time, so answers that arrive late are still handled.
        await(() -> System.currentTimeMillis() > until);
    }

    /** The WebView's part: the page at path of the platform finished loading. */
    protected void pageFinished(String path) {
        // Callers pass path without a leading slash. Only the client is told: the shadow's last
        // loaded URL and its history are left unchanged.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, platform.url() + path);
    }

    /** Logs in as the platform's pages do: a page other than the login page finished. */
    protected void logIn() {
        pageFinished("dashboard.php");
        await(() -> menu().findItem(R.id.menuHome).isVisible());
    }

    /** The list screens' connection-error path: the platform's logout in the main WebView, the screen closed. */
    protected void assertLoggedOutAndClosed(android.app.Activity screen) {
        // The logout loads in the main screen's WebView, not in the list screen, so the main
        // screen's last URL is checked.
        await(() -> "true".equals(Uri.parse(lastUrl()).getQueryParameter("logout")));
        assertEquals("/login.php", Uri.parse(lastUrl()).getPath());
        assertTrue(screen.isFinishing());
    }

    protected PostingWebView posted() {
        return (PostingWebView) Shadow.extract(webView);
    }

    protected String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    protected Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.header)).getMenu();
    }

    protected static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already have been dismissed. Returning null then stops waits on
        // dialog() != null from passing on an old dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static String dialogTitle() {
        return dialog() == null ? null : shadowOf(dialog()).getTitle().toString();
    }
}
