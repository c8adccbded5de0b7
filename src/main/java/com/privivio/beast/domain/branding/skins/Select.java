/*
 * Styles a dropdown in four states: initial, hover, focus and active. Each state is a SelectState,
 * and Sidebar holds one Select as its dropdown property.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Select implements Serializable {
	private SelectState active;
	private SelectState focus;
	private SelectState hover;
	private SelectState initial;

	/**
	 * Unlike Button, this has no disabled state. All four properties start null.
	 */
	public Select() {
	}

	public SelectState getActive() {
		return active;
	}

	public SelectState getFocus() {
		return focus;
	}

	public SelectState getHover() {
		return hover;
	}

	public SelectState getInitial() {
		return initial;
	}

	public void setActive(SelectState active) {
		this.active = active;
	}

	public void setFocus(SelectState focus) {
		this.focus = focus;
	}

	public void setHover(SelectState hover) {
		this.hover = hover;
	}

	public void setInitial(SelectState initial) {
		this.initial = initial;
	}
}
