/*
 * Keeps the server URL the app should use, stored in SharedPreferences and held in memory after
 * the first successful read.
 */
package com.privivio.beast.modules.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.privivio.beast.modules.common.BaseRepository;
import com.privivio.eagleboys.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ConfigurationRepository extends BaseRepository {

    private static final String PREFERRED_URL_KEY = "preferred_url";
    private URL preferredUrl;
    public Context context;

    public ConfigurationRepository(Context context, SharedPreferences sharedPreferences) {

        super(sharedPreferences);
        this.context = context;
    }

    public URL getPreferredUrl() {

        if (this.preferredUrl == null) {

            try {
                // Falls back to the platformUrl string resource when nothing is stored.
                this.preferredUrl = new URL(getString(PREFERRED_URL_KEY, context.getString(R.string.platformUrl)));
                return preferredUrl;

            } catch (MalformedURLException e) {
                // A malformed value is logged and leaves the cache null, so this call returns null
                // and the next one parses again.
                Log.e("ConfigurationRepository", e.getMessage());
            }
        } else {

            return preferredUrl;
        }

        return null;
    }

    public void setPreferredUrl(URL preferredUrl) {

        // Preferences are written before the cache is updated; a null argument throws before
        // either one changes.
        putString(PREFERRED_URL_KEY, preferredUrl.toString());
        this.preferredUrl = preferredUrl;
    }
}
