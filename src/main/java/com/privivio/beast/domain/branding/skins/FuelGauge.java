/*
 * Holds a text style for each gauge outcome (pass, fail and pending) as mutable properties, each
 * null until its setter runs. No other outcome has a slot.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class FuelGauge implements Serializable {

	private TextWrapper fail;
	private TextWrapper pass;
	private TextWrapper pending;

	public FuelGauge() {
	}

	public TextWrapper getFail() {
		return fail;
	}

	public TextWrapper getPass() {
		return pass;
	}

	public TextWrapper getPending() {
		return pending;
	}

	public void setFail(TextWrapper fail) {
		this.fail = fail;
	}

	public void setPass(TextWrapper pass) {
		this.pass = pass;
	}

	public void setPending(TextWrapper pending) {
		this.pending = pending;
	}
}
