package com.privivio.beast.domain.user.settings;

/**
 * Date format
 */

public class DateFormat {

    /**
     * Each format string is stored exactly as set, with no check of pattern syntax and no default,
     * so every getter returns null until its setter has run.
     */
    private String fullDateFormat;
    private String fullDateTimeFormat;
    private String hourFormat;
    private String longDateFormat;
    private String longDateTimeFormat;
    private String mediumDateFormat;
    private String mediumDateTimeFormat;
    /**
     * This object reaches callers inside the Settings returned by the user settings endpoint;
     * every field stays null when the response leaves it out.
     */
    private String monthYearFormat;
    private String shortDateFormat;
    private String timeFormat;

    /**
     * Get full date format
     *
     * @return Full date format
     */
    public String getFullDateFormat() {
        // Returns the stored reference, which may be null or empty; code that builds a formatter
        // from it must handle both.
        return fullDateFormat;
    }

    /**
     * Get full date time format
     *
     * @return Full date time format
     */
    public String getFullDateTimeFormat() {
        return fullDateTimeFormat;
    }

    /**
     * Get hour format
     *
     * @return Hour format
     */
    public String getHourFormat() {
        return hourFormat;
    }

    /**
     * Get long date format
     *
     * @return Long date format
     */
    public String getLongDateFormat() {
        return longDateFormat;
    }

    /**
     * Get long date time format
     *
     * @return Long date time format
     */
    public String getLongDateTimeFormat() {
        return longDateTimeFormat;
    }

    /**
     * Get medium date format
     *
     * @return Medium date format
     */
    public String getMediumDateFormat() {
        return mediumDateFormat;
    }

    /**
     * Get medium date time format
     *
     * @return Medium date time format
     */
    public String getMediumDateTimeFormat() {
        return mediumDateTimeFormat;
    }

    /**
     * Get month year format
     *
     * @return Month year format
     */
    public String getMonthYearFormat() {
        return monthYearFormat;
    }

    /**
     * Get short date format
     *
     * @return Short date format
     */
    public String getShortDateFormat() {
        return shortDateFormat;
    }

    /**
     * Get time format
     *
     * @return Time format
     */
    public String getTimeFormat() {
        return timeFormat;
    }

    /**
     * Set full date format
     *
     * @param fullDateFormat Full date format
     */
    public void setFullDateFormat(String fullDateFormat) {
        // Null and empty values are accepted as given; nothing here falls back to another format
        // field.
        this.fullDateFormat = fullDateFormat;
    }

    /**
     * Set full date time format
     *
     * @param fullDateTimeFormat Full date time format
     */
    public void setFullDateTimeFormat(String fullDateTimeFormat) {
        this.fullDateTimeFormat = fullDateTimeFormat;
    }

    /**
     * Set hour format
     *
     * @param hourFormat Hour format
     */
    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    /**
     * Set long date format
     *
     * @param longDateFormat Long date format
     */
    public void setLongDateFormat(String longDateFormat) {
        this.longDateFormat = longDateFormat;
    }

    /**
     * Set long date time format
     *
     * @param longDateTimeFormat Long date time format
     */
    public void setLongDateTimeFormat(String longDateTimeFormat) {
        this.longDateTimeFormat = longDateTimeFormat;
    }

    /**
     * Set medium date format
     *
     * @param mediumDateFormat Medium date format
     */
    public void setMediumDateFormat(String mediumDateFormat) {
        this.mediumDateFormat = mediumDateFormat;
    }

    /**
     * Set medium date time format
     *
     * @param mediumDateTimeFormat Medium date time format
     */
    public void setMediumDateTimeFormat(String mediumDateTimeFormat) {
        this.mediumDateTimeFormat = mediumDateTimeFormat;
    }

    /**
     * Set month year format
     *
     * @param monthYearFormat Month year format
     */
    public void setMonthYearFormat(String monthYearFormat) {
        this.monthYearFormat = monthYearFormat;
    }

    /**
     * Set short date format
     *
     * @param shortDateFormat Short date format
     */
    public void setShortDateFormat(String shortDateFormat) {
        this.shortDateFormat = shortDateFormat;
    }

    /**
     * Set time format
     *
     * @param timeFormat Time format
     */
    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }
}
