/*
 * Serializable device record that holds a token and a platform type, which defaults to Android.
 * Both setters return the instance, so calls can be chained.
 */
package com.privivio.beast.domain.notifications;

import java.io.Serializable;

public class Device implements Serializable {
    private DeviceType type = DeviceType.ANDROID;
    private String token;

    public Device(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public DeviceType getType() {
        return type;
    }

    public Device setToken(String token) {
        this.token = token;
        return this;
    }

    public Device setType(DeviceType type) {
        this.type = type;
        return this;
    }
}
