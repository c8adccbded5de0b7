/*
 * Shares one Sydney TimeZone, resolved once when the class loads.
 */
package com.privivio.beast.modules.common;

import java.util.TimeZone;

public class TimeHelper {

    public static final TimeZone DEFAULT_TIMEZONE = TimeZone.getTimeZone("Australia/Sydney");

}
