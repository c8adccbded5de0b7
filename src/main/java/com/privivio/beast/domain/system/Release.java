/*
 * Serializable release description with a download URL, a Firebase app id and a version held as a
 * Maven artifact version.
 */
package com.privivio.beast.domain.system;

import java.io.Serializable;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class Release implements Serializable {
    String downloadUrl;
    String firebaseAppId;
    /**
     * DefaultArtifactVersion supports ordered comparison, so releases can be compared by version,
     * for example 1.10 sorting after 1.9.
     */
    DefaultArtifactVersion version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFirebaseAppId() {
        return firebaseAppId;
    }

    public DefaultArtifactVersion getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFirebaseAppId(String firebaseAppId) {
        this.firebaseAppId = firebaseAppId;
    }

    public void setVersion(DefaultArtifactVersion version) {
        this.version = version;
    }
}
