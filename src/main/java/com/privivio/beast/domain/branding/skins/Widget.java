/*
 * Styles a widget with a background, a border, a text style and a WidgetHeader, all null until
 * set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Widget implements Serializable {

	private Background background;
	private Border border;
	/**
	 * The header carries its own background and text apart from the widget's own Text, so the two
	 * can be set to different styles.
	 */
	private WidgetHeader header;
	private Text text;

	public Widget() {
	}

	public Background getBackground() {
		return background;
	}

	public Border getBorder() {
		return border;
	}

	public WidgetHeader getHeader() {
		return header;
	}

	public Text getText() {
		return text;
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public void setHeader(WidgetHeader header) {
		this.header = header;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
