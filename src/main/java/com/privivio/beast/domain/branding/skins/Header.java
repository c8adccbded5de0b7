/*
 * Styles the header with a background, a Badge and a Button. The Badge carries its own background
 * and text, and the Button carries one state object per interaction.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Header implements Serializable {

	private Background background;
	private Badge badge;
	private Button button;

	public Header() {
	}

	public Background getBackground() {
		return background;
	}

	public Badge getBadge() {
		return badge;
	}

	public Button getButton() {
		return button;
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void setBadge(Badge badge) {
		this.badge = badge;
	}

	public void setButton(Button button) {
		this.button = button;
	}
}
