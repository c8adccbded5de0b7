/*
 * Styles one state of a list item with a background plus primary and secondary text styles, all
 * mutable and null until set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class ListItemStyle implements Serializable {

	private Background background;
	private TextWrapper primary;
	private TextWrapper secondary;

	/**
	 * ListItem keeps one instance per state. Setting the same instance for both states makes them
	 * share every change.
	 */
	public ListItemStyle() {
	}

	public Background getBackground() {
		return background;
	}

	public TextWrapper getPrimary() {
		return primary;
	}

	public TextWrapper getSecondary() {
		return secondary;
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void setPrimary(TextWrapper primary) {
		this.primary = primary;
	}

	public void setSecondary(TextWrapper secondary) {
		this.secondary = secondary;
	}
}
