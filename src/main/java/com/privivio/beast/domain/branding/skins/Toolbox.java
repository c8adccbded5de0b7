/*
 * Holds two Submenu styles, one for the menu and one for its submenu. Both use the same type and
 * start null.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Toolbox implements Serializable {

	private Submenu menu;
	private Submenu submenu;

	public Toolbox() {
	}

	public Submenu getMenu() {
		return menu;
	}

	public Submenu getSubmenu() {
		return submenu;
	}

	public void setMenu(Submenu menu) {
		this.menu = menu;
	}

	public void setSubmenu(Submenu submenu) {
		this.submenu = submenu;
	}
}
