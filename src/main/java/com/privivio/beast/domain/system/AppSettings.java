/*
 * Serializable app configuration that holds a name, a background colour, a preferred URL and one
 * release per mobile platform. The Android slot requires the AndroidRelease subtype, while the iOS
 * slot takes the base Release type.
 */
package com.privivio.beast.domain.system;

import java.io.Serializable;
import java.net.URL;

public class AppSettings implements Serializable {
    private AndroidRelease android;
    /**
     * Kept as a raw string; no format is checked here.
     */
    private String backgroundColor;
    private Release ios;
    private String name;
    private URL preferredUrl;

    public AndroidRelease getAndroid() {
        return android;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Release getIos() {
        return ios;
    }

    public String getName() {
        return name;
    }

    public URL getPreferredUrl() {
        return preferredUrl;
    }

    public void setAndroid(AndroidRelease android) {
        this.android = android;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIos(Release ios) {
        this.ios = ios;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferredUrl(URL preferredUrl) {
        this.preferredUrl = preferredUrl;
    }
}
