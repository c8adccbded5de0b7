/*
 * Holds one ButtonState for each interaction state: initial, hover, focus, active and disabled.
 * Header and Sidebar use the same type, and so does Details.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Button implements Serializable {

	private ButtonState active;
	private ButtonState disabled;
	private ButtonState focus;
	private ButtonState hover;
	private ButtonState initial;

	/**
	 * Every state is null until it is set, so callers that read a state such as disabled must
	 * allow for null.
	 */
	public Button() {
	}

	public ButtonState getActive() {
		return active;
	}

	public ButtonState getDisabled() {
		return disabled;
	}

	public ButtonState getFocus() {
		return focus;
	}

	public ButtonState getHover() {
		return hover;
	}

	public ButtonState getInitial() {
		return initial;
	}

	public void setActive(ButtonState active) {
		this.active = active;
	}

	public void setDisabled(ButtonState disabled) {
		this.disabled = disabled;
	}

	public void setFocus(ButtonState focus) {
		this.focus = focus;
	}

	public void setHover(ButtonState hover) {
		this.hover = hover;
	}

	public void setInitial(ButtonState initial) {
		this.initial = initial;
	}

}
