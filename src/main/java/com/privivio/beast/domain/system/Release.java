package com.privivio.beast.domain.system;

import java.io.Serializable;

import org.apache.b.a.a.h;

public class Release implements Serializable {
    String downloadUrl;
    String firebaseAppId;
    h version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFirebaseAppId() {
        return firebaseAppId;
    }

    public h getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFirebaseAppId(String firebaseAppId) {
        this.firebaseAppId = firebaseAppId;
    }

    public void setVersion(h version) {
        this.version = version;
    }
}
