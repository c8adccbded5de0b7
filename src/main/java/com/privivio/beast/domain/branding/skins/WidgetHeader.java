/*
 * Pairs the background and text style of a widget's header bar. Widget holds one as its header
 * property.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class WidgetHeader implements Serializable {

	private Background background;
	private Text text;

	public WidgetHeader() {
	}

	public Background getBackground() {
		return background;
	}

	public Text getText() {
		return text;
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
