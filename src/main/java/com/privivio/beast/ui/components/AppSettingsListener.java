/*
 * Contract for refreshing app settings, taking a runnable to run afterwards.
 */
package com.privivio.beast.ui.components;

public interface AppSettingsListener {
    void updateAppSettings(final Runnable callback);
}
