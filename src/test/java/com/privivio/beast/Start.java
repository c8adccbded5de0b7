/*
 * Runs the app once from its launcher intent and prints what it shows instead of asserting: the
 * URL the WebView was asked to load, the title of a showing dialog and the visible toolbar menu
 * items. The platform URL is stored in the default shared preferences before MainActivity is
 * built. The main looper is then pumped until a load or a dialog appears, the page is reported
 * finished, and the looper is pumped once more. The server is stopped in finally, even when a step
 * throws.
 */
package com.privivio.beast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import com.privivio.beast.ui.main.MainActivity;
import com.privivio.eagleboys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import platform.PlatformServer;

/**
 * The app's start: Robolectric, its host here, creates the Application, then the launcher
 * Activity, against the platform stand-in, and this prints what the screen then shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        PlatformServer platform = PlatformServer.start();
        try {
            // Written before the Activity is built, so the start sees the local server's URL as
            // preferred_url.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("preferred_url", platform.url()).commit();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            WebView webView = (WebView) activity.findViewById(R.id.webView);

            // the platform's answers arrive on the main looper
            for (int i = 0; i < 400 && shadowOf(webView).getLastLoadedUrl() == null && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
                // Sleeping lets the server's answers arrive before idle() runs what they posted;
                // 400 rounds of 25 ms cap the wait at about ten seconds.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String url = shadowOf(webView).getLastLoadedUrl();
            System.out.println("WebView asked to load: " + url);

            // the WebView's part: the page the app asked for has finished
            if (url != null) {
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            }
            // A fixed half-second pause, not a poll, then one more idle for the work the finished
            // page set off.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle());
            }
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.header);
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                if (item.isVisible()) {
                    System.out.println("Menu: " + item.getTitle());
                }
            }
        } finally {
            platform.stop();
        }
    }
}
