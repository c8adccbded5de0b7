/*
 * Serializable bean pairing the Border and the Text of one button state; both stay null until
 * their setters run.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class ButtonState implements Serializable {
	private Border border;
	private Text text;

	public ButtonState() {
	}

	public Border getBorder() {
		return border;
	}

	public Text getText() {
		return text;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public void setText(Text text) {
		this.text = text;
	}
}
