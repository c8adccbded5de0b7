/*
 * Holds an id and a name as mutable serializable properties; both start null and are read and
 * written through plain getters and setters.
 */
package com.privivio.beast.domain.system.tools;

import java.io.Serializable;

public class Tool implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
