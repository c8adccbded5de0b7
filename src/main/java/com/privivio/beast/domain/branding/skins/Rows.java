/*
 * Holds four Row styles (even, odd, highlight and selected), which Table exposes through its row
 * property. Each is null until set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Rows implements Serializable {

	private Row even;
	private Row highlight;
	private Row odd;
	private Row selected;

	/**
	 * No method here picks a Row for a given row, so callers choose among the four.
	 */
	public Rows() {
	}

	public Row getEven() {
		return even;
	}

	public Row getHighlight() {
		return highlight;
	}

	public Row getOdd() {
		return odd;
	}

	public Row getSelected() {
		return selected;
	}

	public void setEven(Row even) {
		this.even = even;
	}

	public void setHighlight(Row highlight) {
		this.highlight = highlight;
	}

	public void setOdd(Row odd) {
		this.odd = odd;
	}

	public void setSelected(Row selected) {
		this.selected = selected;
	}
}
