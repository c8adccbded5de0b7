/*
 * Holds the login box style and a Boolean header flag, which reads as null rather than false until
 * it is set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Login implements Serializable {

	private LoginBox box;
	private Boolean header;

	public Login() {
	}

	public LoginBox getBox() {
		return box;
	}

	public Boolean getHeader() {
		return header;
	}

	public void setBox(LoginBox box) {
		this.box = box;
	}

	public void setHeader(Boolean header) {
		this.header = header;
	}
}
