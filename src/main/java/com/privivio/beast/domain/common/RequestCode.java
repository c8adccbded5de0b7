/*
 * Maps fixed integer request codes to named constants and back, for callers that only hold a bare
 * int.
 */
package com.privivio.beast.domain.common;

public enum RequestCode {
    NONE(0),
    WRITE_STORAGE(1),
    FILE_CHOOSER(2),
    APP_UPDATE(3);

    private int value;

    RequestCode(int value) {
        this.value = value;
    }

    public static RequestCode forValue(int value) {
        for (RequestCode val : RequestCode.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }

        // Any int without a matching constant, such as 7, throws here rather than returning null.
        throw new IllegalArgumentException("Invalid code: " + value);
    }

    public int getValue() {
        return value;
    }
}
