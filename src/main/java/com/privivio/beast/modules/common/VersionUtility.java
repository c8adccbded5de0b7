/*
 * Compares the device's SDK_INT against fixed Android release codes; UriService calls
 * jellyBeanOrLower to force mp3 and mp4 links into downloads.
 */
package com.privivio.beast.modules.common;

import android.os.Build;

public class VersionUtility {

    public static final int marshmallowVersionCode = Build.VERSION_CODES.M;

    public static Boolean jellyBeanOrLower() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static Boolean kitkatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static Boolean lollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
