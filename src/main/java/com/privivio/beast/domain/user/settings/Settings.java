package com.privivio.beast.domain.user.settings;

import java.io.Serializable;

/**
 * Serializable satisfies the bound on ApiService.cacheData, so a Settings response can be kept in
 * the memory cache.
 */
public class Settings implements Serializable {

    private DateFormat dateFormat;
    private Header header;

    /**
     * Both parts start null until set.
     */
    public Settings() {
        super();
    }

    /**
     * Get date format
     *
     * @return Date format
     */
    public DateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Get header
     *
     * @return Header
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Set date format
     *
     * @param dateFormat Date format
     */
    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Set header
     *
     * @param header Header
     */
    public void setHeader(Header header) {
        this.header = header;
    }
}
