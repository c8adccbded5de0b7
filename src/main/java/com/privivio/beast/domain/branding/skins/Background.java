/*
 * Serializable bean holding the color string of a skin background; an unset color stays null.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Background implements Serializable {
	private String color;

	public Background() {
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
