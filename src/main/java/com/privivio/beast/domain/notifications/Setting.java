/*
 * Serializable per-tool notification setting, keyed by tool id, with an icon, a phrase tag and a
 * state flag. All fields are plain getters and setters.
 */
package com.privivio.beast.domain.notifications;

import java.io.Serializable;

public class Setting implements Serializable {
    private String icon;
    private String phraseTag;
    /**
     * Boxed Boolean, so it can be true, false or null when unset; unboxing a null throws.
     */
    private Boolean state;
    private Long toolId;

    public String getIcon() {
        return icon;
    }

    public String getPhraseTag() {
        return phraseTag;
    }

    public Boolean getState() {
        return state;
    }

    public Long getToolId() {
        return toolId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPhraseTag(String phraseTag) {
        this.phraseTag = phraseTag;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setToolId(Long toolId) {
        this.toolId = toolId;
    }
}
