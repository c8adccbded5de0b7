/*
 * Release subtype that redeclares firebaseAppId, so the overridden accessors read and write this
 * field and hide the inherited one.
 */
package com.privivio.beast.domain.system;

import java.io.Serializable;

public class AndroidRelease extends Release implements Serializable {
    String firebaseAppId;

    @Override
    public String getFirebaseAppId() {
        return firebaseAppId;
    }

    @Override
    public void setFirebaseAppId(String firebaseAppId) {
        this.firebaseAppId = firebaseAppId;
    }
}
