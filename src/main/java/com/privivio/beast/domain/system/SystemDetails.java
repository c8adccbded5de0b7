/*
 * Serializable record of a company name, a platform name and a preferred URL, set through plain
 * setters with no checks.
 */
package com.privivio.beast.domain.system;

import java.io.Serializable;
import java.net.URL;

public class SystemDetails implements Serializable {
    private String companyName;
    private String platformName;
    /**
     * A java.net.URL, so any string form must already be parsed into a valid URL before it is set.
     */
    private URL preferredUrl;

    public String getCompanyName() {
        return companyName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public URL getPreferredUrl() {
        return preferredUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPreferredUrl(URL preferredUrl) {
        this.preferredUrl = preferredUrl;
    }
}
