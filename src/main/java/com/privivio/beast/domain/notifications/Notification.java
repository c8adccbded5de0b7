/*
 * Serializable notification record with content, title, creation time, id, permalink, read flag
 * and tool id. Most setters return the instance for chaining. The setters for creation time and
 * permalink return void, so a chain such as setId(1L).setTitle(t) must end before either of them.
 */
package com.privivio.beast.domain.notifications;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;

public class Notification implements Serializable {
    private String content;
    private Date createdAt;
    private Long id;
    private URL permalink;
    /**
     * Boxed Boolean, so it is null until set rather than defaulting to false.
     */
    private Boolean read;
    private String title;
    private Long toolId;

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Long getId() {
        return id;
    }

    public URL getPermalink() {
        return permalink;
    }

    public String getTitle() {
        return title;
    }

    public Long getToolId() {
        return toolId;
    }

    /**
     * Returns the boxed flag, so a caller that unboxes it when read was never set gets a
     * NullPointerException.
     */
    public Boolean isRead() {
        return read;
    }

    public Notification setContent(String content) {
        this.content = content;
        return this;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Notification setId(Long id) {
        this.id = id;
        return this;
    }

    public void setPermalink(URL permalink) {
        this.permalink = permalink;
    }

    public Notification setRead(Boolean read) {
        this.read = read;
        return this;
    }

    public Notification setTitle(String title) {
        this.title = title;
        return this;
    }

    public Notification setToolId(Long toolId) {
        this.toolId = toolId;
        return this;
    }
}
