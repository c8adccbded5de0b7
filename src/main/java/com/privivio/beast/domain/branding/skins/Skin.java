/*
 * Holds one Details value behind a getter and a setter; the value starts null and can be replaced
 * at any time.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Skin implements Serializable {
	private Details details;

	public Skin() {
	}

	public Details getDetails() {
		return details;
	}

	public void setDetails(Details details) {
		this.details = details;
	}
}
