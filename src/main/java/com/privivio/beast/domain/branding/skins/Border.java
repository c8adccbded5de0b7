/*
 * Serializable bean holding the color string of a skin border; an unset color stays null.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Border implements Serializable {
	private String color;

	public Border() {
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
