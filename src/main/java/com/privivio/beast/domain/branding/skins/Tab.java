/*
 * Styles a single tab in three states: initial, hover and active. Each state is a TabStyle with a
 * border and text, and Tabs holds one Tab as its tab property.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Tab implements Serializable {

	private TabStyle active;
	private TabStyle hover;
	private TabStyle initial;

	public Tab() {
	}

	public TabStyle getActive() {
		return active;
	}

	public TabStyle getHover() {
		return hover;
	}

	public TabStyle getInitial() {
		return initial;
	}

	public void setActive(TabStyle active) {
		this.active = active;
	}

	public void setHover(TabStyle hover) {
		this.hover = hover;
	}

	public void setInitial(TabStyle initial) {
		this.initial = initial;
	}

}
