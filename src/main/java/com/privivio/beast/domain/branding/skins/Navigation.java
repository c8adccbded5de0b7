/*
 * Styles navigation entries in four states: initial, hover, selected and completed. Each state is
 * a SurveyState with its own background and text.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Navigation implements Serializable {

	private SurveyState completed;
	private SurveyState hover;
	private SurveyState initial;
	private SurveyState selected;

	/**
	 * All four states start null, so a caller that picks a state for an entry must allow for a
	 * missing one.
	 */
	public Navigation() {
	}

	public SurveyState getCompleted() {
		return completed;
	}

	public SurveyState getHover() {
		return hover;
	}

	public SurveyState getInitial() {
		return initial;
	}

	public SurveyState getSelected() {
		return selected;
	}

	public void setCompleted(SurveyState completed) {
		this.completed = completed;
	}

	public void setHover(SurveyState hover) {
		this.hover = hover;
	}

	public void setInitial(SurveyState initial) {
		this.initial = initial;
	}

	public void setSelected(SurveyState selected) {
		this.selected = selected;
	}

}
