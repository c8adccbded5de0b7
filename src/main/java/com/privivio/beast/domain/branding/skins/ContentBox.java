/*
 * Styles a content box with a Gradient fill and a BorderWrapper heading, both mutable and null
 * until set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class ContentBox implements Serializable {

    /**
     * See Gradient: three unchecked strings for direction, start and end.
     */
    private Gradient gradient;
    private BorderWrapper heading;

    public ContentBox() {
    }

    public Gradient getGradient() {
        return gradient;
    }

    public BorderWrapper getHeading() {
        return heading;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public void setHeading(BorderWrapper heading) {
        this.heading = heading;
    }

}
