/*
 * Enumerates message severities, which Jackson writes as lowercase names such as "error".
 */
package com.privivio.beast.domain.common;

import com.fasterxml.jackson.annotation.JsonValue;

enum MessageType {
    ERROR,
    WARN,
    INFO;

    @JsonValue
    public String getJsonValue() {
        return name().toLowerCase();
    }
}
