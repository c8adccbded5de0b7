/*
 * Styles a tab strip with an outer Border and one Tab that carries the styles for each state.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Tabs implements Serializable {

	private Border border;
	private Tab tab;

	public Tabs() {
	}

	public Border getBorder() {
		return border;
	}

	public Tab getTab() {
		return tab;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public void setTab(Tab tab) {
		this.tab = tab;
	}
}
