/*
 * Wraps the table's row styles. Its single property is named row but holds a whole Rows set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Table implements Serializable {

	private Rows row;

	public Table() {
	}

	public Rows getRow() {
		return row;
	}

	public void setRow(Rows row) {
		this.row = row;
	}
}
