/*
 * Gathers the skin sections of one design into one mutable bean: anchors, body, buttons, content
 * box, footer, fuel gauge, header, list, login, message, paginator, sidebar, submenu, survey,
 * system, table, tabs, toolbox and widget. Each section is a separate object reached through a
 * get/set pair. The no-arg constructor leaves all nineteen null, so a loader can fill them one at
 * a time, and readers must check each section for null.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Details implements Serializable {

	private Anchor anchor;
	private Body body;
	private Button button;
	private ContentBox contentBox;
	private Footer footer;
	private FuelGauge fuelGauge;
	private Header header;
	/**
	 * The property is named list while its type is PageList, so its accessors are getList and
	 * setList.
	 */
	private PageList list;
	private Login login;
	private Message message;
	private Paginator paginator;
	private Sidebar sidebar;
	private Submenu submenu;
	private Survey survey;
	/**
	 * System is the class from this package and hides java.lang.System by simple name in this
	 * file. Write java.lang.System in full if the standard class is needed.
	 */
	private System system;
	private Table table;
	private Tabs tabs;
	private Toolbox toolbox;
	private Widget widget;

	/**
	 * Nothing is created here. Sections are shared by reference with whatever the setters
	 * received.
	 */
	public Details() {
	}

	public Anchor getAnchor() {
		return anchor;
	}

	public Body getBody() {
		return body;
	}

	public Button getButton() {
		return button;
	}

	public ContentBox getContentBox() {
		return contentBox;
	}

	public Footer getFooter() {
		return footer;
	}

	public FuelGauge getFuelGauge() {
		return fuelGauge;
	}

	public Header getHeader() {
		return header;
	}

	public PageList getList() {
		return list;
	}

	public Login getLogin() {
		return login;
	}

	public Message getMessage() {
		return message;
	}

	public Paginator getPaginator() {
		return paginator;
	}

	public Sidebar getSidebar() {
		return sidebar;
	}

	public Submenu getSubmenu() {
		return submenu;
	}

	public Survey getSurvey() {
		return survey;
	}

	public System getSystem() {
		return system;
	}

	public Table getTable() {
		return table;
	}

	public Tabs getTabs() {
		return tabs;
	}

	public Toolbox getToolbox() {
		return toolbox;
	}

	public Widget getWidget() {
		return widget;
	}

	public void setAnchor(Anchor anchor) {
		this.anchor = anchor;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public void setButton(Button button) {
		this.button = button;
	}

	public void setContentBox(ContentBox contentBox) {
		this.contentBox = contentBox;
	}

	public void setFooter(Footer footer) {
		this.footer = footer;
	}

	public void setFuelGauge(FuelGauge fuelGauge) {
		this.fuelGauge = fuelGauge;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public void setList(PageList list) {
		this.list = list;
	}

	public void setLogin(Login login) {
		this.login = login;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	public void setPaginator(Paginator paginator) {
		this.paginator = paginator;
	}

	public void setSidebar(Sidebar sidebar) {
		this.sidebar = sidebar;
	}

	public void setSubmenu(Submenu submenu) {
		this.submenu = submenu;
	}

	public void setSurvey(Survey survey) {
		this.survey = survey;
	}

	public void setSystem(System system) {
		this.system = system;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public void setTabs(Tabs tabs) {
		this.tabs = tabs;
	}

	public void setToolbox(Toolbox toolbox) {
		this.toolbox = toolbox;
	}

	public void setWidget(Widget widget) {
		this.widget = widget;
	}
}
