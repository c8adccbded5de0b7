/*
 * Holds a list item's style in two states, initial and hover. Each state is a ListItemStyle with a
 * background plus primary and secondary text.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class ListItem implements Serializable {

	private ListItemStyle hover;
	private ListItemStyle initial;

	public ListItem() {
	}

	public ListItemStyle getHover() {
		return hover;
	}

	public ListItemStyle getInitial() {
		return initial;
	}

	public void setHover(ListItemStyle hover) {
		this.hover = hover;
	}

	public void setInitial(ListItemStyle initial) {
		this.initial = initial;
	}
}
