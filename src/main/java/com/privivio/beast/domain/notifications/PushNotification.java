/*
 * Immutable push message that carries a title, text, a badge count and the set of notification ids
 * it covers.
 */
package com.privivio.beast.domain.notifications;

import java.io.Serializable;
import java.util.HashSet;

public class PushNotification implements Serializable {
    public final Integer badge;
    public final HashSet<Long> notificationIds;
    public final String text;
    public final String title;

    public PushNotification(HashSet<Long> notificationIds, String title, String text, Integer badge) {
        this.notificationIds = notificationIds;
        this.title = title;
        this.text = text;
        this.badge = badge;
    }

    public Long getFirstId() {
        // HashSet has no order, so "first" is whichever id iteration yields; an empty set throws
        // NoSuchElementException.
        return notificationIds.iterator().next();
    }

    public Boolean isAggregated() {
        // True only for two or more ids, so a push covering one id is not aggregated.
        return notificationIds.size() > 1;
    }
}
