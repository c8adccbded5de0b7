/*
 * Styles the sidebar with a background, a Button, a Select dropdown, primary and secondary text
 * styles, and a BorderWrapper for sections. All of these are mutable and null until set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Sidebar implements Serializable {

    private Background background;
    /**
     * Uses the same Button type as the header, so it carries one ButtonState per state: initial,
     * hover, focus, active and disabled.
     */
    private Button button;
    /**
     * Named dropdown but typed Select, so its accessors are getDropdown and setDropdown.
     */
    private Select dropdown;
    private TextWrapper primary;
    private TextWrapper secondary;
    private BorderWrapper section;

    public Sidebar() {
    }

    public Background getBackground() {
        return background;
    }

    public Button getButton() {
        return button;
    }

    public Select getDropdown() {
        return dropdown;
    }

    public TextWrapper getPrimary() {
        return primary;
    }

    public TextWrapper getSecondary() {
        return secondary;
    }

    public BorderWrapper getSection() {
        return section;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public void setDropdown(Select dropdown) {
        this.dropdown = dropdown;
    }

    public void setPrimary(TextWrapper primary) {
        this.primary = primary;
    }

    public void setSecondary(TextWrapper secondary) {
        this.secondary = secondary;
    }

    public void setSection(BorderWrapper section) {
        this.section = section;
    }
}
