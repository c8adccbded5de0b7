/*
 * Base for objects that apply skin colours to an activity's window; subclasses implement process
 * and call the protected helpers. Each helper does nothing below Lollipop, the level that
 * introduced the task description, status bar colour and navigation bar colour calls. The toolbar
 * is only stored here for subclasses.
 */
package com.privivio.beast.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.modules.common.VersionUtility;
import com.privivio.eagleboys.R;

public abstract class BaseLayoutProcessor<T extends Activity> {
    protected final T activity;
    protected final SkinColors skinColors;
    protected final Toolbar toolbar;

    public BaseLayoutProcessor(final T activity, final Toolbar toolbar, final SkinColors skinColors) {
        this.skinColors = skinColors;
        this.activity = activity;
        this.toolbar = toolbar;
    }

    protected void updatePrimaryColor() {
        if (VersionUtility.lollipopOrHigher()) {
            // The icon is decoded from resources on every call and shown with the app name and
            // tinted header colour in the recent-tasks entry.
            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(
                    activity.getString(R.string.app_name), icon, skinColors.tintedHeaderBackgroundColor);
            activity.setTaskDescription(description);
        }
    }

    protected void updateStatusBarColor() {
        if (VersionUtility.lollipopOrHigher()) {
            // Uses the same tinted header colour as the task description, so the status bar and
            // recents entry match.
            activity.getWindow().setStatusBarColor(skinColors.tintedHeaderBackgroundColor);
        }
    }

    protected void updateFooterBackgroundColor() {
        if (VersionUtility.lollipopOrHigher()) {
            // The navigation bar takes the footer colour rather than the header colour.
            activity.getWindow().setNavigationBarColor(skinColors.footerBackgroundColor);
        }
    }

    public abstract void process();
}
