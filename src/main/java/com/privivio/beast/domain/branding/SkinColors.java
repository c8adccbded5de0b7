/*
 * Holds six optional color values for a skin as a fixed record. The constructor assigns each
 * public final field once, so an instance cannot be changed after it is built.
 */
package com.privivio.beast.domain.branding;

import java.io.Serializable;

public class SkinColors implements Serializable {

    public final Integer headerBackgroundColor;
    public final Integer tintedHeaderBackgroundColor;
    public final Integer buttonOutlineColor;
    public final Integer transparentButtonOutlineColor;
    public final Integer buttonBorderColor;
    public final Integer footerBackgroundColor;

    /**
     * All six parameters share the type Integer, so swapping two arguments still compiles. Any
     * argument may be null, and it is stored as given.
     */
    public SkinColors(Integer headerBackgroundColor, Integer tintedHeaderBackgroundColor, Integer buttonOutlineColor, Integer transparentButtonOutlineColor, Integer buttonBorderColor, Integer footerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
        this.tintedHeaderBackgroundColor = tintedHeaderBackgroundColor;
        this.buttonOutlineColor = buttonOutlineColor;
        this.transparentButtonOutlineColor = transparentButtonOutlineColor;
        this.buttonBorderColor = buttonBorderColor;
        this.footerBackgroundColor = footerBackgroundColor;
    }
}
