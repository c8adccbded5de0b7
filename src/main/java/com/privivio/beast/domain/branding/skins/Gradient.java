/*
 * Describes a gradient as three free-form strings: direction, start and end.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Gradient implements Serializable {

	/**
	 * No format is enforced. Whatever string is set, including null, comes back unchanged from the
	 * getter.
	 */
	private String direction;
	private String end;
	private String start;

	public Gradient() {
	}

	public String getDirection() {
		return direction;
	}

	public String getEnd() {
		return end;
	}

	public String getStart() {
		return start;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setStart(String start) {
		this.start = start;
	}
}
