/*
 * Device platforms, which Jackson writes as lowercase names like "ios".
 */
package com.privivio.beast.domain.notifications;

import com.fasterxml.jackson.annotation.JsonValue;

enum DeviceType {
    ANDROID,
    IOS;

    @JsonValue
    public String getJsonValue() {
        return name().toLowerCase();
    }
}
