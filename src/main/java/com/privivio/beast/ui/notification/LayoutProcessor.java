/*
 * Applies skin colours to a screen: process() sets the toolbar background to the header colour and
 * its title text to the button outline colour, then runs the base class's primary, status bar and
 * footer colour updates in that order.
 */
package com.privivio.beast.ui.notification;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.ui.BaseLayoutProcessor;

/**
 * Paints a screen's toolbar and the system bars with the skin colours.
 */
public class LayoutProcessor extends BaseLayoutProcessor<Activity> {

    public LayoutProcessor(final Activity activity, final Toolbar toolbar, final SkinColors skinColors) {
        super(activity, toolbar, skinColors);
    }

    @Override
    public void process() {
        toolbar.setBackgroundColor(skinColors.headerBackgroundColor);
        toolbar.setTitleTextColor(skinColors.buttonOutlineColor);

        updatePrimaryColor();
        updateStatusBarColor();
        updateFooterBackgroundColor();
    }
}
