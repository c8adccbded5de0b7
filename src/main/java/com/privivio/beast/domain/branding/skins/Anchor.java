/*
 * Groups the text styles for a link in five states (initial, link, hover, active and visited) as
 * mutable bean properties that stay null until set.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Anchor implements Serializable {

	private TextWrapper active;
	private TextWrapper hover;
	private TextWrapper initial;
	private TextWrapper link;
	private TextWrapper visited;

	/**
	 * Leaves every state null, so readers must handle an unset state before they use its text
	 * style.
	 */
	public Anchor() {
	}

	public TextWrapper getActive() {
		return active;
	}

	public TextWrapper getHover() {
		return hover;
	}

	public TextWrapper getInitial() {
		return initial;
	}

	public TextWrapper getLink() {
		return link;
	}

	public TextWrapper getVisited() {
		return visited;
	}

	public void setActive(TextWrapper active) {
		this.active = active;
	}

	public void setHover(TextWrapper hover) {
		this.hover = hover;
	}

	public void setInitial(TextWrapper initial) {
		this.initial = initial;
	}

	public void setLink(TextWrapper link) {
		this.link = link;
	}

	public void setVisited(TextWrapper visited) {
		this.visited = visited;
	}
}
