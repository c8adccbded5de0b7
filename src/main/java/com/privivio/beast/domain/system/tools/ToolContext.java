/*
 * Places where a tool section can appear; each carries a string value that matches its Jackson
 * output, for example "toolbox".
 */
package com.privivio.beast.domain.system.tools;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ToolContext {
    HEADER("header"),
    TOOLBOX("toolbox");

    protected String value;

    ToolContext(String value) {
        this.value = value;
    }

    @JsonValue
    public String getJsonValue() {
        return name().toLowerCase();
    }

    public Boolean isHeader() {
        return this == HEADER;
    }

    public Boolean isToolbox() {
        return this == TOOLBOX;
    }

    public String value() {
        return this.value;
    }
}
