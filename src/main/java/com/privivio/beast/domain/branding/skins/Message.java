/*
 * Holds one MessageStatus style for each kind of message (error, success and warning) as mutable
 * properties.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Message implements Serializable {

	private MessageStatus error;
	private MessageStatus success;
	private MessageStatus warning;

	/**
	 * No defaults are built here, so any kind left unset reads as null.
	 */
	public Message() {
	}

	public MessageStatus getError() {
		return error;
	}

	public MessageStatus getSuccess() {
		return success;
	}

	public MessageStatus getWarning() {
		return warning;
	}

	public void setError(MessageStatus error) {
		this.error = error;
	}

	public void setSuccess(MessageStatus success) {
		this.success = success;
	}

	public void setWarning(MessageStatus warning) {
		this.warning = warning;
	}
}
