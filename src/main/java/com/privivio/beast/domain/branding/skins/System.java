/*
 * Holds two BackgroundWrapper styles, initial and highlight. The class name hides java.lang.System
 * by simple name throughout this package.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class System implements Serializable {

	private BackgroundWrapper highlight;
	private BackgroundWrapper initial;

	/**
	 * Both styles start null.
	 */
	public System() {
	}

	public BackgroundWrapper getHighlight() {
		return highlight;
	}

	public BackgroundWrapper getInitial() {
		return initial;
	}

	public void setHighlight(BackgroundWrapper highlight) {
		this.highlight = highlight;
	}

	public void setInitial(BackgroundWrapper initial) {
		this.initial = initial;
	}
}
