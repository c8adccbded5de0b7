/*
 * Generic envelope that holds a serializable payload, a status, a timestamp, a URL and messages
 * grouped by severity. Every field is filled through a plain setter with no validation and stays
 * null until set.
 */
package com.privivio.beast.domain.common;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Response<T extends Serializable> {
    private T data;
    /**
     * Keyed by severity, each entry lists the messages of that kind; the map is stored and
     * returned by reference.
     */
    private Map<MessageType, List<Message>> messages;
    private Status status;
    private Date timestamp;
    private URL url;

    public T getData() {
        return data;
    }

    public Map<MessageType, List<Message>> getMessages() {
        return messages;
    }

    public Status getStatus() {
        return status;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public URL getUrl() {
        return url;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessages(Map<MessageType, List<Message>> messages) {
        this.messages = messages;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(URL url) {
        this.url = url;
    }
}
