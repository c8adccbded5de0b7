/*
 * Checks the app's helpers directly, without launching an activity. The rules covered are which
 * platform URLs are downloads and the names they get, where a reload goes, which login URLs mean
 * logout, how parse adds the app's query parameters, CSS colour parsing, the app version check,
 * and the phrase cache in front of the i18n endpoint. UriService and ApiService are built by hand
 * from the application context and the application component's SystemService. Each URL is made
 * from platform.url().
 */
package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.api.MemoryCacheManager;
import com.privivio.beast.modules.common.ColorHelper;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.i18n.PhrasesService;
import com.privivio.beast.modules.system.ConfigurationRepository;
import com.privivio.beast.modules.system.SystemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RulesTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same instance is handed to uriService below, so the desktop mode a test sets here
     * changes what uriService.parse produces.
     */
    private final SystemService systemService = Application.getApplicationComponent().getSystemService();
    private final UriService uriService = new UriService(context, systemService, new HeaderModel(context));

    private boolean downloadable(String path) {
        // platform.url() ends with a slash, so paths are given without a leading one.
        return uriService.isDownloadable(Uri.parse(platform.url() + path));
    }

    @Test
    public void filesAndGeneratedReportsAreDownloadedUnderReadableNames() {
        // Documents under res/docs, download links and the stats scripts download; a download with
        // preview=true, an ordinary page and an image under res/img do not.
        assertTrue(downloadable("res/docs/menu.docx"));
        assertTrue(downloadable("download/42"));
        assertFalse(downloadable("download/42?preview=true"));
        assertTrue(downloadable("stats/generateCSV.php"));
        assertTrue(downloadable("stats/printTraining.php?id=4"));
        assertFalse(downloadable("training/view.php?id=101"));
        assertFalse(downloadable("res/img/logo.png"));

        // Script names map to what they produce: generateCSV.php gives stats.csv, export.php
        // stats.xls and printTraining.php report.pdf; a name with its own extension is kept.
        assertEquals("stats.csv", uriService.renameForDownload("generateCSV.php"));
        assertEquals("stats.xls", uriService.renameForDownload("export.php"));
        assertEquals("report.pdf", uriService.renameForDownload("printTraining.php"));
        assertEquals("menu.docx", uriService.renameForDownload("menu.docx"));
    }

    @Test
    public void reloadingAnUnrecoverablePageGoesToTheDashboard() {
        String page = platform.url() + "training/view.php?id=101";

        // A normal page is reloaded as it is; null, about:blank and a download link all give the
        // dashboard path.
        assertEquals(page, uriService.filterReloadLink(page));
        assertEquals("/dashboard.php", uriService.filterReloadLink(null));
        assertEquals("/dashboard.php", uriService.filterReloadLink("about:blank"));
        assertEquals("/dashboard.php", uriService.filterReloadLink(platform.url() + "download/42"));
    }

    @Test
    public void thePlatformLogsOutWithLogoutOrAWrongPasswordMessage() {
        // Only logout=true or msg=incorrectUsernameOrPassword count as a logout; logout=false and
        // other messages do not.
        assertTrue(uriService.isPlatformLogout(Uri.parse(platform.url() + "login.php?logout=true")));
        assertTrue(uriService.isPlatformLogout(Uri.parse(platform.url() + "login.php?msg=incorrectUsernameOrPassword")));
        assertFalse(uriService.isPlatformLogout(Uri.parse(platform.url() + "login.php?logout=false")));
        assertFalse(uriService.isPlatformLogout(Uri.parse(platform.url() + "login.php?msg=sessionExpired")));
    }

    @Test
    public void parseGivesPlatformUrlsTheAppsQueriesAndKeepsTheirOwn() {
        // a phone is in the mobile view until the desktop view is asked for
        Uri page = uriService.parse("/stats/export.php?tool=4&tool=7&appVersion=0.9&mobileApp=true");
        // A relative path gets the platform's host, and the repeated tool values stay in order.
        // The appVersion of 0.9 is replaced by the app's 1.0.0, and mobileApp keeps a single true
        // rather than gaining a second.
        assertEquals(Uri.parse(platform.url()).getAuthority(), page.getAuthority());
        assertEquals(Arrays.asList("4", "7"), page.getQueryParameters("tool"));
        assertEquals(Arrays.asList("1.0.0"), page.getQueryParameters("appVersion"));
        assertEquals(Arrays.asList("true"), page.getQueryParameters("mobileApp"));
        assertEquals("true", page.getQueryParameter("mobileDisplay"));

        // Desktop mode turns mobileDisplay to false in later parses.
        systemService.setDesktopMode(true);
        assertEquals("false", uriService.parse("/dashboard.php").getQueryParameter("mobileDisplay"));

        // A URL off the platform comes back unchanged, without the app's parameters.
        String external = "https://www.youtube.com/watch?v=abc";
        assertEquals(external, uriService.parse(external).toString());
    }

    @Test
    public void skinColoursAreReadInTheirCssFormats() {
        // Accepted forms are #rrggbb, #rgb with each digit doubled (#00f gives blue), and rgb()
        // with any spacing. rgba() takes an alpha from 0 to 1 scaled to 0..255, where 0.5 gives
        // 127, so 127.5 is truncated.
        assertEquals(Color.rgb(0xd7, 0x1f, 0x26), ColorHelper.parseColor("#d71f26"));
        assertEquals(Color.WHITE, ColorHelper.parseColor("#fff"));
        assertEquals(Color.BLUE, ColorHelper.parseColor("#00f"));
        assertEquals(Color.rgb(255, 128, 0), ColorHelper.parseColor("rgb(255, 128,0)"));
        assertEquals(Color.argb(127, 255, 255, 255), ColorHelper.parseColor("rgba(255, 255, 255, 0.5)"));
        // #0 gives Color.TRANSPARENT, which is 0.
        assertEquals(Color.TRANSPARENT, ColorHelper.parseColor("#0"));
        // An rgb() with two components must throw IllegalArgumentException; reaching the next line
        // means it was parsed.
        try {
            ColorHelper.parseColor("rgb(255, 255)");
            throw new AssertionError("parsed an invalid colour");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theAppIsValidUnlessThePlatformReleasedANewerVersion() {
        // The argument is the platform's released version, compared with the app's 1.0.0: older or
        // equal is valid, newer is not, and 1.10 counts as minor version 10, so it is above 1.0.1.
        assertTrue(systemService.isAppVersionValid(new DefaultArtifactVersion("0.9.12")));
        assertTrue(systemService.isAppVersionValid(new DefaultArtifactVersion("1.0.0")));
        assertFalse(systemService.isAppVersionValid(new DefaultArtifactVersion("1.0.1")));
        assertFalse(systemService.isAppVersionValid(new DefaultArtifactVersion("1.10")));
    }

    /** Cached data is served at once, without a call; else what the platform answers, or its error. */
    @Test
    public void cachedPhrasesSaveTheCallElseTheFetchedOnesOrTheErrorCome() {
        // A fresh MemoryCacheManager makes the cache start empty and be shared only by the three
        // subscriptions below.
        ApplicationModule module = new ApplicationModule((Application) context);
        ApiService api = new ApiService(module.provideRetrofitBuilder(new OkHttpClient(), module.provideObjectMapper()),
                new ConfigurationRepository(context, prefs()), new MemoryCacheManager());
        PhrasesService phrases = new PhrasesService(api);
        List<String> seen = new ArrayList<>();

        phrases.getPhrases().subscribe(p -> seen.add(p.get("toolbox.learning")));
        // The cache is empty, so this first answer has to come from the platform.
        await(() -> seen.size() == 1);
        // The endpoint fails from here on, so the second answer can only come from the cache,
        // which emits one item and then completes.
        platform.fail("api/i18n/");
        phrases.getPhrases().subscribe(p -> seen.add(p.get("toolbox.learning")), e -> seen.add("error"), () -> seen.add("done"));
        await(() -> seen.size() == 3);
        assertEquals(Arrays.asList("Learning", "Learning", "done"), seen);

        // Clearing the cache under PhrasesService's key forces a new fetch, which meets the
        // failure and delivers the error.
        api.removeCache(PhrasesService.class.getName());
        phrases.getPhrases().subscribe(p -> seen.add(p.get("toolbox.learning")), e -> seen.add("error"));
        await(() -> seen.size() == 4);
        assertEquals("error", seen.get(3));
    }
}
