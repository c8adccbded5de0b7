/*
 * Pairs a free-form style string with a Text style for the title bar that Body holds.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class TitleBar implements Serializable {

	private String style;
	private Text text;

	public TitleBar() {
	}

	public String getStyle() {
		return style;
	}

	public Text getText() {
		return text;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
