/*
 * Serializable menu section that groups a list of tools under an id, an icon, a phrase tag and a
 * context that places it in the header or the toolbox.
 */
package com.privivio.beast.domain.system.tools;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {
    private ToolContext context;
    private String icon;
    private Long id;
    private String phraseTag;
    /**
     * The list is stored and returned as given, so changes a caller makes through either end are
     * seen here.
     */
    private List<Tool> tools;

    public ToolContext getContext() {
        return context;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getPhraseTag() {
        return phraseTag;
    }

    public List<Tool> getTools() {
        return tools;
    }

    public void setContext(ToolContext context) {
        this.context = context;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhraseTag(String phraseTag) {
        this.phraseTag = phraseTag;
    }

    public void setTools(List<Tool> tools) {
        this.tools = tools;
    }
}
