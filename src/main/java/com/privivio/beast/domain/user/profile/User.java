/*
 * Holds a single mutable name property, which is null until set, in a serializable class.
 */
package com.privivio.beast.domain.user.profile;

import java.io.Serializable;

public class User implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
