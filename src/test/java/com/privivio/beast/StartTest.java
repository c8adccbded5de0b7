/*
 * Starts the app three ways and checks the login page it first loads, the login post made from
 * saved credentials, and the update dialog shown when the platform's Android release is newer than
 * the app.
 */
package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startOpensTheLoginPageAndAsksForCredentials() {
        launch();

        Uri page = Uri.parse(lastUrl());
        assertEquals(Uri.parse(platform.url()).getAuthority(), page.getAuthority());
        assertEquals("/login.php", page.getPath());
        assertEquals("1.0.0", page.getQueryParameter("appVersion"));

        pageFinished("login.php");
        await(() -> dialog() != null);
        assertEquals("Login settings", dialogTitle());
    }

    @Test
    public void startWithSavedCredentialsLogsIn() {
        prefs().edit().putString("username", "sam").putString("password", "secret").commit();

        launch();

        assertTrue(posted().postedUrl, posted().postedUrl.startsWith(platform.url() + "login.php?next=dashboard"));
        // Saved credentials are sent form-encoded in this order, followed by submitFrm=true.
        assertEquals("username=sam&password=secret&submitFrm=true", posted().postedData);
    }

    @Test
    public void anOlderAppThanThePlatformsReleaseIsAskedToUpdate() {
        // 2.1.0 is newer than the app's 1.0.0.
        platform.data().with("appSettings").with("android").put("version", "2.1.0");

        launch();

        assertEquals("Update available", dialogTitle());
    }
}
