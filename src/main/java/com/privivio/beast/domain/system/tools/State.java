/*
 * Tool states with stable integer codes, a lookup from a code, and predicates for activity and
 * visibility. Jackson writes them as lowercase names.
 */
package com.privivio.beast.domain.system.tools;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashSet;
import java.util.Set;

public enum State {
    UNSET(0),
    ACTIVE(1),
    DISABLED(2),
    HIDDEN(3);

    private final Integer value;

    State(Integer value) {
        this.value = value;
    }

    public static State forValue(Integer value) {
        for (State status : State.values()) {
            // Calls equals on the stored Integer, so a null argument matches nothing rather than
            // throwing.
            if (status.value().equals(value)) {
                return status;
            }
        }

        // Unknown codes such as 9, and null, fall back to UNSET rather than failing.
        return UNSET;
    }

    /**
     * Builds a new set on each call, so a caller may modify it without affecting others.
     */
    public static Set<State> visibleToolMenuStatus() {
        Set<State> statuses = new HashSet<>();
        statuses.add(ACTIVE);
        statuses.add(DISABLED);

        return statuses;
    }

    @JsonValue
    public String getJsonValue() {
        return name().toLowerCase();
    }

    public Boolean isActive() {
        return (this == ACTIVE);
    }

    public Boolean isDeactivated() {
        // UNSET and HIDDEN both count as deactivated, and these are exactly the two states for
        // which isVisible is false.
        return (this == UNSET || this == HIDDEN);
    }

    public Boolean isDisabled() {
        return (this == DISABLED);
    }

    public Boolean isVisible() {
        return visibleToolMenuStatus().contains(this);
    }

    public Integer value() {
        return this.value;
    }
}
