/*
 * Holds an untyped item list and a nullable targeted flag for a country.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Country implements Serializable {

    private List<Object> items;
    private Boolean targeted;

    /**
     * Starts with an empty list, so getItems returns a list rather than null until setItems
     * replaces it.
     */
    public Country() {
        items = new ArrayList<Object>();
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object.
     */
    public List<Object> getItems() {
        return items;
    }

    public Boolean getTargeted() {
        return targeted;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setTargeted(Boolean targeted) {
        this.targeted = targeted;
    }

}
