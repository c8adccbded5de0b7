/*
 * Holds one notification setting whose id and name are fixed by the constructor, while its enabled
 * state can change through setEnabled. The state is a Boolean rather than a boolean, so it can be
 * true, false or null, and the settings list adapter compares it with Boolean.TRUE.equals so that
 * null reads as off.
 */
package com.privivio.beast.domain.notifications;

import java.io.Serializable;

public class NotificationsSetting implements Serializable {
    private Long id;
    private String name;
    private Boolean enabled;

    public NotificationsSetting(Long id, String name, Boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the setting's state, null while the user has not set it
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
