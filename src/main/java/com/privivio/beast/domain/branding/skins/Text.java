/*
 * Describes a text style as four free-form strings (color, decoration, font and shadow), which are
 * set and read as given with no parsing or checks.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Text implements Serializable {

	private String color;
	private String decoration;
	private String font;
	private String shadow;

	/**
	 * Properties start null. Classes such as Row and Footer hold a Text by reference.
	 */
	public Text() {
	}

	public String getColor() {
		return color;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getFont() {
		return font;
	}

	public String getShadow() {
		return shadow;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public void setShadow(String shadow) {
		this.shadow = shadow;
	}
}
