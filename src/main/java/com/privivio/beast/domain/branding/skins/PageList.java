/*
 * Styles a list as a whole with a border, a header row (ListHeader) and item states (ListItem,
 * with initial and hover). Details exposes it as its list property.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class PageList implements Serializable {

	private Border border;
	private ListHeader header;
	private ListItem item;

	public PageList() {
	}

	public Border getBorder() {
		return border;
	}

	public ListHeader getHeader() {
		return header;
	}

	public ListItem getItem() {
		return item;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public void setHeader(ListHeader header) {
		this.header = header;
	}

	public void setItem(ListItem item) {
		this.item = item;
	}
}
