/*
 * Describes the page body skin as one background, five text tiers (light, primary, secondary,
 * strong and tertiary) and a title bar, each held as a mutable reference.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Body implements Serializable {

	private Background background;
	private TextWrapper light;
	private TextWrapper primary;
	private TextWrapper secondary;
	private TextWrapper strong;
	private TextWrapper tertiary;
	/**
	 * The title bar is a separate object with its own style string and Text, apart from the five
	 * TextWrapper tiers above.
	 */
	private TitleBar titlebar;

	/**
	 * All seven properties start null, and setters store the reference they are given without
	 * copying it.
	 */
	public Body() {
	}

	public Background getBackground() {
		return background;
	}

	public TextWrapper getLight() {
		return light;
	}

	public TextWrapper getPrimary() {
		return primary;
	}

	public TextWrapper getSecondary() {
		return secondary;
	}

	public TextWrapper getStrong() {
		return strong;
	}

	public TextWrapper getTertiary() {
		return tertiary;
	}

	public TitleBar getTitlebar() {
		return titlebar;
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void setLight(TextWrapper light) {
		this.light = light;
	}

	public void setPrimary(TextWrapper primary) {
		this.primary = primary;
	}

	public void setSecondary(TextWrapper secondary) {
		this.secondary = secondary;
	}

	public void setStrong(TextWrapper strong) {
		this.strong = strong;
	}

	public void setTertiary(TextWrapper tertiary) {
		this.tertiary = tertiary;
	}

	public void setTitlebar(TitleBar titlebar) {
		this.titlebar = titlebar;
	}
}
